/*
 * Serves as an abstract ViewDataBinding base for an expandable list item layout. The constructor
 * takes the binding component, root view and local field count along with twelve views, and hands
 * the component, root and count to ViewDataBinding. It declares no fields or other members.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseExpandableItemBinding extends ViewDataBinding {

    public BaseExpandableItemBinding(Object bindingComponent, View root, int localFieldCount
        , in.privevex.view.ExpandableLayout expandableLayout
        , android.widget.ImageView icon
        , android.widget.TextView lectureSubject
        , android.widget.TextView lectureTime
        , android.widget.TextView lectureNumber
        , android.widget.TextView tvDate
        , android.widget.TextView tvTopic
        , android.widget.TextView tvDuration
        , android.widget.TextView tvFaculty
        , android.widget.TextView tvAssFaculty
        , android.widget.TextView facultyLabel
        , android.widget.TextView assFacultyLabel
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
