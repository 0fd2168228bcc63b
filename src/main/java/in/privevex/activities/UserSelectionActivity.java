/*
 * Shows a screen where the user picks between two layouts, each wired to the same click listener
 * class with its own code, while client details load in the background. The loader dialog is shown
 * before that work starts and dismissed when it ends. The work reads client details from the local
 * database at most twice; when both campus images are present, it decodes them from Base64 and
 * hands the bitmaps to an updater on the UI thread.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.classroom.ViewIds;
import app.database.ClientDetailsDatabase;
import app.databinding.ClientItemBinding;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.UserSelectionBitmapUpdater;
import app.common.AppUtils2;

import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ClientDetailsModel;
import in.privevex.student.R;

import java.util.HashMap;

import unnamed.UserTypeClickListener;

public final class UserSelectionActivity extends BaseAppActivity {

  public ClientItemBinding binding;
  public Context mContext;
  public Dialog dialogLoader;
  public HashMap viewCache;
  public ClientDetailsModel clientDetailsModel = new ClientDetailsModel();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mContext must be set before initComponents, because the loader dialog is built from it.
    mContext = this;
    initComponents();
    setCurrentScreenForFirebaseAnalytics();
  }

  public void initComponents() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_user_selection);
    // The dialog has to exist before the task starts, since onPreExecute shows it.
    dialogLoader = AppUtils.getLoaderDialog(mContext);
    ((LinearLayout) getCachedView(ViewIds.layoutStudent)).setOnClickListener(new UserTypeClickListener(0, this));
    ((LinearLayout) getCachedView(ViewIds.layoutParent)).setOnClickListener(new UserTypeClickListener(1, this));
    // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks rather than queuing it
    // on the default serial executor.
    new LoadImagesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Holds no state of its own; it writes clientDetailsModel in the outer activity and returns 0 on
   * every path.
   */
  public final class LoadImagesTask extends AsyncTask<Void, Void, Integer> {
    public final UserSelectionActivity activity = UserSelectionActivity.this;

    @Override public void onPostExecute(Integer result) {
      super.onPostExecute(result);
      if (dialogLoader.isShowing()) dialogLoader.dismiss();
    }

    @Override public void onPreExecute() {
      super.onPreExecute();
      if (!dialogLoader.isShowing()) dialogLoader.show();
    }

    @Override public Integer doInBackground(Void... params) {
      clientDetailsModel = new ClientDetailsDatabase().getClientDetails();
      // Reload once if either campus image is missing, and skip the image update if still missing
      if (clientDetailsModel.getCampusBg() == null || clientDetailsModel.getCampusLogo() == null) {
        // The loader dialog stays up until this returns, because onPostExecute only
        // follows once doInBackground returns.
        clientDetailsModel = new ClientDetailsDatabase().getClientDetails();
        if (clientDetailsModel.getCampusBg() == null || clientDetailsModel.getCampusLogo() == null) {
          return 0;
        }
      }
      // Decoding runs on the background thread, and the bitmaps reach the views only through
      // runOnUiThread, because views may be touched only from the main thread.
      Bitmap campusBgBitmap = AppUtils2.decodeBase64Bitmap(clientDetailsModel.getCampusBg());
      Bitmap campusLogoBitmap = AppUtils2.decodeBase64Bitmap(clientDetailsModel.getCampusLogo());
      runOnUiThread(new UserSelectionBitmapUpdater(this, campusBgBitmap, campusLogoBitmap));
      return 0;
    }
  }

  public void setCurrentScreenForFirebaseAnalytics() {
    ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, UserSelectionActivity.class.getSimpleName(), null);
  }

  /**
   * Looks up each view id once and keeps it in a lazily created map. A null lookup result is
   * stored but fails the null check, so that id is searched again on every call.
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
}
