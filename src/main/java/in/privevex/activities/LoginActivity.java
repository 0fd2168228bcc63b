package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.classroom.ViewIds;
import app.common.AppUtils2;
import app.database.ClientDetailsDatabase;
import app.database.UserStore;
import app.databinding.ContactFormBinding;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.LoginSuccessFallbackRunnable;
import app.ui.actions.LoginSuccessRunnable;
import app.ui.actions.LoginThemeRunnable;
import app.util.AppUtils;
import app.util.ErrorLogger;

import com.google.gson.Gson;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ChildrenDetailModel;
import in.privevex.models.ClientDetailsModel;
import in.privevex.models.UserModel;
import in.privevex.services.FetchMyAcademicPatternService;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.WorkerScheduler;

/**
 * Sign-in for the user type chosen on UserSelectionActivity (extra "UserType": STF student with
 * user name and password, PRT parent with the registered mobile number and the code sent to it).
 */
public final class LoginActivity extends BaseAppActivity implements NetworkCallWrapper.NetworkResponseCallback {
    public static final int LOGIN = 1;
    public static final int PARENT_LOGIN = 2;
    public static final int GENERATE_OTP = 3;

    public Dialog dialogLoader;
    public Dialog settingAppDialogLoader;
    public ContactFormBinding activityLoginBinding;
    public ClientDetailsModel clientDetailsModel = new ClientDetailsModel();
    public Context mContext;
    public boolean mobileLogin;
    public String userType = "STF";
    public String userName = "";
    public String password = "";
    public boolean otpSent;
    public UserModel selected;
    public final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTokenResult(intent.getBooleanExtra("result", false));
        }
    };
    public HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        String type = getIntent().getStringExtra("UserType");
        if (type != null) userType = type;
        mobileLogin = "PRT".equals(userType);
        activityLoginBinding = (ContactFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
        dialogLoader = AppUtils.createProgressDialog(this);
        settingAppDialogLoader = AppUtils.createProgressDialog(this);
        activityLoginBinding.labelTitle.setOnClickListener(v -> login());
        findCachedView(ViewIds.txtForgotPswd).setOnClickListener(v -> {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
            ClassRoomAppController.applyForwardTransition(this);
        });
        registerReceiver(tokenReceiver, new IntentFilter("auth_login"));
        new LoadImagesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void login() {
        userName = String.valueOf(activityLoginBinding.editFirstName.getText()).trim();
        password = String.valueOf(activityLoginBinding.editLastName.getText());
        if (userName.isEmpty()) {
            activityLoginBinding.editFirstName.setError(AppUtils.getString(mobileLogin ? R.string.registeredMobileNumber : R.string.username_require));
            return;
        }
        if ((!mobileLogin || otpSent) && password.isEmpty()) {
            activityLoginBinding.editLastName.setError(AppUtils.getString(R.string.password_should_not_empty));
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            AppUtils.showSnackbar(activityLoginBinding.getRoot(), AppUtils.getString(R.string.internet_alert), this);
            return;
        }
        dialogLoader.show();
        try {
            JSONObject body = new JSONObject();
            if (mobileLogin && !otpSent) {
                new VolleyNetworkCall(GENERATE_OTP, this).doWebAPIRequest(0, ApiUrls.MobileApi.generateOtpUrl(userName));
            } else if (mobileLogin) {
                body.put("mobileNumber", userName);
                body.put("otp", password);
                body.put("campusId", clientDetailsModel.getId());
                new VolleyNetworkCall(PARENT_LOGIN, this).doWebAPIRequestWithBody(1, ApiUrls.MobileApi.getParentLoginUrl(), body);
            } else {
                body.put("userName", userName);
                body.put("password", password);
                body.put("userType", userType);
                new VolleyNetworkCall(LOGIN, this).doWebAPIRequestWithBody(1, ApiUrls.MobileApi.getLoginUrl(), body);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            dialogLoader.dismiss();
        }
    }

    /**
     * The code for a parent's number was sent: the password field comes back for it. A login
     * answers the account (a parent's with its "children"); those become the stored users, the
     * first one selected, and the sign-in is kept for the token (WebAuthToken, "auth_login").
     */
    @Override
    public void networkResponseSuccess(Object responseObject, String message, int reqChoice) {
        try {
            if (reqChoice == GENERATE_OTP) {
                dialogLoader.dismiss();
                otpSent = true;
                findCachedView(ViewIds.passwordInputLayout).setVisibility(View.VISIBLE);
                activityLoginBinding.editLastName.requestFocus();
                return;
            }
            JSONObject response = new JSONObject(responseObject.toString());
            String rows = mobileLogin ? response.getJSONArray("children").toString() : "[" + response + "]";
            ArrayList<ChildrenDetailModel> users = new Gson().fromJson(rows, new ChildrenListTypeToken().getType());
            UserStore userStore = new UserStore();
            userStore.clearUsers();
            selected = null;
            for (ChildrenDetailModel li : users) {
                String email = li.getEmail() != null ? li.getEmail() : "";
                UserModel user = new UserModel(String.valueOf(li.getAuthtoken()), String.valueOf(li.getUserReffId()), li.getFirst_name(),
                        li.getLast_name(), email, li.getUser_pic() != null ? li.getUser_pic() : "/no_image.jpg", li.getUserType(),
                        String.valueOf(li.getCampus_id()), mobileLogin ? email : userName, selected == null ? 1 : 0);
                userStore.insertUser(user);
                if (selected == null) selected = user;
            }
            if (selected == null) {
                networkResponseFailed(AppUtils.getString(R.string.something_wrong), message, reqChoice);
                return;
            }
            AppUtils.savePreference("user_type", userType);
            AppUtils.savePreference("CAMPUS_ID", selected.getCampusId());
            if (mobileLogin) AppUtils.savePreference("PARENT_MOBILE_NUMBER", userName);
            userStore.insertUserAuth(userName, password);
            WebAuthToken.refresh("auth_login");
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            networkResponseFailed(AppUtils.getString(R.string.something_wrong), message, reqChoice);
        }
    }

    /** With the token kept: background work, then the dashboard (LoginSuccessRunnable). */
    public void onTokenResult(boolean stored) {
        if (!stored || selected == null) {
            networkResponseFailed(AppUtils.getString(R.string.something_wrong), "", LOGIN);
            return;
        }
        ClassRoomAppController.scheduleAuthRefresh();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(WorkerScheduler.timeTableTask);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(WorkerScheduler.attendanceTask);
        // the user's terms (academic patterns), as ActivityTracker fetches them when the app goes to the background
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(FetchMyAcademicPatternService.class).build());
        runOnUiThread(mobileLogin ? new LoginSuccessFallbackRunnable(this, selected) : new LoginSuccessRunnable(this, selected));
    }

    /**
     * Shows the server's message (a JSON string, a "message" field or the plain body) on the first
     * field.
     */
    @Override
    public void networkResponseFailed(Object responseObject, String message, int reqChoice) {
        if (dialogLoader.isShowing()) dialogLoader.dismiss();
        String text = responseObject == null || responseObject.toString().isEmpty() ? message : responseObject.toString();
        try {
            Object value = new JSONTokener(text).nextValue();
            text = value instanceof JSONObject ? ((JSONObject) value).optString("message", text) : String.valueOf(value);
        } catch (Exception ignored) {
        }
        activityLoginBinding.editFirstName.setError(text);
        activityLoginBinding.editFirstName.requestFocus();
    }

    public final class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        public final LoginActivity activity = LoginActivity.this;

        @Override
        public Void doInBackground(Void... params) {
            clientDetailsModel = new ClientDetailsDatabase().getClientDetails();
            Bitmap background = AppUtils2.decodeBase64Bitmap(clientDetailsModel.getCampusBg());
            Bitmap logo = AppUtils2.decodeBase64Bitmap(clientDetailsModel.getCampusLogo());
            runOnUiThread(new LoginThemeRunnable(this, background, logo));
            return null;
        }
    }
}
