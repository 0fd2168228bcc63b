/*
 * Holds the views and included layouts of a timetable screen, plus public timetable, title and
 * subtitle values. The constructor forwards the base arguments to ViewDataBinding, stores the app
 * bar, recycler, empty and no-internet includes, and registers each non-null one as a contained
 * binding of this binding. Between those includes it stores the content layout and the date view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;

public abstract class TimeTableBinding extends ViewDataBinding {
    public final ToolbarScreenBinding appBarInclude;

    public final LinearLayout contentLayout;
    public final TextView dateView;
    public final HorizontalRecyclerBinding2 recyclerInclude;

    public final HeaderItemBinding emptyInclude;
    public final ButtonLayoutBinding noInternetInclude;

    public TimeTablePojo timeTable;
    public String subtitle;
    public String title;


    /**
     * Fifteen views arrive by position, and several are TextView or LinearLayout, so a swapped
     * pair would still compile and fill the wrong field.
     */
    public TimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarScreenBinding appBarInclude
            , TextView directionText
            , LinearLayout messageLayout
            , LinearLayout contentLayout
            , RelativeLayout emptyView
            , LinearLayout messageAndControlsLayout
            , ProgressBar messageProgress
            , TextView dateView
            , HorizontalRecyclerBinding2 recyclerInclude
            , RoundedImageView selectedPhoto
            , TextView dateContentDescription
            , TextView textView
            , TextView markMessageAsRead
            , HeaderItemBinding emptyInclude
            , ButtonLayoutBinding noInternetInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarInclude = appBarInclude;
        // Each include present gets its containing binding set to this binding. A null include is stored as null
        // and skipped.
        if (this.appBarInclude != null) {
            setContainedBinding(appBarInclude);
        }
        // contentLayout takes messageAndControlsLayout, not the argument named contentLayout.
        this.contentLayout = messageAndControlsLayout;
        this.dateView = dateView;
        this.recyclerInclude = recyclerInclude;
        if (this.recyclerInclude != null) {
            setContainedBinding(recyclerInclude);
        }
        this.emptyInclude = emptyInclude;
        if (this.emptyInclude != null) {
            setContainedBinding(emptyInclude);
        }
        this.noInternetInclude = noInternetInclude;
        if (this.noInternetInclude != null) {
            setContainedBinding(noInternetInclude);
        }
    }
}
