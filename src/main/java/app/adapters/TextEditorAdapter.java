/*
 * Shows a list of editor controls as image cards and reports taps on them. Each row's image comes
 * from its item's image resource. A tap on the image calls the shared listener with the row's
 * position and the key fixed at construction. The item list is held by reference, so callers that
 * change it must notify the adapter themselves.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextEditorCardBinding;

import app.filter.callbacks.IntStringListener;

import in.privevex.models.TextEditorControlPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import app.util.ErrorLogger;

public class TextEditorAdapter extends RecyclerView.Adapter {


    public ArrayList<TextEditorControlPojo> mItems;
    public String mKey;
    public IntStringListener mListener;

    public TextEditorAdapter(ArrayList<TextEditorControlPojo> mItems , String key, Context context,
                             IntStringListener intStringListener) {
        this.mItems = mItems;
        this.mKey = key;
        mListener = intStringListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflating our layout and returning the same.
        View convertView =
                ErrorLogger.inflate(parent, R.layout.card_text_editor,
                        parent,
                        false);
        return new TextEditorHolder(convertView);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        //accessing the current item and loading data on it.
        TextEditorHolder textEditorHolder = (TextEditorHolder) holder;
        TextEditorControlPojo pojo = mItems.get(position);
        textEditorHolder.binding.image.setImageResource(pojo.getImageResource());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class TextEditorHolder extends RecyclerView.ViewHolder {

        public TextEditorCardBinding binding;

        public TextEditorHolder(View itemView) {
            super(itemView);
            // Binding once per holder lets the click listener be attached here rather than on
            // every bind.
            binding = TextEditorCardBinding.bind(itemView);

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the listener gets the row's
                    // current position, or -1 if the row is being removed; mKey is the same for
                    // every row.
                    getAdapter().mListener.onIntString(getAdapterPosition(), mKey);
                }
            });
        }

        final TextEditorAdapter getAdapter() {
            return TextEditorAdapter.this;
        }

    }

}
