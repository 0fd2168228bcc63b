/*
 * Java callers reach the shared Loader and the four aliases statically, through @JvmField and
 * @JvmStatic.
 */
package app.network.loader

import android.app.Dialog

/**
 * The loader shown while a server call runs; the failure and offline paths hide it. hide,
 * dismiss, dismissLoader and hideLoader are one operation.
 */
object LoaderHelper {

    /** Holds the loader dialog, if one is shown. */
    class Loader {
        @JvmField
        var dialog: Dialog? = null

        fun dismiss() {
            // Reads the field once and dismisses only a dialog that is showing. It clears the
            // reference either way, so repeated calls do nothing.
            val shown = dialog
            if (shown != null && shown.isShowing) shown.dismiss()
            dialog = null
        }
    }

    @JvmField
    val loader = Loader()

    @JvmStatic fun hide() = loader.dismiss()
    @JvmStatic fun dismiss() = hide()
    @JvmStatic fun dismissLoader() = hide()
    @JvmStatic fun hideLoader() = hide()
}
