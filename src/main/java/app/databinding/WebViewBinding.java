/*
 * Binding base for a web page screen: an included toolbar binding, a WebView, a title TextView and
 * a ProgressBar. The constructor stores all four, registering the toolbar include as contained in
 * this binding before it assigns the other views, and the class holds no rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarScreenBinding includedToolbar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ProgressBar progressBar;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarScreenBinding toolbar, WebView webView, TextView mainTitle,
            ProgressBar progressBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = toolbar;
        ViewDataBinding binding = this.includedToolbar;
        // A null toolbar include is skipped; otherwise its containing binding is set to this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.webView = webView;
        this.titleView = mainTitle;
        this.progressBar = progressBar;
    }

}
