/*
 * Worker that loads the campus configuration for the selected user, stores the relaxation time in
 * minutes under the "relaxation_time" preference, and then queues FetchBatchService. Every
 * response path (failure, empty body, null model, parsed model, even a parse exception) ends in
 * fetchBatchData, so the batch fetch always follows a sent configuration request; when offline
 * neither runs. doWork returns success once the request has been sent, not after its response.
 */
package in.privevex.services;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.privevex.api.WebConfig;
import app.database.UserStore;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;
import app.network.wrapper.VolleyNetworkCall;

import com.google.gson.Gson;

import in.privevex.models.ConfigrationSettingModel;
import in.privevex.models.UserModel;

import app.util.AppUtils;

public final class ConfigurationSettingsService extends Worker {
    public final String TAG;

    public ConfigurationSettingsService(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        String simpleName = ConfigurationSettingsService.class.getSimpleName();
        this.TAG = simpleName;
    }

    @Override
    public Result doWork() {
        try {
            String logMessage = "onHandleIntent " + this.TAG;
            fetchConfiguration();
            return Result.success();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
            return Result.failure();
        }
    }

    /**
     * Queues FetchBatchService without input data; that worker reads the selected user on its own.
     */
    public final void fetchBatchData() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FetchBatchService.class).build();
        WorkManager.getInstance().enqueue(workRequest);
    }

    public final void fetchConfiguration() {
        try {
            UserModel selectedUser = new UserStore().getSelectedUser();
            // When AppUtils.isNetworkAvailable() is false neither the configuration request nor the chained batch fetch
            // happens.
            if (AppUtils.isNetworkAvailable()) {
                String configurationSettingsUrl = WebConfig.WebAPIEndPoints.getConfigurationSettingsUrl(selectedUser.getCampusId());
                // Request code 255; the callback decides the stored relaxation time before
                // chaining the batch fetch.
                VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(255, new NetworkCallWrapper.ResponseCallback() {
                    @Override
                    public void onFailure(Object responseObject, String message, int requestCode) {
                        // A failed call stores 0 minutes and still chains the batch fetch.
                        AppUtils.savePreference("relaxation_time", 0);
                        ConfigurationSettingsService.this.fetchBatchData();
                    }

                    @Override
                    public void onSuccess(Object responseObject, String message, int requestCode) {
                        try {
                            if (responseObject.toString().length() > 0) {
                                ChatJsonHelper.Companion jsonHelper = ChatJsonHelper.Companion;
                                String json = responseObject.toString();
                                // The TypeToken supplies the target type; a body of JSON null
                                // gives a null model, which is handled below by storing 0.
                                ConfigrationSettingModel model = (ConfigrationSettingModel) new Gson()
                                        .fromJson(json, new ConfigurationSettingModelToken().getType());
                                if (model != null) {
                                    model.getRelaxation_Time_Hours();
                                    model.getRelaxation_Time_Minutes();
                                    // Worked example: 1 hour and 30 minutes is stored as 30 + 1 *
                                    // 60 = 90; hours of 0 or less are ignored and only the minutes
                                    // are stored.
                                    int relaxationMinutes = model.getRelaxation_Time_Minutes();
                                    // Stored in minutes: hours are converted and added to the minutes
                                    AppUtils.savePreference("relaxation_time",
                                            model.getRelaxation_Time_Hours() > 0
                                            ? relaxationMinutes + model.getRelaxation_Time_Hours() * 60
                                            : relaxationMinutes);
                                } else {
                                    AppUtils.savePreference("relaxation_time", 0);
                                }
                            } else {
                                AppUtils.savePreference("relaxation_time", 0);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.logError(ex.getMessage(), ex);
                        }
                        // Outside the try, so it runs even when parsing or saving threw.
                        ConfigurationSettingsService.this.fetchBatchData();
                    }
                });
                volleyNetworkCall.doWebAPIRequest(0, configurationSettingsUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }
}
