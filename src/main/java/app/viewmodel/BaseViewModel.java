/*
 * Holds the observable screen state that quiz screens bind to: loader and dialog flags, messages,
 * the visibility of the empty, no-internet, no-data and list views, a percentage text and the
 * dialog content. The LiveData and ObservableField instances are final and created once, so views
 * observe the same objects for the model's whole life and only their values change. showDialog is
 * the one method with logic; the rest are accessors.
 */
package app.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.state.TestUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base of the quiz module's view models: the loader, empty / no internet / no data / list
 * states, the retry action, the loading percentage and the message dialog state.
 */
public class BaseViewModel extends ViewModel {

    public final Context context;

    private final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dialogState = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<String> noDataMessage = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> internetVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noDataVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    private final ObservableField<String> percentage = new ObservableField<>();
    private final ObservableField<TestUiState> uiState = new ObservableField<>();
    private Function0<Unit> retryAction;
    private String viewType;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public MutableLiveData<Boolean> getShowLoader() { return showLoader; }
    public MutableLiveData<Boolean> getDialogState() { return dialogState; }
    public MutableLiveData<String> getMessage() { return message; }
    public MutableLiveData<String> getNoDataMessage() { return noDataMessage; }
    public MutableLiveData<Integer> getEmptyVisibility() { return emptyVisibility; }
    public MutableLiveData<Integer> getInternetVisibility() { return internetVisibility; }
    public MutableLiveData<Integer> getNoDataVisibility() { return noDataVisibility; }
    public MutableLiveData<Integer> getListVisibility() { return listVisibility; }
    public ObservableField<String> getPercentage() { return percentage; }
    public ObservableField<TestUiState> getUiState() { return uiState; }
    public Function0<Unit> getRetryAction() { return retryAction; }
    public void setRetryAction(Function0<Unit> retryAction) { this.retryAction = retryAction; }
    public String getViewType() { return viewType; }
    public void setViewType(String viewType) { this.viewType = viewType; }

    /**
     * Fills the dialog state and opens the dialog. hideSecondary leaves only the primary button;
     * the actions run on the button clicks.
     */
    public void showDialog(String message, Drawable background, boolean hideSecondary, String primaryText,
                           Function0<Unit> onPrimaryClick, String secondaryText, Function0<Unit> onSecondaryClick,
                           Boolean cancelable, int icon) {
        // A fresh state per call, so a dialog already showing keeps the content it was built from.
        TestUiState state = new TestUiState();
        state.setMessageHtml(message);
        state.setBackground(background);
        state.setPrimaryText(primaryText);
        state.setOnPrimaryClick(onPrimaryClick);
        state.setSecondaryText(secondaryText);
        state.setOnSecondaryClick(onSecondaryClick);
        // Inverted because the state stores visibility while the argument says hide.
        state.setSecondaryVisible(!hideSecondary);
        state.getIcon().set(icon);
        uiState.set(state);
        // The content is set before the flag, so an observer woken by the flag reads the new
        // state; setValue must be called on the main thread.
        dialogState.setValue(true);
    }

    /** showDialog with the arguments whose bit is set in mask taken at their defaults. */
    public static void showDialog$default(BaseViewModel viewModel, String message, Drawable background, boolean hideSecondary,
                                          String primaryText, Function0<Unit> onPrimaryClick, String secondaryText,
                                          Function0<Unit> onSecondaryClick, Boolean cancelable, int icon, int mask, Object unused) {
        // Each set bit replaces its argument with null, false or 0. For example, mask 96 (32 + 64)
        // drops the secondary text and action, and bit 4 forces hideSecondary to false so both
        // buttons show.
        viewModel.showDialog((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : background,
                (mask & 4) == 0 && hideSecondary, (mask & 8) != 0 ? null : primaryText,
                (mask & 16) != 0 ? null : onPrimaryClick, (mask & 32) != 0 ? null : secondaryText,
                (mask & 64) != 0 ? null : onSecondaryClick, (mask & 128) != 0 ? null : cancelable,
                (mask & 256) != 0 ? 0 : icon);
    }
}
