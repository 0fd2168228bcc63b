/*
 * Builds a collapsible multi-select filter section: a header with a title, a select-all checkbox
 * and an arrow opens a searchable RecyclerView of LPsFilterListPojo items backed by a
 * FilterAdapter. The constructor finds the views by position, and setFilters installs the adapter
 * with this view as its listener. bindListener1 wires the toggle, select-all and search handlers
 * and stores the IndexListener. Expanding cross-fades the arrow out and the checkbox in, and
 * collapsing reverses this. The adapter's onDeselect calls are forwarded by position to the
 * IndexListener, while onSelect does nothing.
 */
package in.privevex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterAdapter;
import app.filter.callbacks.IndexListener;
import app.filter.callbacks.MultiActionListener;
import app.feedback.ItemHeaderFadeListener;
import app.feedback.ItemHeaderShownListener;
import app.feedback.ItemLabelShownListener;
import app.feedback.ItemLabelSwapListener;

import androidx.core.content.ContextCompat;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class LPsFilterExpandableListItem extends LinearLayout implements MultiActionListener {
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
    public Context context;
    public List<LPsFilterListPojo> filterList;
    public ArrayList<String> selectedFilters = new ArrayList<>();
    /**
     * Container holding the search box, footer and list, in that child order.
     */
    public LinearLayout itemsContainer;

    /**
     * Static toggle driven by the ExpandableLayout's own state. Collapsing fades the checkbox to 0
     * and the arrow to 1 and dismisses the keyboard. Expanding does the reverse and marks the item
     * expanded. What happens when each fade ends is decided by the listener objects, which receive
     * the item.
     */
    public static void toggleExpansionOf(LPsFilterExpandableListItem item) {
        // if expanded then collapse the list
        if (item.expandableLayout.isExpanded()) {
            item.expandableLayout.collapse();
            AppUtils.rotateView(item.arrowView, 0, 600);
            item.selectAllCheckBox.animate().alpha(0f).setListener(new ItemHeaderShownListener(item));
            item.arrowView.animate().alpha(1f).setListener(new ItemHeaderFadeListener(item));
            item.hideKeyboard();
        }
        // expand the list
        else {
            item.expanded = true;
            item.arrowView.animate().alpha(0f).setListener(new ItemLabelSwapListener(item));
            item.expandableLayout.expand();
            AppUtils.rotateView(item.arrowView, 180, 600);
            item.selectAllCheckBox.animate().alpha(1f).setListener(new ItemLabelShownListener(item));
        }
    }

    @Override
    public void onCountChanged(int count) {
        footerView.setVisibility(count);
    }

    public void setFilters(List<LPsFilterListPojo> filters, int adapterType) {
        try {
            filterList = filters;
            filterAdapter = new FilterAdapter(context, filters, adapterType,1);
            filterAdapter.listener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.setAdapter(filterAdapter);
            // nothing to expand when there are no filters
            if (filters.size() == 0)
                headerLayout.setClickable(false);
            // Only hides the search box for six or fewer items; with more, the box keeps whatever
            // visibility the layout or setSearchViewVisibility gave it.
            if (filterAdapter.getItemCount() <= 6)
                searchView.setVisibility(GONE);
        } catch (Exception e) {
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public IndexListener indexListener;

    /**
     * The view argument is unused. onDeselect uses indexListener, so this must run before the
     * adapter reports deselections. Each call adds another text watcher to the search box.
     */
    public void bindListener1(View view, IndexListener listener1) {
        indexListener=listener1;
        try {
            headerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleExpansionOf(LPsFilterExpandableListItem.this);
                }
            });
            arrowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleExpansionOf(LPsFilterExpandableListItem.this);
                }
            });
            selectAllCheckBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CompoundButton toggles before its click listener runs, so flag is already
                    // the new state.
                    boolean flag = selectAllCheckBox.isChecked();
                    filterAdapter.setSelectAll(flag);
                }
            });
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke hands the full current text to the adapter's Filter.
                    filterAdapter.getFilter().filter(charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            Drawable searchDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search);
            searchView.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
            // On API 17 and later the checkbox is laid out right-to-left within the header.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                selectAllCheckBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } catch (Exception e){
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public boolean isSelectAllChecked() {
        return selectAllCheckBox.isChecked();
    }

    /**
     * Calling this on a collapsed section does nothing, and it never expands one. Unlike
     * toggleExpansionOf, it sets visibilities itself when the fades end: the arrow becomes VISIBLE
     * when the checkbox fade finishes, and the checkbox becomes GONE when the arrow fade finishes.
     */
    public void collapseIfExpanded() {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            selectAllCheckBox.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    arrowView.setVisibility(VISIBLE);
                }
            });
            arrowView.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    selectAllCheckBox.setVisibility(GONE);
                }
            });
            AppUtils.rotateView(arrowView, 0, 600);
            hideKeyboard();
        }
    }

    /**
     * Parts are found by child index in the inflated layout. If the layout is reordered, a cast
     * fails, the logged exception leaves the remaining fields null. The checkbox keeps its layout
     * visibility here.
     */
    public LPsFilterExpandableListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        try {
            this.context = context;
            setOrientation(LinearLayout.VERTICAL);
            ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.lp_filter_list_expandable_layout, this, true);

            headerLayout = (RelativeLayout) getChildAt(0);
            titleView = (TextView) headerLayout.getChildAt(0);
            selectAllCheckBox = (AppCompatCheckBox) headerLayout.getChildAt(1);
            arrowView = (ImageView) headerLayout.getChildAt(2);
            expandableLayout = (ExpandableLayout) getChildAt(1);
            itemsContainer = (LinearLayout) expandableLayout.getChildAt(0);
            searchView = (AppCompatEditText) itemsContainer.getChildAt(0);
            footerView = (TextView) itemsContainer.getChildAt(1);
            recyclerView = (RecyclerView) itemsContainer.getChildAt(2);
        } catch (Exception e) {
            AppUtils.logException(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * color is a color resource id. The title gets it resolved through AppUtils.resolveColor, the
     * checkbox tint gets it as a ColorStateList, and the search box gets the id value as given.
     */
    public void setTitle(String title, int color) {
        titleView.setText(title);
        titleView.setTextColor(AppUtils.resolveColor(color));
        searchView.setTextColor(color);
        // Above API 21 the tint goes straight to the checkbox; otherwise CompoundButtonCompat
        // applies it.
        if (Build.VERSION.SDK_INT > 21)
            selectAllCheckBox.setButtonTintList(ContextCompat.getColorStateList(context, color));
        else
            CompoundButtonCompat.setButtonTintList(selectAllCheckBox, ContextCompat.getColorStateList(context, color));
    }

    /**
     * Only sets the checkbox from flag; title is ignored and the section does not toggle.
     */
    @Override
    public void onFlagAndText(boolean flag, String title) {
        selectAllCheckBox.setChecked(flag);
    }

    @Override
    public void onSelect(int position) {

    }

    /**
     * Passes false to the adapter's setSelectAll; does nothing before setFilters.
     */
    public void clearSelection() {
        if (filterAdapter != null)
            filterAdapter.setSelectAll(false);
    }

    /**
     * Only ticks the checkbox: setChecked does not fire the click listener, so setSelectAll is not
     * called from here.
     */
    public void selectAll() {
        selectAllCheckBox.setChecked(true);
    }

    @Override
    public void onDeselect(int position) {
        // Forwards the adapter position to indexListener, which bindListener1 must have set.
        indexListener.onIndexAction(position);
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
        // After any expansion, filterList is swapped for the adapter's visibleItems, so callers
        // then get the list as narrowed by the current search.
        if (expanded)
            filterList = filterAdapter.visibleItems;
        return filterList;
    }

    public ArrayList<String> getSelectedFiltersList() {

        // Once expanded, this returns the adapter's selectedItems list itself. Before that it
        // builds a new list of child values from flagged items, which needs filterList from
        // setFilters.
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
    public void setExpansionTracker(ExpandableLayout.ExpansionUpdateListener listener) {
        // Passes the listener straight to the ExpandableLayout so a caller can follow the
        // expansion.
        expandableLayout.setOnExpansionUpdateListener(listener);
    }
}
