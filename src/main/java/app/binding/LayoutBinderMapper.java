/*
 * Turns view tags and layout ids into data-binding objects for six layouts. getLayoutId looks up a
 * tag string in the LayoutTags map, and getDataBinder turns a layout id into a local index 1 to 6
 * through viewTypeIds, checks the view's tag and builds the matching binding. Both tables are
 * filled in static initializers, so they exist before any method reads them. collectDependencies
 * hands back one further mapper from the library's base adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.layouts.DividerBindingImpl;
import app.binding.layouts.EmptyStateBindingImpl;
import app.binding.layouts.FinishTestBindingImpl;
import app.binding.layouts.LoaderDialogBindingImpl;
import app.binding.layouts.NoDataBinding;
import app.binding.layouts.NoInternetBindingImpl;
import app.util.ErrorLogger;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_ALERT = 1;
    private static final int LAYOUT_CUSTOM_SPINNER_LIST = 2;
    private static final int LAYOUT_ITEMLOADERDIALOG = 3;
    private static final int LAYOUT_NO_DATA = 4;
    private static final int LAYOUT_NO_INTERNET = 5;
    private static final int LAYOUT_SOMETHING_WENT_WRONG = 6;
    // Maps a layout resource id to its local index used in the switch below.
    public static final SparseIntArray viewTypeIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        viewTypeIds = sparseIntArray;
        // These literals 1 to 6 must stay equal to the LAYOUT_ constants above, since the switch
        // in getDataBinder matches on those constants.
        sparseIntArray.put(MessageStringIds.alert, 1);

        viewTypeIds.put(MessageStringIds.custom_spinner_list, 2);

        viewTypeIds.put(MessageStringIds.loader_dialog, 3);

        viewTypeIds.put(MessageStringIds.no_data, 4);

        viewTypeIds.put(MessageStringIds.no_internet, 5);

        viewTypeIds.put(MessageStringIds.something_went_wrong, 6);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as no match.
        if (tag == null) {
            return 0;
        }
        tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        // For example, "layout/no_data_0" gives MessageStringIds.no_data, and any string not in
        // the map gives 0.
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0 here, fails the test below and falls through to the final
        // null.
        int localizedLayoutId = viewTypeIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ALERT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // to match; a tag such as "layout/alert_1" ends in IllegalArgumentException
                    // with the received tag in its message.
                    if ("layout/alert_0".equals(tag)) {
                        return new FinishTestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for alert is invalid. Received: ", tag));
                }
                case LAYOUT_CUSTOM_SPINNER_LIST: {
                    if ("layout/custom_spinner_list_0".equals(tag)) {
                        return new DividerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for custom_spinner_list is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLOADERDIALOG: {
                    if ("layout/loader_dialog_0".equals(tag)) {
                        return new LoaderDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for loader_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_NO_DATA: {
                    if ("layout/no_data_0".equals(tag)) {
                        return new EmptyStateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for no_data is invalid. Received: ", tag));
                }
                case LAYOUT_NO_INTERNET: {
                    if ("layout/no_internet_0".equals(tag)) {
                        return new NoInternetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for no_internet is invalid. Received: ", tag));
                }
                case LAYOUT_SOMETHING_WENT_WRONG: {
                    if ("layout/something_went_wrong_0".equals(tag)) {
                        return new NoDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat("The tag for something_went_wrong is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] below within bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTypeIds.get(layoutId);
        // For a known layout the first view must carry a tag, or a RuntimeException is thrown;
        // otherwise the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * This mapper holds no variable ids of its own, so every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Because LayoutTags is a nested class, its map is built the first time LayoutTags is used
     * rather than when the outer class loads.
     */
    public static class LayoutTags {
        // Maps a view tag to its layout resource id.
        public static final HashMap<String, Integer> layoutIdsByTag;
        static {
            layoutIdsByTag = new HashMap<String, Integer>(6);
            // Each key must match, letter for letter, the tag that getDataBinder compares against;
            // if a key changes here but not there, getLayoutId and getDataBinder disagree about
            // the same layout.
            layoutIdsByTag.put("layout/alert_0", MessageStringIds.alert);
            layoutIdsByTag.put("layout/custom_spinner_list_0", MessageStringIds.custom_spinner_list);
            layoutIdsByTag.put("layout/loader_dialog_0", MessageStringIds.loader_dialog);
            layoutIdsByTag.put("layout/no_data_0", MessageStringIds.no_data);
            layoutIdsByTag.put("layout/no_internet_0", MessageStringIds.no_internet);
            layoutIdsByTag.put("layout/something_went_wrong_0", MessageStringIds.something_went_wrong);
        }
    }
}
