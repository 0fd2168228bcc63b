/*
 * Abstract binding base for a filter panel with expandable lists and apply, cancel and filter
 * buttons. Its constructor forwards only the component, root and observer count to ViewDataBinding
 * and stores none of the view arguments, so this type exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

public abstract class ExpandableFilterBinding extends ViewDataBinding {

  public ExpandableFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LPsFilterExpandableListItem filterList, Button applyFilterButton, Button cancelFilterButton,
      Button filterButton, LPsFilterExpandableListItem lESSONPLANSList,
      RelativeLayout filterLoading, LPsFilterExpandableListItem semFilterList,
      LPsFilterExpandableListItem topicFilterList, LPsFilterExpandableListItem tOPICFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
