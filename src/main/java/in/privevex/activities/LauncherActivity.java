/*
 * Runs the app's startup screen: it opens the database, plays two slide-in animations and starts a
 * background task that picks which screen comes next. The task's onPreExecute stores the selected
 * user in the shared userModel field on the UI thread, before doInBackground reads that field.
 * doInBackground checks the stored client and technical details, posts a runnable that shows or
 * hides the campus branding, and returns a screen code. onPostExecute passes that code to
 * loadNextScreen, which waits and then starts the matching activity in a fresh task.
 */
package in.privevex.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.actions.LauncherHideCampusDetailsRunnable;
import app.ui.actions.LauncherShowCampusDetailsRunnable;
import app.database.ClientDetailsDatabase;
import app.database.TechnicalDetailStore;
import app.database.UserStore;
import app.databinding.ClientDetailsBinding;
import app.database2.DatabaseHandler;
import app.common.AppUtils2;
import app.core.utils.UiUtil;

import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ClientDetailsModel;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LauncherActivity extends AppCompatActivity {
   public Context mContext;
   public ClientDetailsBinding binding;
   public UserModel userModel;
   /**
    * Delay in milliseconds between choosing the next screen and launching it, so the branding and
    * animations stay visible for a moment.
    */
   public final int SPLASH_TIME_OUT = 1500;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.mContext = this;
      // Opens the writable database before the startup task's stores query it on a background
      // thread.
      if (this.mContext != null) {
         DatabaseHandler.Companion.getInstance(this.mContext).getWritableDb();
      }

      this.binding = (ClientDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_launcher);

      // Slide the avatar in from the left (2 = relative to parent)
      ImageView avatarView = this.binding.avatarView;
      // The from-X value of -1.0 is one full parent width to the left, so the avatar moves from
      // off-screen to its laid-out position.
      TranslateAnimation inFromLeft = new TranslateAnimation(2, -1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
      inFromLeft.setDuration(600L);
      inFromLeft.setInterpolator(new AccelerateInterpolator());
      avatarView.startAnimation(inFromLeft);

      // Slide the actions in from the right
      LinearLayout actionsLayout = this.binding.actionsLayout;
      // Mirrors the avatar animation from the right (+1.0 parent width) and runs 100 ms longer, so
      // the two views settle at slightly different times.
      TranslateAnimation inFromRight = new TranslateAnimation(2, 1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
      inFromRight.setDuration(700L);
      inFromRight.setInterpolator(new AccelerateInterpolator());
      actionsLayout.startAnimation(inFromRight);

      (new LauncherActivity.StartupTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
   }

   /**
    * Screen codes 1, 2 and 3 lead to campus setup, user selection and student selection or
    * dashboard; any other code starts nothing and leaves this activity open. The chosen screen
    * starts SPLASH_TIME_OUT ms after the call.
    */
   public final void loadNextScreen(final int clsType) {
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public final void run() {
            Intent intent = null;
            switch(clsType) {
            case 1:
               intent = new Intent(LauncherActivity.this, CampusConfigurationActivity.class);
               break;
            case 2:
               UiUtil.INSTANCE.prepare(LauncherActivity.this);
               if (Intrinsics.areEqual((Object)"student", (Object)"student")) {
                  intent = new Intent(LauncherActivity.this, UserSelectionActivity.class);
               } else {
                  intent = new Intent(LauncherActivity.this, LoginActivity.class);
               }
               break;
            case 3:
               UiUtil.INSTANCE.prepare(LauncherActivity.this);
               if (Intrinsics.areEqual((Object)"student", (Object)"student")) {
                  // With no selected user, the student list is opened for the saved parent number
                  // and campus; otherwise the dashboard is opened directly.
                  if (LauncherActivity.this.userModel == null) {
                     String campusID = AppUtils.getPreference("CAMPUS_ID");
                     intent = new Intent(LauncherActivity.this, SelectStudentActivity.class);
                     intent.putExtra(AppUtils.getString(R.string.contactNo), AppUtils.getPreference("PARENT_MOBILE_NUMBER"));
                     String campusIdKey = AppUtils.getString(R.string.campus_id);
                     // Integer.parseInt throws NumberFormatException if the saved CAMPUS_ID is not
                     // a decimal integer, which would stop the launch inside this runnable.
                     intent.putExtra(campusIdKey, Integer.parseInt(campusID));
                  } else {
                     intent = new Intent(LauncherActivity.this, DashBoardActivity.class);
                  }
               } else {
                  intent = new Intent(LauncherActivity.this, DashBoardActivity.class);
               }
               break;
            default:
               break;
            }

            if (intent != null) {
               // Clearing the task removes this launcher from the back stack, so pressing Back on
               // the next screen does not return here.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               LauncherActivity.this.startActivity(intent);
               LauncherActivity.this.finish();
               ClassRoomAppController.applyForwardTransition(LauncherActivity.this);
            }

         }
      }, this.SPLASH_TIME_OUT);
   }

   public final class StartupTask extends AsyncTask {
      public final LauncherActivity activity = LauncherActivity.this;

      @Override
      public void onPreExecute() {
         super.onPreExecute();
         LauncherActivity.this.userModel = (new UserStore()).getSelectedUser();
         if (LauncherActivity.this.userModel == null) {
            LauncherActivity.this.userModel = (new UserStore()).getSelectedUser();
         }

      }

      // Returns 1 when the campus is not configured, 2 when no user is signed in, 3 when a signed-in user has a token
      @Override
      public Object doInBackground(Object... params) {
         boolean hasClientDetails = (new ClientDetailsDatabase()).hasClientDetails();
         int nextScreen = 1;
         // Code 1 is kept only when neither client details nor technical details are stored; if
         // either one exists, the branding is shown and the user decides between 2 and 3.
         if (!hasClientDetails && !(new TechnicalDetailStore()).hasTechnicalDetails()) {
            LauncherActivity.this.runOnUiThread(new LauncherHideCampusDetailsRunnable(this));
         } else {
            ClientDetailsModel clientDetailsModel = (new ClientDetailsDatabase()).getClientDetails();
            // The decoded logo is wrapped in a reference holder so the runnable that runs later on
            // the UI thread receives it.
            Ref.ObjectRef splashLogoBitmap = new Ref.ObjectRef();
            splashLogoBitmap.element = AppUtils2.decodeBase64Bitmap(clientDetailsModel.getSplashLogo());
            LauncherActivity.this.runOnUiThread(new LauncherShowCampusDetailsRunnable(this, clientDetailsModel, splashLogoBitmap));
            UserModel user = LauncherActivity.this.userModel;
            if (user != null) {
               String authToken = user.getAuthToken();
               // A token made only of spaces, such as "  ", trims to length 0 and gives code 2, so
               // the user is sent to sign in again.
               if (authToken.trim().length() > 0) {
                  nextScreen = 3;
               } else {
                  nextScreen = 2;
               }
            } else {
               nextScreen = 2;
            }
         }

         return nextScreen;
      }

      @Override
      public void onPostExecute(Object result) {
         Integer nextScreen = (Integer)result;
         super.onPostExecute(nextScreen);
         // doInBackground only returns 1, 2 or 3, so this check passes whenever the task runs to
         // completion.
         if (nextScreen != null && nextScreen.intValue() > 0) {
            LauncherActivity.this.loadNextScreen(nextScreen.intValue());
         }

      }
   }
}
