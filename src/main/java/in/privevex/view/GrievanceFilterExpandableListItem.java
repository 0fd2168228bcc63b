/*
 * Builds a collapsible filter section with pick and unpick reporting: a header with a title and an
 * arrow opens a searchable RecyclerView of LPsFilterListPojo items backed by a FilterAdapter.
 * setTitle records the section name in titlePrefix, and setFilters installs the adapter with this
 * view as its listener. bindListener or setListener3 attaches the click and text handlers and
 * stores the ViewBindListener. onSelect reads the picked item's selected flag: a selected item is
 * shown in the title and sent to bindView, while an unselected one restores the plain title and
 * goes to bindAction. clearFilters wipes the selection across the adapter's allItems list.
 */
package in.privevex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import app.feedback.GrievanceFilterHeaderClickListener;
import app.feedback.GrievanceFilterTextWatcher;
import app.feedback.GrievanceFilterToggleClickListener;

import androidx.core.content.ContextCompat;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class GrievanceFilterExpandableListItem extends LinearLayout implements MultiActionListener {
    public TextView footerView;
    public ExpandableLayout expandableLayout;
    public ImageView arrowView;
    public RelativeLayout headerLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public FilterAdapter filterAdapter;
    public AppCompatCheckBox selectAllCheckBox;
    public AppCompatEditText searchView;
    public boolean expanded;
    /**
     * Section name kept by setTitle, from which onSelect builds the header text; it starts empty,
     * so a pick before setTitle shows only "(value)".
     */
    public String titlePrefix = "";
    public Context context;
    public List<LPsFilterListPojo> filterList;
    public ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * The direction comes from the ExpandableLayout's state. Expanding also sets expanded, which
     * getList and getSelectedFiltersList read. Collapsing dismisses the keyboard because the
     * search box sits inside the collapsing container.
     */
    public final void toggleExpansion() {
        // if expanded then collapse the list
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            AppUtils.rotateView(arrowView, 0, 600);
            arrowView.setVisibility(VISIBLE);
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
        // such as VISIBLE or GONE.
        footerView.setVisibility(count);
    }

    /**
     * Registering this view as the adapter listener routes picks to onSelect. An empty list makes
     * the header unclickable, and the search box appears only above six items: 7 shows it, 6 hides
     * it. Exceptions, such as one from a null list, are logged and stop setup partway.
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
     * The view argument is not used; this only forwards the listener to setListener3.
     */
    public void bindListener(View view, ViewBindListener listener) {
        setListener3(listener);
    }

    /**
     * onSelect calls filterListener, so this must run before any pick arrives. Each call adds
     * another text watcher to the search box.
     */
    public void setListener3(ViewBindListener listener3) {
        filterListener = listener3;
        try {
            headerLayout.setOnClickListener(new GrievanceFilterHeaderClickListener(this));
            arrowView.setOnClickListener(new GrievanceFilterToggleClickListener(this));
            searchView.addTextChangedListener(new GrievanceFilterTextWatcher(this));
            Drawable searchDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search);
            searchView.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
        } catch (Exception e){
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Parts are found by child index in the inflated layout. If the layout is reordered, a cast
     * fails, the exception is logged and the remaining fields stay null. The select-all checkbox
     * is hidden in this section.
     */
    public GrievanceFilterExpandableListItem(Context context, AttributeSet attributeSet) {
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

    public void setTitle(String title, int color) {
        // Stored first so that later picks can append their value to this name.
        this.titlePrefix = title;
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
     * Reads the field id and selection state from the adapter's visible items and writes selection
     * back to the same visible item. Ids of null or "-1" are ignored.
     */
    @Override
    public void onSelect(int position) {
        if (filterAdapter != null)
            if (filterAdapter.visibleItems.get(position).getFieldId() != null)
                if (!filterAdapter.visibleItems.get(position).getFieldId().equals("-1")) {
                    // The branch follows the flag the item already carries when the adapter
                    // reports it. With titlePrefix "Category" and value "Hostel", a selected item
                    // shows "Category(Hostel)" and goes to bindView, while an unselected one
                    // resets the title to "Category" and goes to bindAction.
                    if (filterAdapter.visibleItems.get(position).isSelected()){
                        filterAdapter.visibleItems.get(position).setSelected(true);
                        titleView.setText(titlePrefix + "("+filterAdapter.visibleItems.get(position).getFilterChildValues()+")");
                        filterListener.bindView(this, filterAdapter.visibleItems.get(position));
                        toggleExpansion();
                    } else {
                        filterAdapter.visibleItems.get(position).setSelected(false);
                        titleView.setText(titlePrefix);
                        // In this branch the section toggles before bindAction runs, whereas the
                        // selected branch reports through bindView first and toggles afterwards.
                        toggleExpansion();
                        filterListener.bindAction(this, filterAdapter.visibleItems.get(position));
                    }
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

    public List<LPsFilterListPojo> getList() {
        // After any expansion, filterList is replaced with the adapter's visibleItems, so callers
        // get the list as narrowed by the current search.
        if (expanded)
            filterList = filterAdapter.visibleItems;
        return filterList;
    }

    /**
     * When expanded, this returns the adapter's selectedList itself. Otherwise it builds a new
     * list of the selected values.
     */
    public ArrayList<String> getSelectedFiltersList() {

        if (expanded)
            selectedFilters = filterAdapter.selectedItems;
        else {
            selectedFilters = new ArrayList<>();
            // Before the first expansion this needs filterList from setFilters; a null list throws
            // here.
            for (LPsFilterListPojo filterListPojo : filterList) {
                if (filterListPojo.isSelected()) {
                    selectedFilters.add(filterListPojo.getFilterChildValues());
                }
            }
        }
        return selectedFilters;
    }

    /**
     * Resets selection without touching the title or expansion: selectedItems is emptied, every
     * item in allItems is unselected, and the list is redrawn. Does nothing before setFilters has
     * created the adapter.
     */
    public void clearFilters() {
        if (filterAdapter != null) {
            filterAdapter.selectedItems.clear();
            List<LPsFilterListPojo> originalItems = filterAdapter.allItems;
            if (originalItems != null && originalItems.size() > 0) {
                for (LPsFilterListPojo item: filterAdapter.allItems) {
                    item.setSelected(false);
                }
            }
            filterAdapter.notifyDataSetChanged();
        }
    }
}
