/*
 * prepare stores "black" under currentAppTheme only when that preference is empty, so a choice
 * already made is never overwritten.
 */
package app.core.utils

import android.app.Activity
import app.util.AppUtils

/**
 * Readies the screens that follow the splash: when no theme is chosen yet, the one the themed
 * screens fall back to (dark) is stored, so every screen and the settings show the same.
 */
object UiUtil {
    fun prepare(activity: Activity) {
        if (AppUtils.getPreference("currentAppTheme").isEmpty()) {
            AppUtils.savePreference("currentAppTheme", "black")
        }
    }
}
