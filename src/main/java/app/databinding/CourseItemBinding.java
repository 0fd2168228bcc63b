/*
 * Binds a course card layout that declares no variables. It maps ten view ids to binding slots,
 * hands the views found there to the SessionInfoBinding constructor and keeps only the root card
 * itself. Its dirty flag serves only the library's rebind cycle: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import in.privevex.student.R;

public class CourseItemBinding extends SessionInfoBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers index the array returned by mapBindings; slot 0 is the root card, so the map
    // starts at 1.
    viewIdMap.put(R.id.layoutMainCourses, 1);
    viewIdMap.put(R.id.imageView2, 2);
    viewIdMap.put(R.id.tvCourseType, 3);
    viewIdMap.put(R.id.tvCourseCredits, 4);
    viewIdMap.put(R.id.tvCourseName, 5);
    viewIdMap.put(R.id.tvFacultyName, 6);
    viewIdMap.put(R.id.labelTotalTopic, 7);
    viewIdMap.put(R.id.tvTotalTopic, 8);
    viewIdMap.put(R.id.imageView, 9);
    viewIdMap.put(R.id.view, 10);
  }
  /**
   * Stays -1 until invalidateAll() sets it to 0x1 at the end of construction.
   */
  public long dirtyFlags = -1L;
  public final MaterialCardView cardView;

  public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count, covering slots 0 to 10, and must grow with the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[8], (android.view.View) bindings[10]);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's plain view tag now that mapping is done; the binding itself is kept under
    // the separate dataBinding key below.
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
    return false;
  }


  // Nothing to bind; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Uses the same lock as the other methods. An invalidateAll racing with this either lands
      // before the clear and is absorbed, or lands after it and stays pending.
      this.dirtyFlags = 0;
    }
  }
}
