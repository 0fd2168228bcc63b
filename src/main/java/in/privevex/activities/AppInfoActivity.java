package in.privevex.activities;

import app.util.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ContentLoadingBinding;
import app.ui.actions.BaseAppActivity;
import app.databinding.ToolbarScreenBinding;
import app.filter.callbacks.BooleanListener;
import in.privevex.student.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays App about information.
 */
@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0006\u001a\u00020\u0007H\u0014J\u0006\u0010\b\u001a\u00020\u0007J\u0012\u0010\t\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0007H\u0014J\b\u0010\u0011\u001a\u00020\u0007H\u0002J\u0010\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\rH\u0016R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lin/privevex/activities/AppInfoActivity;",
        "Lin/privevex/activities/BaseActivity;", "Lin/privevex/interfaces/OnAppUpdateSuccessFailCallBack;",
        "()V", "activityAppInfoBinding", "Lin/privevex/databinding/ContentLoadingBinding;", "initComponents", "",
        "listener", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item",
        "Landroid/view/MenuItem;", "setCurrentScreenForFirebaseAnalytics", "setupToolbar", "updateStatus", "boolean",
        "app_studentRelease"}, mv = {1, 1, 15})
public final class AppInfoActivity extends BaseAppActivity
        implements BooleanListener {
    public ContentLoadingBinding appInfoBinding;

    private final void setupToolbar() {
        ContentLoadingBinding binding = this.appInfoBinding;
        if (binding != null) {
            ToolbarScreenBinding toolbarBinding = binding.appBarInclude;
            Intrinsics.checkExpressionValueIsNotNull(toolbarBinding, "activityAppInfoBinding!!.toolbar");
            toolbarBinding.setTitle(AppUtils.getString(R.string.appInfo));
            binding = this.appInfoBinding;
            if (binding != null) {
                this.setSupportActionBar(binding.appBarInclude.toolbar);
                ActionBar actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowHomeEnabled(true);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    return;
                }

                Intrinsics.throwNpe();
                throw (RuntimeException) null;
            }

            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }

        Intrinsics.throwNpe();
        throw (RuntimeException) null;
    }

    public void initComponents() {
        this.appInfoBinding = (ContentLoadingBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_info);
        Drawable background = AppUtils.getTintedDrawable(this,
                AppUtils.getThemeColor(this, R.attr.textColorWhite), R.drawable.round_corner_border_color_chng);
        ContentLoadingBinding binding = this.appInfoBinding;
        if (binding != null) {
            binding.retryButton.setBackgroundDrawable(background);
            binding = this.appInfoBinding;
            if (binding != null) {
                binding.subtitleView.setText(AppUtils.getString(R.string.app_name));
                binding = this.appInfoBinding;
                if (binding != null) {
                    StringBuilder versionText = (new StringBuilder()).append(AppUtils.getString(R.string.version)).append(" ");
                    String versionName = "2.2.89";
                    binding.messageView.setText(versionText.append(versionName).toString());
                    binding = this.appInfoBinding;
                    if (binding != null) {
                        binding.subtitleView.setText(AppUtils.getString(R.string.app_name));
                        binding = this.appInfoBinding;
                        if (binding != null) {
                            binding.titleView.setText((CharSequence) (AppUtils.getString(R.string.app_name) + " " + AppUtils.getString(R.string.copyright)));
                            this.setupToolbar();
                            this.setupClickListener();
                            return;
                        }
                    }
                }
            }

            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }

        Intrinsics.throwNpe();
        throw (RuntimeException) null;
    }

    public final void setupClickListener() {
        ContentLoadingBinding binding = this.appInfoBinding;
        if (binding != null) {
            binding.retryButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppInfoActivity activity = AppInfoActivity.this;
                    activity.checkInAppUpdate((BooleanListener) activity);
                }
            }));
        } else {
            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initComponents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (item.getItemId() == android.R.id.home) {
                this.onBackPressed();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } else {
            Intrinsics.throwNpe();
            throw (RuntimeException) null;
        }
    }

    @Override
    public void onToggle(boolean ok) {
        if (ok)
            Toast.makeText(this, AppUtils.getString(R.string.already_installed), 0).show();

    }
}
