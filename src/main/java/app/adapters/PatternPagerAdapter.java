/*
 * Shows academic patterns as a row of tappable titles whose width is set so that up to four fill
 * the screen. The constructor computes itemWidth once, and every holder applies it to its view
 * when it is created. Binding styles each title by whether its pattern is current and by the
 * "currentAppTheme" preference. Tapping a title calls selectPattern, which moves the current flag
 * from the old position to the new one, refreshes both rows and reports the pattern id and
 * position to selectionListener.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AcademicPatternItemBinding;

import app.filter.callbacks.StringIntListener;

import in.privevex.models.AcademicPatternModel;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

import java.util.ArrayList;

public class PatternPagerAdapter extends RecyclerView.Adapter {

    public ArrayList<AcademicPatternModel> patterns;
    /**
     * selectPattern reads patterns at this index, so when a different title is tapped it must be a
     * valid index into patterns.
     */
    public int currentPosition = 0;
    public Context context;
    /**
     * Pixel width applied to every holder. It is set only in the constructor.
     */
    public int itemWidth = 0;
    public StringIntListener selectionListener;

    public PatternPagerAdapter(int currentPosition, ArrayList<AcademicPatternModel> patterns, Context context, StringIntListener selectionListener) {
        this.currentPosition = currentPosition;
        this.patterns = patterns;
        this.context = context;
        this.selectionListener = selectionListener;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The int cast applies before doubling. An empty pattern list leaves itemWidth at 0.
        int padding = (int)context.getResources().getDimension(R.dimen.dp_5) * 2;
        int width = displayMetrics.widthPixels - padding;

        // Example: if widthPixels is 1080 and the padding totals 10, width is 1070. Six patterns
        // give 267 each (integer division) and three give 356.
        if(patterns.size() >= 4) {
            this.itemWidth = width/4;
        }
        else if(patterns.size() > 0) {
            this.itemWidth = width/patterns.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ErrorLogger.inflate(parent, R.layout.row_academic_pattern, parent, false);
            return new AcademicPatternHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        AcademicPatternHolder holder = (AcademicPatternHolder) viewHolder;
        try {
            AcademicPatternModel pattern = patterns.get(position);
            holder.binding.setAcademicPattern(pattern);

            if(pattern.isInCurrentPattern()) {
                // Any theme value other than null or "white" uses the dark drawables; a missing
                // preference counts as light.
                if(AppUtils.getPreference("currentAppTheme") != null && !AppUtils.getPreference("currentAppTheme").equals("white")) {
                    holder.binding.titleText.setBackground((AppUtils.getDrawable(R.drawable.pattern_bg_selected_dark)));
                    holder.binding.titleText.setTextColor(AppUtils.getColor(R.color.colorLightGreen));
                }else
                {
                    holder.binding.titleText.setBackground((AppUtils.getDrawable(R.drawable.pattern_bg_selected)));
                    holder.binding.titleText.setTextColor(AppUtils.getColor(R.color.colorPresent));
                }
            }
            else {
                if(AppUtils.getPreference("currentAppTheme") != null && !AppUtils.getPreference("currentAppTheme").equals("white")) {
                    holder.binding.titleText.setBackground((AppUtils.getDrawable(R.drawable .pattern_bg_dark)));
                    holder.binding.titleText.setTextColor(AppUtils.getColor(R.color.colorWhite));
                }else
                {
                    holder.binding.titleText.setBackground((AppUtils.getDrawable(R.drawable.pattern_bg)));
                    holder.binding.titleText.setTextColor(AppUtils.getColor(R.color.colorText2));
                }
            }

            // The padding is applied after setBackground, because setting a background drawable
            // can replace the view's padding with the drawable's own.
            holder.binding.titleText.setPadding((int)context.getResources().getDimension(R.dimen.dp_8), (int)context.getResources().getDimension(R.dimen.dp_8), (int)context.getResources().getDimension(R.dimen.dp_8), (int)context.getResources().getDimension(R.dimen.dp_8));

        }
        catch (Exception e)
        {
			// Errors are logged and swallowed, so a row can be left partly styled.
			ErrorLogger.log(e, e);

        }
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    public class AcademicPatternHolder extends RecyclerView.ViewHolder {
        public AcademicPatternItemBinding binding;
        public AcademicPatternHolder(final View itemView) {
            super(itemView);
            binding = AcademicPatternItemBinding.bind(itemView);
            /* size elements accordingly */
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Every holder gets the same width, because itemWidth does not change after
            // construction.
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);

            binding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        outerAdapter().selectPattern(getAdapterPosition());
                    }
                }
            );
        }
        final PatternPagerAdapter outerAdapter() { return PatternPagerAdapter.this; }
    }

    public void selectPattern(int position) {
        // Tapping the current pattern again does nothing and does not call the listener. Example:
        // with current 0, tapping 2 clears pattern 0 and refreshes row 0, then sets pattern 2,
        // refreshes row 2 and sends (id of pattern 2, 2).
        if(currentPosition != position) {

            patterns.get(currentPosition).setInCurrentPattern(false);
            notifyItemChanged(currentPosition);
            currentPosition = position;
            AcademicPatternModel pattern = patterns.get(currentPosition);
            pattern.setInCurrentPattern(true);
            notifyItemChanged(currentPosition);
            selectionListener.onStringInt(pattern.getPatternId(), currentPosition);
        }
    }
}
