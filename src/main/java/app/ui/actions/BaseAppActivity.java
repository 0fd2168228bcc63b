/*
 * Abstract base activity that the app's screens extend for shared setup and helpers. onCreate
 * locks portrait, applies the stored theme before super.onCreate, and seeds month and year from
 * today. Those two fields feed the month-year pickers, which write the user's choice back into
 * them, into displayedDate and into the registered IntPairListener. A broadcast receiver,
 * registered in onResume and removed in onPause, shows a blocking date-mismatch dialog once per
 * process. Other helpers swap fragments, expand leave ranges into a calendar dialog, run the Play
 * in-app update check, read bundled JSON and animate the app bar.
 */
package app.ui.actions;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attendance.InAppUpdateFragment;
import app.common.DateUtils;
import app.common.MonthYearPickerDialog;
import app.database.AcademicPatternDao;
import app.database.BatchDao;
import app.feedback.CustomDialog;
import app.feedback.PagerFragment;
import app.filter.callbacks.BooleanListener;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.IntPairListener;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;

import in.privevex.ClassRoomAppController;
import in.privevex.models.LeaveDetailsModel;
import in.privevex.student.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAppActivity extends AppCompatActivity {

    /**
     * Static, so it spans every screen in the process. Once one screen has shown the date-mismatch
     * dialog, no other screen shows it again until the process restarts.
     */
    public static boolean dateErrorShown = false;

    /**
     * Zero-based month (Calendar.MONTH, where 0 is January) and year of the current selection.
     * They are seeded from today in onCreate and overwritten whenever the user confirms a picker.
     */
    public int month;
    public int year;
    /**
     * Date whose academic pattern the picker should follow. When it is empty, the picker uses the
     * current pattern. onBackPressed clears it.
     */
    public String dateText;
    public IntPairListener callback;
    /**
     * Listener kept by checkInAppUpdate so that showUpdateDialog can forward the update fragment's
     * later result to it.
     */
    public BooleanListener updateCallback;
    /**
     * Last confirmed picker choice as month name, a space and the year, the same text written into
     * the picker's TextView.
     */
    public String displayedDate;
    public Context context;

    public int primaryColor;
    public BroadcastReceiver dateErrorReceiver;

    public BaseAppActivity() {
        ConnectionQuality initialState = ConnectionQuality.UNKNOWN;
        this.dateText = "";
        this.displayedDate = "";
        // Resolved from the application context's theme when the object is built, before onCreate
        // applies the stored theme to this activity. animateStatusBarColor starts from this value.
        this.primaryColor = AppUtils.getThemeColor(ClassRoomAppController.appContext, R.attr.colorPrimary);
        this.dateErrorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Acts only on the "InvalidDateTime" action, only if no screen has shown the
                // dialog yet, and only while this screen is not finishing. An intent with a null
                // action makes requireNonNull throw.
                if (intent != null && Objects.requireNonNull(intent.getAction()).equalsIgnoreCase("InvalidDateTime") && !BaseAppActivity.dateErrorShown && !BaseAppActivity.this.isFinishing()) {
                    // The flag is set before the dialog is built, so a second broadcast that
                    // arrives meanwhile is ignored.
                    BaseAppActivity.dateErrorShown = true;
                    CustomDialog dialog = new CustomDialog(BaseAppActivity.this.context, null, null, true, new DualActionListener() {
                        @Override
                        public void onPrimaryAction() {
                            // The dialog's only button ends the whole process.
                            System.exit(0);
                        }

                        @Override
                        public void onSecondaryAction() {
                        }
                    });
                    dialog.message = AppUtils.getString(R.string.device_and_server_date_error);
                    // With the negative button hidden and cancel disabled, back presses and
                    // outside taps cannot dismiss the dialog.
                    dialog.hideNegative = true;
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        };
    }

    /**
     * Asks Play for update info asynchronously and returns at once. With availability code 2 and
     * update type 1 allowed, it shows the update dialog and reports true. With code 1 it reports
     * false. Other codes and a failed query leave the listener uncalled.
     */
    public void checkInAppUpdate(final BooleanListener listener) {
        int sdkInt = Build.VERSION.SDK_INT;

        AppUpdateManager updateManager;
        try {
            // Stored before anything can fail, so showUpdateDialog has a listener to forward to.
            this.updateCallback = listener;
            updateManager = AppUpdateManagerFactory.create(this);
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
            return;
        }

        AppUpdateManager impl = updateManager;
        try {
            Task task = impl.getAppUpdateInfo();
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                        BaseAppActivity.this.showUpdateDialog(appUpdateInfo);
                        listener.onToggle(true);
                    } else if (appUpdateInfo.updateAvailability() == 1) {
                        listener.onToggle(false);
                    }
                }
            });

            OnFailureListener failureListener = new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            };
            // Failures are dropped silently, so a caller gets no listener call in that case.
            task.addOnFailureListener(failureListener);
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        // super.onBackPressed is not called. Back always finishes this screen through
        // closeActivity with the backward transition, instead of popping fragments first.
        this.dateText = "";
        this.closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.context = this;
        // Every screen built on this base is locked to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Context themeContext = this.context;
        if (themeContext == null) {
            themeContext = ClassRoomAppController.appContext;
        }

        // Only the "white" theme is light; every other stored value uses the dark theme
        if (AppUtils.getPreference("currentAppTheme") != null) {
            String theme = Objects.requireNonNull(AppUtils.getPreference("currentAppTheme"));
            int themeIndex = -1;
            // The hash switch only narrows the candidates and equals decides. An unmatched value
            // keeps themeIndex at -1.
            switch (theme.hashCode()) {
                case 93818879:
                    if (theme.equals("black")) {
                        themeIndex = 1;
                    }
                    break;
                case 113101865:
                    if (theme.equals("white")) {
                        themeIndex = 0;
                    }
                    break;
            }
            // Set before super.onCreate so the views this activity inflates use the chosen theme.
            // With no stored preference, the declared theme is kept.
            themeContext.setTheme(themeIndex != 0 ? R.style.AppThemeDark : R.style.AppThemeLight);
        }

        super.onCreate(savedInstanceState);
        // Seeds month and year from today. If the calendar cannot be built, the fields keep their
        // previous values (0 on a new instance).
        this.initCurrentMonthYear();
        FirebaseApp.initializeApp(this);

        ConnectionClassManager instance = ConnectionClassManager.getInstance();

        try {
            // Only on API 26, the decor view and all its children are excluded from autofill. Any
            // error here is swallowed.
            if (Build.VERSION.SDK_INT == 26) {
                this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    /**
     * Opens a month-year picker that starts at the stored month and year, within a range that
     * depends on the stored user type. Confirming writes the choice back and updates textView. Any
     * exception, including a missing user_type preference, is logged and no picker is shown.
     */
    public void showMonthYearPicker(final Activity activity, final TextView textView) {
        try {
            final MonthYearPickerDialog picker = new MonthYearPickerDialog(activity);
            picker.initialValue = year;
            picker.monthIndex = month;

            // The bounds are static fields of MonthYearPickerDialog, shared by every picker.
            // minYear defaults to two years back (2022 for 2024), and maxYear keeps its last value
            // unless it is set below.
            MonthYearPickerDialog.minYear = year - 2;

            MonthYearPickerDialog.minMonthIndex = 0;
            MonthYearPickerDialog.maxMonthIndex = MonthYearPickerDialog.displayedMonths.length - 1;

            // "STF" and "PRT" follow the academic pattern. "FTL" and "ADM" take their year range
            // from the earliest batch start and the latest batch end. Any other type keeps the
            // default range with all twelve months.
            if (!AppUtils.getPreference("user_type").equals("STF") && !AppUtils.getPreference("user_type").equals("PRT")) {
                Calendar pickerDialog1;
                if (AppUtils.getPreference("user_type").equals("FTL")) {
                    pickerDialog1 = DateUtils.parseDate((new BatchDao()).getEarliestBatchStartDate());

                    if (pickerDialog1 != null) {
                        MonthYearPickerDialog.minYear = pickerDialog1.get(1);
                    }

                    pickerDialog1 = DateUtils.parseDate((new BatchDao()).getLatestBatchEndDate());
                    if (pickerDialog1 != null) {
                        MonthYearPickerDialog.maxYear = pickerDialog1.get(1);
                    }
                } else if (AppUtils.getPreference("user_type").equals("ADM")) {
                    pickerDialog1 = DateUtils.parseDate((new BatchDao()).getEarliestBatchStartDate());

                    if (pickerDialog1 != null) {
                        MonthYearPickerDialog.minYear = pickerDialog1.get(1);
                    }

                    pickerDialog1 = DateUtils.parseDate((new BatchDao()).getLatestBatchEndDate());
                    if (pickerDialog1 != null) {
                        MonthYearPickerDialog.maxYear = pickerDialog1.get(1);
                    }
                }
            } else {
                int pickerDialog;
                int maxDate;
                pickerDialog = -1;
                maxDate = -1;
                // With dateText set, the pattern for that date is used; otherwise the current
                // pattern is. A date that fails to parse leaves its year bound and its month index
                // (-1) unchanged.
                Calendar minDate = DateUtils.parseDate((dateText != null && !dateText.isEmpty()) ? (new AcademicPatternDao()).getPatternStartDate(dateText) : (new AcademicPatternDao()).getCurrentPatternStartDate());

                if (minDate != null) {
                    MonthYearPickerDialog.minYear = minDate.get(Calendar.YEAR);
                    pickerDialog = minDate.get(Calendar.MONTH);
                }

                Calendar minDate1 = DateUtils.parseDate((dateText != null && !dateText.isEmpty()) ? (new AcademicPatternDao()).getEndDateBeforeNextPattern(dateText) : (new AcademicPatternDao()).getNextPatternStartDate());
                if (minDate1 != null) {
                    MonthYearPickerDialog.maxYear = minDate1.get(Calendar.YEAR);
                    maxDate = minDate1.get(Calendar.MONTH);
                }

                // Months are restricted only when the pattern lies within one year. A start of
                // 2023-06-15 and an end of 2023-12-10 give minYear = maxYear = 2023 and months 5
                // to 11. Across years, all months from 0 to Calendar.DECEMBER stay open.
                if (MonthYearPickerDialog.minYear == MonthYearPickerDialog.maxYear) {
                    picker.setMonthRange(pickerDialog, maxDate, month);
                } else {
                    picker.setMonthRange(0, Calendar.DECEMBER, month);
                }
            }

            picker.createDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The chosen values replace month and year, so the next picker opens on them.
                    // The callback receives month first, then year.
                    year = picker.getYear();
                    month = picker.getMonthIndex();

                    if (BaseAppActivity.this.getCallback() != null) {
                        BaseAppActivity.this.getCallback().onIntPair(month, year);
                    }

                    displayedDate = picker.getMonthName() + " " + picker.getYear();
                    textView.setText(picker.getMonthName() + " " + picker.getYear());
                }
            }, null);

            // show needs the dialog that createDialog builds. Without it, the exception is logged
            // and nothing is shown.
            if (!picker.dialogReady) {
                throw new IllegalStateException("Build picker before use");
            }
            picker.dialog.show();

        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    /**
     * Works like showMonthYearPicker, but the year range always comes from the academic pattern of
     * forDate. Month bounds are not set here, so whatever static month bounds were set last still
     * apply.
     */
    public void showMonthYearPickerFor(final Activity activity, final TextView textView, String forDate) {
        try {
            final MonthYearPickerDialog picker = new MonthYearPickerDialog(activity);
            picker.initialValue = year;
            picker.monthIndex = month;

            MonthYearPickerDialog.minYear = year - 2;

            Calendar minDate = DateUtils.parseDate((new AcademicPatternDao()).getPatternStartDate(forDate));
            if (minDate != null) {
                MonthYearPickerDialog.minYear = minDate.get(1);
            }

            Calendar maxDate = DateUtils.parseDate((new AcademicPatternDao()).getEndDateBeforeNextPattern(forDate));
            if (maxDate != null) {
                MonthYearPickerDialog.maxYear = maxDate.get(1);
            }

            picker.createDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    year = picker.getYear();
                    month = picker.getMonthIndex();

                    if (BaseAppActivity.this.getCallback() != null) {
                        BaseAppActivity.this.getCallback().onIntPair(month, year);
                    }

                    displayedDate = picker.getMonthName() + " " + picker.getYear();
                    textView.setText(picker.getMonthName() + " " + picker.getYear());
                }
            }, null);
            picker.dialog.show();

        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    /**
     * Pops the top back-stack entry and returns true if there is one. popBackStack is
     * asynchronous, so the pop happens after this returns. A null manager, an empty stack or an
     * error gives false.
     */
    public boolean popBackStackIfAny(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            try {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    return true;
                }
            } catch (Exception exception) {
                ErrorLogger.log(exception, exception);
            }
        }
        return false;
    }

    public void replaceFragment(Fragment fragment, int containerId) {
        if (fragment != null) {
            try {
                // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops the whole back stack, so
                // the new fragment becomes the root.
                getSupportFragmentManager().popBackStackImmediate((String) null, 1);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);

                // The transaction is not added to the back stack, so back does not return to the
                // replaced fragment.
                fragmentTransaction.replace(containerId, fragment);

                fragmentTransaction.commit();

                // The analytics screen name is the fragment's simple class name.
                ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, fragment.getClass().getSimpleName(), null);
            } catch (Exception exception) {
                ErrorLogger.log(exception, exception);
            }
        }
    }

    /**
     * Turns leave records into one entry per leave day and sorts them by day. If any remain, it
     * shows them in a calendar dialog spanning the first to the last day. Each record needs
     * leave_From, leave_To and leave_Day; a missing key raises a JSONException that is logged, and
     * nothing is shown.
     */
    public void showLeaveCalendar(JSONArray response) {

        try {
            // Use a HashSet to store unique leave days
            Set<LeaveDetailsModel> uniqueLocalDateSet = new HashSet<>();

            if (response != null) {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject leaveObj = response.getJSONObject(i);
                    String startDateStr = leaveObj.getString("leave_From");
                    String endDateStr = leaveObj.getString("leave_To");
                    String leaveDay = leaveObj.getString("leave_Day");

                    // Timestamps like 2024-03-04T00:00:00 are cut to 2024-03-04, the form that
                    // LocalDate.parse expects.
                    String parsedStart = DateUtils.convertDateFormat(startDateStr, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    String parsedEnd = DateUtils.convertDateFormat(endDateStr, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");

                    LocalDate currentDate = LocalDate.parse(parsedStart);
                    LocalDate endDate = LocalDate.parse(parsedEnd);

                    // Both ends are included, so 2024-03-04 to 2024-03-06 yields three entries,
                    // each keeping the range's end date. A start after the end yields none.
                    while (!currentDate.isAfter(endDate)) {

                        LeaveDetailsModel leaveDetailsModel = new LeaveDetailsModel();
                        leaveDetailsModel.setStart(currentDate);
                        leaveDetailsModel.setEnd(endDate);
                        leaveDetailsModel.setLeave_Day(leaveDay);

                        // Days repeated by overlapping records are dropped only as far as
                        // LeaveDetailsModel's equals and hashCode treat them as equal.
                        uniqueLocalDateSet.add(leaveDetailsModel);

                        currentDate = currentDate.plusDays(1);
                    }
                }
            }

            // Convert the set back to a list and sort it
            ArrayList<LeaveDetailsModel> tempList = new ArrayList<>(uniqueLocalDateSet);
            Collections.sort(tempList, new Comparator<LeaveDetailsModel>() {
                @Override
                public int compare(LeaveDetailsModel obj1, LeaveDetailsModel obj2) {
                    return obj1.getStart().compareTo(obj2.getStart());
                }
            });

            if (tempList.size() > 0) {
                // Get start and end date from the sorted list
                String startDate = tempList.get(0).getStart().toString();
                // After sorting, the last entry is the latest leave day, and its end is that same
                // day. For example, ranges from the 1st to the 10th and from the 3rd to the 5th of
                // a month give an end of the 10th.
                String endDate = tempList.get(tempList.size() - 1).getEnd().toString();

                PagerFragment pagerFragmentLeave = new PagerFragment();
                Bundle args = new Bundle();
                args.putString("start_date", startDate);
                args.putString("end_date", endDate);
                args.putSerializable("localDateList", tempList); // Pass unique sorted list

                pagerFragmentLeave.setArguments(args);
                pagerFragmentLeave.show(getSupportFragmentManager(), "CalendarDialog");
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the current time in the device's default time zone, or null if the calendar cannot
     * be created.
     */
    public Calendar currentCalendar() {
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance(TimeZone.getDefault());
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }

        return calendar;
    }

    public void initCurrentMonthYear() {
        try {
            Calendar currentCalendar2 = currentCalendar();
            // get(2) is Calendar.MONTH, which is zero-based, and get(1) is Calendar.YEAR. A null
            // calendar throws here, and the fields keep their values.
            this.month = currentCalendar2.get(2);
            this.year = currentCalendar2.get(1);
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    /**
     * Hooks of the screens that extended BaseActivity (the same base under another name).
     */
    public void initComponents() {
    }

    /**
     * Empty by default; subclasses override it to report their screen.
     */
    public void setCurrentScreenForFirebaseAnalytics() {
    }

    public IntPairListener getCallback() {
        return callback;
    }

    /**
     * Returns the first non-null fragment for which isVisible() is true. Returns null when none is found
     * or on error.
     */
    public Fragment getVisibleFragment() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        return fragment;
                    }
                }
            }
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
        return null;
    }

    public void closeActivity() {
        // The backward transition is applied before finish so the closing animation matches going
        // back.
        ClassRoomAppController.applyBackwardTransition(this);
        finish();
    }

    public void setRefreshColors(SwipeRefreshLayout layout) {
        // The refresh spinner cycles through these three colours in order.
        layout.setColorSchemeColors(AppUtils.getColor(R.color.colorPresent), AppUtils.getColor(R.color.colorAbsent), AppUtils.getColor(R.color.colorExemption));
    }

    public void setCallback(IntPairListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the update fragment and passes whatever it reports to the listener saved by
     * checkInAppUpdate, if there is one. Errors are logged.
     */
    public void showUpdateDialog(final AppUpdateInfo appUpdateInfo) {
        try {
            new InAppUpdateFragment(appUpdateInfo, new BooleanListener() {
                @Override
                public void onToggle(boolean bool) {
                    if ((updateCallback) != null) {
                        updateCallback.onToggle(bool);
                    }
                }
            }).show(getSupportFragmentManager(), "In App Update Fragment");
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    /**
     * Reads a raw resource as text and expects a top-level object with an "arrayResponse" array.
     * It returns the element at objectArrayIndex, or the first element for a negative index. A
     * missing resource, invalid JSON or an index out of range is logged and gives null.
     */
    public JSONObject readJsonResource(int fileResId, int objectArrayIndex) {
        JSONObject finalObject = null;
        try {
            JSONArray staticResponse = null;

            BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(fileResId)));
            StringBuilder builder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }

            String jsonText = builder.toString();
            staticResponse = new JSONObject(jsonText).getJSONArray("arrayResponse");

            if (objectArrayIndex >= 0) {
                finalObject = staticResponse.getJSONObject(objectArrayIndex);
            } else {
                finalObject = staticResponse.getJSONObject(0);
            }
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
        return finalObject;
    }

    @SuppressLint("RestrictedAPI")
    public void animateStatusBarColor(int color) {

        try {
            final ActionBar actionBar = this.getSupportActionBar();

            int sdkInt = Build.VERSION.SDK_INT;
            // Blends the action bar background from the theme's primary colour to the given colour
            // over 450 ms, setting a new ColorDrawable on each frame.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), primaryColor, color);

            colorAnimation.setDuration(450L);
            colorAnimation.addUpdateListener(animator -> actionBar.setBackgroundDrawable(new ColorDrawable(((Integer) animator.getAnimatedValue()))));
            colorAnimation.start();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver listens only while the screen
        // is in the foreground.
        unregisterReceiver(dateErrorReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("InvalidDateTime");
        // On API 33 and up, the receiver is registered as not exported, so it gets only broadcasts
        // from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(dateErrorReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dateErrorReceiver, filter);
        }
    }

    @SuppressLint({"NewApi"})
    public void setAppBarElevation(View anchor) {
        int sdkInt = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        // An empty state set matches every state, so the view's elevation is animated to 0
        // whatever state it enters, which keeps it flat.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(anchor, "elevation", new float[]{0.0F}));
        anchor.setStateListAnimator(stateListAnimator);
    }

}
