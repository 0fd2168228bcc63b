/*
 * Abstract parent for paged screens. It holds a progress bar, a status text, a content layout and
 * a ViewPager, each set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ViewPager viewPager;

    public ViewPagerBaseBinding(Object bindingComponent, View root, int fieldId,
                                ProgressBar progressBar,
                                TextView statusText,
                                RelativeLayout contentLayout,
                                ViewPager viewPager) {
        // fieldId goes to ViewDataBinding as the number of local observable fields. The views are
        // stored exactly as passed.
        super(bindingComponent, root, fieldId);
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
