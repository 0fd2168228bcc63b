/*
 * Abstract base for a labeled text-input layout; it keeps the label, the edit text and the start
 * icon as public fields for callers to set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public final AppCompatEditText etText;

    public final ImageView ivStart;

    public final AppCompatTextView tvLabel;

    /**
     * A subclass passes the views from the inflated layout; the label, edit text and start icon
     * can then be reached through the fields.
     */
    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvLabel, AppCompatEditText etText, TextInputLayout tilTextView, ImageView ivStart, ImageView ivEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.etText = etText;
        this.ivStart = ivStart;
    }
}
