/*
 * A bottom-sheet dialog lets the user pick filters from three expandable lists (subjects,
 * statuses, allocators) and seven checkboxes, then hands the picks to a BundleMapListener.
 * newInstance packs the three lists into arguments with IS_FIRST set. setupDialog inflates the
 * layout, sizes the sheet and reads those arguments, restoring earlier picks when IS_FIRST is
 * false, then calls setupExpandableLists, which ends by calling setupListeners. totalFilters is
 * shared state: checkbox listeners and onIndexAction adjust it, and updateApplyButton shows it on
 * the reset button, whose click runs sendFilters. sendFilters builds a query map plus a bundle
 * whose keys match those setupDialog reads, so a later dialog can start from the same picks.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.filter.callbacks.BundleMapListener;
import app.filter.callbacks.IndexListener;
import app.common.AppUtils2;
import app.databinding.LpsFilterBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.LPsFilterExpandableListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IndexListener so the list items, bound through bindListener1 with this dialog, can
 * report changes to the pick count through onIndexAction.
 */
public class LpsFilterDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements IndexListener{

    // region fields
    public List<LPsFilterListPojo> allocations;
    /**
     * Source lists for the three expandable items, read from the arguments in setupDialog;
     * sendFilters writes the items' current lists back under the same keys.
     */
    public List<LPsFilterListPojo> subjects;
    public List<LPsFilterListPojo> statuses;
    /**
     * Select-all states restored from an earlier sendFilters bundle; when one is true,
     * setupExpandableLists calls selectAll on the matching item.
     */
    public boolean allSubjectsChecked = false;
    public boolean allStatusChecked = false;
    public boolean allAllocatedChecked = false;
    /**
     * Checkbox codes as strings: lpsTypes holds the numbers 1 to 5, one per type checkbox, and
     * subTypes holds "false" and/or "true" for the fourth and second checkboxes.
     */
    public ArrayList<String> lpsTypes;
    public ArrayList<String> subTypes;
    /**
     * Running count of picks shown on the reset button; each checkbox change moves it by one,
     * onIndexAction adds the reported value, and the cancel button sets it to 0.
     */
    public int totalFilters = 0;
    /**
     * Set in onAttach; setupDialog and setupExpandableLists read it, so the fragment must be
     * attached before the dialog is set up.
     */
    public Context context;
    public BottomSheetBehavior bottomSheet;
    public LpsFilterBinding binding;
    /**
     * Query key to picked values; rebuilt by sendFilters and replaced with an empty map by the
     * cancel button.
     */
    public HashMap<String, ArrayList<String>> filterMap = new HashMap<>();
    /**
     * Must be set through setFilterCallback before cancel or reset is clicked; a call on null
     * throws, and the exception is only logged.
     */
    public BundleMapListener filterCallback;
    // endregion

    public static LpsFilterDialog newInstance(List<LPsFilterListPojo> subjects,
                                              List<LPsFilterListPojo> statuses,
                                              List<LPsFilterListPojo> allocations) {

        LpsFilterDialog lpsFilterDialog = new LpsFilterDialog();
        Bundle args = new Bundle();
        // IS_FIRST true tells setupDialog there is no earlier state, so only the three lists are
        // read and lpsTypes and subTypes stay empty.
        args.putBoolean("IS_FIRST", true);
        // These casts need the caller to pass ArrayList instances; any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList("SUBJECTS", (ArrayList<? extends Parcelable>) subjects);
        args.putParcelableArrayList("STATUS", (ArrayList<? extends Parcelable>) statuses);
        args.putParcelableArrayList("ALLOCATED", (ArrayList<? extends Parcelable>) allocations);
        lpsFilterDialog.setArguments(args);
        return lpsFilterDialog;
    }

    /**
     * Every step runs inside one try block, so a failure at any point, such as a null context, is
     * logged and leaves the sheet set up only up to that point.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params are supplied by the dialog once
            // setContentView attaches it.
            binding = (LpsFilterBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_lp_filter, (ViewGroup) null, false);

            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The content has to be set before the next steps, because the root's parent read
            // below is the sheet container the dialog wraps it in, and its CoordinatorLayout
            // params carry the BottomSheetBehavior.
            dialog.setContentView(binding.getRoot());

            View view = binding.getRoot();
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // The callback lets a drag down to the hidden state dismiss the fragment.
            if (behavior != null && behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
            }
            parent.setFitsSystemWindows(true);
            bottomSheet = BottomSheetBehavior.from((View) view.getParent());
            // measure(0, 0) passes UNSPECIFIED specs, so the root measures at its wanted size.
            view.measure(0, 0);

            // Size the sheet to the screen height
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Peek height set to the full display height in pixels, for example 2340 on a 1080 by
            // 2340 screen, so the collapsed sheet opens at full height.
            int height = displayMetrics.heightPixels;
            bottomSheet.setPeekHeight(height);

            behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
            }

            Bundle bundle = getArguments();
            if (bundle != null) {
                // Both lists start empty, so on a first open the loops in setupExpandableLists
                // simply do nothing.
                lpsTypes = new ArrayList<>();
                subTypes = new ArrayList<>();

                // When the arguments lack IS_FIRST, as the bundle built by sendFilters does,
                // getBoolean returns false and the saved checkbox codes, select-all flags and
                // count are restored.
                if (!bundle.getBoolean("IS_FIRST")) {

                    lpsTypes = bundle.getStringArrayList("LPS_TYPE");
                    subTypes = bundle.getStringArrayList("SUB_TYPE");
                    allSubjectsChecked = bundle.getBoolean("ALL_SUBJECTS");
                    allStatusChecked = bundle.getBoolean("ALL_STATUS");
                    allAllocatedChecked = bundle.getBoolean("ALL_ALLOCATED");
                    totalFilters = bundle.getInt("TOTAL_FILTERS");
                    // Shows the restored count on the reset button straight away, since no
                    // checkbox listener is attached yet to update it.
                    updateApplyButton();
                }
                // Read on both paths; in a sendFilters bundle these are the items' own lists,
                // carrying their selection flags.
                subjects = bundle.getParcelableArrayList("SUBJECTS");
                statuses = bundle.getParcelableArrayList("STATUS");
                allocations = bundle.getParcelableArrayList("ALLOCATED");
                // Must run after lpsTypes, subTypes and the three lists are set above, because it
                // reads all of them.
                setupExpandableLists();
            }
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Kept for setupDialog, which inflates through this context's inflater service.
        context = ctx;
    }

    public void setFilterCallback(BundleMapListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    /**
     * Dismisses with state loss allowed once the sheet reaches the hidden state, so a drag-away
     * closes the fragment even after its state has been saved.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Configures the three items, ticks the checkboxes named by lpsTypes and subTypes, and only
     * then attaches the listeners; any exception skips everything after it, including
     * setupListeners.
     */
    public final void setupExpandableLists() {

        try {

            // Subjects list setup.
            binding.extraFilterItem.bindListener1(getView(), this);
            binding.extraFilterItem.setFilters(subjects, R.color.colorAccent);
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.subject_filter);
            binding.extraFilterItem.setTitle("Subjects", R.color.colorAccent);
            binding.extraFilterItem.setSearchHint(app.util.AppUtils.getString(R.string.search_subject_by_name_or_code));
            if(allSubjectsChecked)
                binding.extraFilterItem.selectAll();
            // When this item reports state code 2 with a fraction below 1, the other two items are
            // collapsed, so opening one list closes the rest.
            binding.extraFilterItem.setExpansionTracker(new ExpandableLayout.ExpansionUpdateListener() {
                @Override
                public void onExpansionUpdate(float expansionFraction, int state) {
                    if (state == 2 && expansionFraction < 1f) {
                        collapseItem(binding.filterItem);
                        collapseItem(binding.subFilterItem);
                    }
                }
            });

            // Status list setup.
            binding.subFilterItem.bindListener1(getView(), this);
            binding.subFilterItem.setFilters(statuses, R.color.colorAbsent);
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.status_filter);
            binding.subFilterItem.setTitle("Status", R.color.colorAbsent);
            binding.subFilterItem.setSearchViewVisibility(View.GONE);
            if(allStatusChecked)
                binding.subFilterItem.selectAll();
            // Same rule for the status item: the subjects and allocation items are collapsed.
            binding.subFilterItem.setExpansionTracker(new ExpandableLayout.ExpansionUpdateListener() {
                @Override
                public void onExpansionUpdate(float expansionFraction, int state) {
                    if (state == 2 && expansionFraction < 1f) {
                        collapseItem(binding.extraFilterItem);
                        collapseItem(binding.filterItem);
                    }
                }
            });

            // Allocation list setup.
            binding.filterItem.bindListener1(getView(), this);
            binding.filterItem.setFilters(allocations, R.color.colorPrimaryLight);
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.allocated_filter);
            binding.filterItem.setTitle("Allocated By", R.color.colorPrimaryLight);
            binding.filterItem.setSearchHint("Search By Name");
            if(allAllocatedChecked)
                binding.filterItem.selectAll();
            // Same rule for the allocation item: the subjects and status items are collapsed.
            binding.filterItem.setExpansionTracker(new ExpandableLayout.ExpansionUpdateListener() {
                @Override
                public void onExpansionUpdate(float expansionFraction, int state) {
                    if (state == 2 && expansionFraction < 1f) {
                        collapseItem(binding.extraFilterItem);
                        collapseItem(binding.subFilterItem);
                    }
                }
            });

            // Codes map back to checkboxes as 1 fifth, 2 first, 3 third, 4 seventh, 5 sixth, the
            // same pairs sendFilters writes; for example ["2", "5"] ticks the first and sixth
            // boxes. An unlisted number is ignored, and a non-numeric string throws
            // NumberFormatException, which is caught below.
            for (int i = 0; i < lpsTypes.size(); i++) {

                switch (Integer.parseInt(lpsTypes.get(i))) {
                    case 1:
                        binding.fifthCheckBox.setChecked(true);
                        break;
                    case 2:
                        binding.firstCheckBox.setChecked(true);
                        break;
                    case 3:
                        binding.thirdCheckBox.setChecked(true);
                        break;
                    case 4:
                        binding.seventhCheckBox.setChecked(true);
                        break;
                    case 5:
                        binding.sixthCheckBox.setChecked(true);
                        break;
                }

            }

            // Two entries means both boxes were ticked; with one entry, a value
            // Boolean.parseBoolean does not read as true (such as "false") ticks the fourth box,
            // and "true" ticks the second.
            if(subTypes.size() == 2){
                binding.fourthCheckBox.setChecked(true);
                binding.secondCheckBox.setChecked(true);
            }else if(subTypes.size() == 1){
                if(!Boolean.parseBoolean(subTypes.get(0)))
                    binding.fourthCheckBox.setChecked(true);
                else
                    binding.secondCheckBox.setChecked(true);
            }

            // Listeners are attached after the restored ticks, so restoring does not change
            // totalFilters, which already holds the saved TOTAL_FILTERS count.
            setupListeners();
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }

    /**
     * Sets up the buttons and checkboxes: apply only dismisses, cancel clears all picks and
     * reports an empty map, reset sends the current picks, and each checkbox moves totalFilters by
     * one.
     */
    public final void setupListeners() {
        // An empty StateListDrawable draws nothing, which removes the default check mark graphic
        // from each checkbox.
        binding.fifthCheckBox.setButtonDrawable(new StateListDrawable());
        binding.sixthCheckBox.setButtonDrawable(new StateListDrawable());
        binding.seventhCheckBox.setButtonDrawable(new StateListDrawable());
        binding.firstCheckBox.setButtonDrawable(new StateListDrawable());
        binding.thirdCheckBox.setButtonDrawable(new StateListDrawable());
        binding.secondCheckBox.setButtonDrawable(new StateListDrawable());
        binding.fourthCheckBox.setButtonDrawable(new StateListDrawable());

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Closes the sheet without sending anything; picks reach the callback only through
                // the reset button.
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                try {

                    // Each untick fires that box's listener and lowers totalFilters; it is then
                    // set to 0 outright, which also clears any counts added through onIndexAction.
                    binding.fifthCheckBox.setChecked(false);
                    binding.sixthCheckBox.setChecked(false);
                    binding.firstCheckBox.setChecked(false);
                    binding.thirdCheckBox.setChecked(false);
                    binding.seventhCheckBox.setChecked(false);
                    binding.fourthCheckBox.setChecked(false);
                    binding.secondCheckBox.setChecked(false);
                    binding.extraFilterItem.clearSelection();
                    binding.subFilterItem.clearSelection();
                    binding.filterItem.clearSelection();
                    totalFilters = 0;
                    // A fresh empty map, a null bundle and a count of 0 go to the callback, so the
                    // caller gets no saved state back.
                    filterMap = new HashMap<>();
                    filterCallback.onBundleMap(filterMap, null, totalFilters);

                } catch (Exception e) {
                    app.util.ErrorLogger.log(e, e);
                }
            }
        });

        binding.fifthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking adds one and unticking subtracts one; for example, ticking two boxes and
                // then unticking one leaves 1, shown as the apply text followed by "(1)".
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the first checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.sixthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the sixth checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.thirdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the third checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.seventhCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the seventh checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.fourthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the fourth checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same count step for the second checkbox.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Sends the current picks to the callback and leaves the sheet open.
                sendFilters();
            }
        });
    }

    public final void collapseItem(LPsFilterExpandableListItem listItem) {
        // Every collapse also hides the soft keyboard.
        listItem.collapseIfExpanded();
        AppUtils2.hideKeyboard(getActivity());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss runs only while the fragment is added; the keyboard is hidden in both
        // cases.
        if (isAdded()) {
            super.onDismiss(dialog);
        }
        AppUtils2.hideKeyboard(getActivity());
    }

    /**
     * Rebuilds lpsTypes and subTypes from the checkboxes, collects the values of the selected
     * entries in all three lists, counts every pick, and passes a query map and a restore bundle
     * to the callback; exceptions are logged.
     */
    public final void sendFilters() {

        try {

            lpsTypes = new ArrayList<>();
            subTypes = new ArrayList<>();
            ArrayList<String> filterListOfSubjects = new ArrayList<>();
            ArrayList<String> filterListOfStatus = new ArrayList<>();
            ArrayList<String> filterListOfAllocation = new ArrayList<>();

            List<LPsFilterListPojo> subjectsList = binding.extraFilterItem.getList();
            List<LPsFilterListPojo> statusList = binding.subFilterItem.getList();
            List<LPsFilterListPojo> allocatedList = binding.filterItem.getList();
            // The count is rebuilt from scratch here instead of using totalFilters; for example,
            // the fifth and second boxes plus two selected subjects give lpsTypes ["1"], subTypes
            // ["true"] and a count of 4.
            int counter = 0;

            // These codes are the ones setupExpandableLists maps back to the same checkboxes.
            if (binding.fifthCheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(1));
                ++counter;
            }
            if (binding.sixthCheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(5));
                ++counter;
            }
            if (binding.firstCheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(2));
                ++counter;
            }
            if (binding.thirdCheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(3));
                ++counter;
            }
            if (binding.seventhCheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(4));
                ++counter;
            }

            // The fourth box stands for "false" and the second for "true"; setupExpandableLists
            // reads these values and does not depend on their order.
            if(binding.fourthCheckBox.isChecked()) {
                subTypes.add("false");
                ++counter;
            }
            if(binding.secondCheckBox.isChecked()) {
                subTypes.add("true");
                ++counter;
            }

            // Each selected entry adds its getFilterChildValues string and one count; unselected
            // entries are skipped.
            for (int i = 0; i < subjectsList.size(); i++) {
                if(subjectsList.get(i).isSelected()) {
                    filterListOfSubjects.add(subjectsList.get(i).getFilterChildValues());
                    ++counter;
                }
            }

            for (int i = 0; i < statusList.size(); i++) {
                if(statusList.get(i).isSelected()) {
                    filterListOfStatus.add(statusList.get(i).getFilterChildValues());
                    ++counter;
                }
            }

            for (int i = 0; i < allocatedList.size(); i++) {
                if(allocatedList.get(i).isSelected()) {
                    filterListOfAllocation.add(allocatedList.get(i).getFilterChildValues());
                    ++counter;
                }
            }

            Bundle filterBundle = new Bundle();
            // The casts need the items' getList results to be ArrayList instances.
            filterBundle.putParcelableArrayList("SUBJECTS", (ArrayList<? extends Parcelable>) subjectsList);
            filterBundle.putParcelableArrayList("STATUS", (ArrayList<? extends Parcelable>) statusList);
            filterBundle.putParcelableArrayList("ALLOCATED", (ArrayList<? extends Parcelable>) allocatedList);
            filterBundle.putStringArrayList("LPS_TYPE", lpsTypes);
            filterBundle.putStringArrayList("SUB_TYPE", subTypes);
            // Select-all states are saved apart from the per-entry flags, so a restored dialog can
            // call selectAll.
            filterBundle.putBoolean("ALL_SUBJECTS", binding.extraFilterItem.isSelectAllChecked());
            filterBundle.putBoolean("ALL_STATUS", binding.subFilterItem.isSelectAllChecked());
            filterBundle.putBoolean("ALL_ALLOCATED", binding.filterItem.isSelectAllChecked());
            // The fresh count; a restored dialog takes it as totalFilters.
            filterBundle.putInt("TOTAL_FILTERS", counter);

            filterMap  = new HashMap<>();
            // Each key ends in "/", and each maps to a list that is empty when nothing in that
            // group is picked.
            filterMap.put("type_of_lp/", lpsTypes);
            filterMap.put("submission/", subTypes);
            filterMap.put("subject/", filterListOfSubjects);
            filterMap.put("sub_status/", filterListOfStatus);
            filterMap.put("allocated_by/", filterListOfAllocation);

            // The same count goes to the callback and into the bundle.
            filterCallback.onBundleMap(filterMap, filterBundle, counter);

        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }

    }

    public final void updateApplyButton() {
        // A count of 0 or less shows the apply text alone; otherwise the count is appended in
        // brackets, so 3 gives the text followed by "(3)".
        binding.resetButton.setText( totalFilters > 0 ? app.util.AppUtils.getString(R.string.apply_filter)+ "(" + totalFilters + ")" : app.util.AppUtils.getString(R.string.apply_filter));
    }

    @Override
    public void onIndexAction(int index) {
        // Adds the value a list item reports, so a negative value lowers the count; the label is
        // refreshed right after.
        totalFilters += index;
        updateApplyButton();
    }
}
