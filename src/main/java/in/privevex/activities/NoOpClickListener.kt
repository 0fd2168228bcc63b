/*
 * Click listener that ignores every click, for views that need a listener.
 */
package `in`.privevex.activities

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View) { }
}
