/*
 * Abstract binding for an exemption item. It keeps one TextView and a public ExemptionModel field,
 * and declares setExemption() to bind the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ExemptionModel;

/**
 * Base class for data bind classes.
 */
public abstract class ExemptionItemBinding extends ViewDataBinding {

    public final TextView exemptionText;
    public ExemptionModel exemption;

    public ExemptionItemBinding(Object bindingComponent, View view, int fieldId, TextView exemptionText) {
        super(bindingComponent, view, fieldId);
        this.exemptionText = exemptionText;
    }

    public abstract void setExemption(ExemptionModel exemption);
}
