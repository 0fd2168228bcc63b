/*
 * Shows a UserModel's user name and full name in two TextViews and refreshes them when the model
 * reports a change. setUser() registers the model as local field 0, stores it and marks bit 0x1. A
 * later change on the model reaches onChangeUser() through onFieldChange() and sets 0x1 or 0x2.
 * executeBindings() uses those bits to pick which getters to call and which views to write, and
 * invalidateAll() sets 0x4 so both views are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.UserModel;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class UserProfileBinding extends UserProfileBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 come from these ids; the root and the two TextViews at indexes 0 to 2 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icAppSetting, 3);
        sViewsWithIds.put(R.id.imgProfiePic, 4);
    }

    /**
     * Starts as -1 so pending work is reported until the constructor's invalidateAll() sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single registration made in setUser() under local id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[3]
                , (RoundedImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Tags are cleared on the root and both text views after mapBindings has placed them.
        this.profileLayout.setTag(null);
        this.txtViewProfileName.setTag(null);
        this.txtViewProfileNumber.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUser(UserModel User) {
        // Registered first under local id 0, so later changes on this model reach onFieldChange() with
        // localFieldId 0.
        updateRegistration(0, User);
        this.userModel = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole model changed and sets 0x1, which refreshes both texts; field id
     * 149 sets 0x2, which refreshes only the full name. Any other field id returns false.
     */
    public final boolean onChangeUser(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 149:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                UserModel changedUser = (UserModel) object;
                return onChangeUser(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String userFullName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String userName = null;
        UserModel user = this.userModel;
        // Bits: 0x1 whole user, 0x2 the full-name property, 0x4 full refresh. Example: flags 0x2
        // fail the 0x5 test, so only the full name is read and written, while flags 0x1 or 0x4
        // pass both tests.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.userName
                    userName = user.getUserName();
                }
            }
            // The full name is read whenever any of the three bits is set.
            if (user != null) {
                // read user.fullName
                userFullName = user.getFullName();
            }
        }
        // Write masks match the read masks, so a view is written only in a pass that computed its
        // value; a null user writes null to both views.
        if ((dirtyFlags & 0x5L) != 0) {
            // The user name goes to the profile name view, while the full name goes to the profile
            // number view below.
            TextViewBindingAdapter.setText(this.txtViewProfileName, userName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.txtViewProfileNumber, userFullName);
        }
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
            // Replaces any earlier bits with 0x4, which both the 0x5 and 0x7 masks in
            // executeBindings() match.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
}
