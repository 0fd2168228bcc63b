/*
 * Binds a grievance form to a GrievanceModel in both directions: subject and message text flow
 * from the model into two edit texts, and two watchers copy user edits back into the model. bind()
 * registers the model for change events and marks it dirty, onFieldChange() turns events from the
 * model and the two includes into dirty bits, and executeBindings() reads and clears those bits to
 * decide whether to set the text and attach the watchers, then always runs the includes' pending
 * work. The constructor calls invalidateAll(), so the first pass both fills the text and attaches
 * the watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.models.GrievanceModel;
import in.privevex.student.R;

public class GrievanceFormBinding extends GrievanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: 0 is the root, 1 and 2 hold the includes, 3 and 4 are the two tagged edit
        // texts, 5 and 6 are the included layouts, and 7 to 17 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                18);
        // app_bar_layout is included under slot 1 and takes slot 5; recycler_view_horizontal is
        // included under slot 2 and takes slot 6.
        sIncludes.setIncludes(
                1, new String[]{"app_bar_layout"},
                new int[]{5},
                new int[]{R.layout.app_bar_layout});
        sIncludes.setIncludes(
                2, new String[]{"recycler_view_horizontal"},
                new int[]{6},
                new int[]{R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilGrievanceCategory, 7);
        sViewsWithIds.put(R.id.etGrievanceCategory, 8);
        sViewsWithIds.put(R.id.spGrievanceCategory, 9);
        sViewsWithIds.put(R.id.tilGrievanceSubject, 10);
        sViewsWithIds.put(R.id.tilGrievanceMessage, 11);
        sViewsWithIds.put(R.id.rlMobCountryCode, 12);
        sViewsWithIds.put(R.id.tilGrievancePriority, 13);
        sViewsWithIds.put(R.id.etGrievancePriority, 14);
        sViewsWithIds.put(R.id.spGrievancePriority, 15);
        sViewsWithIds.put(R.id.switchAnonymusChat, 16);
        sViewsWithIds.put(R.id.btnUpload, 17);
    }

    /**
     * Bit 0x1 is the recycler include, 0x2 the app bar include, 0x4 the model and 0x8 a full
     * invalidation; the -1 start is replaced by 8 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * Runs when the message field's text changes. The model is read at the moment of the edit, so
     * after a later bind() edits go to the new model, and with no model bound the edit is not
     * stored.
     */
    public InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read the edited message
            String messageText = etResolverContact.getText().toString();

            // Set it to model
            GrievanceModel grievance = mGrievance;
            if (grievance != null) {
                grievance.setMessage(messageText);
            }
        }
    };
    /**
     * Same write-back for the subject field; edits made before any bind() are not copied anywhere.
     */
    public InverseBindingListener subjectWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read the edited subject
            String subjectText = etIssueDescription.getText().toString();

            // Set it to model
            GrievanceModel grievance = mGrievance;
            if (grievance != null) {
                grievance.setSubject(subjectText);
            }
        }
    };

    public GrievanceFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GrievanceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches cases 0 to 2 in onFieldChange(). The casts rely on the
        // slot table above.
        super(
                bindingComponent, root, 3
                , (AppBarLayout) bindings[1]
                , (Button) bindings[17]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[3]
                , (RelativeLayout) bindings[12]
                , (HorizontalRecyclerBinding2) bindings[6]
                , (Spinner) bindings[9]
                , (Spinner) bindings[15]
                , (SwitchCompat) bindings[16]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[10]
                , (ToolbarScreenBinding) bindings[5]
        );
        // Views that mapBindings located through their binding tags have those tags cleared once
        // they are held in fields.
        this.appBar.setTag(null);
        this.etResolverContact.setTag(null);
        this.etIssueDescription.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        GrievanceModel grievance = this.mGrievance;
        String grievanceMessage = null;
        String grievanceSubject = null;

        // Mask 0xc covers the model bit 0x4 and the invalidation bit 0x8, so changes from the
        // includes alone (0x1, 0x2) leave the text untouched. Example: after bind() the flags are
        // 0x4, 0x4 & 0xc is nonzero, and both texts are refreshed from the model.
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model bound, both strings stay null and the fields are set with null.
            if (grievance != null) {
                // read grievance.message
                grievanceMessage = grievance.getMessage();
                // read grievance.subject
                grievanceSubject = grievance.getSubject();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.etResolverContact, grievanceMessage);
            TextViewBindingAdapter.setText(this.etIssueDescription, grievanceSubject);
        }
        // Bit 0x8 is set by invalidateAll() but by no change handler and not by bind(), so the watchers are
        // attached on the initial pass and after each invalidateAll(), not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Attach the listeners that write edits back to the model
            TextViewBindingAdapter.setTextWatcher(this.etResolverContact, null, null, null, messageWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etIssueDescription, null, null, null, subjectWatcher);
        }
        // The includes run on every pass, whatever bits were set.
        this.headerBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 discards earlier bits; nothing is lost, since bit 0x8 alone triggers the
            // text refresh, the watcher setup and the includes' pass.
            this.mDirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recycler include, 1 the app bar include and 2 the model registered
        // in bind(); any other id returns false.
        switch (localFieldId) {
            case 0:
                HorizontalRecyclerBinding2 recyclerViewHorizontalBinding = (HorizontalRecyclerBinding2) object;
                return onChangeRecyclerViewHorizontal(fieldId);
            case 1:
                ToolbarScreenBinding toolbarScreenBinding = (ToolbarScreenBinding) object;
                return onChangeGrievanceAppBar(fieldId);
            case 2:
                GrievanceModel grievance = (GrievanceModel) object;
                return onChangeGrievance(fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of any property
    public final boolean onChangeRecyclerViewHorizontal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGrievanceAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGrievance(int fieldId) {
        // Only field id 0 marks the model dirty; an event for a single property id returns false
        // and sets no bit, so the text is not refreshed for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the model under local field 2 so its change events reach case 2 of
     * onFieldChange(), stores it, sets bit 0x4 without dropping bits already pending, and
     * schedules a rebind that copies the model's subject and message into the fields.
     */
    @Override
    public void bind(GrievanceModel grievance) {
        // Set monitor for grievance object
        updateRegistration(2, grievance);
        this.mGrievance = grievance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
}
