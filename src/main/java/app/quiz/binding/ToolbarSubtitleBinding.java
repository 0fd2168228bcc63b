/*
 * Declares a binding for a toolbar layout with title and subtitle text views. It keeps only those
 * two views and the title and subtitle strings an implementation writes into them. The app bar and
 * toolbar passed in are dropped.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarSubtitleBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    public String title;
    public String subtitle;

    public ToolbarSubtitleBinding(Object obj, View view, int localFieldCount,AppBarLayout appBar, Toolbar toolbar, TextView subtitleTv, TextView titleTv) {
        super(obj, view, localFieldCount);
        subtitleView = subtitleTv;
        titleView = titleTv;
    }


}
