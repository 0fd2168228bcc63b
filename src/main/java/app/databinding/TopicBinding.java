/*
 * Holds the views of a topic item (a close button plus topic name, title and document texts) and
 * three variables: the topic, its position and a course content view model. The constructor keeps
 * five of its view arguments in final fields after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coursecontent.details.CourseContentViewModel;
import in.privevex.models.TopicModel;

public abstract class TopicBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;
    /**
     * Marked nullable, so code that uses this field needs a null check first.
     */
    @Nullable
    public final TextView tvDocName;
    @NonNull
    public final TextView tvTopicName;
    @NonNull
    public final TextView tvTopicTitle;
    @NonNull
    public final TextView tvTopicTitleText;
    @Nullable
    public TopicModel mTopic;
    /**
     * Boxed, so it stays null until a position has been set.
     */
    @Nullable
    public Integer mPosition;
    @Nullable
    public CourseContentViewModel mPresenter;

    public TopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnClose
            , TextView tvDocName
            , TextView tvTimePassed
            , TextView tvTimePassedText
            , TextView tvTiming
            , TextView tvTopicName
            , TextView tvTopicTitle
            , TextView tvTopicTitleText
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvDocName = tvDocName;
        this.tvTopicName = tvTopicName;
        this.tvTopicTitle = tvTopicTitle;
        this.tvTopicTitleText = tvTopicTitleText;
    }
}
