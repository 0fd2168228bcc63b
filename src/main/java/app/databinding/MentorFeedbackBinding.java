/*
 * Binds a query string into one message view and drives three child bindings held by the
 * superclass. The static tables tell mapBindings which layouts go into slots 3 to 5 and which
 * id-only views go to slots 6 to 14. The constructor hands those to the superclass and keeps slots
 * 0 to 2 itself. setQuery and changes reported for three local fields set dirty bits under the
 * lock. executeBindings takes the bits, writes the query when 0x8 or the reset bit 0x10 is set,
 * then runs the children's pending bindings. invalidateAll and hasPendingBindings also cover the
 * same three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MentorFeedbackBinding extends LeaveApplyBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // 15 is the slot count. The first argument of each setIncludes call is the slot of the view
    // that holds the includes, here 0 and 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    INCLUDES.setIncludes(0, 
            new String[] {"app_bar_layout"}, 
            new int[] {3}, 
            new int[] {in.privevex.student.R.layout.app_bar_layout});
    // The two layouts inside slot 1's view map in order to slots 4 and 5. The three arrays must
    // keep the same length and order.
    INCLUDES.setIncludes(1, 
            new String[] {"view_no_internet", "view_empty"}, 
            new int[] {4, 5}, 
            new int[] {in.privevex.student.R.layout.view_no_internet,
              in.privevex.student.R.layout.view_empty});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.rvMainContainer, 6);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.pagerViewExternalMentorFeedback, 7);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.card_container, 8);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.ll_Container, 9);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.ll_indicatorView, 10);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.ll_sendFeedback, 11);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.llSendRemark, 12);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.edtTextRemark, 13);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.imgSend, 14);
  }

  // views
  public final RelativeLayout rlNoInternet;

  public final RelativeLayout rlEmpty;

  public final TextView tvMessage;

  // state
  public long dirtyFlags = -1L;

  public MentorFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
  }

  private MentorFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindResult) {
    // 3 is the count of local field ids and matches cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindResult[8]
        , (android.widget.EditText) bindResult[13]
        , (app.databinding.ToolbarScreenBinding) bindResult[3]
        , (android.widget.ImageView) bindResult[14]
        , (android.widget.LinearLayout) bindResult[9]
        , (android.widget.LinearLayout) bindResult[10]
        , (android.widget.RelativeLayout) bindResult[11]
        , (android.widget.LinearLayout) bindResult[12]
        , (androidx.viewpager.widget.ViewPager) bindResult[7]
        , (android.widget.RelativeLayout) bindResult[6]
        , (app.databinding.HeaderItemBinding) bindResult[5]
        , (app.databinding.ButtonLayoutBinding) bindResult[4]
        );
    this.rlNoInternet = (android.widget.RelativeLayout) bindResult[0];
    this.rlNoInternet.setTag(null);
    this.rlEmpty = (android.widget.RelativeLayout) bindResult[1];
    this.rlEmpty.setTag(null);
    this.tvMessage = (android.widget.TextView) bindResult[2];
    this.tvMessage.setTag(null);
    // tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the fields are set, because invalidateAll reaches the child bindings that the
    // superclass constructor stored.
    invalidateAll();
  }

  @Override
  public void setQuery(String query) {
    this.query = query;
    // Bit 0x8 marks the query as changed. It is set under the same lock that executeBindings() uses to read and
    // clear the flags.
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x10, which passes the 0x18 check, so the next pass writes
      // the query even if it was never set.
      dirtyFlags = 0x10L;
    }
    // Each child is reset in turn before this binding asks for its own rebind.
    emptyStateBinding.invalidateAll();
    progressBinding.invalidateAll();
    emptyStateBinding2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are consulted only when this binding's own flags are all clear.
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyStateBinding2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 through the three handlers below.
    // Any other id returns false.
    switch (localFieldId) {
      case 0 :
        app.databinding.ButtonLayoutBinding noInternetBinding = (app.databinding.ButtonLayoutBinding) object;
        return onChangeProgress(fieldId);
      case 1 :
        app.databinding.ToolbarScreenBinding toolbarBinding = (app.databinding.ToolbarScreenBinding) object;
        return onChangeAppBarBinding(fieldId);
      case 2 :
        app.databinding.HeaderItemBinding emptyBinding = (app.databinding.HeaderItemBinding) object;
        return onChangeEmptyStateBinding(fieldId);
    }
    return false;
  }
  /**
   * Sets 0x1 and returns true only for fieldId 0, the id that stands for a change to the whole
   * observed object. Other field ids are ignored.
   */
  public final boolean onChangeProgress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x2.
   */
  public final boolean onChangeAppBarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x4.
   */
  public final boolean onChangeEmptyStateBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String query = this.query;
    // 0x18 is the query bit 0x8 or the reset bit 0x10. Bits 0x1 to 0x4 alone do not rewrite
    // tvMessage; for example, 0x4 & 0x18 = 0.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.tvMessage, query);
    }
    // The children run after this binding's own write. A child with nothing pending has no work to
    // do.
    emptyStateBinding.executePendingBindings();
    progressBinding.executePendingBindings();
    emptyStateBinding2.executePendingBindings();
  }
  /* flag mapping
      flag 0 (0x1L): progress
      flag 1 (0x2L): appBarBinding
      flag 2 (0x4L): emptyStateBinding
      flag 3 (0x8L): query
      flag 4 (0x10L): null
    flag mapping end*/
}
