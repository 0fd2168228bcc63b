/*
 * Ties one class participation entry, a task name and a task value inside a root layout, to its
 * layout's views. The constructor keeps the three views in final fields, while the bound item
 * lives in mItem and setItem is left for concrete subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.ClassParticipationSubjectsPojo;

public abstract class ClassParticipationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView txtTaskName;
    @NonNull
    public final TextView txtTaskValue;
    /**
     * Starts null, and no constructor here sets it.
     */
    @Nullable
    public ClassParticipationSubjectsPojo mItem;

    public ClassParticipationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout l1
            , RelativeLayout rootLayout
            , TextView txtTaskName
            , TextView txtTaskValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.txtTaskName = txtTaskName;
        this.txtTaskValue = txtTaskValue;
    }

    public abstract void setItem(@Nullable ClassParticipationSubjectsPojo item);
}
