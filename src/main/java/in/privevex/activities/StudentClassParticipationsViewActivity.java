/*
 * Hosts one of two class participation screens in the dashboard container, chosen by the
 * class_participation_source extra: 2 for a month view, 3 for a subject list. setupViews sets up
 * the toolbar with a drop-down title, resolves the user id and name, calls showFragment and hands
 * title clicks to StudentParticipationClickListener. Fragments report back through
 * onStringBoolean, which after one second shows the month title only for the month view and sets
 * the subtitle.
 */
package in.privevex.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.attendance.ClassParticipationFragment;
import app.attendance.SubjectParticipationFragment;
import app.filter.callbacks.StringBooleanListener;
import app.database.UserStore;
import app.databinding.AppBarBinding;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.StudentParticipationClickListener;

import androidx.databinding.DataBindingUtil;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class StudentClassParticipationsViewActivity extends BaseAppActivity implements StringBooleanListener {

    /**
     * Set in setupViews before the toolbar is configured; the delayed title update reads it later.
     */
    public AppBarBinding binding;

    public void setupViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.app_bar_dashboard);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down), null);
            // Runs before showFragment, so initCurrentMonthYear has been called before the month
            // view reads currentCalendar().
            setupToolbar();
            Intent intent = getIntent();
            // The default of 0 matches neither case in showFragment, so callers must pass 2 or 3
            // for a fragment to be built.
            int participationSource = intent.getIntExtra("class_participation_source", 0);
            // Without a UserId extra, the selected user's auth token is sent as the id and the
            // name is empty.
            showFragment(participationSource, intent.hasExtra("UserId") ? intent.getStringExtra("UserId")
                            : String.valueOf(new UserStore().getSelectedUser().getAuthToken())
                    , intent.hasExtra("UserId") ? intent.getStringExtra("UserName") : "",intent.getStringExtra("semester_id"));

            try {
                binding.titleView.setOnClickListener(new StudentParticipationClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(),e);
            }
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }


    }

    /**
     * Stores the semester id in dateText, then builds the fragment for the source with its
     * arguments and places it in the dashboard container. Failures are logged rather than thrown.
     */
    public final void showFragment(int participationSource, String userId, String studentName,String semesterId) {
        try {
            Fragment fragment = null;
            dateText=semesterId;
            switch (participationSource) {
                case 2:
                    Calendar calendar = currentCalendar();
                    // Calendar.MONTH is zero-based, so the fragment receives 0 for January.
                    this.month=  calendar.get(Calendar.MONTH);
                    this.year = calendar.get(Calendar.YEAR);
                    new ClassParticipationFragment();
                    fragment = new ClassParticipationFragment();
                    Bundle monthArguments = new Bundle();
                    monthArguments.putInt("year", year);
                    monthArguments.putInt("month", month);
                    monthArguments.putString("UserId", userId);
                    fragment.setArguments(monthArguments);
                    break;
                case 3:
                    fragment = new SubjectParticipationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("UserId", userId);
                    bundle.putString("semester_id", semesterId);
                    // A blank or missing name is left out of the arguments rather than passed
                    // empty.
                    if (studentName != null && !studentName.trim().isEmpty()) {
                        bundle.putString("UserName", studentName);
                    }
                    fragment.setArguments(bundle);
                    break;
            }
            replaceFragment(fragment, R.id.dashboardFragmentContainer);
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    /**
     * Configures up navigation with the built-in title hidden. On Lollipop and later it flattens
     * both the bar and the toolbar before the base class applies its elevation, then initializes
     * the current month and year.
     */
    public final void setupToolbar() {
       try {
           setSupportActionBar(binding.toolbar);
           androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
           actionBar.setHomeButtonEnabled(true);
           actionBar.setDisplayHomeAsUpEnabled(true);
           actionBar.setDisplayShowHomeEnabled(true);
           actionBar.setDisplayShowTitleEnabled(false);
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && binding.appBar != null) {
               binding.appBar.setElevation(0);
               binding.toolbar.setElevation(0);
               setAppBarElevation(binding.appBar);
           }
           initCurrentMonthYear();
       }
       catch (Exception e){
           ErrorLogger.log(e,e);
       }
    }

    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, StudentClassParticipationsViewActivity.class.getSimpleName(), null);
    }





    @Override
    public void onStringBoolean(String text, boolean isTitle) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getVisibleFragment() instanceof ClassParticipationFragment) {
                        binding.titleView.setVisibility(View.VISIBLE);
                        // Month abbreviation in the default locale plus a four-digit year.
                        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
                        binding.titleView.setText(format.format(currentCalendar().getTime()));
                    }
                    else {
                        binding.titleView.setVisibility(View.GONE);
                    }
                    binding.subtitleView.setText(text);
                }
            }, 1000);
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
