/*
 * A RecyclerView adapter for a submission's reference links, with two modes fixed by editable when
 * rows are created. Read-only rows show the link text, and tapping one reports the link and its
 * position to linkListener. Editable rows hold an input field with add and remove icons; typing
 * writes straight into the matching entry of links, and each change is reported to changeListener.
 * currentHolder tracks the holder of the last row, and the add and remove handlers read and flag
 * its input.
 */
package app.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SurrogateInputFilter;
import app.databinding.CardHorizontalBinding;
import app.databinding.SingleEditTextCardBinding;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.GenericNotifier;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.LpSubmissionLinkPojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class LinkSubmissionAdapter extends RecyclerView.Adapter {

    /**
     * The holder last bound at the final position, set in onBindViewHolder.
     */
    public BaseLinkHolder currentHolder;

    public LinkSubmissionAdapter(Context context, ArrayList<LpSubmissionLinkPojo> links, boolean editable,
                                 GenericIndexListener linkListener, final GenericNotifier changeListener) {
        this.editable = editable;
        this.linkListener = linkListener;
        this.changeListener = changeListener;
        this.links = links;

    }

    public Boolean editable = false;
    public ArrayList<LpSubmissionLinkPojo> links;
    public GenericIndexListener linkListener;
    public GenericNotifier changeListener;

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, chosen by editable; there is no per-row view type.
        if (!editable) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_horizontal_single, viewGroup, false);
            return new LinkViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_horizontal_single_edittext, viewGroup, false);
        return new LinkEditHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseLinkHolder holder = (BaseLinkHolder) viewHolder;
        try {
            LpSubmissionLinkPojo link = links.get(i);
            // The tags set below carry the bound position to the text watcher and to the icon
            // clicks, since holders are reused across positions. The input's tag is set before its
            // text, so the watcher that fires on setText writes into the right entry.
            if (holder instanceof LinkEditHolder) {
                // Reached only if editable was switched off after edit holders were created; both
                // icons are then hidden.
                if (!editable) {
                    ((LinkEditHolder) holder).binding.leadingIcon.setVisibility(View.GONE);
                    ((LinkEditHolder) holder).binding.trailingIcon.setVisibility(View.GONE);
                } else {
                    // The add button is shown only on the last row, the remove button only when there are several rows
                    if (links.size() > 1) {
                        // For example, with three links rows 0 and 1 show only remove, and row 2
                        // shows add and remove; a single link shows add only.
                        if ((links.size() - 1) == i) {
                            ((LinkEditHolder) holder).binding.leadingIcon.setVisibility(View.VISIBLE);
                        } else {
                            ((LinkEditHolder) holder).binding.leadingIcon.setVisibility(View.GONE);
                        }
                        ((LinkEditHolder) holder).binding.trailingIcon.setVisibility(View.VISIBLE);
                    } else {
                        ((LinkEditHolder) holder).binding.trailingIcon.setVisibility(View.GONE);
                        ((LinkEditHolder) holder).binding.leadingIcon.setVisibility(View.VISIBLE);
                    }
                }
                ((LinkEditHolder) holder).binding.input.setTag(i);
                ((LinkEditHolder) holder).binding.leadingIcon.setTag(i);
                ((LinkEditHolder) holder).binding.trailingIcon.setTag(i);
                ((LinkEditHolder) holder).binding.input.setText(link.getReferenceLink());
                // Only the last row takes focus, so a newly added row is ready for typing.
                if ((((LinkEditHolder) holder).binding.input.getVisibility() == View.VISIBLE) && (getItemCount() - 1) == i) {
                    ((LinkEditHolder) holder).binding.input.requestFocus();
                }
            } else {
                ((LinkViewHolder) holder).binding.title.setText(link.getReferenceLink());
            }
            if ((getItemCount() - 1) == i) {
                currentHolder = holder;
            }
        } catch (Exception e) {
            // A failure while binding is logged, and the row keeps whatever it showed before.
            ErrorLogger.log(e, e);
        }
    }

    public class LinkViewHolder extends BaseLinkHolder {
        public CardHorizontalBinding binding;

        public LinkViewHolder(View view) {
            super(view);
            binding = CardHorizontalBinding.bind(view);
            binding.title.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Reads the position at click time, so it follows moves after binding.
                    linkListener.onGenericIndex(links.get(getAdapterPosition()), getAdapterPosition());
                }
            });

        }
    }

    public class LinkEditHolder extends BaseLinkHolder implements View.OnClickListener {
        public SingleEditTextCardBinding binding;

        public LinkEditHolder(View view) {
            super(view);
            binding = SingleEditTextCardBinding.bind(view);
            // Input passes through SurrogateInputFilter and is capped at 500 characters.
            InputFilter[] filterArray = new InputFilter[2];
            filterArray[0] = new SurrogateInputFilter();
            filterArray[1] = new InputFilter.LengthFilter(500);
            binding.input.setFilters(filterArray);
            binding.input.addTextChangedListener(new LinkTextWatcher(binding.input));

            binding.leadingIcon.setOnClickListener(this);
            binding.trailingIcon.setOnClickListener(this);

        }

        public class LinkTextWatcher implements TextWatcher {
            public EditText editText;

            public LinkTextWatcher(EditText editText) {
                this.editText = editText;
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The position comes from the tag set at bind time, not from the holder.
                int position = (int) editText.getTag();


                if (!TextUtils.isEmpty(s.toString())) {
                    links.get(position).setReferenceLink(s.toString());
                }else {
                    links.get(position).setReferenceLink("");
                }
            }

            @Override public void afterTextChanged(Editable s) {
                // Sends the whole list with this holder's current adapter position.
                changeListener.onGenericNotify(links, getAdapterPosition());
            }
        }

        @Override public void onClick(View v) {
            switch (v.getId()) {
                // The link at the tapped position is checked, and any error is shown on the last
                // row's input, which is the only row showing add. An empty link shakes the field;
                // text that Patterns.WEB_URL rejects gets an error message. A valid link appends
                // an empty entry.
                case R.id.ivAddMore:
                    int position = (int) v.getTag();
                    String reference_link = links.get(position).getReferenceLink();
                    if (TextUtils.isEmpty(reference_link)) {
                        ((LinkEditHolder) currentHolder).binding.input.startAnimation(AppUtils.getErrorAnimation());
                    } else if (!Patterns.WEB_URL.matcher(reference_link).matches()) {
                        ((LinkEditHolder) currentHolder).binding.input.setError(AppUtils.getString(R.string.valid_reference_link));
                    } else {
                        ((LinkEditHolder) currentHolder).binding.input.setError(null);
                        LpSubmissionLinkPojo link = new LpSubmissionLinkPojo();
                        links.add(link);
                        // Inserts the new last row and rebinds the previous one so its add icon is
                        // hidden; with two links this inserts at 2 and changes 1.
                        notifyItemInserted(links.size() - 1);
                        notifyItemChanged(links.size() - 2);
                    }
                    break;
                case R.id.ivRemove:
                    int position1 = (int) v.getTag();
                    // When the removed row was not the last, the new last entry gets the text held
                    // in currentHolder's input. For example, removing row 0 of three leaves two
                    // links, and entry 1 takes that text. Everything is then rebound.
                    links.remove(position1);
                    if (position1 != getItemCount()) {
                        links.get(getItemCount() - 1).setReferenceLink( ((LinkEditHolder) currentHolder).binding.input.getText().toString());
                    }
                    notifyDataSetChanged();
                    break;

            }
        }
    }


    /**
     * The common type for both holders, letting onBindViewHolder and currentHolder handle either
     * mode.
     */
    public class BaseLinkHolder extends RecyclerView.ViewHolder {
        public BaseLinkHolder(View itemView) {
            super(itemView);
        }
    }
}
