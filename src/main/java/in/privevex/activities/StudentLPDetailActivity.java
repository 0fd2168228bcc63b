/*
 * Shows one learning parameter in a tabbed pager, built entirely from extras on the launching
 * intent. onCreate calls loadDetails, which inflates the layout, sets up the toolbar, and fills a
 * TabAdapter. The adapter always gets a view page and, under some conditions, a submission page.
 * setupTabs then replaces the generated tab headers with custom label views, so it must run after
 * the pager and tab layout are linked. Going back returns RESULT_OK together with the list
 * position the activity was opened with.
 */
package in.privevex.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.attendance.LearningParameterFragment;
import app.attendance.StudentLpSubmissionFragment;
import app.common.AppUtils2;
import app.databinding.SimpleLabelBinding;
import app.databinding.ViewPagerTabsBinding;
import app.ui.actions.BaseAppActivity;



import app.util.ErrorLogger;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

public class StudentLPDetailActivity extends BaseAppActivity {

    public ViewPagerTabsBinding binding;
    /**
     * Static, so every instance of this activity shares the one value. It is overwritten from the
     * "fileSize" extra on each loadDetails call and defaults to 0 when the extra is absent.
     */
    public static long fileSize = 0;

    public void loadDetails() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_student_lp_detail);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.toolbarBinding.appBar.setElevation(0);
            }
            setAppBarElevation(binding.toolbarBinding.appBar);
            Intent intent = getIntent();
            String deadLineDate = intent.getStringExtra("deadLine_date");
            String deadLineTime = intent.getStringExtra("deadLine_time");
            int lpType = intent.getIntExtra("learningParametertype", 0);
            String subjectName = intent.getStringExtra("SubjectName");
            String lpTitle = intent.getStringExtra("lpTitle");
            String marks = intent.getStringExtra("Marks");
            String learningId = intent.getStringExtra("learningParameterId");
            String subjectId = intent.getStringExtra("subject_id");
            String groupId = intent.getStringExtra("GroupId");
            boolean isGroup = intent.getBooleanExtra("isgroup", false);
            boolean isSubmitted = intent.getBooleanExtra("isSubmissionStatus", false);
            boolean isDrafted = intent.getBooleanExtra("isDraft", false);
            boolean isOnlineSubmission = intent.getBooleanExtra("isonlinesubmission", false);
            String flagType = intent.getStringExtra("FlagStatus");
            int position = intent.getIntExtra("position", 0);
            fileSize = intent.getLongExtra("fileSize", 0);

            // The binding must already be set before this call, because setupToolbar reads
            // binding.toolbarBinding.
            setupToolbar(lpType);

            TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
            Fragment parameterFrg = LearningParameterFragment.newInstance(lpType, deadLineDate,
                    deadLineTime, subjectName, lpTitle, marks, learningId);
            String title = AppUtils.getString(R.string.view);
            adapter.frgList.add(parameterFrg);
            adapter.mTitleList.add(title);

            // A submission tab is added only when lpType is neither 3 nor 4, online submission is
            // enabled, and the flag is not the localized expire string. flagType comes straight
            // from the intent, so a missing "FlagStatus" extra throws here when the first two
            // conditions hold; the catch below then logs it and the pager is never set up.
            if (lpType != 3 && lpType != 4) {
                if (isOnlineSubmission && !flagType.equalsIgnoreCase(AppUtils.getString(R.string.expire))) {
                    Fragment submissionFrg = StudentLpSubmissionFragment.newInstance(learningId, lpType,
                            subjectId, deadLineDate, deadLineTime, groupId, isGroup, isSubmitted,
                            !flagType.toLowerCase().contains(AppUtils.getString(R.string.evaluation).toLowerCase()), position, flagType, fileSize);
                    String reSubmitted = AppUtils.getString(R.string.submit1);
                    adapter.frgList.add(submissionFrg);
                    adapter.mTitleList.add(reSubmitted);
                }
            }

            binding.pager.setAdapter(adapter);
            binding.tabs.setupWithViewPager(binding.pager);

            // The tab count passed here is 1 or 2, depending on whether the submission page was
            // added above.
            setupTabs(adapter.getCount(), isSubmitted, flagType, isDrafted);

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @SuppressLint("NewApi")
    public final void setupTabs(int count, boolean submitted, String flagType, boolean isDrafted) {
        try {
            SimpleLabelBinding tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_student_lp_tab, null, false);
            tabBinding.labelText.setText(AppUtils.getString(R.string.view));

            // Tabs exist only after setupWithViewPager has run, so this call depends on
            // loadDetails having linked the pager first.
            TabLayout.Tab tab = binding.tabs.getTabAt(0);
            tab.setCustomView(tabBinding.getRoot());
            if (count == 2) {
                SimpleLabelBinding submissionBinding = DataBindingUtil
                        .inflate(getLayoutInflater(), R.layout.custom_student_lp_tab, null, false);
                // Title selection for the second tab: if submitted, it is "submitted" when the
                // flag contains the evaluation string and "resubmit" otherwise. Failing that, a
                // draft gives "drafted". Otherwise it is "submit", unless the flag equals the
                // expire string, in which case the label stays empty.
                String title = "";
                if (submitted) {
                    if (flagType.toLowerCase().contains(AppUtils.getString(R.string.evaluation)
                            .toLowerCase())) {
                        title = AppUtils.getString(R.string.submitted);
                    } else {
                        title = AppUtils.getString(R.string.resubmit);
                    }
                } else if (isDrafted) {
                    title = AppUtils.getString(R.string.drafted);
                } else {
                    if (!flagType.equalsIgnoreCase(AppUtils.getString(R.string.expire))) {
                        title = AppUtils.getString(R.string.submit1);
                    }
                }
                submissionBinding.labelText.setText(title);
                tab = binding.tabs.getTabAt(1);
                tab.setCustomView(submissionBinding.getRoot());

            }


            // When the first label is narrower than the screen, its width is forced to the screen
            // width plus 30 px. For example, a 1080 px wide display gives a label width of 1110.
            // The container gravity is also set to fill horizontally.
            if (tabBinding.labelText.getWidth() < getResources().getDisplayMetrics().widthPixels) {
                ViewGroup.LayoutParams params = tabBinding.labelText.getLayoutParams();
                params.width = (getResources().getDisplayMetrics().widthPixels) + 30;
                tabBinding.container.setGravity(Gravity.FILL_HORIZONTAL);
                tabBinding.labelText.setLayoutParams(params);
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, StudentLPDetailActivity.class.getSimpleName(), null);
    }

    public final void setupToolbar(int type) {
        try {
            setSupportActionBar(binding.toolbarBinding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            String toolbarTitle = AppUtils2.getLpTypeTitle(type);
            binding.toolbarBinding.setTitle(toolbarTitle);

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            // Echoes back the position that the launching intent carried, or 0 if it had none, so
            // the result is paired with the list item that opened this screen.
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDetails();
        trackScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar up arrow is handled here. It takes the same path as the back key, so
        // the position result is set in both cases.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Holds pages and titles in two parallel lists that must be appended together, so that index i
     * of each list describes the same tab.
     */
    public class TabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public final List<Fragment> frgList = new ArrayList<>();
        public final List<String> mTitleList = new ArrayList<>();

        public TabAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            return frgList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return frgList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning -1, the value of PagerAdapter.POSITION_UNCHANGED, tells the pager that
            // every existing page keeps its position when the data set changes.
            return -1;
        }
    }
}
