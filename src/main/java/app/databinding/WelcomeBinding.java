/*
 * Binds a welcome screen to a client-details model. setClientDetails registers the model as
 * observed local field 0, stores it, marks bit 1 and queues a rebind. executeBindings then writes
 * the client code and client name into two text views. Because the model is registered, a change
 * it reports with field id 0 comes back through onFieldChange and sets the same bit 1, so the next
 * pass rewrites both texts. Every method that touches the dirty mask does so under the object
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.ClientDetailsModel;
import in.privevex.student.R;

public class WelcomeBinding extends ClientDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 3 to 8. Slots 1 and 2 are the two bound text views and slot 0
        // is the root.
        sViewsWithIds.put(R.id.imgCurve, 3);
        sViewsWithIds.put(R.id.layoutCenter, 4);
        sViewsWithIds.put(R.id.tvWelcome1, 5);
        sViewsWithIds.put(R.id.layoutCampusDetails, 6);
        sViewsWithIds.put(R.id.imgCampusLogo, 7);
        sViewsWithIds.put(R.id.tvWelcome2, 8);
    }

    public final RelativeLayout welcomeRoot;
    public long mDirtyFlags;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one local observable field: the client-details model at
        // local id 0.
        super(bindingComponent, root, 1,
                (ImageView)bindings[7],
                (ImageView)bindings[3],
                (LinearLayout)bindings[6],
                (LinearLayout)bindings[4],
                (TextView)bindings[2],
                (TextView)bindings[1],
                (TextView)bindings[5],
                (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.welcomeRoot = (RelativeLayout)bindings[0];
        this.welcomeRoot.setTag((Object)null);
        super.emailText.setTag((Object)null);
        super.phoneText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setClientDetails(@Nullable ClientDetailsModel mClientDetails) {
        // Registering first moves observation from any previous model to the new one, so its later
        // change events reach onFieldChange. A null model simply drops the old registration.
        this.updateRegistration(0, mClientDetails);
        super.mClientDetails = mClientDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    public final boolean onChangeClientDetails(int localFieldId) {
        // Only field id 0 marks the mask. Any other field id is ignored and returns false, so such
        // a change queues no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field; the cast result is unused.
        switch (localFieldId) {
            case 0: {
                ClientDetailsModel mClientDetails = (ClientDetailsModel)object;
                return onChangeClientDetails(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the mask in one locked step, so a change reported during this pass sets
        // a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClientDetailsModel mClientDetails = super.mClientDetails;
        String clientDetailsClientCode = null;
        String clientDetailsClientName = null;
        // Mask 3 covers both the model bit (1) and the full-rebind bit (2). For example, after
        // setClientDetails the mask is 1, and 1 & 3 = 1, so both texts are rewritten.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            if (mClientDetails != null) {
                clientDetailsClientName = mClientDetails.getClientName();
                clientDetailsClientCode = mClientDetails.getClientCode();
            }
        }
        if (changedFlags != 0L) {
            // The client code goes to emailText and the client name to phoneText, with null for
            // both when no model is set.
            TextViewBindingAdapter.setText(super.emailText, clientDetailsClientCode);
            TextViewBindingAdapter.setText(super.phoneText, clientDetailsClientName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the mask, so the next pass rewrites both texts even without a model
            // change.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
