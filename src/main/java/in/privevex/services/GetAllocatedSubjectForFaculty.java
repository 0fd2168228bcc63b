package in.privevex.services;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import in.privevex.api.WebConfig;
import app.network.wrapper.VolleyNetworkCall;
import app.sync.local.AllocatedSubjectsCallback;

import app.util.AppUtils;

/**
 * Asks the server for the subjects allocated to one faculty user on one campus. The response is
 * handled by AllocatedSubjectsCallback.
 */
public final class GetAllocatedSubjectForFaculty extends Worker {
    
    public GetAllocatedSubjectForFaculty(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(context, workerParams);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        try {
            // When AppUtils.isNetworkAvailable() is false, the work ends as success before any input is read. No request
            // is sent and missing inputs go unreported.
            if (!AppUtils.isNetworkAvailable()) {
                return ListenableWorker.Result.success();
            }
            String userId = getInputData().getString("UserId");
            String campusId = getInputData().getString("campus_id");
            // both inputs are required; a missing one ends up as a failed result
            if (userId == null || campusId == null) {
                throw new NullPointerException();
            }
            VolleyNetworkCall networkCall = new VolleyNetworkCall(-100, new AllocatedSubjectsCallback());
            String url = WebConfig.WebAPIEndPoints.GET_ALLOCATED_SUBJECT_FOR_FACULTY(userId, campusId);
            networkCall.doWebAPIRequest(0, url);
            // Success means only that the request was handed to sendRequest without throwing.
            return ListenableWorker.Result.success();
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
            return ListenableWorker.Result.failure();
        }
    }
}
