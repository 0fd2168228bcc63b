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
 * Bottom-sheet filter dialog. totalFilters drives the apply button label; sendFilters recounts
 * from the current views and passes a map plus a bundle to filterCallback.
 */
public class LpsFilterDialog extends s.h.a.d.r.d implements IndexListener{

    // region fields
    public List<LPsFilterListPojo> allocations;
    public List<LPsFilterListPojo> subjects;
    public List<LPsFilterListPojo> statuses;
    public boolean allSubjectsChecked = false;
    public boolean allStatusChecked = false;
    public boolean allAllocatedChecked = false;
    public ArrayList<String> lpsTypes;
    public ArrayList<String> subTypes;
    public int totalFilters = 0;
    public Context context;
    public BottomSheetBehavior bottomSheet;
    public LpsFilterBinding binding;
    public HashMap<String, ArrayList<String>> filterMap = new HashMap<>();
    public BundleMapListener filterCallback;
    // endregion

    public static LpsFilterDialog newInstance(List<LPsFilterListPojo> subjects,
                                              List<LPsFilterListPojo> statuses,
                                              List<LPsFilterListPojo> allocations) {

        // Both lists are cast to ArrayList, so callers must pass ArrayList instances or a
        // ClassCastException is thrown here.
        LpsFilterDialog lpsFilterDialog = new LpsFilterDialog();
        Bundle args = new Bundle();
        // IS_FIRST true means a(Dialog, int) reads only the three lists and leaves flags and
        // counts at their defaults.
        args.putBoolean("IS_FIRST", true);
        args.putParcelableArrayList("SUBJECTS", (ArrayList<? extends Parcelable>) subjects);
        args.putParcelableArrayList("STATUS", (ArrayList<? extends Parcelable>) statuses);
        args.putParcelableArrayList("ALLOCATED", (ArrayList<? extends Parcelable>) allocations);
        lpsFilterDialog.k(args);
        return lpsFilterDialog;
    }

    @Override
    public void a(Dialog dialog, int style) {
        try {
            // context is assigned in a(Context), which must have run before this.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = (LpsFilterBinding) b0.k.g.a(layoutInflater, R.layout.activity_lp_filter, (ViewGroup) null, false);

            Window window = R0().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.setContentView(binding.k);

            View view = binding.k;
            View parent = (View) view.getParent();
            // The cast requires the content view's parent to use CoordinatorLayout layout params;
            // otherwise it throws and the catch below ends setup.
            CoordinatorLayout.f layoutParams = (CoordinatorLayout.f) parent.getLayoutParams();
            CoordinatorLayout.c behavior = layoutParams.a;
            if (behavior != null && behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).c(bottomSheetCallback);
            }
            parent.setFitsSystemWindows(true);
            bottomSheet = BottomSheetBehavior.b((View) view.getParent());
            // A 0 measure spec is UNSPECIFIED, so the view measures at its natural size.
            view.measure(0, 0);

            // Size the sheet to the screen height
            DisplayMetrics displayMetrics = new DisplayMetrics();
            q().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            bottomSheet.c(height);

            behavior = layoutParams.a;
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).c(bottomSheetCallback);
            }

            Bundle bundle = v();
            if (bundle != null) {
                // Start as empty lists so setupExpandableLists can loop over them on a first
                // showing; a later showing replaces them with the saved lists.
                lpsTypes = new ArrayList<>();
                subTypes = new ArrayList<>();

                // Saved bundles from sendFilters carry no IS_FIRST, and Bundle.getBoolean then
                // returns false, so this branch restores them.
                if (!bundle.getBoolean("IS_FIRST")) {

                    lpsTypes = bundle.getStringArrayList("LPS_TYPE");
                    subTypes = bundle.getStringArrayList("SUB_TYPE");
                    allSubjectsChecked = bundle.getBoolean("ALL_SUBJECTS");
                    allStatusChecked = bundle.getBoolean("ALL_STATUS");
                    allAllocatedChecked = bundle.getBoolean("ALL_ALLOCATED");
                    totalFilters = bundle.getInt("TOTAL_FILTERS");
                    // The label reflects the restored TOTAL_FILTERS, which already counts the
                    // checkboxes restored later.
                    updateApplyButton();
                }
                subjects = bundle.getParcelableArrayList("SUBJECTS");
                statuses = bundle.getParcelableArrayList("STATUS");
                allocations = bundle.getParcelableArrayList("ALLOCATED");
                setupExpandableLists();
            }
        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }
    }

    @Override
    public void a(Context ctx) {
        super.a(ctx);
        context = ctx;
    }

    public void setFilterCallback(BundleMapListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    public BottomSheetBehavior.d bottomSheetCallback = new BottomSheetBehavior.d() {
        @Override
        public void a(View bottomSheet, float slideOffset) {
        }

        @Override
        public void a(View bottomSheet, int newState) {
            // Only STATE_HIDDEN is acted on; slide offsets are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                Q0();
            }
        }
    };

    public final void setupExpandableLists() {

        try {

            // Subjects list setup.
            binding.extraFilterItem.bindListener(T(), this);
            binding.extraFilterItem.setFilters(subjects, R.color.colorAccent);
            b0.h.f.a.c(context, R.drawable.subject_filter);
            binding.extraFilterItem.setTitle("Subjects", R.color.colorAccent);
            binding.extraFilterItem.setSearchHint(s.h.a.d.c0.e.k(R.string.search_subject_by_name_or_code));
            if(allSubjectsChecked)
                binding.extraFilterItem.selectAll();
            binding.extraFilterItem.setExpansionTracker(new ExpandableLayout.ExpansionUpdateListener() {
                @Override
                public void onExpansionUpdate(float expansionFraction, int state) {
                    // Each list collapses the other two when its state is 2 below full expansion.
                    if (state == 2 && expansionFraction < 1f) {
                        collapseItem(binding.filterItem);
                        collapseItem(binding.subFilterItem);
                    }
                }
            });

            // Status list setup.
            binding.subFilterItem.bindListener(T(), this);
            binding.subFilterItem.setFilters(statuses, R.color.colorAbsent);
            b0.h.f.a.c(context, R.drawable.status_filter);
            binding.subFilterItem.setTitle("Status", R.color.colorAbsent);
            binding.subFilterItem.setSearchViewVisibility(View.GONE);
            if(allStatusChecked)
                binding.subFilterItem.selectAll();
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
            binding.filterItem.bindListener(T(), this);
            binding.filterItem.setFilters(allocations, R.color.colorPrimaryLight);
            b0.h.f.a.c(context, R.drawable.allocated_filter);
            binding.filterItem.setTitle("Allocated By", R.color.colorPrimaryLight);
            binding.filterItem.setSearchHint("Search By Name");
            if(allAllocatedChecked)
                binding.filterItem.selectAll();
            binding.filterItem.setExpansionTracker(new ExpandableLayout.ExpansionUpdateListener() {
                @Override
                public void onExpansionUpdate(float expansionFraction, int state) {
                    if (state == 2 && expansionFraction < 1f) {
                        collapseItem(binding.extraFilterItem);
                        collapseItem(binding.subFilterItem);
                    }
                }
            });

            // Entries must parse as integers, or NumberFormatException aborts the rest of setup.
            // Values outside 1 to 5 are ignored.
            for (int i = 0; i < lpsTypes.size(); i++) {

                switch (Integer.parseInt(lpsTypes.get(i))) {
                    case 1:
                        binding.lpType1CheckBox.setChecked(true);
                        break;
                    case 2:
                        binding.lpType2CheckBox.setChecked(true);
                        break;
                    case 3:
                        binding.lpType3CheckBox.setChecked(true);
                        break;
                    case 4:
                        binding.lpType4CheckBox.setChecked(true);
                        break;
                    case 5:
                        binding.lpType5CheckBox.setChecked(true);
                        break;
                }

            }

            // Two entries check both boxes. Zero or more than two check neither.
            if(subTypes.size() == 2){
                binding.notSubmittedCheckBox.setChecked(true);
                binding.submittedCheckBox.setChecked(true);
            }else if(subTypes.size() == 1){
                // Boolean.parseBoolean is true only for "true", ignoring case, so any other single
                // value checks notSubmittedCheckBox.
                if(!Boolean.parseBoolean(subTypes.get(0)))
                    binding.notSubmittedCheckBox.setChecked(true);
                else
                    binding.submittedCheckBox.setChecked(true);
            }

            // Must run after the checkboxes are restored. Earlier listeners would count restored
            // boxes again on top of the restored totalFilters.
            setupListeners();
        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }
    }

    public final void setupListeners() {
        // An empty StateListDrawable draws nothing, so no default check mark is shown.
        binding.lpType1CheckBox.setButtonDrawable(new StateListDrawable());
        binding.lpType5CheckBox.setButtonDrawable(new StateListDrawable());
        binding.lpType4CheckBox.setButtonDrawable(new StateListDrawable());
        binding.lpType2CheckBox.setButtonDrawable(new StateListDrawable());
        binding.lpType3CheckBox.setButtonDrawable(new StateListDrawable());
        binding.submittedCheckBox.setButtonDrawable(new StateListDrawable());
        binding.notSubmittedCheckBox.setButtonDrawable(new StateListDrawable());

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                V0();
            }
        });
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Unchecking the boxes fires their listeners, which decrement totalFilters. It is
                // then set to 0, and an empty map with a null bundle is sent.
                try {

                    binding.lpType1CheckBox.setChecked(false);
                    binding.lpType5CheckBox.setChecked(false);
                    binding.lpType2CheckBox.setChecked(false);
                    binding.lpType3CheckBox.setChecked(false);
                    binding.lpType4CheckBox.setChecked(false);
                    binding.notSubmittedCheckBox.setChecked(false);
                    binding.submittedCheckBox.setChecked(false);
                    binding.extraFilterItem.clearSelection();
                    binding.subFilterItem.clearSelection();
                    binding.filterItem.clearSelection();
                    totalFilters = 0;
                    filterMap = new HashMap<>();
                    // filterCallback must be set before reset is pressed; if it is null, the
                    // exception is caught and nothing is sent.
                    filterCallback.onBundleMap(filterMap, null, totalFilters);

                } catch (Exception e) {
                    s.b.a.a.a.a(e, e);
                }
            }
        });

        binding.lpType1CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each checkbox moves totalFilters by exactly one, so the count matches the screen
                // only while these are the only setChecked calls made after setup.
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.lpType2CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.lpType5CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.lpType3CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.lpType4CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.notSubmittedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.submittedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ++totalFilters;
                else
                    --totalFilters;
                updateApplyButton();
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                sendFilters();
            }
        });
    }

    public final void collapseItem(LPsFilterExpandableListItem listItem) {
        listItem.collapseIfExpanded();
        // Collapsing always hides the keyboard too, because a collapsed list's search field no
        // longer needs it.
        AppUtils2.hideKeyboard(q());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!o0) {
            a(true, true);
        }
        // The keyboard is hidden on every dismissal, whichever branch runs above.
        AppUtils2.hideKeyboard(q());
    }

    public final void sendFilters() {

        try {

            // Both lists are rebuilt from the checkboxes, so stale saved values never reach the
            // callback.
            lpsTypes = new ArrayList<>();
            subTypes = new ArrayList<>();
            ArrayList<String> filterListOfSubjects = new ArrayList<>();
            ArrayList<String> filterListOfStatus = new ArrayList<>();
            ArrayList<String> filterListOfAllocation = new ArrayList<>();

            List<LPsFilterListPojo> subjectsList = binding.extraFilterItem.getList();
            List<LPsFilterListPojo> statusList = binding.subFilterItem.getList();
            List<LPsFilterListPojo> allocatedList = binding.filterItem.getList();
            // counter is recomputed from the views rather than taken from totalFilters. It counts
            // checked boxes plus selected items in all three lists.
            int counter = 0;

            if (binding.lpType1CheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(1));
                ++counter;
            }
            if (binding.lpType5CheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(5));
                ++counter;
            }
            if (binding.lpType2CheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(2));
                ++counter;
            }
            if (binding.lpType3CheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(3));
                ++counter;
            }
            if (binding.lpType4CheckBox.isChecked()) {
                lpsTypes.add(String.valueOf(4));
                ++counter;
            }

            if(binding.notSubmittedCheckBox.isChecked()) {
                subTypes.add("false");
                ++counter;
            }
            if(binding.submittedCheckBox.isChecked()) {
                subTypes.add("true");
                ++counter;
            }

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
            // getList results must be ArrayList instances for these casts to succeed.
            filterBundle.putParcelableArrayList("SUBJECTS", (ArrayList<? extends Parcelable>) subjectsList);
            filterBundle.putParcelableArrayList("STATUS", (ArrayList<? extends Parcelable>) statusList);
            filterBundle.putParcelableArrayList("ALLOCATED", (ArrayList<? extends Parcelable>) allocatedList);
            filterBundle.putStringArrayList("LPS_TYPE", lpsTypes);
            filterBundle.putStringArrayList("SUB_TYPE", subTypes);
            filterBundle.putBoolean("ALL_SUBJECTS", binding.extraFilterItem.isSelectAllChecked());
            filterBundle.putBoolean("ALL_STATUS", binding.subFilterItem.isSelectAllChecked());
            filterBundle.putBoolean("ALL_ALLOCATED", binding.filterItem.isSelectAllChecked());
            // The keys match those read in a(Dialog, int), so passing this bundle back restores
            // the same selections.
            filterBundle.putInt("TOTAL_FILTERS", counter);

            filterMap  = new HashMap<>();
            // All five keys are always present, with empty lists when nothing is selected.
            filterMap.put("type_of_lp/", lpsTypes);
            filterMap.put("submission/", subTypes);
            filterMap.put("subject/", filterListOfSubjects);
            filterMap.put("sub_status/", filterListOfStatus);
            filterMap.put("allocated_by/", filterListOfAllocation);

            filterCallback.onBundleMap(filterMap, filterBundle, counter);

        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }

    }

    public final void updateApplyButton() {
        // With totalFilters 3 the label is the apply_filter text followed by "(3)"; at 0 or below
        // it is the text alone.
        binding.applyButton.setText( totalFilters > 0 ? s.h.a.d.c0.e.k(R.string.apply_filter)+ "(" + totalFilters + ")" : s.h.a.d.c0.e.k(R.string.apply_filter));
    }

    @Override
    public void onIndexAction(int index) {
        // index is a signed delta, so negative values lower the count.
        totalFilters += index;
        updateApplyButton();
    }
}
