/*
 * Keeps a reference to the container RelativeLayout of a feedback filter layout, and passes the
 * binding component, root view and observed-field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.FeedbackFilterExpandableListItem;

public abstract class FeedbackFilterBinding2 extends ViewDataBinding {

  @NonNull
  public final RelativeLayout containerLayout;

  public FeedbackFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackFilterExpandableListItem indicators, Button firstButton, Button secondButton,
      Button thirdButton, @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout mainLayout,
      FeedbackFilterExpandableListItem first, FeedbackFilterExpandableListItem second,
      FeedbackFilterExpandableListItem third) {
    // The field count given here sizes the framework's table of observed local fields, so it must
    // match what a subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
