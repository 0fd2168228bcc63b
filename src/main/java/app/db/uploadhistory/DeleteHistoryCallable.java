package app.db.uploadhistory;

import b0.x.p;
import b0.z.a.g.f;

import java.util.concurrent.Callable;

import t.t_2;

public class DeleteHistoryCallable implements Callable {
    public final UploadHistoryDao dao;
    public final int transactionId;

    public DeleteHistoryCallable(UploadHistoryDao dao, int transactionId) {
        this.dao = dao;
        this.transactionId = transactionId;
    }

    @Override
    public Object call() {
        b0.z.a.d statement = this.dao.deleteStatement.a();
        // The transaction id is bound before c() is called. e() in finally runs whether or not the
        // delete throws.
        statement.a(1, (long) this.transactionId);
        this.dao.db.c();
        f frameworkStatement = (f) statement;
        try {
            frameworkStatement.b();
            this.dao.db.n();
            return t_2.a;
        } finally {
            this.dao.db.e();
            p stmt = this.dao.deleteStatement;
            // Release the shared statement so it can be reused
            if (statement == stmt.c) {
                // Only the statement held in stmt.c is reset here.
                stmt.a.set(false);
            }
        }
    }
}
