/*
 * Hosts one of two attendance screens for a student in the dashboard container, chosen by the
 * attendance_source extra: 0 for a month view, 1 for a subject list. setupViews sets up the
 * toolbar with a drop-down title, picks the user id and name, calls showFragment and hands title
 * clicks to StudentAttendanceClickListener. Fragments report back through onStringBoolean, which
 * after a short delay shows the month title only for the month view and sets the subtitle text.
 */
package in.privevex.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.attendance.DateWiseAttendanceFragment;
import app.attendance.SubjectWiseAttendanceFragment;
import app.filter.callbacks.StringBooleanListener;
import app.database.UserStore;
import app.databinding.AppBarBinding;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.StudentAttendanceClickListener;

import androidx.databinding.DataBindingUtil;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class StudentAttendanceViewActivity extends BaseAppActivity implements StringBooleanListener {


    /**
     * Set in setupViews; the delayed title update reads it later.
     */
    public AppBarBinding binding;

    public void setupViews() {
        try {
            // The title gets a drop-down arrow drawable at its end, matching the click listener
            // attached below.
            binding = DataBindingUtil.setContentView(this, R.layout.app_bar_dashboard);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down), null);

            try {
                setSupportActionBar(binding.toolbar);
                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                // Runs before showFragment, which reads currentCalendar() for the month view.
                initCurrentMonthYear();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(),e);
            }
            Intent intent = getIntent();
            int attendanceSource = intent.getIntExtra("attendance_source", 0);
            // With a UserId extra, the id and the UserName extra are used. Without it, the
            // selected user's auth token is passed as the id and the name is empty. The source
            // defaults to 0, the month view.
            showFragment(attendanceSource,
                    intent.hasExtra("UserId") ? intent.getStringExtra("UserId") : String.valueOf(new UserStore().getSelectedUser().getAuthToken())
                    , intent.hasExtra("UserId") ? intent.getStringExtra("UserName") : "",intent.getStringExtra("semester_id"));
            binding.titleView.setOnClickListener(new StudentAttendanceClickListener(this));
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    /**
     * Stores the semester id in dateText, builds the fragment for the source with its arguments
     * and puts it in the dashboard container. Any source other than 0 or 1 leaves the fragment
     * null.
     */
    public final void showFragment(int attendanceSource, String userId, String studentName, String semesterId) {

        Fragment fragment = null;
        this.dateText= semesterId;
        switch (attendanceSource) {
            case 0:
                Calendar calendar = currentCalendar();
                // Calendar.MONTH is zero-based, so January is passed as 0.
                this.month=  calendar.get(Calendar.MONTH);
                this.year = calendar.get(Calendar.YEAR);
                fragment = new DateWiseAttendanceFragment();
                Bundle monthArguments = new Bundle();
                monthArguments.putInt("year", year);
                monthArguments.putInt("month", month);
                monthArguments.putString("UserId", userId);
                fragment.setArguments(monthArguments);
                break;
            case 1:
                fragment = new SubjectWiseAttendanceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("UserId", userId);
                bundle.putString("semester_id", semesterId);
                // A blank or missing name is left out of the arguments rather than passed empty.
                if (studentName != null && !studentName.trim().isEmpty()) {
                    bundle.putString("UserName", studentName);
                }
                fragment.setArguments(bundle);
                break;
        }
        replaceFragment(fragment, R.id.dashboardFragmentContainer);
    }

    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, StudentAttendanceViewActivity.class.getSimpleName(), null);
    }

    @Override
    public void onStringBoolean(String text, boolean isTitle) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && binding.appBar != null) {
                        binding.appBar.setElevation(0);
                        setAppBarElevation(binding.appBar);
                    }
                    if (getVisibleFragment() instanceof DateWiseAttendanceFragment) {
                        binding.titleView.setVisibility(View.VISIBLE);
                        // Month abbreviation in the default locale plus a four-digit year, taken
                        // from currentCalendar.
                        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
                        binding.titleView.setText(format.format(currentCalendar().getTime()));
                    }
                    else {
                        binding.titleView.setVisibility(View.GONE);
                    }
                    binding.subtitleView.setText(text);
                }
            }, 500);
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setupViews();
            trackScreen();
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem m) {
        try {
            // Up navigation acts as the back button; the base class result is returned for every
            // item.
            if (m.getItemId() == android.R.id.home) {
                super.onBackPressed();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(m);
    }

}
