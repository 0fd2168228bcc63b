/*
 * Receives weekly internship feedback entries as a parcelable list extra and builds one pager
 * fragment per entry, each titled with its week number. Every fragment also gets the same range
 * label, running from the first entry's week to the last entry's week. The pager is then attached
 * to a custom tab layout, which switches to fixed tabs when there are fewer than three entries. A
 * close listener goes on the header image, and onDestroy requests a slide transition.
 */
package in.privevex.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.classroom.ViewIds;
import app.adapters.TabPagerAdapter;
import app.databinding.TabPagerBinding;
import app.attendance.InternshipWeeklyPagerFragment;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.WeeklyFeedbackCloseClickListener;
import app.common.DateUtils;

import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;

import in.privevex.ClassRoomAppController;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity for internship weekly feedback.
 * It shows one tab per week in a view pager.
 */

public final class WeeklyIntershipFeedbackActivity extends BaseAppActivity {

  public TabPagerBinding weeklyInternshipFeedbackBinding;
  public ArrayList<InternshipWeeklyFeedbackPojo> listWeeklyFeedback = new ArrayList<>();
  public TabPagerAdapter fragmentPagerAdapter;
  public String projectStartDate = "";
  public String projectEndDate = "";
  public Context mContext;
  public HashMap viewCache;

  /**
   * Reads the weekly feedback list from the intent extras and sets up the screen.
   *
   * @param savedInstanceState saved instance state
   */

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      // If the extra is absent, this returns null, which is why every later use of the list checks
      // for null.
      listWeeklyFeedback = bundle.getParcelableArrayList("weeklyInternshipFeedback");
    }
    initComponents();
    setCurrentScreenForFirebaseAnalytics();
  }

  public void initComponents() {
    weeklyInternshipFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.bottom_sheet_weekly_internship_feedback);

    // Dates are converted from the server's date-time pattern to month-day-year only when they are
    // not blank.
    if (!TextUtils.isEmpty(projectStartDate.trim())) {
      String reportedDateServer = DateUtils.getDisplayDate(projectStartDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
      projectStartDate = reportedDateServer;
    }
    if (!TextUtils.isEmpty(projectEndDate.trim())) {
      String reportedDateServer = DateUtils.getDisplayDate(projectEndDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
      projectEndDate = reportedDateServer;
    }

    fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext);
    // Entries for weeks 3, 4 and 5 give the week string, 3, the to string and the week string, and
    // the last week number 5 is appended below.
    String weekUnit = AppUtils.getStringResource(R.string.week) + " " +
        (listWeeklyFeedback != null && !listWeeklyFeedback.isEmpty() && listWeeklyFeedback.get(0) != null ? listWeeklyFeedback.get(0).getWeekNumber() : null) + " " + AppUtils.getStringResource(R.string.to) + " " + AppUtils.getStringResource(R.string.week);
    // Week number of the last entry in the list
    int lastWeekNumber = 0;
    // The loop keeps overwriting the value, so it ends as the final entry's week, or stays 0 for a
    // null or empty list.
    if (listWeeklyFeedback != null) {
      for (InternshipWeeklyFeedbackPojo model : listWeeklyFeedback) {
        lastWeekNumber = model.getWeekNumber();
      }
    }
    String weekValue = weekUnit + " " + lastWeekNumber;

    if (listWeeklyFeedback != null) {
      for (InternshipWeeklyFeedbackPojo model : listWeeklyFeedback) {
        InternshipWeeklyPagerFragment fragment = InternshipWeeklyPagerFragment.Companion.newInstance(model, weekValue);
        String title = AppUtils.getStringResource(R.string.week) + " " + model.getWeekNumber();
        // Fragments and titles are appended in the same order, so tab i is labelled for pager page
        // i.
        fragmentPagerAdapter.fragments.add(fragment);
        fragmentPagerAdapter.titles.add(title);
      }
    }

    // Fewer than three entries uses fixed tabs, with the divider factor set to the entry count and
    // floored at 1. For example, 2 entries give 2 and 0 entries give 1.
    if ((listWeeklyFeedback != null ? listWeeklyFeedback.size() : 0) < 3) {
      ((CustomTabLayout) getCachedView(ViewIds.tabWeekLayout)).setDividerFactor(listWeeklyFeedback != null ? Math.max(1, listWeeklyFeedback.size()) : 1);
      ((CustomTabLayout) getCachedView(ViewIds.tabWeekLayout)).setTabMode(TabLayout.MODE_FIXED);
    }
    // The adapter is set before setupWithViewPager, so the tab layout has the adapter's pages to
    // build its tabs from.
    weeklyInternshipFeedbackBinding.pager.setAdapter(fragmentPagerAdapter);
    ((CustomTabLayout) getCachedView(ViewIds.tabWeekLayout)).setupWithViewPager(weeklyInternshipFeedbackBinding.pager);
    weeklyInternshipFeedbackBinding.pager.setCurrentItem(0);

    weeklyInternshipFeedbackBinding.image.setOnClickListener(new WeeklyFeedbackCloseClickListener(this));
  }

  public void setCurrentScreenForFirebaseAnalytics() {
    ClassRoomAppController.getFirebaseAnalytics()
        .setCurrentScreen(this, WeeklyIntershipFeedbackActivity.class.getSimpleName(), null);
  }

  /**
   * Caches each view by id in a lazily created map. Null results are stored but looked up again on
   * the next call.
   */
  public View getCachedView(int id) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    if(view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
  }
}
