/*
 * Computes the visible subset of a LearningParameterAdapter's items. performFiltering first
 * toggles the given string in the adapter's selectedFilters. It then narrows the full list through
 * each non-empty category list in turn (type, submission, subject, status, faculty) and finally by
 * the selected dates. publishResults installs the result in the adapter and announces whether it
 * is empty. All selection state is read from and written to the adapter.
 */
package app.adapters;

import android.content.Intent;
import android.widget.Filter;

import app.common.DateUtils;
import app.util.AppUtils;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class LearningParameterFilter extends Filter {
    public final LearningParameterAdapter adapter;

    public LearningParameterFilter(LearningParameterAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Each category stage returns early on an empty result, so an empty input here can only mean
     * no earlier stage ran. The stage then starts from a copy of the full list.
     */
    public final ArrayList<StudentLearningParameterViewPojo> copyOrAll(ArrayList<StudentLearningParameterViewPojo> list) {
        ArrayList<StudentLearningParameterViewPojo> nlist = new ArrayList<>();
        nlist.addAll(
                (list.size() > 0) ? list : adapter.learningParameters
        );
        return nlist;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String filterPattern = charSequence.toString();
        Filter.FilterResults results = new Filter.FilterResults();
        // Taken before any toggle, so removal depends on how many entries existed when the call
        // began.
        int existingSelectedItems = adapter.selectedFilters.size();
        // The filter string only re-runs the current selection. Any other string is added when
        // absent, or removed when present and more than one entry exists, so the last entry is
        // never removed: ["a"] toggled with "a" stays ["a"], while ["a","b"] becomes ["b"].
        if (!filterPattern.equalsIgnoreCase(AppUtils.getString(R.string.filter))) {
            if (!adapter.selectedFilters.contains(filterPattern)) {
                adapter.selectedFilters.add(filterPattern);
            } else if (existingSelectedItems > 1) {
                adapter.selectedFilters.remove(filterPattern);
            }
        }
        int selectedItems = adapter.selectedFilters.size();
        boolean noFilter = true;

        ArrayList<StudentLearningParameterViewPojo> filteredList = new ArrayList<>();

        //Any category selection means filtering is needed
        if (!adapter.typeFilters.isEmpty() || !adapter.submissionFilters.isEmpty() || !adapter.subjectFilters.isEmpty() || !adapter.statusFilters.isEmpty() || !adapter.ro.isEmpty()) {
            noFilter = false;
        }

        //Unless all 7 entries are selected, filtering is needed
        if (adapter.selectedFilters.size() != 7) {
            noFilter = false;
        }

        // The full list is returned only when all five category lists are empty and exactly seven
        // entries are selected, and it is returned as the same object rather than a copy.
        if (noFilter) {
            filteredList = adapter.learningParameters;
        } else {
            if (adapter.typeFilters.size() > 0) {
                for (StudentLearningParameterViewPojo learningParameter : adapter.learningParameters) {
                    for (int i = 0; i < adapter.typeFilters.size(); i++) {
                        // Substring match: a type entry of "1,3" accepts types 1 and 3, and so
                        // would "13".
                        if (adapter.typeFilters.get(i).contains(String.valueOf(learningParameter.getLpType()))) {
                            filteredList.add(learningParameter);
                            break;
                        }
                    }
                }
                // Ending here matters: passing an empty list on would make copyOrAll treat it as
                // no selection and restore every item.
                if (filteredList.isEmpty()) {
                    results.values = filteredList;
                    return results;
                }
            }
            if (adapter.submissionFilters.size() > 0) {
                ArrayList<StudentLearningParameterViewPojo> temp = copyOrAll(filteredList);
                filteredList = new ArrayList<>();
                for (StudentLearningParameterViewPojo learningParameter : temp) {
                    for (int i = 0; i < adapter.submissionFilters.size(); i++) {
                        // getGroup() becomes "true" or "false", so submission entries match only
                        // those words, ignoring case.
                        if (adapter.submissionFilters.get(i).equalsIgnoreCase(String.valueOf(learningParameter.getGroup()))) {
                            filteredList.add(learningParameter);
                            break;
                        }
                    }
                }
                if (filteredList.isEmpty()) {
                    results.values = filteredList;
                    return results;
                }
            }

            if (adapter.subjectFilters.size() > 0) {
                ArrayList<StudentLearningParameterViewPojo> temp = copyOrAll(filteredList);
                filteredList = new ArrayList<>();
                    for (StudentLearningParameterViewPojo learningParameter : temp) {
                        for (int i = 0; i < adapter.subjectFilters.size(); i++) {
                            // Whole-name match on the subject, ignoring case.
                            if (adapter.subjectFilters.get(i).equalsIgnoreCase(learningParameter.getSubjectName())) {
                                filteredList.add(learningParameter);
                                break;
                            }
                        }
                    }
                    if(filteredList.isEmpty()) {
                        results.values = filteredList;
                        return results;
                    }

            }

            if (adapter.statusFilters.size() > 0) {
                ArrayList<StudentLearningParameterViewPojo> temp = copyOrAll(filteredList);
                filteredList = new ArrayList<>();
                    for (StudentLearningParameterViewPojo learningParameter : temp) {
                        for (int i = 0; i < adapter.statusFilters.size(); i++) {
                            // Whole-value match on the status, ignoring case.
                            if (adapter.statusFilters.get(i).equalsIgnoreCase(learningParameter.getLpStatus())) {
                                filteredList.add(learningParameter);

                                String printMsg = "Is Status NUll: " + adapter.statusFilters.get(i) + " == " + learningParameter.getLpStatus();
                                break;
                            }
                        }
                    }
                    if(filteredList.isEmpty()) {
                        results.values = filteredList;
                        return results;
                    }

            }

            //Allocated By Faculty
            if (adapter.ro.size() > 0) {
                ArrayList<StudentLearningParameterViewPojo> temp = copyOrAll(filteredList);
                filteredList = new ArrayList<>();
                    for (StudentLearningParameterViewPojo learningParameter : temp) {
                        for (int i = 0; i < adapter.ro.size(); i++) {
                            // Whole-name match on the allocating faculty, ignoring case.
                            if (adapter.ro.get(i).equalsIgnoreCase(learningParameter.getFacultyName())) {
                                filteredList.add(learningParameter);
                                break;
                            }
                        }
                    }
                    if(filteredList.isEmpty()) {
                        results.values = filteredList;
                        return results;
                    }
            }

            //Filter by allocated or deadline date
            if (selectedItems != 7) {
                ArrayList<StudentLearningParameterViewPojo> dob = copyOrAll(filteredList);
                filteredList = new ArrayList<>();
                    for (StudentLearningParameterViewPojo emp : dob) {
                        String allocatedDate = emp.getAllocatedDate();
                        String daedlineDate = emp.getDeadlineDate();
                        for (int j = 0; j < selectedItems; j++) {
                            String tempDate = adapter.selectedFilters.get(j);
                            if ((DateUtils.getDaysBetweenLong(tempDate, allocatedDate) == 0) || (DateUtils.getDaysBetweenLong(tempDate, daedlineDate) == 0)) {
                                filteredList.add(emp);
                                break;
                            }
                        }
                    }
            }
        }
        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // The adapter's list is replaced by the result, then notifyDataSetChanged() is called. The broadcast is
        // sent on every publish, even when the result is unchanged.
        adapter.filteredParameters = (ArrayList<StudentLearningParameterViewPojo>) filterResults.values;
        adapter.notifyDataSetChanged();
        // An empty result sends the NO_DATA action and anything else sends DATA, through the
        // adapter's context.
        if (adapter.filteredParameters.size() == 0) {
            adapter.context.sendBroadcast(new Intent("NO_DATA"));
        } else {
            adapter.context.sendBroadcast(new Intent("DATA"));
        }
    }
}
