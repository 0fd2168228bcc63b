package in.privevex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.ui.actions.BaseAppActivity;
import app.attendance.InternshipFragment;
import app.databinding.FrameContainerBinding;
import app.databinding.ToolbarScreenBinding;
import app.util.ErrorLogger;
import app.filter.callbacks.StringBooleanListener;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.models.InternPojo;
import in.privevex.student.R;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0006\u0010\f\u001a\u00020\rJ\b\u0010\u000e\u001a\u00020\rH\u0014J\b\u0010\u000f\u001a\u00020\rH\u0002J\b\u0010\u0010\u001a\u00020\rH\u0016J\u0010\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J\u0012\u0010\u0014\u001a\u00020\r2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0014J\u001a\u0010\u0017\u001a\u00020\r2\b\u0010\u0018\u001a\u0004\u0018\u00010\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016J\b\u0010\u001f\u001a\u00020\rH\u0014J\u0006\u0010 \u001a\u00020\rR\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006!"},
   d2 = {"Lin/privevex/activities/FacultyInternDetailsActivity;", "Lin/privevex/activities/BaseActivity;", "Lin/privevex/interfaces/OnFragmentTitleChangeListener;", "()V", "dialogLoader", "Landroid/app/Dialog;", "facultyInternDetailsBinding", "Lin/privevex/databinding/ActivityFacultyInternDetaillsBinding;", "mContext", "Landroid/content/Context;", "studentPojo", "Lin/privevex/models/InternPojo;", "dismissLoader", "", "initComponents", "initToolbar", "onBackPressed", "onBottomSheetExpanded", "visibility", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onFragmentTitle", "strTitle", "", "showSubTitle", "", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "setCurrentScreenForFirebaseAnalytics", "showLoader", "app_studentRelease"}
)
public final class FacultyInternDetailsActivity extends BaseAppActivity implements StringBooleanListener {
   private InternPojo studentPojo;
   private FrameContainerBinding facultyInternDetailsBinding;

   public void initToolbar() {
      this.facultyInternDetailsBinding = (FrameContainerBinding)DataBindingUtil.setContentView(this, R.layout.activity_faculty_intern_detaills);

      try {
         ToolbarScreenBinding appBarLayout = this.facultyInternDetailsBinding.toolbarBinding;
         String title = AppUtils.getString(R.string.internship);
         appBarLayout.setTitle(title);
         this.setSupportActionBar(this.facultyInternDetailsBinding.toolbarBinding.toolbar);
         ActionBar actionBar = this.getSupportActionBar();
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
      } catch (Exception e) {
         ErrorLogger.log(e, e);
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   public void setCurrentScreenForFirebaseAnalytics() {
      ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, FacultyInternDetailsActivity.class.getSimpleName(), null);
   }

   @Override
   public void onStringBoolean(String strTitle, boolean showSubTitle) {
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.closeActivity();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initToolbar();
      Intent intent = this.getIntent();
      if (intent.getExtras() != null) {
         this.studentPojo = (InternPojo)this.getIntent().getParcelableExtra("internData");
         if (savedInstanceState == null && this.studentPojo != null) {
            this.replaceFragment(InternshipFragment.FACTORY.newInstance(this.studentPojo), R.id.frameLayoutContainer);
         }
      }

      this.setCurrentScreenForFirebaseAnalytics();
   }
}
