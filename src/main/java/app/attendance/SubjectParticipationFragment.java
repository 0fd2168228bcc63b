/*
 * Shows a user's subject-wise class participation for a chosen date range. Setup runs 450 ms after
 * the view is created: it reads the user and semester from the arguments, sets the overall range
 * and calls loadParticipation. That call either refreshes an expired token, with refreshReceiver
 * reloading once the refresh reports success, or sends request 28 with this fragment as the
 * listener. onFlaggedObject picks which of the three layouts to show and hands the array to
 * populateSubjects. The popup presets, swipe refresh, retry button and custom picker each reset
 * startDate and endDate before reloading. startDate, endDate, subjects and progressDialog are
 * shared across these paths.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ClassParticipationAdapter;
import app.ui.actions.BaseAppActivity;
import app.database.AcademicPatternDao;
import app.database.BatchDao;
import app.database.UserStore;
import app.databinding.CardHeaderBinding;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.ObjectListener;
import app.filter.callbacks.StringBooleanListener;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.DateUtils;

import androidx.appcompat.widget.PopupMenu;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.SessionWiseClassParticipationActivity;
import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.models.ClassParticipationSubjectsPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectParticipationFragment extends Fragment
        implements ObjectFlagListener, ObjectListener {

    /**
     * userId and semesterId come from the arguments and are parsed as integers for the request
     * URL; startDate and endDate hold the current range in the same form getFormattedDate and
     * DateUtils produce.
     */
    public String userId, semesterId, startDate, endDate;
    /**
     * Created only in the delayed setup; loadParticipation and the response handlers use it
     * without a null check, so they rely on that setup having run first.
     */
    public Dialog progressDialog;
    public CardHeaderBinding binding;
    public ClassParticipationAdapter adapter;
    public ArrayList<ClassParticipationSubjectsPojo> subjects;
    public Boolean isRefreshing = true;
    /**
     * Kept from onAttach because the delayed setup and the callbacks use it after the view is
     * built.
     */
    public Context context;
    public PopupMenu popupMenu;
    public boolean isNightMode = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = (CardHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_student_subject_wise_class_participation, container, false);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Everything below, including the listeners and the first load, runs after 450 ms, so taps
        // and responses before then have no handlers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // All three states stay hidden until the first response or the offline check
                    // picks one.
                    setLayoutVisibility(View.GONE, View.GONE, View.GONE, null);
                    progressDialog = AppUtils.createProgressDialog(context);
                    isNightMode = !AppUtils.isWhiteTheme();
                    // Only in the light theme are the empty-state image and title recolored for
                    // contrast; the dark theme keeps the layout defaults.
                    if (!isNightMode) {
                        Drawable drawable = binding.emptyViewBinding.image.getDrawable();
                        int color = androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorOverflow);
                        // Drawable.setTint needs API 21, so older devices keep the untinted image.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            drawable.setTint(color);
                        }
                        binding.emptyViewBinding.title.setTextColor(AppUtils.getColor(R.color.colorBlack));
                    }
                    Bundle bundle = getArguments();
                    // Without arguments, userId and semesterId stay null and no initial load is
                    // made; a later load would then fail in Integer.parseInt and only be logged.
                    if (bundle != null) {
                        userId = bundle.getString("UserId");
                        semesterId = bundle.getString("semester_id");
                        // The subtitle uses the given UserName, or My when the key is absent.
                        if (bundle.containsKey("UserName")) {
                            binding.subtitleText.setText(getResources().getString(R.string.student_overall_attendance, bundle.getString("UserName")));
                        } else {
                            binding.subtitleText.setText(getResources().getString(R.string.student_overall_attendance, "My"));
                        }
                        setRangeLabel(AppUtils.getString(R.string.overall));
                        startDate = getFormattedDate();
                        endDate = DateUtils.getTodayDate();
                        loadParticipation();
                    }
                    // Retry always goes back to the overall range, whatever range was chosen
                    // before.
                    binding.noInternetBinding.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                setRangeLabel(AppUtils.getString(R.string.overall));
                                startDate = getFormattedDate();
                                endDate = DateUtils.getTodayDate();
                                loadParticipation();
                            } catch (Exception e) {
                                ErrorLogger.log(e, e);
                            }
                        }
                    });

                    // A swipe reloads the overall range from getFormattedDate to today but leaves
                    // the current range label as it is.
                    binding.toolbarBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            startDate = getFormattedDate();
                            endDate = DateUtils.getTodayDate();
                            loadParticipation();
                            isRefreshing = false;
                        }
                    });

                    ((BaseAppActivity) getActivity()).setRefreshColors(binding.toolbarBinding.refreshLayout);
                    popupMenu = new PopupMenu(context, binding.headerImage);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_date_range, popupMenu.getMenu());
                    // Preset ranges all end today. The week and fifteen presets step back 7 and 15
                    // days. The month preset passes -1 with the flag set. The custom item only
                    // opens the picker, and SubjectParticipationRangeListener loads after a valid pick. Unknown
                    // ids return false, so the click is not consumed.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_overall:
                                    setRangeLabel(item.getTitle().toString());
                                    startDate = getFormattedDate();
                                    endDate = DateUtils.getTodayDate();
                                    loadParticipation();
                                    return true;
                                case R.id.menu_last_week:
                                    setRangeLabel(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-7, false);
                                    endDate = DateUtils.getTodayDate();
                                    loadParticipation();
                                    return true;
                                case R.id.menu_last_fifteen:
                                    setRangeLabel(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-15, false);
                                    endDate = DateUtils.getTodayDate();
                                    loadParticipation();
                                    return true;
                                case R.id.menu_last_month:
                                    setRangeLabel(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-1, true);
                                    endDate = DateUtils.getTodayDate();
                                    loadParticipation();
                                    return true;
                                case R.id.menu_customize_range:
                                    showDateRangePicker();
                                    return true;
                            }
                            return false;
                        }
                    });
                    // The header image is the only way to open the range menu.
                    binding.headerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupMenu.show();
                        }
                    });
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }
        }, 450);

    }

    public void setRangeLabel(String label) {
        binding.titleText.setText(label);
    }

    /**
     * Starts a fresh list on every call so repeated loads never append duplicates. The dialog is
     * shown only when it is not already showing and the swipe layout's isRefreshing() is false.
     */
    public final void loadParticipation() {

        subjects = new ArrayList<>();
        // The pull indicator already shows progress during a swipe, so the dialog is only added
        // for other loads.
        if (!binding.toolbarBinding.refreshLayout.isRefreshing() && !progressDialog.isShowing())
            progressDialog.show();
        try {
            if (AppUtils.isNetworkAvailable()) {
                // An expired token sends no request now: the refresh is tagged with the action
                // refreshReceiver listens for, and the load is repeated when it reports a result.
                if (WebAuthToken.Companion.isTokenExpired())
                    WebAuthToken.Companion.refreshToken("student_subject_wise_class_participation_token");
                else
                    new ApiRequester(28, this).getJsonObject(0, ApiUrls.MobileApi.getSubjectWiseClassParticipationUrl(Integer.parseInt(userId), Integer.parseInt(semesterId), startDate, endDate).replaceAll(" ", "%20"));
            } else {
                // With no network, only the no-internet layout is shown and no request is made.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    /**
     * STF and PRT user types start from the first academic pattern's start date, and all others
     * from the earliest batch start date. Both are converted from yyyy-MM-dd to MM-dd-yyyy, and
     * any failure returns null, which then becomes startDate.
     */
    public final String getFormattedDate() {
        try {
            if (AppUtils.getPreference("user_type").equals("STF") || AppUtils.getPreference("user_type").equals("PRT"))
                return DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
            else
                return DateUtils.convertDateFormat(new BatchDao().getEarliestBatchStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return null;
        }
    }

    public final void showDateRangePicker() {
        try {
            DateRangePickerDialog dateRangePickerFragment = new DateRangePickerDialog();
            // Both limits are set to now, so neither end of a custom range can be in the future.
            dateRangePickerFragment.setMaxStartDate(System.currentTimeMillis());
            dateRangePickerFragment.setMaxEndDate(System.currentTimeMillis());
            // The listener gets this fragment and the dialog, so it can set the range on the
            // fragment and reload.
            dateRangePickerFragment.setCallback(new SubjectParticipationRangeListener(this, dateRangePickerFragment));
            dateRangePickerFragment.show(getActivity().getSupportFragmentManager(), SubjectWiseAttendanceFragment.class.getSimpleName());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    /**
     * Registering here and unregistering in onPause must stay paired, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered. If context is not a
     * StringBooleanListener, the cast fails and the receiver is not registered.
     */
    @Override
    public void onResume() {
        try {
            ((StringBooleanListener) context).onStringBoolean(AppUtils.getString(R.string.subject_wise_cp), false);
            IntentFilter filter = new IntentFilter();
            filter.addAction("student_subject_wise_class_participation_token");
            getActivity().registerReceiver(refreshReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregisters without checking whether onResume managed to register.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    // Reloads the list once the token refresh reports a result.
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing or false result extra only closes the progress indicators.
            if (action.equals("student_subject_wise_class_participation_token")) {
                boolean hasResult = intent.getBooleanExtra("result", false);
                if (hasResult) {
                    loadParticipation();
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (binding.toolbarBinding.refreshLayout.isRefreshing())
                        binding.toolbarBinding.refreshLayout.setRefreshing(false);
                }
            }
        }
    };

    @Override
    public void onObject(Object object) {
        try {
            // Subjects from the adapter are expected here; any other object throws a
            // ClassCastException, which is logged, and no screen opens.
            ClassParticipationSubjectsPojo model = (ClassParticipationSubjectsPojo) object;
            Intent intent = new Intent(getActivity(), SessionWiseClassParticipationActivity.class);
            intent.putExtra("subject_id", model.getId());
            intent.putExtra("SubjectName", model.getSubjectName());
            intent.putExtra("Overallscore", model.getOverallScore());
            intent.putExtra("CurrentSession_result", model.getOverallParticipation());
            // The current range goes along so the session screen covers the same dates.
            intent.putExtra("start_date", startDate);
            intent.putExtra("end_date", endDate);
            // student_id is only added when the selected user's type is FTL; other users' detail
            // screens get no student id.
            if ("FTL".equals(new UserStore().getSelectedUser().getUserType())) {
                intent.putExtra("student_id", userId);
            }
            startActivity(intent);
            ClassRoomAppController.applyForwardTransition(getActivity());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void populateSubjects(JSONArray jsonArray) {
        try {
            if (jsonArray != null && jsonArray.length() > 0) {
                // Entries are added to the list that loadParticipation just replaced, so each
                // response starts from empty. A missing key throws JSONException, which skips the
                // adapter binding, leaving the list unbound while the dialogs still close.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ClassParticipationSubjectsPojo model = new ClassParticipationSubjectsPojo();
                    model.setId(object.getString("subject_id"));
                    model.setSubjectName(object.getString("SubjectName"));
                    model.setOverallScore(object.getString("Overallscore"));
                    model.setSubjectCode(object.getString("Subject_Code"));
                    subjects.add(model);
                }
                // Orientation 1 is vertical.
                binding.toolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                // The host must be a StudentClassParticipationsViewActivity; otherwise the cast
                // throws and the list is not bound.
                adapter = new ClassParticipationAdapter(subjects, context, this, (StudentClassParticipationsViewActivity) getActivity());
                binding.toolbarBinding.recyclerView.setAdapter(adapter);
            } else {
                // An empty or null array also hides the header image, so the range menu cannot be
                // opened again from this state.
                binding.headerImage.setVisibility(View.GONE);
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_subjects));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            // Runs on success, on empty data and on failure, so neither progress indicator is left
            // showing.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (binding.toolbarBinding.refreshLayout.isRefreshing())
                binding.toolbarBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFlaggedObject(boolean isOffline, Object object, int requestCode) {
        try {
            // When isOffline is true, the object is a Volley error rather than a JSON response.
            if (!isOffline) {
                JSONObject mainObject = (JSONObject) object;
                MessageDialog messageDialog = new MessageDialog(context, null, AppUtils.getString(R.string.something_wrong), true, null);
                // Other request codes change no layout; the finally block still closes the
                // indicators.
                if (requestCode == 28) {
                    // A response without the participation key is treated as having no subjects.
                    if (mainObject.has("StudentSubjectWiseClassParticipation")) {
                        setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                        populateSubjects(mainObject.getJSONArray("StudentSubjectWiseClassParticipation"));
                    } else {
                        setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_subjects));
                    }
                }
            } else {
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) object;
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (binding.toolbarBinding.refreshLayout.isRefreshing())
                    binding.toolbarBinding.refreshLayout.setRefreshing(false);
                // The no_connection text goes into the empty view's title even though only the
                // no-internet layout is made visible.
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, AppUtils.getString(R.string.no_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (binding.toolbarBinding.refreshLayout.isRefreshing())
                binding.toolbarBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The three arguments set the no-internet layout, the list's refresh layout and the empty view
     * in that order; a null msg keeps the previous empty-view title.
     */
    public final void setLayoutVisibility(int noInternet, int listVisible, int emptyView, String msg) {
        binding.noInternetBinding.layout.setVisibility(noInternet);
        binding.toolbarBinding.refreshLayout.setVisibility(listVisible);
        binding.emptyViewBinding.container.setVisibility(emptyView);
        if (msg != null)
            binding.emptyViewBinding.title.setText(msg);
    }
}
