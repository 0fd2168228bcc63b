/*
 * Abstract binding base for a leave screen layout. It has a search field and icon, a calendar
 * pager, list, footer and bottom areas, and three included layouts held as nested bindings. The
 * constructor stores the views in public final fields and attaches each non-null included binding
 * with setContainedBinding, so rebind requests from it are routed to this binding. The query
 * variable is bound through the abstract setQuery.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class LeaveApplyBinding2 extends ViewDataBinding {

    public final EditText searchEditText;

    public final ToolbarScreenBinding emptyStateBinding;

    public final ImageView searchIcon;

    public final LinearLayout leaveListLayout;

    public final RelativeLayout calendarLayout;

    public final LinearLayout footerLayout;

    public final ViewPager calendarPager;

    public final RelativeLayout bottomLayout;

    /**
     * Holds the bound query variable rather than a view, which is why it is not final.
     */
    public String query;

    public final HeaderItemBinding emptyStateBinding2;

    public final ButtonLayoutBinding progressBinding;

    public LeaveApplyBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView searchLayout, EditText searchEditText, ToolbarScreenBinding emptyStateBinding, ImageView searchIcon, LinearLayout emptyState, LinearLayout leaveListLayout, RelativeLayout calendarLayout, LinearLayout footerLayout, ViewPager calendarPager, RelativeLayout bottomLayout, HeaderItemBinding emptyStateBinding2, ButtonLayoutBinding progressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.emptyStateBinding = emptyStateBinding;
        if(emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }
        this.searchIcon = searchIcon;
        this.leaveListLayout = leaveListLayout;
        this.calendarLayout = calendarLayout;
        this.footerLayout = footerLayout;
        this.calendarPager = calendarPager;
        this.bottomLayout = bottomLayout;
        this.emptyStateBinding2 = emptyStateBinding2;
        if(emptyStateBinding2 != null) {
            setContainedBinding(emptyStateBinding2);
        }
        this.progressBinding = progressBinding;
        if(progressBinding != null) {
            setContainedBinding(progressBinding);
        }
    }

    /**
     * Each concrete binding for this layout decides how the query value is stored and which views
     * it refreshes.
     */
    public abstract void setQuery(String query);

}
