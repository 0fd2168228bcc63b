/*
 * Worker that requests the batch list for the selected user, using that user's token in the URL
 * and giving the response to BatchResponseHandler, which saves the batches and queues the subject
 * fetch. The request is sent only with a network connection, a selected user and a non-blank
 * token. doWork returns success once the request is sent or skipped, so the result says nothing
 * about the response.
 */
package in.privevex.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.privevex.api.WebConfig;
import app.database.UserStore;
import app.network.wrapper.VolleyNetworkCall;

import in.privevex.models.UserModel;

import app.util.AppUtils;

public final class FetchBatchService extends Worker {
    public FetchBatchService(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        try {
            // fetchData checks AppUtils.isNetworkAvailable() again, and success is returned even when nothing was fetched.
            if (AppUtils.isNetworkAvailable()) {
                fetchData();
            }
            return Result.success();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
            return Result.failure();
        }
    }

    public final void fetchData() {
        try {
            UserModel selectedUser = new UserStore().getSelectedUser();
            if (AppUtils.isNetworkAvailable() && selectedUser != null) {
                String authToken = selectedUser.getAuthToken();
                // Trims characters <= ' ' from both ends of the token
                boolean startFound = false;
                int end = authToken.length() - 1;
                int start = 0;
                // Same trimming loop as in BenchmarkService: a token made only of characters <= '
                // ' leaves start past end, so the subsequence is empty and nothing is sent.
                while (start <= end) {
                    boolean isWhitespace = authToken.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (authToken.subSequence(start, end + 1).toString().length() > 0) {
                    // Request code 20; the handler keeps the user so it can pass the token and
                    // campus id on to the next job.
                    VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(20, new BatchResponseHandler(selectedUser));
                    // The URL uses the untrimmed token; trimming only decides whether the request
                    // is sent.
                    String batchUrl = WebConfig.WebAPIEndPoints.getBatchUrl(selectedUser.getAuthToken());
                    volleyNetworkCall.doWebAPIRequest(0, batchUrl);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }
}
