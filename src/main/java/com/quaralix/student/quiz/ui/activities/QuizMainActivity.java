/*
 * Starts the quiz module. It copies the caller's identifiers and URLs from the launch intent into
 * a user record for the view model, sets the client base URL, sets up the toolbar and attaches a
 * navigation host for the quiz screens. Fragments report titles through onFragmentTitle, which
 * writes them into the toolbar's title view. Three builders make tap-target tutorial prompts with
 * a shared look, using the remote config value key_tutorial_got_it as secondary text, and add each
 * prompt to a caller-supplied sequence before showing it. newIntent writes the extras that
 * initiate reads, so their keys and types must match.
 */
package com.quaralix.student.quiz.ui.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quaralix.student.quiz.models.QuizUserEntity;

import java.util.Objects;

import app.application.BaseMultiDexApplication;
import app.core.structure.base.BaseActivity;
import app.util.Logger;
import app.util.ProgressLoader;
import app.util.ResourceHelper;
import app.core.structure.util.ViewModelBinder;
import app.util.WindowUtils;
import app.quiz.ids.ColorResources;
import app.core.student.quiz.DimenIds;
import app.quiz.ids.FontIds;
import app.quiz.ids.LayoutIds;
import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import androidx.navigation.fragment.NavHostFragment;
import com.quaralix.student.quiz.R;
import app.quiz.AppHolder;
import app.quiz.binding.AppBarToolbarBinding;
import quiz.di.QuizConstantsKt;
import quiz.di.QuizModuleDependencies;
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener;
import app.quiz.prefs.PrefStateListener;
import quiz.viewmodel.QuizMainViewModel;
import uk.co.samuelwall.materialtaptargetprompt.DialogResourceFinder;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import androidx.core.content.res.ResourcesCompat;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptFocal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.appcompat.app.ActionBar;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Main activity of the quiz module.
 */
public final class QuizMainActivity extends BaseActivity<AppBarToolbarBinding, QuizMainViewModel> implements OnFragmentTitleChangeListener {

    /**
     * Hands the quiz module's dependency list to the base activity; the receiver created here is
     * not stored or registered in this class.
     */
    public QuizMainActivity() {
        super(QuizModuleDependencies.modules);
        new QuizMainReceiver();
    }

    @Override
    public void initiate() {
        // The binding gets this activity as its flag listener.
        getBinding().setFlagListener(this);
        // Neither helper is kept in a field, so all their work happens in their constructors, with
        // this activity and its view model.
        new ProgressLoader<>(this, getViewModel());
        new ViewModelBinder<>(this, getViewModel());
        WindowUtils.Companion windowUtils = WindowUtils.Companion;
        Window window = getWindow();
        windowUtils.setStatusBarColor(window, ColorResources.middleTurquoise);
        Intent intent = getIntent();
        // With no launch intent, neither the client base nor a user record is set, and the toolbar
        // and navigation host are still set up below.
        if (intent != null) {
            String url = intent.getStringExtra("access_url");
            // A missing access_url becomes an empty string, so the client base and the user's
            // module access URL always get the same non-null value.
            if (url == null) {
                url = "";
            }

            QuizConstantsKt.setClientBase(url);
            QuizMainViewModel viewModel = getViewModel();
            QuizUserEntity user = new QuizUserEntity();
            // getIntExtra returns 0 when the extra is absent or was stored as another type, so the
            // ids need the int extras that newIntent writes.
            user.setUserId(intent.getIntExtra("user_id", 0));
            user.setUserRefId(intent.getIntExtra("user_ref_id", 0));
            // These string extras stay null when absent; they are passed on unchanged.
            user.setCampusId(intent.getStringExtra("campus_id"));
            user.setDeviceId(intent.getStringExtra("device_id"));
            user.setMainUrl(intent.getStringExtra("main_url"));
            user.setModuleAccessUrl(url);
            viewModel.insertUserData(user);
        }

        AppBarToolbarBinding binding = getBinding();
        // The toolbar must be installed before getSupportActionBar is called below, or that call
        // returns no bar to configure.
        setSupportActionBar(binding.toolbar);
        binding.setTitle(ResourceHelper.getString(StringResources.quiz));
        ActionBar supportActionModeHelper = getSupportActionBar();
        supportActionModeHelper.setHomeButtonEnabled(true);
        supportActionModeHelper.setDisplayHomeAsUpEnabled(true);
        supportActionModeHelper.setDisplayShowHomeEnabled(true);
        // The bar's own title is hidden because the title is drawn by the binding, set from the
        // quiz string above and later from onFragmentTitle.
        supportActionModeHelper.setDisplayShowTitleEnabled(false);
        // The quiz screens (the navigation graph, res/xml) live in the layout's container.
        if (getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_container) == null) {
            // The fragment manager restores fragments after recreation, so the host is created
            // only when the container is empty; otherwise a second host would stack on the first.
            NavHostFragment host = NavHostFragment.create(R.xml.navigation_graph);
            // Making the host the primary navigation fragment sends back presses to the graph, and
            // commitNow attaches it at once rather than later.
            getSupportFragmentManager().beginTransaction().replace(ViewIds.nav_host_fragment_container, host).setPrimaryNavigationFragment(host).commitNow();
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_quiz_main;
    }

    @Override
    public void onFragmentTitle(String title, boolean showSubTitle) {
        try {
            // View.setElevation exists only from API 21, so older devices keep the toolbar's
            // elevation.
            if (Build.VERSION.SDK_INT >= 21) {
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setElevation(0.0F);
            }

            getBinding().titleView.setText(title);
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the title view may keep its old text.
            e.printStackTrace();
            Logger.instance.error(e.getMessage(), e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Targets a live View; the back button can dismiss this prompt, and PrefStateListener gets the
     * key that names this tutorial. Each call shows the sequence again after adding.
     */
    public final void showTutorialByView(MaterialTapTargetSequence homeSequence, View target, String text, String key, PromptFocal focus) {
        PromptOptions tutorialSequence = new MaterialTapTargetPrompt.Builder(this);
        tutorialSequence.setTarget(target);
        tutorialSequence.setBackButtonDismissEnabled(true);
        tutorialSequence.setPrimaryText(text);
        // The secondary text comes from the remote config value stored under key_tutorial_got_it.
        FirebaseRemoteConfig preferenceStore = BaseMultiDexApplication.companion.getKodein();
        tutorialSequence.setSecondaryText(preferenceStore.getString("key_tutorial_got_it"));
        // Text sizes are resolved from dimension resources: 20sp for the primary and 22sp for the
        // secondary text.
        tutorialSequence.setPrimaryTextSize(ResourceHelper.getDimension(DimenIds.sp_20));
        tutorialSequence.setSecondaryTextSize(ResourceHelper.getDimension(DimenIds.sp_22));
        tutorialSequence.setPrimaryTextTypeface(ResourcesCompat.getFont(this, FontIds.roboto_regular));
        tutorialSequence.setSecondaryTextTypeface(ResourcesCompat.getFont(this, FontIds.roboto_medium));
        tutorialSequence.setPrimaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
        tutorialSequence.setSecondaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
        tutorialSequence.setBackgroundColour(ResourceHelper.getColor(ColorResources.colorTutorial));
        tutorialSequence.setPromptFocal(focus);
        tutorialSequence.setAnimationInterpolator(new FastOutSlowInInterpolator());
        tutorialSequence.setMaxTextWidth(DimenIds.dp_350);
        // Unlike the other two builders, this one hands state handling to PrefStateListener
        // instead of an inline listener.
        tutorialSequence.setPromptStateChangeListener(new PrefStateListener(key));
        homeSequence.addPrompt(tutorialSequence);
        homeSequence.show();
    }

    /**
     * Targets a view by id, which the prompt looks up in this activity, and draws the icon
     * resource, loaded through the prompt's resource finder, in white with the default tint list
     * cleared.
     */
    public final void showTutorialByViewId(MaterialTapTargetSequence homeSequence, int target, int icon, String text, String key, PromptFocal focus) {
        PromptOptions tutorialSequence = new MaterialTapTargetPrompt.Builder(this);
        tutorialSequence.setTarget(target);
        tutorialSequence.setIconDrawable(tutorialSequence.getResourceFinder().getDrawable(icon));
        tutorialSequence.setPrimaryText(text);
        FirebaseRemoteConfig preferenceStore = BaseMultiDexApplication.companion.getKodein();
        tutorialSequence.setSecondaryText(preferenceStore.getString("key_tutorial_got_it"));
        tutorialSequence.setPrimaryTextSize(ResourceHelper.getDimension(DimenIds.sp_20));
        tutorialSequence.setSecondaryTextSize(ResourceHelper.getDimension(DimenIds.sp_22));
        tutorialSequence.setPrimaryTextTypeface(ResourcesCompat.getFont(this, FontIds.roboto_regular));
        tutorialSequence.setSecondaryTextTypeface(ResourcesCompat.getFont(this, FontIds.roboto_medium));
        tutorialSequence.setPrimaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
        tutorialSequence.setSecondaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
        tutorialSequence.setBackgroundColour(ResourceHelper.getColor(ColorResources.colorTutorial));
        tutorialSequence.setIconDrawableColourFilter(ResourceHelper.getColor(ColorResources.colorWhite));
        tutorialSequence.setIconDrawableTintList(null);
        tutorialSequence.setPromptFocal(focus);
        tutorialSequence.setAnimationInterpolator(new FastOutSlowInInterpolator());
        tutorialSequence.setMaxTextWidth(DimenIds.dp_350);
        tutorialSequence.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                Logger.instance.debug("State ------------".concat(String.valueOf(state)));
                // Store the tutorial key as shown once the prompt reaches one of these states
                if (state == 3 || state == 5 || state == 6) {
                    SharedPreferences.Editor editor;
                    try {
                        // requireNonNull throws if no application is held, and the catch then
                        // leaves the editor null.
                        Application application = (Application) Objects.requireNonNull(AppHolder.application);
                        // Mode 0 is MODE_PRIVATE; the preferences file is named after the app_name
                        // string.
                        SharedPreferences preferences = application.getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                        editor = preferences != null ? preferences.edit() : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.instance.error(e.getMessage(), e);
                        editor = null;
                    }

                    try {
                        // A null editor makes putBoolean throw here; it is caught and logged, so
                        // the flag is not saved. commit writes synchronously.
                        editor.putBoolean(key, true);
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.instance.error(e.getMessage(), e);
                    }
                }
            }
        });
        homeSequence.addPrompt(tutorialSequence);
        homeSequence.show();
    }

    /**
     * The prompt is built only when the dialog is shown, because its target lives in the dialog's
     * views; setting this listener replaces any earlier show listener on the dialog.
     */
    public final void showTutorialOnBottomsheetByViewId(Dialog dialog, MaterialTapTargetSequence homeSequence, int viewId, String text, String key, PromptFocal focus) {
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                MaterialTapTargetSequence sequence = homeSequence;
                // DialogResourceFinder makes the view id and resources resolve inside the dialog
                // rather than the activity.
                PromptOptions tutorialSequence = new MaterialTapTargetPrompt.Builder(new DialogResourceFinder(dialog), 0);
                tutorialSequence.setTarget(viewId);
                tutorialSequence.setPrimaryText(text);
                FirebaseRemoteConfig preferenceStore = BaseMultiDexApplication.companion.getKodein();
                tutorialSequence.setSecondaryText(preferenceStore.getString("key_tutorial_got_it"));
                tutorialSequence.setPrimaryTextSize(ResourceHelper.getDimension(DimenIds.sp_20));
                tutorialSequence.setSecondaryTextSize(ResourceHelper.getDimension(DimenIds.sp_22));
                // The dialog does not supply fonts, so they are loaded with the activity as
                // context.
                tutorialSequence.setPrimaryTextTypeface(ResourcesCompat.getFont(QuizMainActivity.this, FontIds.roboto_regular));
                tutorialSequence.setSecondaryTextTypeface(ResourcesCompat.getFont(QuizMainActivity.this, FontIds.roboto_medium));
                tutorialSequence.setPrimaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
                tutorialSequence.setSecondaryTextColour(ResourceHelper.getColor(ColorResources.colorWhite));
                tutorialSequence.setBackgroundColour(ResourceHelper.getColor(ColorResources.colorTutorial));
                tutorialSequence.setIconDrawableColourFilter(ResourceHelper.getColor(ColorResources.colorWhite));
                tutorialSequence.setIconDrawableTintList(null);
                tutorialSequence.setPromptFocal(focus);
                tutorialSequence.setAnimationInterpolator(new FastOutSlowInInterpolator());
                tutorialSequence.setMaxTextWidth(DimenIds.dp_350);
                tutorialSequence.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                        Logger.instance.debug("State ------------".concat(String.valueOf(state)));
                        // Store the tutorial key as shown once the prompt reaches one of these states
                        if (state == 3 || state == 5 || state == 6) {
                            SharedPreferences.Editor editor;
                            try {
                                // Same store-and-commit steps as the view-id builder: a missing
                                // application or editor is logged and the flag is skipped.
                                Application application = (Application) Objects.requireNonNull(AppHolder.application);
                                SharedPreferences preferences = application.getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                                editor = preferences != null ? preferences.edit() : null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger.instance.error(e.getMessage(), e);
                                editor = null;
                            }

                            try {
                                editor.putBoolean(key, true);
                                editor.commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger.instance.error(e.getMessage(), e);
                            }
                        }
                    }
                });
                // sequence and homeSequence are the same object, so this adds to and shows the
                // caller's sequence.
                sequence.addPrompt(tutorialSequence);
                homeSequence.show();
            }
        });
    }

    @Override
    public Class<QuizMainViewModel> getViewModelClass() {
        return QuizMainViewModel.class;
    }

        /**
         * parseInt throws NumberFormatException for a null or non-numeric userId or userRefId; for
         * example "42" is stored as the int 42, which initiate reads back with getIntExtra.
         */
        public static Intent newIntent(Context mContext, String userId, String userRefId, String campusId, String deviceId, String mainURL, String accessURL) {
            Intent intent = new Intent(mContext, QuizMainActivity.class);
            intent.putExtra("user_id", Integer.parseInt(userId));
            intent.putExtra("user_ref_id", Integer.parseInt(userRefId));
            intent.putExtra("campus_id", campusId);
            intent.putExtra("device_id", deviceId);
            intent.putExtra("main_url", mainURL);
            // Stored under access_url, which initiate uses for both the client base and the module
            // access URL.
            intent.putExtra("access_url", accessURL);
            return intent;
        }

}
