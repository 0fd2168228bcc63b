/*
 * Wraps a screen layout that includes an app bar and has title, subtitle and message text views
 * plus a retry button. Its constructor passes the binding component, root and local field count to
 * ViewDataBinding, stores the included app bar and links it as a contained binding, then stores
 * the text views and the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLoadingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ToolbarScreenBinding appBarInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView messageView;
    public final Button retryButton;


    public ContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentLoadingProgressBar progressBar
            , ImageView servicesLogo
            , ConstraintLayout rootLayout
            , ToolbarScreenBinding appBarInclude
            , TextView title
            , TextView subtitle
            , TextView displayMessage
            , Button retry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarInclude = appBarInclude;
        // The included app bar gets its containing binding set to this binding. A null include is skipped.
        if (this.appBarInclude != null) {
            setContainedBinding(appBarInclude);
        }
        // displayMessage is exposed as messageView and retry as retryButton, while title and
        // subtitle keep their names with a View suffix.
        this.titleView = title;
        this.subtitleView = subtitle;
        this.messageView = displayMessage;
        this.retryButton = retry;
    }
}
