/*
 * One object of static helpers that all read the application context stored by init; any call made
 * before init throws IllegalStateException. Preferences live in one private store named after the
 * package, read with defaults of empty text, false or 0. Loader dialogs record their spinner in
 * progressBar, so the last loader made is the one other code reaches. Each group has a single real
 * body, and every other name in it is a one-line alias that forwards to that body.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.snackbar.Snackbar

/**
 * The app's shared static helper (resources, preferences, network check, loader dialogs, error
 * logging, messages, permissions, animations). Each operation has one body; the other names
 * callers use are thin delegates to it.
 */
object AppUtils {

    private const val TAG = "AppUtils"
    private const val THEME_KEY = "currentAppTheme"

    /** Set once by the Application (init) before any other call. */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // applicationContext can be null for some contexts, in which case the given one is kept;
        // NetworkUtil gets the context only when it is an Application.
        appContext = context.applicationContext ?: context
        NetworkUtil.application = appContext as? Application
    }

    private fun context(): Context = appContext ?: throw IllegalStateException("AppUtils.init was not called")

    private fun prefs(): SharedPreferences =
        context().getSharedPreferences(context().packageName + "_preferences", Context.MODE_PRIVATE)

    // ---- resources -------------------------------------------------------------------------

    @JvmStatic
    fun getString(id: Int): String = context().getString(id)
    /**
     * getString(Int) reads a resource, while getString(String?) further down reads a preference;
     * the argument type decides which is called.
     */
    @JvmStatic fun string(id: Int) = getString(id)
    @JvmStatic fun localizeString(id: Int) = getString(id)
    @JvmStatic fun getStringResource(id: Int) = getString(id)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = context().resources.getStringArray(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context(), id)
    @JvmStatic fun getColorRes(id: Int) = getColor(id)
    @JvmStatic fun resolveColor(id: Int) = getColor(id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context(), id)

    @JvmStatic
    fun getDimension(id: Int): Float = context().resources.getDimension(id)
    @JvmStatic fun getDimen(id: Int) = getDimension(id)
    @JvmStatic fun getDimenPx(id: Int) = getDimension(id)

    /** The colour a theme attribute resolves to in the given context's theme. */
    @JvmStatic
    fun getThemeColor(context: Context?, attr: Int): Int {
        val value = TypedValue()
        (context ?: context()).theme.resolveAttribute(attr, value, true)
        // resolveAttribute follows references to the final value. An attribute the theme lacks
        // leaves data at 0, so the result is 0, which is transparent.
        return value.data
    }
    @JvmStatic fun getAttrColor(context: Context?, attr: Int) = getThemeColor(context, attr)
    @JvmStatic fun resolveAttributeColor(context: Context?, attr: Int) = getThemeColor(context, attr)

    @JvmStatic
    fun getTintedDrawable(context: Context?, color: Int, drawableId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context ?: context(), drawableId) ?: return null
        // mutate comes first so the tint stays on this drawable and not on others loaded from the
        // same resource; wrap lets tinting work on older API levels.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /** Lets the window draw the status bar background, in the given colour resource. */
    @JvmStatic
    fun setStatusBarColor(window: Window, colorId: Int) {
        // The status bar colour only takes effect with translucency off and the window drawing
        // system-bar backgrounds.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(colorId)
    }

    // ---- theme ------------------------------------------------------------------------------

    /** True when the stored app theme is the white one. */
    @JvmStatic
    fun isWhiteTheme(): Boolean = "white" == getPreference(THEME_KEY)

    // ---- network ----------------------------------------------------------------------------

    @JvmStatic
    fun isNetworkAvailable(): Boolean = NetworkUtil.isNetworkAvailable()
    /**
     * All of these forward to NetworkUtil, which init hands the Application.
     */
    @JvmStatic fun isOnline() = isNetworkAvailable()
    @JvmStatic fun isInternetAvailable() = isNetworkAvailable()
    @JvmStatic fun isConnected() = isNetworkAvailable()

    // ---- preferences ------------------------------------------------------------------------

    @JvmStatic
    fun getPreference(key: String?): String = prefs().getString(key, "") ?: ""
    /**
     * A missing key reads as empty text, so isWhiteTheme stays false until "white" is stored under
     * currentAppTheme.
     */
    @JvmStatic fun getString(key: String?) = getPreference(key)
    @JvmStatic fun getPref(key: String?) = getPreference(key)
    @JvmStatic fun getPrefString(key: String?) = getPreference(key)
    @JvmStatic fun getStringPref(key: String?) = getPreference(key)
    @JvmStatic fun getStringPreference(key: String?) = getPreference(key)

    @JvmStatic
    fun savePreference(key: String?, value: String?) = prefs().edit().putString(key, value).apply()
    /**
     * apply updates memory at once and writes to disk in the background, so a read right
     * afterwards already sees the value.
     */
    @JvmStatic fun saveString(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun setString(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun setPref(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun setPreference(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun setStringPref(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun saveStringPreference(key: String?, value: String?) = savePreference(key, value)
    @JvmStatic fun setStringPreference(key: String?, value: String?) = savePreference(key, value)

    @JvmStatic
    fun savePreference(key: String?, value: Boolean) = prefs().edit().putBoolean(key, value).apply()
    /**
     * The three savePreference overloads are told apart by value type (String, Boolean, Int).
     * Reading a key back with another type's getter throws ClassCastException.
     */
    @JvmStatic fun saveBoolean(key: String?, value: Boolean) = savePreference(key, value)
    @JvmStatic fun putBoolean(key: String?, value: Boolean) = savePreference(key, value)
    @JvmStatic fun setPreference(key: String?, value: Boolean) = savePreference(key, value)

    @JvmStatic
    fun savePreference(key: String?, value: Int) = prefs().edit().putInt(key, value).apply()
    @JvmStatic fun putPrefInt(key: String?, value: Int) = savePreference(key, value)
    @JvmStatic fun setIntPref(key: String?, value: Int) = savePreference(key, value)
    @JvmStatic fun setIntPreference(key: String?, value: Int) = savePreference(key, value)
    @JvmStatic fun saveIntegerPreference(key: String?, value: Int) = savePreference(key, value)

    @JvmStatic
    fun getBooleanPreference(key: String?): Boolean = prefs().getBoolean(key, false)
    /**
     * A key never saved reads as false here and as 0 from getIntPreference.
     */
    @JvmStatic fun getPrefBoolean(key: String?) = getBooleanPreference(key)
    @JvmStatic fun isFeatureEnabled(key: String?) = getBooleanPreference(key)

    @JvmStatic
    fun getIntPreference(key: String?): Int = prefs().getInt(key, 0)
    @JvmStatic fun getIntPref(key: String?) = getIntPreference(key)
    @JvmStatic fun getIntegerPreference(key: String?) = getIntPreference(key)

    @JvmStatic
    fun clearPreferences() = prefs().edit().clear().apply()
    /**
     * Removes every key in the store, the theme choice included.
     */
    @JvmStatic fun clearAll() = clearPreferences()

    // ---- logging ----------------------------------------------------------------------------

    @JvmStatic
    fun logError(message: String?, throwable: Throwable?) {
        // A null message is replaced by fixed text, and Log.e appends the throwable's stack trace.
        Log.e(TAG, message ?: "Null message", throwable)
    }
    @JvmStatic fun logException(message: String?, throwable: Throwable?) = logError(message, throwable)
    @JvmStatic fun log(message: String?, throwable: Throwable?) = logError(message, throwable)

    @JvmStatic
    fun logDebug(message: String?) {
        Log.d(TAG, message ?: "Null message")
    }
    @JvmStatic fun logMessage(message: String?) = logDebug(message)

    // ---- dialogs and messages ---------------------------------------------------------------

    /** The progress bar of the loader made last (download tasks set its progress). */
    @JvmField
    var progressBar: ProgressBar? = null

    /** A modal loader (spinner on a clear window); not shown yet, callers call show(). */
    @JvmStatic
    fun createProgressDialog(context: Context?): Dialog {
        // A null context falls back to the application context.
        val dialog = Dialog(context ?: context())
        // The bar is made from the dialog's context so it takes the dialog's theme. Each new
        // loader overwrites progressBar, so only the latest bar is reachable.
        val bar = ProgressBar(dialog.context)
        progressBar = bar
        dialog.setContentView(bar)
        // A transparent window background leaves only the spinner visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        dialog.setCancelable(false)
        return dialog
    }
    @JvmStatic fun createLoaderDialog(context: Context?) = createProgressDialog(context)
    @JvmStatic fun createLoadingDialog(context: Context?) = createProgressDialog(context)
    @JvmStatic fun getProgressDialog(context: Context?) = createProgressDialog(context)
    @JvmStatic fun getLoader(context: Context?) = createProgressDialog(context)
    @JvmStatic fun getLoaderDialog(context: Context?) = createProgressDialog(context)
    @JvmStatic fun createLoader(context: Context?) = createProgressDialog(context)
    @JvmStatic fun loadingDialog(context: Context?) = createProgressDialog(context)

    /** The loader with a message under the spinner. */
    @JvmStatic
    fun createLoadingDialog(context: Context?, message: String?): Dialog {
        // Built through createProgressDialog, so progressBar points at this loader too; the
        // message is set as the dialog title.
        val dialog = createProgressDialog(context)
        dialog.setTitle(message)
        return dialog
    }

    @JvmStatic
    fun showSnackbar(view: View?, message: String?, context: Context?) {
        // The context is not used. A null view shows nothing, and a null message shows empty text.
        if (view != null) Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
    }
    @JvmStatic fun showSnackBar(view: View?, message: String?, context: Context?) = showSnackbar(view, message, context)
    @JvmStatic fun showMessage(view: View?, message: String?, context: Context?) = showSnackbar(view, message, context)

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // A null context falls back to the application context.
        Toast.makeText(context ?: context(), message, Toast.LENGTH_SHORT).show()
    }
    @JvmStatic fun showMessage(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic
    fun showUploadError() = logDebug("upload refused: a bucket name was given")

    /** An OK/Cancel confirmation; OK runs the listener. */
    @JvmStatic
    fun showConfirmDialog(context: Context, message: String?, listener: DialogInterface.OnClickListener?) {
        // Cancel has no listener and only dismisses; a null OK listener likewise only dismisses.
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    // ---- permissions ------------------------------------------------------------------------

    /** True when granted; otherwise asks for it (the answer comes to onRequestPermissionsResult). */
    @JvmStatic
    fun checkPermission(context: Context?, permission: String, requestCode: Int): Boolean {
        // A null context returns false without asking for anything.
        val ctx = context ?: return false
        if (ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED) return true
        // Only an Activity can show the request, and its answer returns with requestCode. From any
        // other context the result is false and nothing is asked.
        if (ctx is Activity) ActivityCompat.requestPermissions(ctx, arrayOf(permission), requestCode)
        return false
    }
    @JvmStatic fun requestPermission(context: Context?, permission: String, requestCode: Int) =
        checkPermission(context, permission, requestCode)

    // ---- images ----------------------------------------------------------------------------

    /** Glide's request manager for the context. */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun getGlide(context: Context) = with(context)
    @JvmStatic fun imageLoader(context: Context) = with(context)
    @JvmStatic fun getRequestManager(context: Context) = with(context)
    @JvmStatic fun requestManager(context: Context) = with(context)

    // ---- animation and numbers --------------------------------------------------------------

    @JvmStatic
    fun rotateView(view: View?, degrees: Int, durationMs: Int) {
        // rotation sets an absolute angle, not an increment: calling twice with 90 leaves the view
        // at 90 degrees. A null view does nothing.
        view?.animate()?.rotation(degrees.toFloat())?.setDuration(durationMs.toLong())?.start()
    }
    @JvmStatic fun rotate(view: View?, degrees: Int, durationMs: Int) = rotateView(view, degrees, durationMs)
    @JvmStatic fun animateRotation(view: View?, degrees: Int, durationMs: Int) = rotateView(view, degrees, durationMs)

    /** A short horizontal shake for an invalid input. */
    @JvmStatic
    fun getErrorAnimation(): Animation {
        // CycleInterpolator(7) turns the 0 to 10 px move into seven sine swings within 500 ms,
        // ending where the view started.
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }
    @JvmStatic fun shakeAnimation() = getErrorAnimation()

    /**
     * Needs at least two entries with the first two positive, so [0, 5] and a one-entry array both
     * give false.
     */
    @JvmStatic
    fun isValidSize(size: IntArray?): Boolean = size != null && size.size > 1 && size[0] > 0 && size[1] > 0

    /** A number as text without a needless fraction: "30.0" becomes "30"; text that is no number stays. */
    @JvmStatic
    fun formatNumber(value: String?): String {
        // Text is trimmed before parsing: " 7 " gives "7", "abc" comes back unchanged and null
        // gives empty text.
        val number = value?.trim()?.toDoubleOrNull() ?: return value ?: ""
        // Zero, including -0.0, returns "0" directly. NaN would make BigDecimal throw, so it also
        // returns "0".
        if (number == 0.0 || number.isNaN()) return "0"
        // The value is rounded half-even to two places and then stripped of trailing zeros, so
        // "12.50" gives "12.5". "30.0" becomes 30.00, then 3E+1, which toPlainString prints as
        // "30".
        return java.math.BigDecimal(number).setScale(2, java.math.RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString()
    }
    @JvmStatic fun formatCount(value: String?) = formatNumber(value)
    @JvmStatic fun formatValue(value: String?) = formatNumber(value)
}
