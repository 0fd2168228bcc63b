/*
 * Binds a content card: the title text, plus the enabled state, visibility and click handling of
 * two buttons. setContent registers a ContentModel in observable slot 0, and its change
 * notifications map field ids to dirty bits. executeBindings then re-reads only the getters whose
 * masks those bits hit. setActionHandler only stores the handler; handleClick reads it at click
 * time and calls it with the current content for the button that fired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickCallback;
import app.content.download.ContentActionHandler;

public class ContentItemBinding extends ContentActionBinding implements ClickCallback.ContentClickHandler  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // No id map is needed, because all four views (the root card in slot 0 and slots 1 to 3)
        // are found by their layout tags.
        viewsWithIds = null;
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    public final android.view.View.OnClickListener actionOneClickListener;
    public final android.view.View.OnClickListener actionTwoClickListener;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        actionOneClickListener = new ClickCallback(this, 1);
        actionTwoClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit in the 0x10 mask, so the click
                // listeners are attached only on a full invalidation, such as the one during
                // construction.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setActionHandler((ContentActionHandler) variable);
        }
        else if (109 == variableId) {
            setContent((in.privevex.models.ContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(ContentActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setContent(in.privevex.models.ContentModel Content) {
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the changed object
                in.privevex.models.ContentModel content = (in.privevex.models.ContentModel) object;
                return onChangeContent(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty. Id 32 sets 0x4, which falls in the enabled-state
     * mask 0x15, and id 134 sets 0x8, which falls in the visibility mask 0x19. Any other id
     * returns false and triggers no rebind.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentDownloadButtonVisibility = 0;
        java.lang.String contentContentTitle = null;
        boolean contentDownloadButtonEnabled = false;
        in.privevex.models.ContentModel content = mContent;
        int visibility = 0;

        // 0x1d is the union of every bit a getter here depends on: 0x1, 0x4, 0x8 and 0x10. For
        // example, after field id 134 only 0x8 is set, so visibility is re-read while the 0x11
        // title branch and the 0x15 enabled branch are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                        // With a null content the defaults stand: no title, visibility 0
                        // (View.VISIBLE) and a disabled primary button.
                        if (content != null) {
                            // read content.getContentTitle()
                            contentContentTitle = content.getContentTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (content != null) {
                            // read content.getDownloadButtonVisibility()
                            contentDownloadButtonVisibility = content.getDownloadButtonVisibility();
                        }

                        visibility = (contentDownloadButtonVisibility);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (content != null) {
                            // read content.getDownloadButtonEnabled()
                            contentDownloadButtonEnabled = content.getDownloadButtonEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnPrimary.setEnabled(contentDownloadButtonEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPrimary.setOnClickListener(actionOneClickListener);
            this.btnSecondary.setOnClickListener(actionTwoClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnPrimary.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, contentContentTitle);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals once, so the null check and the call use the same
        // handler.
        ContentActionHandler actionHandler = mActionHandler;
        in.privevex.models.ContentModel content = mContent;
        boolean hasActionHandler = false;

        hasActionHandler = (actionHandler) != (null);
        // A click with no handler set does nothing; content is passed on as it is and may be null.
        if (hasActionHandler) {

            switch(sourceId) {
                case 1: {
                    actionHandler.onPrimaryAction(content);
                    break;
                }
                case 2: {
                    actionHandler.onSecondaryAction(content);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): content.downloadButtonEnabled
        flag 3 (0x8L): content.downloadButtonVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
