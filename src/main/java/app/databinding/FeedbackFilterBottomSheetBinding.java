/*
 * Binds a feedback filter bottom sheet that declares no variables. Twenty-one view ids are mapped
 * to slots and passed to the FeedbackFilterBinding4 constructor: close and reset buttons, four
 * expandable filter lists, a date row, session number and time spinners, and an apply button. Only
 * the root layout is kept here. The dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class FeedbackFilterBottomSheetBinding extends FeedbackFilterBinding4 {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 21 hold the layout's views and slot 0 is the root, which is why mapBindings is
    // asked for 22.
    viewIdMap.put(R.id.rlClose, 1);
    viewIdMap.put(R.id.imgCloseBottomSheet, 2);
    viewIdMap.put(R.id.btn_reset_filters, 3);
    viewIdMap.put(R.id.batch_filter_list, 4);
    viewIdMap.put(R.id.semester_filter_list, 5);
    viewIdMap.put(R.id.subject_filter_list, 6);
    viewIdMap.put(R.id.section_filter_list, 7);
    viewIdMap.put(R.id.llDateContainer, 8);
    viewIdMap.put(R.id.llDate, 9);
    viewIdMap.put(R.id.rlDateSelect, 10);
    viewIdMap.put(R.id.txtMonthDate, 11);
    viewIdMap.put(R.id.txtMonthYear, 12);
    viewIdMap.put(R.id.llSessionNumberContainer, 13);
    viewIdMap.put(R.id.rlSessionNumber, 14);
    viewIdMap.put(R.id.spinnerSessionNo, 15);
    viewIdMap.put(R.id.imgSessionDropDown, 16);
    viewIdMap.put(R.id.llSessionTimeContainer, 17);
    viewIdMap.put(R.id.rlSessionTime, 18);
    viewIdMap.put(R.id.spinnerSelectTime, 19);
    viewIdMap.put(R.id.imgTimeDropDown, 20);
    viewIdMap.put(R.id.button_apply_filter, 21);
  }
  /**
   * Starts at -1 (every bit set), so the binding reads as dirty until the constructor's invalidateAll() sets
   * it to 0x1.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public FeedbackFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
  }

  private FeedbackFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: for example the batch
    // filter list (slot 4), then reset (slot 3), then apply (slot 21). Moving an id to another
    // slot means updating its index here too.
    super(bindingComponent, root, 0,
        (in.privevex.view.FeedbackFilterExpandableListItem) bindings[4],
        (android.widget.Button) bindings[3], (android.widget.Button) bindings[21],
        (android.widget.Button) bindings[2], (android.widget.ImageView) bindings[16],
        (android.widget.ImageView) bindings[20], (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[13],
        (android.widget.LinearLayout) bindings[17], (android.widget.RelativeLayout) bindings[1],
        (android.widget.LinearLayout) bindings[10], (android.widget.RelativeLayout) bindings[14],
        (android.widget.RelativeLayout) bindings[18],
        (in.privevex.view.FeedbackFilterExpandableListItem) bindings[7],
        (in.privevex.view.FeedbackFilterExpandableListItem) bindings[5],
        (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[15],
        (in.privevex.view.FeedbackFilterExpandableListItem) bindings[6],
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag after mapping, leaving the binding under the library's
    // dataBinding key.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses, and executeBindings discards it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // No observable fields are bound in this layout.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change ever requests a rebind.
    return false;
  }


  // Nothing to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    // Locked like the writers, so a concurrent invalidateAll is either absorbed by this clear or
    // stays pending.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
