/*
 * Binds the finish-test screen to the TestUiState held in the view model's getUiState() field. The
 * texts, the message HTML, the background, the secondary button's visibility and the icon all come
 * from that one state object. Changes arrive as bits in mDirtyFlags: 0x1 from the state's icon
 * ObservableInt (local field 0), 0x2 from the uiState ObservableField (local field 1), 0x4 from
 * setViewModel and 0x8 from invalidateAll. executeBindings refreshes each group of views whose
 * mask matches. The two buttons go through ClickListener ids 1 and 2 into onItemClick, which reads
 * the state again at click time and invokes the matching callback.
 */
package app.binding.layouts;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.binding.ViewIds;
import app.binding.adapters.BindingAdapters;
import app.ui.click2.ClickListener;
import app.util.state.TestUiState;
import app.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FinishTestBindingImpl extends FinishTestBinding implements ClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the constraint layout and the scroll view are looked up by id, into slots 6 and 7; the
    // six bound views fill slots 0 to 5 through their tags.
    sViewsWithIds.put(ViewIds.constraintLayoutFinishTest, 6);
    sViewsWithIds.put(ViewIds.messageContainer, 7);
  }

  // listeners
  @NonNull
  public final View.OnClickListener mCallback2;

  @NonNull
  public final View.OnClickListener mCallback1;

  // state
  public long mDirtyFlags = -1L;

  public FinishTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 container, 1 background, 2 icon, 3 message, 4 primary button, 5 secondary
    // button, 6 constraint layout and 7 scroll view, cast in that mapping by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FinishTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 covers the icon ObservableInt and the uiState ObservableField that
    // executeBindings registers.
    super(bindingComponent, root, 2, (RelativeLayout) bindings[0], (AppCompatButton) bindings[4],
        (AppCompatButton) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[2],
        (ImageView) bindings[1], (ScrollView) bindings[7], (TextView) bindings[3]);
    this.container.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.icon.setTag(null);
    this.backgroundView.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    // This runs after both callbacks exist because the 0x8 pass it schedules attaches them to the
    // buttons.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // Variable id 3 selects the view model; any other id returns false and changes nothing.
      case 3:
        setViewModel((BaseViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(final int index, final View value) {
    // index is the id given to ClickListener: 2 runs the state's secondary callback and 1 the
    // primary callback. Any other index does nothing.
    switch (index) {
      case 2: {
        // localize variables for thread safety
        final BaseViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<TestUiState> viewModelUiState = null;
        boolean viewModelUiStateJavaLangObjectNull = false;
        TestUiState viewModelUiStateGet = null;
        boolean viewModelUiStateGetJavaLangObjectNull = false;
        Function0<Unit> viewModelUiStateGetOnSecondaryClick = null;
        boolean viewModelUiStateGetOnSecondaryClickJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The state is read again at click time, so a click uses the current TestUiState even if
        // the views have not yet been rebound; a null at any step of the chain skips the call.
        if (viewModelJavaLangObjectNull) {
          // read viewModel.getUiState()
          viewModelUiState = viewModel.getUiState();
          viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
          if (viewModelUiStateJavaLangObjectNull) {
            // read viewModel.getUiState().get()
            viewModelUiStateGet = viewModelUiState.get();
            viewModelUiStateGetJavaLangObjectNull = (viewModelUiStateGet) != (null);
            if (viewModelUiStateGetJavaLangObjectNull) {
              // read viewModel.getUiState().get().getOnSecondaryClick()
              viewModelUiStateGetOnSecondaryClick = viewModelUiStateGet.getOnSecondaryClick();
              viewModelUiStateGetOnSecondaryClickJavaLangObjectNull = (viewModelUiStateGetOnSecondaryClick) != (null);
              if (viewModelUiStateGetOnSecondaryClickJavaLangObjectNull) {

                viewModelUiStateGetOnSecondaryClick.invoke();
              }
            }
          }
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        final BaseViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<TestUiState> viewModelUiState = null;
        boolean viewModelUiStateJavaLangObjectNull = false;
        TestUiState viewModelUiStateGet = null;
        boolean viewModelUiStateGetJavaLangObjectNull = false;
        Function0<Unit> viewModelUiStateGetOnPrimaryClick = null;
        boolean viewModelUiStateGetOnPrimaryClickJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // This is the same null-checked chain as the secondary case, ending in getOnPrimaryClick()
        // instead.
        if (viewModelJavaLangObjectNull) {
          // read viewModel.getUiState()
          viewModelUiState = viewModel.getUiState();
          viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
          if (viewModelUiStateJavaLangObjectNull) {
            // read viewModel.getUiState().get()
            viewModelUiStateGet = viewModelUiState.get();
            viewModelUiStateGetJavaLangObjectNull = (viewModelUiStateGet) != (null);
            if (viewModelUiStateGetJavaLangObjectNull) {
              // read viewModel.getUiState().get().getOnPrimaryClick()
              viewModelUiStateGetOnPrimaryClick = viewModelUiStateGet.getOnPrimaryClick();
              viewModelUiStateGetOnPrimaryClickJavaLangObjectNull = (viewModelUiStateGetOnPrimaryClick) != (null);
              if (viewModelUiStateGetOnPrimaryClickJavaLangObjectNull) {

                viewModelUiStateGetOnPrimaryClick.invoke();
              }
            }
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so bits set during this pass are kept for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUiStatePrimaryTextViewModelUiStateGetPrimaryText = null;
    String viewModelUiStateMessageHtmlViewModelUiStateGetMessageHtml = null;
    Drawable viewModelUiStateBackgroundViewModelUiStateGetBackground = null;
    boolean viewModelUiStateGetSecondaryVisible = false;
    Spanned messageTextTxtViewModelUiStateGetMessageHtml = null;
    ObservableField<TestUiState> viewModelUiState = null;
    int viewModelUiStateIconViewIconVisible = 0;
    String viewModelUiStateSecondaryTextViewModelUiStateGetSecondaryText = null;
    BaseViewModel viewModel = mViewModel;
    TestUiState viewModelUiStateGet = null;
    int viewModelUiStateIconGet = 0;
    boolean viewModelUiStateIconGetNotZero = false;
    boolean viewModelUiStateSecondaryVisibleUnboxed = false;
    int viewModelUiStateSecondaryVisibleViewGoneViewVisible = 0;
    ObservableInt viewModelUiStateIcon = null;

    // Any bit reaches this block, even an icon-only 0x1 change, because the icon ObservableInt can
    // only be reached through the current uiState.
    if ((dirtyFlags & 0xfL) != 0) {

      if (viewModel != null) {
        // read viewModel.getUiState()
        viewModelUiState = viewModel.getUiState();
      }
      // This is called even with null, so slot 1 always tracks the current model's uiState field
      // or nothing.
      updateRegistration(1, viewModelUiState);

      if ((viewModelUiState) != (null)) {
        // read viewModel.getUiState().get()
        viewModelUiStateGet = viewModelUiState.get();
      }
      // 0xe is 0x2 | 0x4 | 0x8, so the texts, background, message and secondary visibility are
      // recomputed for a state, model or full change, but not when only the icon changed.
      if (((dirtyFlags & 0xeL) != 0)) {

        // With no state, these values keep their defaults: null texts, a null background, a null
        // message and secondaryVisible false, which hides the secondary button.
        if (viewModelUiStateGet != null) {
          // read viewModel.getUiState().get().getSecondaryText()
          viewModelUiStateSecondaryTextViewModelUiStateGetSecondaryText = viewModelUiStateGet.getSecondaryText();
          // read viewModel.getUiState().get().getPrimaryText()
          viewModelUiStatePrimaryTextViewModelUiStateGetPrimaryText = viewModelUiStateGet.getPrimaryText();
          // read viewModel.getUiState().get().getBackground()
          viewModelUiStateBackgroundViewModelUiStateGetBackground = viewModelUiStateGet.getBackground();
          // read viewModel.getUiState().get().getMessageHtml()
          viewModelUiStateMessageHtmlViewModelUiStateGetMessageHtml = viewModelUiStateGet.getMessageHtml();
          // read viewModel.getUiState().get().getSecondaryVisible()
          viewModelUiStateGetSecondaryVisible = viewModelUiStateGet.getSecondaryVisible();
        }
        // read Html.fromHtml(viewModel.getUiState().get().getMessageHtml())
        messageTextTxtViewModelUiStateGetMessageHtml = Html.fromHtml(viewModelUiStateMessageHtmlViewModelUiStateGetMessageHtml);

        // read ViewDataBinding.safeUnbox(viewModel.getUiState().get().getSecondaryVisible())
        viewModelUiStateSecondaryVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelUiStateGetSecondaryVisible);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelUiStateSecondaryVisibleUnboxed) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // the secondary button is gone while getSecondaryVisible() is false
        viewModelUiStateSecondaryVisibleViewGoneViewVisible = viewModelUiStateSecondaryVisibleUnboxed ? View.VISIBLE : View.GONE;
      }

      // The icon is read inside the 0xf block rather than under 0xe, so a change from the icon
      // field alone still refreshes it.
      if (viewModelUiStateGet != null) {
        // read viewModel.getUiState().get().getIcon()
        viewModelUiStateIcon = viewModelUiStateGet.getIcon();
      }
      // Registering the icon as local field 0 on each pass keeps onIconChanged tied to the icon
      // field of the state that is currently bound.
      updateRegistration(0, viewModelUiStateIcon);

      // A missing icon field leaves the value at 0; for example, 0 makes the icon GONE and any
      // non-zero value makes it VISIBLE.
      if ((viewModelUiStateIcon) != (null)) {
        // read viewModel.getUiState().get().getIcon().get()
        viewModelUiStateIconGet = viewModelUiStateIcon.get();
      }

      // read ((viewModelUiState.get().icon.get()) != (0))
      viewModelUiStateIconGetNotZero = (viewModelUiStateIconGet) != (0);
      if((dirtyFlags & 0xfL) != 0) {
        if(viewModelUiStateIconGetNotZero) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


      // read (((viewModelUiState.get().icon.get()) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
      viewModelUiStateIconViewIconVisible = viewModelUiStateIconGetNotZero ? View.VISIBLE : View.GONE;
    }
    // Only invalidateAll sets 0x8, so both button listeners are attached on full rebinds only.
    if ((dirtyFlags & 0x8L) != 0) {

      this.primaryButton.setOnClickListener(mCallback1);
      this.secondaryButton.setOnClickListener(mCallback2);
    }
    // This uses the same 0xe mask as the reads, so these views are written only when their values
    // were recomputed; otherwise they would receive the null defaults.
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.primaryButton, viewModelUiStatePrimaryTextViewModelUiStateGetPrimaryText);
          this.secondaryButton.setVisibility(viewModelUiStateSecondaryVisibleViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.secondaryButton, viewModelUiStateSecondaryTextViewModelUiStateGetSecondaryText);
      this.backgroundView.setBackground(viewModelUiStateBackgroundViewModelUiStateGetBackground);
      // This passes the Spanned built by Html.fromHtml, so markup in getMessageHtml() is rendered
      // as styled text rather than shown literally.
      TextViewBindingAdapter.setText(this.messageText, messageTextTxtViewModelUiStateGetMessageHtml);
    }
    // Under 0xf the icon is written on every pass, and the image setter receives the raw value
    // even when it is 0 and the icon is hidden.
    if ((dirtyFlags & 0xfL) != 0) {

      BindingAdapters.Companion.setImageResource(this.icon, viewModelUiStateIconGet);
      this.icon.setVisibility(viewModelUiStateIconViewIconVisible);
    }
  }

  @Override
  public void setViewModel(@Nullable final BaseViewModel viewModel) {
    // The field is stored before 0x4 is flagged, so the requested rebind reads the new model and
    // re-registers both observables.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Id 3 matches the case in setVariable for this binding.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns 0x8 alone; every mask in executeBindings includes 0x8, so a full pass
      // recomputes and writes every value.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the icon ObservableInt and 1 is the uiState field, matching the
    // updateRegistration slots; returning true asks the base binding to rebind.
    switch (localFieldId) {
      case 0 :
        return onIconChanged(fieldId);
      case 1 :
        return onStateChanged(fieldId);
    }
    return false;
  }

  public final boolean onIconChanged(int fieldId) {
    // Only a whole-object change (BR._all) marks the icon dirty; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onStateChanged(int fieldId) {
    // Replacing the TestUiState in the field sets 0x2, which rereads the whole state and, through
    // the 0xf block, the icon as well.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
