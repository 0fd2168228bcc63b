package app.db.uploadhistory;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteHistoryCallable implements Callable {
    public final UploadHistoryDao dao;
    public final int transactionId;

    public DeleteHistoryCallable(UploadHistoryDao dao, int transactionId) {
        this.dao = dao;
        this.transactionId = transactionId;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        // The transaction id is bound before the transaction begins. endTransaction in finally runs
        // whether or not the delete throws.
        statement.bindLong(1, (long) this.transactionId);
        this.dao.db.beginTransaction();
        SupportSQLiteStatement frameworkStatement = statement;
        try {
            frameworkStatement.executeUpdateDelete();
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
            SharedSQLiteStatement stmt = this.dao.deleteStatement;
            // Release the shared statement so it can be reused
            stmt.release(statement);
        }
    }
}
