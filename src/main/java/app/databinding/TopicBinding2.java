/*
 * Declares a binding for a topic card that exposes the CardView and title TextView. It also
 * declares a TopicModel setter that a concrete subclass implements, backed by the topic field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TopicModel;

public abstract class TopicBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  public abstract void setTopic(@Nullable TopicModel topic);

  public TopicBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
  }

  public TopicModel topic;
}
