/*
 * Background work that asks the server for the sections of one subject. It reads the subject,
 * user, batch and semester ids from the work input, builds the endpoint URL from them, and hands
 * the reply to a SectionsSyncCallback. The result reports only whether the request was issued. A
 * missing input or any exception while setting it up is logged and returns failure.
 */
package in.privevex.services;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import in.privevex.api.WebConfig;
import app.network.wrapper.VolleyNetworkCall;
import app.sync.local.SectionsSyncCallback;

import app.util.AppUtils;

public final class FetchSubjectsSection extends Worker {
    
    public FetchSubjectsSection(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(context, workerParams);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        try {
            String subjectId = getInputData().getString("subject_id");
            String userId = getInputData().getString("UserId");
            String batchId = getInputData().getString("batch_id");
            String semesterId = getInputData().getString("semester_id");
            // every input is required; a missing one ends up as a failed result
            if (subjectId == null || userId == null || batchId == null || semesterId == null) {
                throw new NullPointerException();
            }
            // The callback is bound to the same subject id that goes into the URL.
            VolleyNetworkCall networkCall = new VolleyNetworkCall(-100, new SectionsSyncCallback(subjectId));
            String url = WebConfig.WebAPIEndPoints.GET_SECTIONS_FOR_SUBJECT(userId, subjectId, batchId, semesterId);
            // Success is returned as soon as this call returns, so a failed reply does not fail
            // the work.
            networkCall.doWebAPIRequest(0, url);
            return ListenableWorker.Result.success();
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
            return ListenableWorker.Result.failure();
        }
    }
}
