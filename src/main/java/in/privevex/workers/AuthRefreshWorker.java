/*
 * A WorkManager job that refreshes the stored authentication token through WebAuthToken.refresh,
 * passing ACTION as its tag. Each run first checks what UserStore holds.
 */
package in.privevex.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.WebAuthToken;
import app.database.UserStore;

/**
 * Periodic work (every 15 minutes, tag auth_token_updated_background, enqueued by
 * ClassRoomAppController.scheduleAuthRefresh): while a user is stored, asks the token endpoint for
 * a new token with that user and stores it (WebAuthToken.refresh).
 */
public class AuthRefreshWorker extends Worker {

    public static final String ACTION = "auth_token_updated_background";

    public AuthRefreshWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The refresh runs only when getUserAuth() holds more than one entry. The run reports
        // success either way, so WorkManager never retries it.
        if (new UserStore().getUserAuth().size() > 1) {
            WebAuthToken.refresh(ACTION);
        }
        return Result.success();
    }
}
