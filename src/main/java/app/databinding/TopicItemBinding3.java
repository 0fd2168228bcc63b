/*
 * Abstract binding for a topic card that exposes an action button, a thumbnail, a nested
 * RecyclerView and seven TextViews as final fields. It also holds a TopicModel, set through
 * setTopic, and a CourseContentViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coursecontent.details.CourseContentViewModel;
import in.privevex.models.TopicModel;

public abstract class TopicItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;

    // variables
    public TopicModel topic;
    public CourseContentViewModel clickHandler;

    /**
     * dateText takes waitingText, authorText takes attemptedText and statusText takes
     * verifiedText. The other fields match their arguments by name, so the argument order in a
     * subclass decides which view each field holds.
     */
    public TopicItemBinding3(Object bindingComponent, View root, int localFieldCount,
                             ImageButton actionButton, CardView actionLayout,
                             FrameLayout thumbnailContainer, ImageView thumbnail, TextView topicCount,
                             TextView practiceCount, TextView lectureCount, RecyclerView recycler,
                             TextView titleText, TextView subtitleText,
                             TextView waitingText, TextView timeText,
                             TextView attemptedText, TextView remainingText,
                             TextView pendingText, TextView verifiedText,
                             TextView reviewText, TextView countText
    ) {
        // Passes localFieldCount to ViewDataBinding so it can size its observable listener table.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = waitingText;
        this.timeText = timeText;
        this.authorText = attemptedText;
        this.statusText = verifiedText;
        this.countText = countText;
    }

    public abstract void setTopic(TopicModel topic);
}
