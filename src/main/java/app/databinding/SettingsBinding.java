/*
 * Binds a settings screen made of a CoordinatorLayout root, a RelativeLayout holding an included
 * change-password form, and twenty-seven views found by id, all handed to ProfileBinding2. The
 * only observed field is that included form, and a change it reports with field id 0 sets bit 0x1.
 * invalidateAll() sets bit 0x2 and resets the form, and hasPendingBindings() checks both.
 * executeBindings() clears the flags and runs the form's pending work without writing to any views
 * of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.utilities.RoundedImageView;

public class SettingsBinding extends ProfileBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty slots: 0 is the root, 1 the content layout, 2 the include, and 3 to 29
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The form sits under slot 1 and lands in slot 2, which matches the InputFormBinding2 cast
        // in the constructor.
        sIncludes.setIncludes(1
            , new String[] {"activity_change_password"}
            , new int[] {2}
            , new int[] {in.privevex.student.R.layout.activity_change_password});
        // Each id gets its own slot, from 3 to 29 in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.privevex.student.R.id.appBarSetting, 3);
        sViewsWithIds.put(in.privevex.student.R.id.collapsingToolbar, 4);
        sViewsWithIds.put(in.privevex.student.R.id.frameLayout, 5);
        sViewsWithIds.put(in.privevex.student.R.id.tvName, 6);
        sViewsWithIds.put(in.privevex.student.R.id.ViewEmpty, 7);
        sViewsWithIds.put(in.privevex.student.R.id.imageButtonBack, 8);
        sViewsWithIds.put(in.privevex.student.R.id.txtViewTitle, 9);
        sViewsWithIds.put(in.privevex.student.R.id.imageButtonLogout, 10);
        sViewsWithIds.put(in.privevex.student.R.id.scrollContainer, 11);
        sViewsWithIds.put(in.privevex.student.R.id.layoutMainSettings, 12);
        sViewsWithIds.put(in.privevex.student.R.id.tvLableAccount, 13);
        sViewsWithIds.put(in.privevex.student.R.id.tvEditProfile, 14);
        sViewsWithIds.put(in.privevex.student.R.id.tvChangePassword, 15);
        sViewsWithIds.put(in.privevex.student.R.id.tvLableGeneral, 16);
        sViewsWithIds.put(in.privevex.student.R.id.tvChangePin, 17);
        sViewsWithIds.put(in.privevex.student.R.id.swNotification, 18);
        sViewsWithIds.put(in.privevex.student.R.id.tvSwitchKids, 19);
        sViewsWithIds.put(in.privevex.student.R.id.tvLableTheme, 20);
        sViewsWithIds.put(in.privevex.student.R.id.rlThemeMode, 21);
        sViewsWithIds.put(in.privevex.student.R.id.tvThemeMode, 22);
        sViewsWithIds.put(in.privevex.student.R.id.tvThemeSelected, 23);
        sViewsWithIds.put(in.privevex.student.R.id.tvLabelHelp, 24);
        sViewsWithIds.put(in.privevex.student.R.id.tvAppInfo, 25);
        sViewsWithIds.put(in.privevex.student.R.id.toolbarSetting, 26);
        sViewsWithIds.put(in.privevex.student.R.id.toolbar_title, 27);
        sViewsWithIds.put(in.privevex.student.R.id.ivProfilePic, 28);
        sViewsWithIds.put(in.privevex.student.R.id.imageButtonPictureChooser, 29);
    }
    // views
    public final CoordinatorLayout mRootLayout;
    public final RelativeLayout mLayoutContent;
    // status bits
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included form, which onFieldChange()
        // routes to onChangeViewModel().
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (AppBarLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[29]
                , (RoundedImageView) bindings[28]
                , (InputFormBinding2) bindings[2]
                , (CardView) bindings[12]
                , (RelativeLayout) bindings[21]
                , (NestedScrollView) bindings[11]
                , (Switch) bindings[18]
                , (Toolbar) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
        );
        // Slot 0 is the root and slot 1 is the content layout that hosts the include.
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutContent = (RelativeLayout) bindings[1];
        this.mLayoutContent.setTag(null);
        // Tagging the root with this binding lets lookups on the root view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit, kept apart from 0x1, which onChangeViewModel() raises
                // for a form change.
                mDirtyFlags = 0x2L;
        }
        // Resetting the included form here means one call refreshes both bindings.
        includedLayout.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if its own flags are set or if the included form still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int InputFormId) {
        // field id 0 stands for a change of all properties
        if (InputFormId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any nonzero field id returns false, so only whole-form changes mark this binding dirty.
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 0 with fieldId 0 sets 0x1 and returns true, while localFieldId 1
        // or higher returns false at once.
        switch (localFieldId) {
            case 0 : {
                InputFormBinding2 inputForm = (InputFormBinding2) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a concurrent change lands in the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included form's executePendingBindings() runs after this binding's flags are cleared.
        includedLayout.executePendingBindings();
    }
}
