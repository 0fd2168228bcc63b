/*
 * Builds a collapsible single-choice filter section: a header with a title and an arrow opens a
 * searchable RecyclerView of LPsFilterListPojo items backed by a FilterAdapter. The constructor
 * finds the views by position, setFilters installs the adapter with this view as its listener, and
 * setListener2 wires the header, arrow and search box and stores the ViewBindListener. When the
 * adapter reports a pick through onSelect, the item is marked selected, its value becomes the
 * title, the ViewBindListener receives it and the section toggles. getList and
 * getSelectedFiltersList read from the adapter after the first expansion and from the setFilters
 * list before it.
 */
package in.privevex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterAdapter;
import app.filter.callbacks.MultiActionListener;
import app.filter.callbacks.ViewBindListener;
import app.feedback.FeedbackFilterHeaderClickListener;
import app.feedback.FeedbackFilterTextWatcher;
import app.feedback.FeedbackFilterToggleClickListener;

import androidx.core.content.ContextCompat;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class FeedbackFilterExpandableListItem extends LinearLayout implements MultiActionListener {
    public TextView footerView;
    public ExpandableLayout expandableLayout;
    public ImageView arrowView;
    public RelativeLayout headerLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public FilterAdapter filterAdapter;
    public AppCompatCheckBox selectAllCheckBox;
    public AppCompatEditText searchView;
    /**
     * Set to true on the first expansion and never cleared in this class; it decides whether
     * getList and getSelectedFiltersList read the adapter or filterList.
     */
    public boolean expanded;
    public Context context;
    public List<LPsFilterListPojo> filterList;
    public ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * The direction comes from the ExpandableLayout's own state rather than from expanded, so two
     * calls return the section to where it was.
     */
    public final void toggleExpansion() {
        // if expanded then collapse the list
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            AppUtils.rotateView(arrowView, 0, 600);
            arrowView.setVisibility(VISIBLE);
            // The search box sits inside the collapsing container, so any keyboard open for it is
            // dismissed here.
            hideKeyboard();
        }
        // expand the list
        else {
            expanded = true;
            arrowView.animate().alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            expandableLayout.expand();
            AppUtils.rotateView(arrowView, 180, 600);
        }


    }

    @Override
    public void onCountChanged(int count) {
        // count goes straight to setVisibility, so callers must pass a View visibility constant
        // such as VISIBLE or GONE, not a number of items.
        footerView.setVisibility(count);
    }

    /**
     * Registering this view as the adapter's listener is what routes picks to onSelect. Any
     * exception, such as one from a null list, is logged and stops setup partway.
     */
    public void setFilters(List<LPsFilterListPojo> filters, int adapterType) {
        try {
            filterList = filters;
            filterAdapter = new FilterAdapter(context, filters, adapterType,2);
            filterAdapter.listener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.setAdapter(filterAdapter);
            // nothing to expand when there are no filters
            if (filters.size() == 0)
                headerLayout.setClickable(false);
            final String count = "Item_count : " + filterAdapter.getItemCount();
            // The search box shows only above six items: 7 items make it VISIBLE, 6 make it GONE.
            if (filterAdapter.getItemCount() > 6) {
                searchView.setVisibility(VISIBLE);
            } else
                searchView.setVisibility(GONE);
        } catch (Exception e) {
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public ViewBindListener filterListener;

    /**
     * onSelect calls filterListener, so this must run before any pick arrives. Each call adds
     * another text watcher to the search box.
     */
    public void setListener2(ViewBindListener listener2) {
        filterListener = listener2;
        try {
            headerLayout.setOnClickListener(new FeedbackFilterHeaderClickListener(this));
            arrowView.setOnClickListener(new FeedbackFilterToggleClickListener(this));
            searchView.addTextChangedListener(new FeedbackFilterTextWatcher(this));
            Drawable searchDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search);
            searchView.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
        } catch (Exception e){
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Parts are found by child index: header children 0 to 2 are the title, the select-all
     * checkbox and the arrow, and the items container holds the search box, footer and list in
     * that order. If the layout is reordered, a cast fails, the exception is logged and the
     * remaining fields stay null.
     */
    public FeedbackFilterExpandableListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        try {
            this.context = context;
            setOrientation(LinearLayout.VERTICAL);
            ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.lp_filter_list_expandable_layout, this, true);

            headerLayout = (RelativeLayout) getChildAt(0);
            titleView = (TextView) headerLayout.getChildAt(0);
            selectAllCheckBox = (AppCompatCheckBox) headerLayout.getChildAt(1);
            selectAllCheckBox.setVisibility(GONE);
            arrowView = (ImageView) headerLayout.getChildAt(2);
            expandableLayout = (ExpandableLayout) getChildAt(1);
            LinearLayout itemsContainer = (LinearLayout) expandableLayout.getChildAt(0);
            searchView = (AppCompatEditText) itemsContainer.getChildAt(0);
            footerView = (TextView) itemsContainer.getChildAt(1);
            recyclerView = (RecyclerView) itemsContainer.getChildAt(2);
        } catch (Exception e) {
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * color is a color resource id: the title gets it resolved through AppUtils.resolveColor,
     * while the search box receives the id value as given. The title also becomes this view's tag.
     */
    public void setTitle(String title, int color) {
        titleView.setText(title);
        titleView.setTextColor(AppUtils.resolveColor(color));
        searchView.setTextColor(color);
        setTag(title);
    }

    @Override
    public void onFlagAndText(boolean flag, String title) {
        selectAllCheckBox.setChecked(flag);
        setTitle(title, AppUtils.isWhiteTheme() ? R.color.zipFileBg : R.color.colorMessages);
        toggleExpansion();
    }
    /**
     * Items with a null field id or the id "-1" are never picked. position indexes the adapter's
     * visible items, which a search narrows.
     */
    @Override
    public void onSelect(int position) {
        // On a valid pick the header shows the item's child value in place of the section title,
        // and bindView receives the item. Then the section toggles, which collapses it when the
        // pick came from the open list. filterListener must already be set by setListener2.
        if (filterList != null)
            if (filterAdapter.visibleItems.get(position).getFieldId() != null)
                if (!filterAdapter.visibleItems.get(position).getFieldId().equals("-1")) {
                    filterAdapter.visibleItems.get(position).setSelected(true);
                    titleView.setText(filterAdapter.visibleItems.get(position).getFilterChildValues());
                    filterListener.bindView(this, filterAdapter.visibleItems.get(position));
                    toggleExpansion();
                }
    }

    @Override
    public void onDeselect(int position) {

    }

    public void setSearchViewVisibility(int visibility) {
        searchView.setVisibility(visibility);
    }

    public void setSearchHint(String hint) {
        searchView.setHint(hint);
    }

    @SuppressLint("WrongConstant")
    public void hideKeyboard() {
        if (headerLayout != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(headerLayout.getWindowToken(), 0);
        }
    }

    /**
     * After any expansion, filterList is replaced with the adapter's visibleItems, so callers get
     * the list as narrowed by the current search.
     */
    public List<LPsFilterListPojo> getList() {
        if (expanded)
            filterList = filterAdapter.visibleItems;
        return filterList;
    }

    /**
     * When expanded, this returns the adapter's own selectedList. Otherwise it builds a new list
     * of the selected values.
     */
    public ArrayList<String> getSelectedFiltersList() {

        if (expanded)
            selectedFilters = filterAdapter.selectedItems;
        else {
            selectedFilters = new ArrayList<>();
            for (LPsFilterListPojo filterListPojo : filterList) {
                if (filterListPojo.isSelected()) {
                    selectedFilters.add(filterListPojo.getFilterChildValues());
                }
            }
        }
        return selectedFilters;
    }

    /**
     * Resets the section to a subject given from outside and then picks the first visible item
     * through the adapter listener, which setFilters set to this view. For subject "Maths" the
     * title briefly reads "maths", then onSelect(0) replaces it with the first item's value,
     * reports it and toggles expansion.
     */
    public void filterBy(String subject) {
        final String title = subject.toLowerCase();
        final int color = AppUtils.isWhiteTheme() ? R.color.zipFileBg : R.color.colorMessages;
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.subject_filter);
        setTitle(title, color);
        if (filterAdapter != null) {
            int filterListSize = filterAdapter.visibleItems.size();
            for (int i = 0 ; i < filterListSize ; i++) {
                filterAdapter.visibleItems.get(i).setSelected(false);
            }
            // Both the item flags and selectedItems are reset, since getSelectedFiltersList reads
            // the flags before the first expansion and selectedItems after it.
            filterAdapter.selectedItems.clear();
            filterAdapter.notifyDataSetChanged();
            // Skipped when a search leaves no visible items, so onSelect(0) never indexes an empty
            // list.
            if(filterAdapter.visibleItems.size() > 0)
                filterAdapter.listener.onSelect(0);
        }
    }
}
