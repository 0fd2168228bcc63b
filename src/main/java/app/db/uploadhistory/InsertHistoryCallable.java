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
        // beginTransaction comes before the insert, setTransactionSuccessful runs only if the insert
        // returns, and endTransaction in finally runs either way. The row id is returned boxed as a Long.
        this.dao.db.beginTransaction();
        try {
            long rowId = this.dao.insertionAdapter.insertAndReturnId(this.history);
            this.dao.db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
