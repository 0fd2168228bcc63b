/*
 * Binds a date range filter dialog that declares no variables. Nine view ids, among them a tab
 * host with start and end date pickers and two text buttons, are mapped to slots, and the views
 * found there go to the DatePickerTabBinding constructor; the root layout is kept here. Its dirty
 * flag only moves through the library's rebind cycle, and executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class DateFilterDialogBinding extends DatePickerTabBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tabHost, 1);
    // The tab widget and tab content use the framework ids android.R.id.tabs and
    // android.R.id.tabcontent, which a TabHost requires of its children.
    viewIdMap.put(android.R.id.tabs, 2);
    viewIdMap.put(android.R.id.tabcontent, 3);
    viewIdMap.put(R.id.start_date_group, 4);
    viewIdMap.put(R.id.start_date_picker, 5);
    viewIdMap.put(R.id.end_date_group, 6);
    viewIdMap.put(R.id.end_date_picker, 7);
    viewIdMap.put(R.id.tvOk, 8);
    viewIdMap.put(R.id.tvCancel, 9);
  }
  /**
   * Stays -1 until invalidateAll() sets it to 0x1 at the end of construction.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public DateFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 10 covers slots 0 to 9, slot 0 being the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  private DateFilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass parameter order, not slot order: the end date group (slot
    // 6) comes first and the OK text (slot 8) comes last.
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[6],
        (android.widget.DatePicker) bindings[7], (android.widget.LinearLayout) bindings[4],
        (android.widget.DatePicker) bindings[5], (android.widget.TabHost) bindings[1],
        (android.widget.FrameLayout) bindings[3], (android.widget.TabWidget) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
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

  // This layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, so every variable reads as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  // No observable fields are bound in this layout.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  // Nothing to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
