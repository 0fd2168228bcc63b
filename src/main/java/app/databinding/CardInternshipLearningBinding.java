/*
 * Abstract binding for the internship learning card that holds the card's two text views, text and
 * text1, as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class CardInternshipLearningBinding extends ViewDataBinding {
  public final TextView text;

  public final TextView text1;

  protected CardInternshipLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView28, LinearLayout llMainSubject, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.text1 = text1;
  }

  public static CardInternshipLearningBinding bind(View view) {
    // Looks up the binding for a view already inflated from card_internship_learning, using the
    // default component; the cast requires that binding to be of this type.
    return (CardInternshipLearningBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_internship_learning);
  }
}
