/*
 * Abstract binding base for a subject section row. It keeps the section count and section text
 * views, and a public mSection field holds the bound model. The layout and divider views passed to
 * the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ViewMySubjectLPSectionModel;

public abstract class SubjectSectionBinding extends ViewDataBinding {
  public ViewMySubjectLPSectionModel mSection;
    public final TextView sectionCountText;
    public final TextView sectionText;

  public SubjectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout dataPointerLayout, TextView sectionCountText, TextView sectionText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionCountText = sectionCountText;
    this.sectionText = sectionText;
  }

}
