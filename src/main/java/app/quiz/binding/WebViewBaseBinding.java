/*
 * Abstract binding base that keeps an image view, the root layout and a custom web view as final
 * fields; the web view arrives as the first view argument and is stored in webView, and the first
 * three arguments go to ViewDataBinding.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quaralix.student.quiz.view.CustomWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final CustomWebView webView;


    public WebViewBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final CustomWebView assessmentWebView, final ImageView imageView, final RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.webView = assessmentWebView;
    }

}
