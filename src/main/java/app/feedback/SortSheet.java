package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.filter.callbacks.BundleMapListener;
import app.databinding.RadioGroupBinding;

import in.privevex.student.R;

/**
 * Bottom sheet with eight sort options. At most one stays checked, and each new choice is sent to
 * callback as a sort type plus that button's view id.
 */
public class SortSheet extends s.h.a.d.r.d {

    public Context context;
    public RadioGroupBinding binding;
    public BundleMapListener callback;

    @Override
    public void a(Dialog dialog, int style) {
        try {
            // context is null until a(Context) below has stored it, so that call must come before
            // this one.
            binding = (RadioGroupBinding) b0.k.g.a((LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE), R.layout.lp_sort_bottom_sheet_dialog,
                    null,
                    false);
            View contentView = binding.k;
            dialog.setContentView(contentView);

            Bundle args = v();

            // VIEW_ID holds the id of the button to pre-check. 0, which getInt also returns when
            // the key is absent, falls back to sortOption3. Any other id must belong to a
            // RadioButton in this layout.
            if (args != null) {
                int id = args.getInt("VIEW_ID");

                RadioButton selectedView;
                if (id != 0)
                    selectedView = contentView.findViewById(id);
                else selectedView =  binding.sortOption3;

                selectedView.setChecked(true);
            }

            // Listeners are bound only after the saved choice is restored, so that
            // setChecked(true) does not send a callback.
            bindListeners();
        } catch (Exception e) {
            // Exceptions are swallowed here, so the sheet keeps whatever state existed before the
            // failure.
            s.b.a.a.a.a(e, e);
        }
    }

    // Keeps the sort options mutually exclusive and reports the chosen sort type with the button id.
    public final void bindListeners() {
        // Each listener unchecks the other seven. Those unchecks fire their own listeners with
        // isChecked false, which return at once, so one tap gives exactly one callback. These run
        // outside the try above, so callback must be set through setCallback before the user can
        // tap.
        binding.sortOption1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    // The sort type equals the option number, whatever order the listeners are
                    // declared in. Checking sortOption6 sends (6, sortOption6's id), and that id
                    // is the value VIEW_ID later restores.
                    callback.onIntRange(1, binding.sortOption1.getId());
                }
            }
        });

        binding.sortOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption1.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(2, binding.sortOption2.getId());
                }
            }
        });
        binding.sortOption5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption1.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(5, binding.sortOption5.getId());
                }
            }
        });
        binding.sortOption6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption1.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(6, binding.sortOption6.getId());
                }
            }
        });

        binding.sortOption3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption1.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(3, binding.sortOption3.getId());
                }
            }
        });
        binding.sortOption4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption1.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(4, binding.sortOption4.getId());
                }
            }
        });
        binding.sortOption7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption1.setChecked(false);
                    binding.sortOption8.setChecked(false);

                    callback.onIntRange(7, binding.sortOption7.getId());
                }
            }
        });
        binding.sortOption8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    binding.sortOption2.setChecked(false);
                    binding.sortOption5.setChecked(false);
                    binding.sortOption6.setChecked(false);
                    binding.sortOption3.setChecked(false);
                    binding.sortOption4.setChecked(false);
                    binding.sortOption7.setChecked(false);
                    binding.sortOption1.setChecked(false);

                    callback.onIntRange(8, binding.sortOption8.getId());
                }
            }
        });
    }

    /**
     * Keeps the context that a(Dialog, int) needs to inflate the layout.
     */
    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
    }

    public void setCallback(BundleMapListener callback) {
        this.callback = callback;
    }
}
