/*
 * A Runnable that renders an HTML string in the bound WebView with software rendering and an empty
 * base URL. It turns on pinch zoom but hides the on-screen zoom buttons, and a null string is
 * passed through as is.
 */
package app.quiz.observers2

import android.view.View
import app.quiz.binding.WebViewBaseBinding

/**
 * Loads the question's HTML into the details sheet's WebView.
 */
class QuestionHtmlLoader(private val questionTitle: String?, private val binding: WebViewBaseBinding) :
    Runnable {
    override fun run() {
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.loadDataWithBaseURL("", questionTitle, "text/html", "utf-8", "")
        binding.webView.getSettings().setBuiltInZoomControls(true)
        binding.webView.getSettings().setDisplayZoomControls(false)
    }

}
