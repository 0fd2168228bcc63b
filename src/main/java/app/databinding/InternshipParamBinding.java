/*
 * Binds one parameter record to a row made of a colour swatch and a name. Setting the parameter
 * marks dirty bit 0x1 and asks for a rebind. executeBindings then takes the bits under the lock
 * and, when 0x1 or the reset bit 0x2 is set, paints the swatch with the parameter's colour and
 * writes its name. The layout has three bound slots and neither includes nor id-only views, so
 * both lookup tables are null.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.InternshipParameterPojo;

public class InternshipParamBinding extends InternshipParameterBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }

  // views
  public final LinearLayout llRoot;

  public final ImageView ivColor;

  public final TextView tvParamName;

  // state
  public long dirtyFlags = -1L;

  /**
   * 3 is the slot count: the root row at 0, the swatch at 1 and the name at 2.
   */
  public InternshipParamBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private InternshipParamBinding(DataBindingComponent bindingComponent, View root, Object[] bindResult) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        );
    this.llRoot = (android.widget.LinearLayout) bindResult[0];
    this.llRoot.setTag(null);
    this.ivColor = (android.widget.ImageView) bindResult[1];
    this.ivColor.setTag(null);
    this.tvParamName = (android.widget.TextView) bindResult[2];
    this.tvParamName.setTag(null);
    // tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 22 is the variable id of the parameter and matches the id passed to notifyPropertyChanged in
    // the setter.
    if (22 == variableId) {
      setInternshipParameter((InternshipParameterPojo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInternshipParameter(InternshipParameterPojo internshipParameter) {
    // The value is stored before the dirty bit is set, so a pass that sees the bit also sees the
    // new parameter.
    this.internshipParameter = internshipParameter;
    synchronized(this) {
      // Bit 0x1 marks the parameter as changed. Combined with the reset bit 0x2, it gives the 0x3
      // mask used in executeBindings().
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, so the next executeBindings() passes the 0x3 check even if no
      // parameter was ever set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the same lock the setter uses, so a change arriving
    // mid-pass stays pending.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    in.privevex.models.InternshipParameterPojo InternshipParameter = internshipParameter;
    java.lang.String internshipParameterParamName = null;
    int paramColor = 0;
    android.graphics.drawable.ColorDrawable androidBackgroundInternshipParameterParamColor = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null parameter, the name stays null and the colour stays 0.
        if (InternshipParameter != null) {
          // read InternshipParameter.paramName
          internshipParameterParamName = InternshipParameter.getParamName();
          // read InternshipParameter.paramColor
          paramColor = InternshipParameter.getParamColor();
        }
        // read android.graphics.drawable.ColorDrawable(InternshipParameter.paramColor)
        androidBackgroundInternshipParameterParamColor = new android.graphics.drawable.ColorDrawable(paramColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      int sdkInt = Build.VERSION.SDK_INT;
      // Replaces the swatch's background with the drawable built above, so no earlier colour
      // survives a rebind.
      this.ivColor.setBackground(androidBackgroundInternshipParameterParamColor);
      TextViewBindingAdapter.setText(this.tvParamName, internshipParameterParamName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): internshipParameter
      flag 1 (0x2L): null
    flag mapping end*/
}
