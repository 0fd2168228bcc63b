package in.privevex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.classroom.ViewIds;
import app.databinding.PinViewBinding;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.PinViewCallback;
import app.util.AppUtils;

import in.privevex.student.R;

import java.util.HashMap;

import unnamed.PinViewClickListener;

/**
 * App lock screen: the PIN typed into the PinView is kept in pinText; Cancel and Next go to
 * PinViewClickListener (modes 0 and 1).
 */
public final class PinViewActivity extends BaseAppActivity {
    public PinViewBinding binding;
    public String pinText = "";
    public PinViewCallback callback = new PinViewCallback(this);
    public HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PinViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_pin_view);
        ((TextView) findCachedViewById(ViewIds.tvTitle)).setText(AppUtils.getString(R.string.setlock));
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pinText = String.valueOf(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findCachedViewById(ViewIds.btnCancel).setOnClickListener(new PinViewClickListener(0, this));
        findCachedViewById(ViewIds.btnNext).setOnClickListener(new PinViewClickListener(1, this));
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
