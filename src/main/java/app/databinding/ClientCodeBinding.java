/*
 * Binds the client-code screen and shows the client name from a ClientDetailsModel in the TextView
 * at slot 1. setClientDetails registers the model in observable slot 0, sets dirty bit 0x1 and
 * requests a rebind, and a whole-object change reported by the model reaches onFieldChange, which
 * sets the same bit. executeBindings then copies and clears the flags, and it writes the name
 * whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.student.R;

public class ClientCodeBinding extends ClientDetailsBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutHeader, 2);
        viewsWithIds.put(R.id.codeTextInputLayout, 3);
        viewsWithIds.put(R.id.edtCode, 4);
        viewsWithIds.put(R.id.layoutBottom, 5);
        viewsWithIds.put(R.id.layoutCampusDetails, 6);
        viewsWithIds.put(R.id.imgCampusLogo, 7);
        viewsWithIds.put(R.id.btnProceed, 8);
        viewsWithIds.put(R.id.tvCancel, 9);
        viewsWithIds.put(R.id.tvMessage, 10);
        viewsWithIds.put(R.id.layoutNext, 11);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ClientCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ClientCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setClientDetails
        // fills through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (in.privevex.view.ExpandableLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it lies within the 0x3 mask in executeBindings, so
                // the name is written even before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClientDetails(in.privevex.models.ClientDetailsModel ClientDetails) {
        // Registering the model makes its later notifications arrive at onFieldChange with local
        // field id 0; passing null removes the listener from the previous model.
        updateRegistration(0, ClientDetails);
        this.mClientDetails = ClientDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the changed object
                in.privevex.models.ClientDetailsModel clientDetails = (in.privevex.models.ClientDetailsModel) object;
                return onChangeClientDetails(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which the data binding library uses for a change of the whole object, marks
     * the name dirty; a notification for any other single property returns false and leaves the
     * views alone.
     */
    public final boolean onChangeClientDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientNameText = null;
        in.privevex.models.ClientDetailsModel clientDetails = mClientDetails;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model clientNameText stays null, so the TextView is cleared rather
                // than keeping the old name.
                if (clientDetails != null) {
                    // read clientDetails.getClientName()
                    clientNameText = clientDetails.getClientName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, clientNameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
