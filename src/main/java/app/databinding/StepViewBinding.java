/*
 * Abstract base for a layout that holds a step indicator, a main RelativeLayout and four included
 * layouts: header, toolbar, buttons and a timetable item. The constructor stores each of them and
 * registers every non-null included binding as contained in this one. The base class can then
 * treat those bindings as part of this binding's tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomStepView;

public abstract class StepViewBinding extends ViewDataBinding {

    public final HeaderItemBinding headerView;

    public final ToolbarScreenBinding toolbarBinding;

    public final ButtonLayoutBinding buttonBinding;

    public final RelativeLayout mainLayout;

    public final TimeTableItemBinding2 timeTableBinding;

    public final CustomStepView stepView;

    public StepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomStepView stepView,
            ToolbarScreenBinding toolbarBinding, TimeTableItemBinding2 timeTableBinding, RelativeLayout mainLayout,
            HeaderItemBinding headerView, ButtonLayoutBinding buttonBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        // Register this binding as the container of each included one
        if (this.headerView != null) {
            setContainedBinding(headerView);
        }
        this.toolbarBinding = toolbarBinding;
        if (this.toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.buttonBinding = buttonBinding;
        if (this.buttonBinding != null) {
            setContainedBinding(buttonBinding);
        }
        this.mainLayout = mainLayout;
        this.timeTableBinding = timeTableBinding;
        if (this.timeTableBinding != null) {
            setContainedBinding(timeTableBinding);
        }
        this.stepView = stepView;
    }
}
