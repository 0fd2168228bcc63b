package app.db.uploadhistory;

import app.model2.UploadHistory;

import java.util.concurrent.Callable;

public class InsertHistoryCallable implements Callable {
    public final UploadHistoryDao dao;
    public final UploadHistory history;

    public InsertHistoryCallable(UploadHistoryDao dao, UploadHistory history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Object call() {
        // c() comes before the insert, n() runs only if the insert returns, and e() in finally
        // runs either way. The row id is returned boxed as a Long.
        this.dao.db.c();
        try {
            long rowId = this.dao.insertionAdapter.b(this.history);
            this.dao.db.n();
            Long result = rowId;
            return result;
        } finally {
            this.dao.db.e();
        }
    }
}
