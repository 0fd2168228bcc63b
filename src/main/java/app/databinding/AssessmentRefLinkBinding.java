/*
 * Declares the binding type for the assessment_ref_link layout. It exposes the layout's single
 * TextView and a link value that concrete subclasses apply through setLink.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public abstract class AssessmentRefLinkBinding extends ViewDataBinding {
  @NonNull
  public static AssessmentRefLinkBinding bind(@NonNull View view) {
    // Binds the given view with the default component against assessment_ref_link. The cast
    // assumes the view was inflated from that layout.
    final Object component = DataBindingUtil.getDefaultComponent();
    return (AssessmentRefLinkBinding)ViewDataBinding.bind(component, view, R.layout.assessment_ref_link);
  }

  @NonNull
  public final TextView linkView;

  public abstract void setLink(@Nullable String link);

  public AssessmentRefLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkView = linkView;
  }

  public String link;
}
