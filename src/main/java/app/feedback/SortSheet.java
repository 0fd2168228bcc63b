/*
 * Presents a bottom sheet of eight sort options that act as one exclusive choice, and reports each
 * new choice to a BundleMapListener. onAttach stores the context that setupDialog later uses to
 * inflate the layout. setupDialog pre-checks the button whose id arrives as VIEW_ID, or
 * radioButton3 when that id is 0, and only then attaches the listeners, so the preselection is not
 * reported. From then on, checking a button unchecks the other seven and passes a sort code and
 * the button's view id to onIntRange.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.filter.callbacks.BundleMapListener;
import app.databinding.RadioGroupBinding2;

import in.privevex.student.R;

public class SortSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before the dialog is set up.
     */
    public Context context;
    public RadioGroupBinding2 binding;
    /**
     * Stays null until setCallback is called, and every listener calls onIntRange on it directly.
     */
    public BundleMapListener callback;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Inflated without a parent, and the root then becomes the dialog's whole content.
            binding = (RadioGroupBinding2) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE), R.layout.lp_sort_bottom_sheet_dialog,
                    null,
                    false);
            View contentView = binding.getRoot();
            dialog.setContentView(contentView);

            Bundle args = getArguments();

            if (args != null) {
                // VIEW_ID is read as the view id of one of this layout's radio buttons, the same
                // kind of value the callbacks report; a missing key reads as 0.
                int id = args.getInt("VIEW_ID");

                RadioButton selectedView;
                // Id 0 selects the default option radioButton3. With no arguments at all, no
                // option is pre-checked.
                if (id != 0)
                    selectedView = contentView.findViewById(id);
                else selectedView =  binding.radioButton3;

                // If the id is not in this layout, findViewById returns null; the exception that
                // follows is logged by the catch, and bindListeners is then skipped.
                selectedView.setChecked(true);
            }

            // Called after the preselection, so the setChecked call above fires no callback.
            bindListeners();
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }

    // Keeps the sort options mutually exclusive and reports the chosen sort type with the button id.
    public final void bindListeners() {
        // Each listener acts only when its button becomes checked. The setChecked(false) calls it
        // makes trigger the other listeners with isChecked false, and those do nothing, so only
        // one callback fires per choice.
        binding.radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton1 reports sort code 1. The codes do not follow the field numbers:
                    // buttons 1 to 4 report 1 to 4, buttons 7 and 8 report 5 and 6, and buttons 5
                    // and 6 report 7 and 8.
                    callback.onIntRange(1, binding.radioButton1.getId());
                }
            }
        });

        binding.radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton1.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton2 reports sort code 2.
                    callback.onIntRange(2, binding.radioButton2.getId());
                }
            }
        });
        binding.radioButton7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton1.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton7 reports sort code 5, not 7.
                    callback.onIntRange(5, binding.radioButton7.getId());
                }
            }
        });
        binding.radioButton8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton1.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton8 reports sort code 6.
                    callback.onIntRange(6, binding.radioButton8.getId());
                }
            }
        });

        // radioButton3 is also the option that is pre-checked when VIEW_ID is 0.
        binding.radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton1.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // Code 3 is therefore the code of the default option.
                    callback.onIntRange(3, binding.radioButton3.getId());
                }
            }
        });
        binding.radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton1.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton4 reports sort code 4.
                    callback.onIntRange(4, binding.radioButton4.getId());
                }
            }
        });
        binding.radioButton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton1.setChecked(false);
                    binding.radioButton6.setChecked(false);

                    // radioButton5 reports sort code 7.
                    callback.onIntRange(7, binding.radioButton5.getId());
                }
            }
        });
        binding.radioButton6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.radioButton2.setChecked(false);
                    binding.radioButton7.setChecked(false);
                    binding.radioButton8.setChecked(false);
                    binding.radioButton3.setChecked(false);
                    binding.radioButton4.setChecked(false);
                    binding.radioButton5.setChecked(false);
                    binding.radioButton1.setChecked(false);

                    // radioButton6 reports sort code 8, the highest code.
                    callback.onIntRange(8, binding.radioButton6.getId());
                }
            }
        });
    }

    /**
     * The context is stored here for setupDialog, which needs it to get the layout inflater.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Must be called before the user checks any option, because every listener calls onIntRange on
     * this field.
     */
    public void setCallback(BundleMapListener callback) {
        this.callback = callback;
    }
}
