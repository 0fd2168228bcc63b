/*
 * Background work that fetches the role access of the user whose id arrives as the UserId input.
 * The request is sent with a UserRoleAccessCallback that holds a reference to this worker. The
 * result reflects only whether the request was issued: a missing id or any exception while
 * building it is logged and returns failure, and otherwise the work succeeds.
 */
package in.privevex.services;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import in.privevex.api.WebConfig;
import app.network.wrapper.VolleyNetworkCall;
import app.sync.local.UserRoleAccessCallback;

import app.util.AppUtils;

public final class GetUserRoleAccess extends Worker {
    /**
     * This is the context given at construction, kept for getContext.
     */
    @org.jetbrains.annotations.NotNull
    public final android.content.Context context;
    
    public GetUserRoleAccess(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.content.Context getContext() {
        return context;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        try {
            String userId = getInputData().getString("UserId");
            // the user id is required; a missing one ends up as a failed result
            if (userId == null) {
                throw new NullPointerException();
            }
            // The callback receives the worker itself and can reach its context through
            // getContext.
            VolleyNetworkCall networkCall = new VolleyNetworkCall(-100, new UserRoleAccessCallback(this));
            String url = WebConfig.WebAPIEndPoints.GET_USER_ROLE_ACCESS(userId);
            networkCall.doWebAPIRequest(0, url);
            return ListenableWorker.Result.success();
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
            return ListenableWorker.Result.failure();
        }
    }
}
