/*
 * Shows a student's learning parameters as expandable cards in a RecyclerView and narrows them by
 * category and date selections. The full list stays in learningParameters while filteredParameters
 * holds what is shown; both start as the same list object. filterByCategories stores per-category
 * value lists and runs a LearningParameterFilter, which reads them with the shared selectedFilters
 * and, on publish, replaces filteredParameters and notifies the adapter. Binding and every click
 * handler read filteredParameters by adapter position, and clicks are reported to the
 * StudentParameterListener.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.common.DateUtils;
import app.databinding.CardSingleLearningParameterBinding;
import app.filter.callbacks.StudentParameterListener;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class LearningParameterAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    /**
     * Unfiltered source list; each filtering pass starts from it.
     */
    public ArrayList<StudentLearningParameterViewPojo> learningParameters;
    /**
     * The list that getItemCount and onBindViewHolder use; LearningParameterFilter.publishResults
     * replaces it with each new result.
     */
    public ArrayList<StudentLearningParameterViewPojo> filteredParameters;
    /**
     * Responsible for handling callbacks
     */
    public StudentParameterListener listener;
    /**
     * Read once at construction; onBindViewHolder uses it to choose between AppUtils.getDrawable
     * and VectorDrawableCompat for the type icons.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Held by reference from the constructor and changed in place by the filter, so the caller's
     * list sees each toggle.
     */
    public ArrayList<String> selectedFilters;
    /**
     * The category lists here restrict the result only when non-empty; an empty list places no
     * limit on its category.
     */
    public ArrayList<String> typeFilters;
    public ArrayList<String> submissionFilters;
    public ArrayList<String> subjectFilters;
    public ArrayList<String> statusFilters;
    /**
     * Faculty names that the filter matches case-insensitively against each item's getFacultyName.
     */
    public ArrayList<String> ro;

    /**
     * Every category list is reset before the map is read, so a category absent from the map
     * clears its earlier selection. Keys other than the five handled ones are ignored, and each
     * matching value is stored as the map's own list object. For example, a map holding only
     * "subject/" -> ["Maths"] leaves subjectFilters as that list and the other four empty.
     */
    public void filterByCategories(HashMap<String, ArrayList<String>> arrayListHashMap) {
        Set<String> keys = arrayListHashMap.keySet();
        typeFilters = new ArrayList<String>();
        submissionFilters = new ArrayList<String>();
        subjectFilters = new ArrayList<String>();
        statusFilters = new ArrayList<String>();
        ro = new ArrayList<String>();

        for(String key : keys) {
            ArrayList<String> values = arrayListHashMap.get(key);
            switch(key) {
                case "type_of_lp/":
                    typeFilters = values;
                    break;

                case "submission/":
                    submissionFilters = values;
                    break;

                case "subject/":
                    subjectFilters = values;
                    break;

                case "sub_status/":
                    statusFilters = values;
                    break;

                case "allocated_by/":
                    ro = values;
                    break;
            }
        }
        // Passing the filter string makes performFiltering re-run the selection without adding or
        // removing an entry in selectedFilters. Android's Filter computes the result off the UI
        // thread and publishes it on the UI thread.
        Filter filter = getFilter();
        filter.filter(AppUtils.getString(R.string.filter));
    }

    /**
     * Listeners are attached once per holder. Each one looks up its item in filteredParameters
     * through getAdapterPosition() at click time, so it reads the list as it is at that moment.
     */
    public class LearningParameterViewHolder extends RecyclerView.ViewHolder {

        public CardSingleLearningParameterBinding binding;
        private final Drawable defaultAverageBackground;
        private final ColorStateList defaultAverageTextColors;
        private final CharSequence defaultRangeText;

        public LearningParameterViewHolder(View view) {
            super(view);
            binding = CardSingleLearningParameterBinding.bind(view);
            // Captured from the freshly inflated layout so that a bind without a proposed time can
            // undo the gray styling a recycled holder may carry.
            defaultAverageBackground = binding.average.getBackground();
            defaultAverageTextColors = binding.average.getTextColors();
            defaultRangeText = binding.valueLabel4.getText();

            // Tapping the header toggles the expandable section and rotates the arrow to 180 when
            // opening and back to 0 when closing.
            binding.glMainSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.expandableLayout.isExpanded()) {
                        binding.expandableLayout.collapse();
                        AppUtils.animateRotation(binding.image, 0, 600);
                    } else {
                        binding.expandableLayout.expand();
                        AppUtils.animateRotation(binding.image, 180, 600);
                    }
                }
            });

            binding.image.setImageResource(R.drawable.ic_arrow_drop_down);
            // Same toggle as the header, but the rotation starts before the section changes.
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.expandableLayout.isExpanded()) {
                        AppUtils.animateRotation(binding.image, 0, 600);
                        binding.expandableLayout.collapse();
                    } else {
                        AppUtils.animateRotation(binding.image, 180, 600);
                        binding.expandableLayout.expand();
                    }
                }
            });

            binding.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is read at click time. The item type is passed as text,
                    // so type 3 becomes "3". onBindViewHolder makes this view clickable only for
                    // group items.
                    StudentLearningParameterViewPojo learningParameter = getOuter().filteredParameters.get(getAdapterPosition());
                    listener.onParameterSaved(learningParameter.getGroupId(), learningParameter.getLearningParameterId(),
                            learningParameter.getLpType() + "", learningParameter.getSubjectName(), learningParameter.isDraft(),
                            learningParameter.getSubjectId(),learningParameter.getOnlineSubmission());
                }
            });

            binding.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LearningParameterAdapter adapter = getOuter();
                    // A tap anywhere on the card reports the item and its current position through
                    // onParameterUpdated.
                    adapter.listener.onParameterUpdated(adapter.filteredParameters.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            binding.value2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LearningParameterAdapter adapter = getOuter();
                    StudentLearningParameterViewPojo learningParameter = adapter.filteredParameters.get(getAdapterPosition());
                    // Taps on value2 go to onGenericUpdate with the same item and position.
                    adapter.listener.onGenericUpdate(learningParameter, getAdapterPosition());
                }
            });

            binding.average.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LearningParameterAdapter adapter = getOuter();
                    StudentLearningParameterViewPojo learningParameter = adapter.filteredParameters.get(getAdapterPosition());
                    
                    // Once a proposed time is stored, the request button only shows lp_request_msg
                    // and never reaches onParameterSelected, matching the gray styling applied in
                    // onBindViewHolder.
                    if (!learningParameter.getProposeTime().equals("")){
                        AppUtils.showMessage(context, context.getString(R.string.lp_request_msg));
                    }else {
                        adapter.listener.onParameterSelected(learningParameter, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Lets the listeners above reach the enclosing adapter's fields.
         */
        LearningParameterAdapter getOuter() {
            return LearningParameterAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ErrorLogger.inflate(viewGroup, R.layout.card_single_learning_parameter, viewGroup, false);
        return new LearningParameterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LearningParameterViewHolder.
        LearningParameterViewHolder viewHolder = (LearningParameterViewHolder) holder;
        // Any exception while binding goes to ErrorLogger.log, and the row keeps whatever was set
        // before the failure.
        try {
            StudentLearningParameterViewPojo learningParameter = filteredParameters.get(position);
            // Read once and used both for the late-request layout and for the icon choice below.
            boolean isGroup = learningParameter.getGroup();
            //The student has already read it
            if (learningParameter.getLpRead()) {
                //Remove footerText
                viewHolder.binding.valueLabel3.setVisibility(View.GONE);
            }else {
                //Show footerText
                viewHolder.binding.valueLabel3.setVisibility(View.VISIBLE);
            }

            // Shown while a late-submission request may be made; INVISIBLE below once submitted.
            viewHolder.binding.average.setVisibility(learningParameter.isLateSubmissionRequestEnabled() ? View.VISIBLE : View.GONE);
            
            // Approval status is compared case-insensitively with the Y and N strings. Any other
            // value, such as P or empty, shows pending.
            if (learningParameter.getLateSubmissionApprovalStatus().equalsIgnoreCase(AppUtils.getString(R.string.Y))) {
                // Late Submission Approved
                viewHolder.binding.value1.setText(R.string.allowed);
            } else if (learningParameter.getLateSubmissionApprovalStatus().equalsIgnoreCase(AppUtils.getString(R.string.N))){
                // Late Submission Denied
                viewHolder.binding.value1.setText(R.string.denied);
            } else {
                boolean isPending = learningParameter.getLateSubmissionApprovalStatus().equalsIgnoreCase("P");
                // Pending
                viewHolder.binding.value1.setText(R.string.pending);
            }

            // Overrides the visibility set above, so a submitted row keeps the button's space but
            // hides it, whether or not late requests were enabled.
            if (learningParameter.getSubmissionDone()){
                //Submission already made
                viewHolder.binding.average.setVisibility(View.INVISIBLE);
            }

            // A request status equal to the N string hides llMainSubject. Otherwise group rows
            // show it, while individual rows hide llInternal and show llMainDetailRow.
            if (learningParameter.getLateSubmissionRequestStatus().equalsIgnoreCase(AppUtils.getString(R.string.N))){
                //If NA remove from layout
                viewHolder.binding.llMainSubject.setVisibility(View.GONE);
            }else {
                if (isGroup){
                    //If group show in this layout
                    viewHolder.binding.llMainSubject.setVisibility(View.VISIBLE);
                } else {
                    //If individual show in this layout
                    viewHolder.binding.llInternal.setVisibility(View.GONE);
                    viewHolder.binding.llMainDetailRow.setVisibility(View.VISIBLE);
                }
            }

            // A non-empty proposed time grays the button, and valueLabel4 shows "date | time". The
            // date is reformatted from yyyy-MM-dd'T'HH:mm:ss to dd MMM yyyy and the time from
            // hh:mma to h:mma, so 09:30AM becomes 9:30AM. An empty part shows NA, giving "NA |
            // 9:30AM" when only the time is set.
            if (!learningParameter.getProposeTime().equals("")){
                //Update ui if there is any time/date saved in there
                viewHolder.binding.average.setBackground(AppUtils.getDrawable(R.drawable.round_button_graybg));
                viewHolder.binding.average.setTextColor(AppUtils.getColor(R.color.colorSecondaryText));

                //If there is a saved date then put them into the layout
                String fullDate = learningParameter.getProposedDate().trim();
                if(!fullDate.isEmpty()){
                    fullDate = DateUtils.convertDateFormat(fullDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                } else {
                    fullDate = "NA";
                }

                String time = learningParameter.getProposeTime().trim();
                if(!time.isEmpty()){
                    time = DateUtils.convertDateFormat(time,
                            "hh:mma", "h:mma");
                } else {
                    time = "NA";
                }
                viewHolder.binding.valueLabel4.setText(fullDate + " | " + time);
            } else {
                // Restores the defaults captured in the holder, because a recycled holder may
                // still carry the gray proposal styling.
                viewHolder.binding.average.setBackground(viewHolder.defaultAverageBackground);
                viewHolder.binding.average.setTextColor(viewHolder.defaultAverageTextColors);
                viewHolder.binding.valueLabel4.setText(viewHolder.defaultRangeText);
            }

            // Individual rows get the individual icon and hide llInternal. Group rows get the
            // group icon, a clickable image1 and the student name in comment.
            if (!isGroup) {
                // From Lollipop on, the vector icon is loaded directly; older versions build it
                // with VectorDrawableCompat.
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    viewHolder.binding.image1.setBackground(AppUtils.getDrawable(R.drawable.ic_icon_individual_color));
                } else {
                    VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_icon_individual_color, null);
                    viewHolder.binding.image1.setBackground(drawable);
                }
                // Turns off clicks on image1 despite the listener attached in the holder, so only
                // group rows can reach onParameterSaved.
                viewHolder.binding.image1.setClickable(false);
                viewHolder.binding.llInternal.setVisibility(View.GONE);
            } else {
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    viewHolder.binding.image1.setBackground(AppUtils.getDrawable(R.drawable.ic_icon_group_color));
                } else {
                    VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_icon_group_color, null);
                    viewHolder.binding.image1.setBackground(drawable);
                }
                viewHolder.binding.image1.setClickable(true);
                viewHolder.binding.llInternal.setVisibility(View.VISIBLE);
                viewHolder.binding.comment.setText(learningParameter.getStudentName());
            }

            //Evaluation done without an evaluation entry: offer to view the remark
            if(learningParameter.getEvaluationDone() && !learningParameter.getHasEvalution()) {
                viewHolder.binding.value2.setText(AppUtils.getString(R.string.view_remark));
            }

            // Reset on every bind because type 4 hides these two views, and a recycled holder
            // would otherwise keep them hidden.
            viewHolder.binding.llMainSubject1.setVisibility(View.VISIBLE);
            viewHolder.binding.value4.setVisibility(View.VISIBLE);

            //Type of Learning Parameter
            switch (learningParameter.getLpType()) {
                // Types 1 to 5 each set the label text, its color and the color strip. Any other
                // type leaves whatever the recycled holder last showed.
                case 1: {
                    viewHolder.binding.tvRowItemTeacherName.setText(AppUtils.getString(R.string.assignment));
                    viewHolder.binding.tvRowItemTeacherName.setTextColor(AppUtils.getColor(R.color.colorAssignment));
                    viewHolder.binding.view.setBackgroundColor(AppUtils.getColor(R.color.colorAssignment));
                    break;
                }
                case 2: {
                    viewHolder.binding.tvRowItemTeacherName.setText(AppUtils.getString(R.string.caseStudy));
                    viewHolder.binding.tvRowItemTeacherName.setTextColor(AppUtils.getColor(R.color.colorCaseStudy));
                    viewHolder.binding.view.setBackgroundColor(AppUtils.getColor(R.color.colorCaseStudy));
                    break;
                }
                case 3: {
                    viewHolder.binding.tvRowItemTeacherName.setText(AppUtils.getString(R.string.viva));
                    viewHolder.binding.tvRowItemTeacherName.setTextColor(AppUtils.getColor(R.color.colorViva));
                    viewHolder.binding.view.setBackgroundColor(AppUtils.getColor(R.color.colorViva));
                    break;
                }
                case 4: {
                    viewHolder.binding.tvRowItemTeacherName.setText(AppUtils.getString(R.string.preReading));
                    viewHolder.binding.tvRowItemTeacherName.setTextColor(AppUtils.getColor(R.color.colorPreReading));
                    viewHolder.binding.view.setBackgroundColor(AppUtils.getColor(R.color.colorPreReading));

                    //Hide the percentage label and the comment text
                    viewHolder.binding.llMainSubject1.setVisibility(View.INVISIBLE);
                    viewHolder.binding.value4.setVisibility(View.INVISIBLE);

                    break;
                }
                case 5: {
                    viewHolder.binding.tvRowItemTeacherName.setText(AppUtils.getString(R.string.presentation));
                    viewHolder.binding.tvRowItemTeacherName.setTextColor(AppUtils.getColor(R.color.colorPresentation));
                    viewHolder.binding.view.setBackgroundColor(AppUtils.getColor(R.color.colorPresentation));
                    break;
                }
            }

            // Hands the item to the layout's data-binding variable after the manual view setup
            // above.
            viewHolder.binding.setLearningParameter(learningParameter);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * filteredParameters is the same list object as learningParameters until the first filter
     * result is published. selectedFilters is kept by reference so the filter can change it.
     */
    public LearningParameterAdapter(Context context, ArrayList<StudentLearningParameterViewPojo> learningParameters, ArrayList<String> selectedFilters, StudentParameterListener listener){
        this.context = context;
        this.learningParameters = learningParameters;
        this.filteredParameters = learningParameters;
        this.selectedFilters = selectedFilters;
        this.listener = listener;

        // Empty category lists mean no category narrowing until filterByCategories supplies
        // values.
        typeFilters = new ArrayList<>();
        submissionFilters = new ArrayList<>();
        subjectFilters = new ArrayList<>();
        statusFilters = new ArrayList<>();
        ro = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count follows the latest published result.
        return filteredParameters.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new LearningParameterFilter bound to this adapter; all selection
        // state lives in the adapter, not in the filter.
        return new LearningParameterFilter(this);
    }
}
