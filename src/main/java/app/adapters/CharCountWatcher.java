/*
 * Watches the text of an approver row. Text that starts with a space is cleared from the search
 * field; any other text has its character count written into the binding. Every change is also
 * forwarded to the outer adapter's remark listener.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

public class CharCountWatcher implements TextWatcher {
    public final ApproversAdapter outer;

    public final ApproversAdapter.ApproverViewHolder holder;

    public CharCountWatcher(ApproversAdapter approversAdapter, ApproversAdapter.ApproverViewHolder approverViewHolder) {
        this.outer = approversAdapter;
        this.holder = approverViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text must not start with a space
        if (charSequence != null && charSequence.toString().startsWith(" ")) {
            this.holder.binding.searchField.setText("");
        } else {
            int length = 0;
            if (charSequence != null) {
                length = charSequence.toString().length();
            }
            // For example, "abc" sets "3"; null text counts as 0.
            this.holder.binding.setApproverName(String.valueOf(length));
        }
        // Runs after either branch, so the listener is called on every change.
        this.outer.remarkListener.onRemark(charSequence.toString());
    }
}
