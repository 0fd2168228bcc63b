/*
 * Worker that fetches a benchmark value for a semester and campus and reports it by broadcasting
 * an Intent whose action comes from the input data, with a float extra "benchmark". semester_id,
 * campus_id and ACTION are all required; a missing one makes doWork return failure. A failed call,
 * an empty body or a parse error broadcasts 0.0, as does being offline, having no selected user or
 * a blank token. When the token needs a refresh, the refresh is started and nothing is broadcast.
 */
package in.privevex.services;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.WebAuthToken;
import app.api.ApiUrls;
import app.database.UserStore;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;

import in.privevex.models.UserModel;

import org.json.JSONObject;

import app.util.AppUtils;

public final class BenchmarkService extends Worker {
    /**
     * Used for sendBroadcast, including from the network callback after doWork has returned.
     */
    public final Context context;

    public BenchmarkService(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @Override
    public Result doWork() {
        try {
            String semesterId = getInputData().getString("semester_id");
            // Each missing input throws a NullPointerException caught below; success is returned
            // as soon as fetchBenchmark is called, before any response arrives.
            if (semesterId != null) {
                String campusId = getInputData().getString("campus_id");
                if (campusId != null) {
                    String action = getInputData().getString("ACTION");
                    if (action != null) {
                        fetchBenchmark(semesterId, campusId, action);
                        return Result.success();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
            return Result.failure();
        }
    }

    public final void fetchBenchmark(String semesterId, String campusId, String action) {
        try {
            UserModel selectedUser = new UserStore().getSelectedUser();
            if (AppUtils.isNetworkAvailable() && selectedUser != null) {
                String authToken = selectedUser.getAuthToken();
                // Trims characters <= ' ' from both ends of the token
                boolean startFound = false;
                int end = authToken.length() - 1;
                int start = 0;
                // Worked example: " ab " moves start to 1, then end from 3 to 2, giving "ab"; a
                // token of two spaces ends with start 2 and end 1, so the subsequence is empty and
                // no request is made.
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
                    // Refresh is started with the tag "Get_Benchmark_By_Semester_And_CapusId";
                    // returning here skips both the request and the fallback broadcast.
                    if (WebAuthToken.Companion.needsRefresh()) {
                        WebAuthToken.Companion.refresh("Get_Benchmark_By_Semester_And_CapusId");
                        return;
                    }
                    // Request code 159; every outcome of the call ends in a broadcast so a
                    // listener on the action always gets a value.
                    VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(159, new NetworkCallWrapper.NetworkResponseCallback() {
                        @Override
                        public void networkResponseFailed(Object responseObject, String message, int requestCode) {
                            try {
                                BenchmarkService.this.callOnSuccessResponse(0.0f, action);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                AppUtils.logError(ex.getMessage(), ex);
                            }
                        }

                        @Override
                        public void networkResponseSuccess(Object responseObject, String message, int requestCode) {
                            try {
                                String response = responseObject.toString();
                                // An empty body yields 0.0; otherwise the "benchmark" double is
                                // narrowed to float, and a missing key or bad JSON throws into the
                                // catch, which broadcasts 0.0.
                                float benchmark = response.length() != 0
                                        ? (float) new JSONObject(response).getDouble("benchmark") : 0.0f;
                                BenchmarkService.this.callOnSuccessResponse(benchmark, action);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                AppUtils.logError(ex.getMessage(), ex);
                                BenchmarkService.this.callOnSuccessResponse(0.0f, action);
                            }
                        }
                    });
                    String benchmarkBySemesterAndCampusUrl = ApiUrls.MobileApi.getBenchmarkBySemesterAndCampusUrl(semesterId, campusId);
                    volleyNetworkCall.doWebAPIRequest(0, benchmarkBySemesterAndCampusUrl);
                    // Prevents the 0.0 fallback below from also being broadcast once the request
                    // is under way.
                    return;
                }
            }
            // Reached when offline, no user is selected or the trimmed token is empty; 0.0
            // is broadcast as the fallback.
            Intent intent = new Intent(action);
            intent.putExtra("benchmark", 0.0f);
            this.context.sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Despite its name, also used for every failure path with 0.0, so receivers cannot tell a real
     * zero from an error.
     */
    public final void callOnSuccessResponse(float benchmark, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("benchmark", benchmark);
        this.context.sendBroadcast(intent);
    }
}
