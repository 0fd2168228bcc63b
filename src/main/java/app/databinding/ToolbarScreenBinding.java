package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Toolbar screen binding.
 */
public abstract class ToolbarScreenBinding extends ViewDataBinding {

    /**
     * The Title.
     */
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The Appbar layout.
     */
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    /**
     * These Strings are separate from titleView and subtitleView. They stay null unless the
     * subclass's setTitle or setSubtitle assigns them.
     */
    public String title;
    public String subtitle;

    /**
     * Instantiates a new Toolbar screen binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     */
    public ToolbarScreenBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                AppBarLayout appBar,
                                Toolbar toolbar,
                                TextView title,
                                TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        // The TextView parameters named title and subtitle go into titleView and subtitleView, not
        // into the String fields of the same names.
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public abstract void setTitle(String title);

    /**
     * Sets subtitle.
     *
     * @param subtitle the subtitle
     */
    public abstract void setSubtitle(String subtitle);
}
