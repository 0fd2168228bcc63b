/*
 * Binds a quiz view model to a progress header of an icon, a progress bar and three texts, plus
 * three included state layouts. Setters and change callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits under the lock, reads only the
 * view-model values whose bits are set, registers them as observed fields and writes them to the
 * views. The three child bindings share this binding's lifecycle owner, invalidation and pending
 * checks, and they run their bindings at the end of every pass.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.MessageStringIds;
import app.binding.layouts.EmptyStateBinding;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import quiz.viewmodel.QuizViewModel;

public class ProgressResultBinding extends ListContentBinding {


    /**
     * Nine binding slots; the three layouts included in the root land in slots 6, 7 and 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"no_internet", "something_went_wrong", "no_data"}, new int[]{6, 7, 8}, new int[]{MessageStringIds.no_internet, MessageStringIds.something_went_wrong, MessageStringIds.no_data});
        // With no id map, mapBindings fills the slots only from tagged views and the includes
        // declared above.
        VIEW_IDS = null;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark observed fields 0 to 5, 64 marks the view model and 128 a
     * full invalidation; each mask below combines one field bit with 64 and 128, e.g. 196 = 128 +
     * 64 + 4.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        QuizViewModel mViewModel = this.mViewModel;
        int progress = 0;
        int visibility;
        String percentText;
        String subtitle;
        // 236 is the union of the visibility, progress and subtitle masks; when none of those bits
        // is set, every view-model read is skipped.
        if ((dirty & 236L) != 0L) {
            if ((dirty & 196L) != 0L) {
                LiveData visibilityData;
                if (mViewModel != null) {
                    visibilityData = mViewModel.getProgressVisibility();
                } else {
                    visibilityData = null;
                }

                // Registering as local field 2 replaces any source observed earlier under that id,
                // so a new view model's LiveData is watched and the old one dropped; its changes
                // return through onFieldChange case 2.
                this.updateLiveDataRegistration(2, visibilityData);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE.
                visibility = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer)visibilityData.getValue() : null);
            } else {
                visibility = 0;
            }

            if ((dirty & 200L) != 0L) {
                LiveData progressData;
                if (mViewModel != null) {
                    progressData = mViewModel.getProgressPercentage();
                } else {
                    progressData = null;
                }

                this.updateLiveDataRegistration(3, progressData);
                Integer progressValue;
                if (progressData != null) {
                    progressValue = (Integer)progressData.getValue();
                } else {
                    progressValue = null;
                }

                // For example, a value of 45 gives the text "45%" and progress 45; with a null
                // value the progress falls back to 0.
                percentText = progressValue + "%";
                progress = ViewDataBinding.safeUnbox(progressValue);
            } else {
                percentText = null;
            }

            if ((dirty & 224L) != 0L) {
                ObservableField subtitleField;
                if (mViewModel != null) {
                    subtitleField = mViewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }

                // An ObservableField uses updateRegistration rather than the LiveData variant; id
                // 5 routes its changes to onFieldChange case 5.
                this.updateRegistration(5, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String)subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // If no bit in 236 is set, none of the view writes below run, so these defaults are
            // never applied.
            subtitle = null;
            visibility = 0;
            percentText = null;
        }

        // A single visibility value is applied to all five header views together.
        if ((196L & dirty) != 0L) {
            this.iconView.setVisibility(visibility);
            this.progressBar.setVisibility(visibility);
            this.titleText.setVisibility(visibility);
            this.subtitleText.setVisibility(visibility);
            this.countText.setVisibility(visibility);
        }

        if ((200L & dirty) != 0L) {
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.countText, (CharSequence)percentText);
        }

        if ((dirty & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, (CharSequence)subtitle);
        }

        // Child bindings run their own pending work on every pass, whether or not this binding had
        // dirty bits.
        this.footerLayout.executePendingBindings();
        this.emptyView.executePendingBindings();
        this.headerLayout.executePendingBindings();
    }

    // Maps the layout's views once and hands them to the constructor below.
    public ProgressResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ProgressResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves the observed-field ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6, (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (EmptyStateBinding)bindings[8], (NoInternetBinding)bindings[6], (ProgressBar)bindings[4], (RetryStateBinding)bindings[7], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[3]);
        // All bits are set here and then replaced with 128 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.containerLayout.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.countText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {

        // Passing the owner to the child bindings makes their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.footerLayout.setLifecycleOwner(owner);
        this.emptyView.setLifecycleOwner(owner);
        this.headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(QuizViewModel mViewModel) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind sees
        // the new view model; bit 64 reruns all three view-model sections.
        this.mViewModel = mViewModel;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        // Notifies property-change listeners with id 7, then schedules a rebind.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Like the other onChange helpers, it marks a bit and returns true only for field id 0, a
     * whole-object change; any other id is ignored.
     */
    public final boolean onChangeProgressLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Each observed id maps to one dirty bit: 0 to 1, 1 to 2, 2 (visibility) to 4, 3
        // (progress) to 8, 4 to 16 and 5 (subtitle) to 32.
        switch(localFieldId) {
        case 0:
            NoInternetBinding noInternetBinding = (NoInternetBinding)object;
            return this.onChangeStatusLiveData(fieldId);
        case 1:
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding)object;
            return this.onChangeProgressLiveData(fieldId);
        case 2:
            MutableLiveData visibilityData = (MutableLiveData)object;
            return this.onChangeNoDataLiveData(fieldId);
        case 3:
            MutableLiveData progressData = (MutableLiveData)object;
            return this.onChangeCountLiveData(fieldId);
        case 4:
            RetryStateBinding retryStateBinding = (RetryStateBinding)object;
            return this.onChangeMessageLiveData(fieldId);
        case 5:
            ObservableField subtitleField = (ObservableField)object;
            return this.onChangeTitleLiveData(fieldId);
        default:
            // Unknown ids report no change.
            handled = false;
            return handled;
        }
    }

    public final boolean onChangeStatusLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                // Bits 1, 2 and 16 appear in no mask in executeBindings; setting them only makes
                // hasPendingBindings true and causes a pass that runs the child bindings.
                this.dirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeCountLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeNoDataLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeMessageLiveData(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any child binding still has pending work.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (!this.footerLayout.hasPendingBindings()) {
            if (!this.emptyView.hasPendingBindings()) {
                if (!this.headerLayout.hasPendingBindings()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-invalidation bit alone, then invalidates the three
            // child bindings so that one rebind request covers all of them.
            this.dirtyFlags = 128L;
        }

        this.footerLayout.invalidateAll();
        this.emptyView.invalidateAll();
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }
}
