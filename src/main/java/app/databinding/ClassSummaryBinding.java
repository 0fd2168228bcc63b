/*
 * Abstract holder for a class summary layout's views: an icon, several text views for title,
 * value, subtitle, count, note and footer, and two recycler lists. The constructor copies these
 * into public final fields, so callers reach the views directly. A concrete subclass supplies the
 * actual view instances after the layout is mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClassSummaryBinding extends ViewDataBinding {
    public final TextView countView;
    public final RecyclerView detailListView;
    public final TextView footerView;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final TextView noteView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Many parameters share the TextView and LinearLayout types, so only argument position tells
     * them apart. Swapping two of them would still compile but would wire the wrong view.
     */
    public ClassSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout leadingView, LinearLayout listLayout, RelativeLayout footerLayout, TextView headerText, TextView labelText, TextView titleView, LinearLayout subtitleLayout, TextView valueView, TextView subtitleView, LinearLayout footerSecondaryLayout, TextView countView, LinearLayout rootView, View iconBackgroundView, RecyclerView listView, RecyclerView detailListView, TextView noteView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.listView = listView;
        this.detailListView = detailListView;
        this.noteView = noteView;
        this.footerView = footerView;
    }
}
