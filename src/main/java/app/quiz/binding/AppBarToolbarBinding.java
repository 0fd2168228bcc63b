/*
 * Declares the binding for an app bar layout with a toolbar and title and subtitle text views. It
 * keeps the toolbar, both text views and the title and subtitle strings that an implementation
 * writes into them. The app bar passed to the constructor is not kept.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView titleView;
    public String title;
    public String subtitle;

    public AppBarToolbarBinding(Object obj, View view, int localFieldCount, AppBarLayout appBar, Toolbar toolbar, TextView subtitleTv, TextView titleTv) {
        super(obj, view, localFieldCount);
        this.toolbar = toolbar;
        subtitleView = subtitleTv;
        titleView = titleTv;
    }

    public abstract void setTitle(String title);

    /** The layout's flagListener variable (the quiz activity, as OnFragmentTitleChangeListener). */
    public Object flagListener;

    /**
     * Only stores the value; it raises no dirty bit and requests no rebind.
     */
    public void setFlagListener(Object flagListener) {
        this.flagListener = flagListener;
    }
}
