/*
 * Lists reference-link strings, one per row, and reports taps on links that pass the valid-URL
 * check to a GenericIndexListener. Rows are filled through AssessmentRefLinkBinding. The click
 * handler is installed once per view holder and looks the link up by the holder's current adapter
 * position, so a recycled row reports the link it now shows.
 */
package app.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AssessmentRefLinkBinding;
import app.filter.callbacks.GenericIndexListener;

import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ErrorLogger;

public class AssessmentLinkAdapter extends RecyclerView.Adapter {
    
    public List<String> links = new ArrayList<>();
    public GenericIndexListener listener;

    public AssessmentLinkAdapter(List<String> links, Context context, GenericIndexListener listener) {
        this.links = links;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ErrorLogger.inflate(parent, R.layout.assessment_ref_link, parent, false);
        return new AssessmentLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssessmentLinkViewHolder viewHolder = (AssessmentLinkViewHolder) holder;
        try{
            String link = links.get(position);
            viewHolder.binding.setLink(link);

            // Only valid URLs get LinkMovementMethod, which makes clickable spans in the text
            // respond to taps; other strings stay plain text.
            if(URLUtil.isValidUrl(link)) {
                viewHolder.binding.linkView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }catch (Exception e) {
            // Any failure while binding is logged instead of thrown, leaving the row with whatever
            // it showed before.
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() { return links.size(); }

    public class AssessmentLinkViewHolder extends RecyclerView.ViewHolder {
        public AssessmentRefLinkBinding binding;
        public AssessmentLinkViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AssessmentRefLinkBinding.bind(itemView);
            binding.linkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same URL check gates the callback, so tapping plain text reports
                    // nothing; the listener receives the link string and its position.
                    String link = getOuter().links.get(getAdapterPosition());
                    if(URLUtil.isValidUrl(link)) {
                        getOuter().listener.onGenericIndex(link, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Gives the anonymous click listener a named route to the enclosing adapter's links and
         * listener.
         */
        final AssessmentLinkAdapter getOuter() {
            return AssessmentLinkAdapter.this;
        }
    }
}
