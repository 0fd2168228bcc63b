/*
 * Handles the batch-list response for one user: a non-empty body is parsed as a JSON array, any
 * batches are saved, and then a GetAllocatedSubjectForFaculty job is queued with that user's token
 * and campus id. A body that fails to parse is only printed, so the follow-up job is still queued;
 * an empty body queues nothing. Failed calls are ignored.
 */
package in.privevex.services;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.database.BatchDao;
import app.network.NetworkCallWrapper;

import in.privevex.models.UserModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.AppUtils;

public final class BatchResponseHandler implements NetworkCallWrapper.ResponseCallback {
    /**
     * User whose token and campus id are handed to the follow-up job as UserId and campus_id.
     */
    public final UserModel $userModel;

    public BatchResponseHandler(UserModel userModel) {
        this.$userModel = userModel;
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
        try {
            if (responseObject.toString().length() > 0) {
                try {
                    JSONArray batchArray = new JSONArray(responseObject.toString());
                    BatchDao batchDao = new BatchDao();
                    // An empty array skips the save but still lets the follow-up job run.
                    if (batchArray.length() > 0) {
                        batchDao.saveBatches(batchArray);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Reached whether or not the array parsed, because the JSONException is caught
                // inside the inner try.
                Map<String, Object> inputValues = new HashMap<>();
                inputValues.put("UserId", this.$userModel.getAuthToken());
                inputValues.put("campus_id", this.$userModel.getCampusId());
                Data inputData = new Data.Builder().putAll(inputValues).build();
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(GetAllocatedSubjectForFaculty.class).setInputData(inputData).build();
                WorkManager.getInstance().enqueue(workRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }
}
