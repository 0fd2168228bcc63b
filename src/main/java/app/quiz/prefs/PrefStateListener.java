/*
 * Records in shared preferences that a tap-target prompt has reached state 3, 5 or 6. For those
 * states it reads the stored boolean for its key, stores true under that key with a synchronous
 * commit, and reads the value back, logging both readings. The preferences file is named by the
 * app_name string resource and is opened in private mode from the application held by AppHolder.
 * Each of the three steps catches and logs its own exceptions, so a failure in one does not stop
 * the next.
 */
package app.quiz.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import app.quiz.ids.StringResources;
import app.quiz.AppHolder;
import app.util.Logger;
import app.util.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class PrefStateListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    /**
     * The only preference key this listener reads and writes.
     */
    public final String prefKey;

    public PrefStateListener(String prefKey) {
        this.prefKey = prefKey;
    }

    @Override
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        // A null prompt throws through checkNotNullParameter, so the throw null after it is never
        // reached.
        if (prompt == null) {
            Intrinsics.checkNotNullParameter(prompt, "prompt");
            throw null;
        } else {
            Logger.INSTANCE.debug("State ------------" + state);
            // in states 3, 5 and 6 the key is stored as true in the app's preferences
            if (state == 3 || state == 5 || state == 6) {
                String key = this.prefKey;
                boolean valueBefore;
                try {
                    SharedPreferences sharedPreferences = null;
                    try {
                        Application application = Objects.requireNonNull(AppHolder.application);
                        sharedPreferences = application.getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.INSTANCE.error(ex.getMessage(), ex);
                    }
                    // If the preferences could not be opened, requireNonNull throws and the outer
                    // catch sets valueBefore to false, the same result as a missing key.
                    valueBefore = Objects.requireNonNull(sharedPreferences).getBoolean(key, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.INSTANCE.error(ex.getMessage(), ex);
                    valueBefore = false;
                }
                Logger.INSTANCE.info("value00==" + valueBefore);

                try {
                    SharedPreferences.Editor editor = null;
                    try {
                        SharedPreferences sharedPreferences = Objects.requireNonNull(AppHolder.application)
                                .getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                        if (sharedPreferences != null) {
                            editor = sharedPreferences.edit();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.INSTANCE.error(ex.getMessage(), ex);
                    }
                    // If no editor was obtained, this call throws, the outer catch logs it, and
                    // nothing is stored.
                    editor.putBoolean(key, true);
                    // commit writes before it returns, so the read-back below sees the stored
                    // value.
                    editor.commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.INSTANCE.error(ex.getMessage(), ex);
                }

                // Starts as false so that a failed read logs false.
                boolean valueAfter = false;
                try {
                    SharedPreferences sharedPreferences = null;
                    try {
                        Application application = Objects.requireNonNull(AppHolder.application);
                        sharedPreferences = application.getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.INSTANCE.error(ex.getMessage(), ex);
                    }
                    valueAfter = Objects.requireNonNull(sharedPreferences).getBoolean(key, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.INSTANCE.error(ex.getMessage(), ex);
                }
                Logger.INSTANCE.info("value==" + valueAfter);
            }
        }
    }
}
