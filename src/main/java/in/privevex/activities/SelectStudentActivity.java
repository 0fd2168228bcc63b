/*
 * Builds a child-selection screen that fetches the parent's children from the web API and lets the
 * parent pick one. onCreate reads the stored mobile number and campus id and binds the layout. It
 * then sends request 276 at once, or waits for a token-refresh broadcast before sending it; with
 * no network it shows the no-internet view instead. A successful 276 response is parsed with
 * ChildrenListTypeToken, written to UserStore in place of the previous users, and bound to the
 * grid adapter, which reports taps back through onGenericIndex. showLoader and hideLoader share
 * the dialogLoader field, and the dialog is shown only while the swipe layout is not refreshing.
 */
package in.privevex.activities;


import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ChildrenSelectAdapter;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.filter.callbacks.GenericIndexListener;
import app.database.UserStore;
import app.databinding.ActionBarBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ButtonLayoutBinding;
import app.feedback.MessageDialog;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;
import app.network.wrapper.VolleyNetworkCall;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.DismissDialogCallback;

import app.util.ErrorLogger;
import com.google.gson.Gson;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ChildrenDetailModel;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lists the children fetched for the stored contact number and campus in a three-column grid. A
 * tap on a child selects that child and opens the dashboard.
 */
public final class SelectStudentActivity extends BaseAppActivity implements NetworkCallWrapper.NetworkResponseCallback, GenericIndexListener {

    /**
     * Progress dialog created on the first showLoader call and reused afterwards; hideLoader
     * dismisses it.
     */
    public Dialog dialogLoader;
    public Context mContext;
    /**
     * Children from the last successful response; replaced as a whole on each parse and handed to
     * both UserStore and the adapter.
     */
    public ArrayList<ChildrenDetailModel> childrenPojoList = new ArrayList<>();
    /**
     * Binding of activity_select_student, set in initComponents; most helpers null-check it before
     * reaching nested views.
     */
    public ActionBarBinding activitySelectStudentBinding;
    public ChildrenSelectAdapter selectChildrenAdapter;
    public int campusID;
    /**
     * Parent mobile number, sent together with the campus id as the query for the children list.
     */
    public String contactNo = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mContext = this;

        // Both values come from preferences; a CAMPUS_ID that is missing or not a decimal integer
        // makes Integer.parseInt throw NumberFormatException on the next line, before the layout
        // is bound and outside the try below.
        this.contactNo = AppUtils.getPreference("PARENT_MOBILE_NUMBER");
        this.campusID = Integer.parseInt(AppUtils.getPreference("CAMPUS_ID"));

        ErrorLogger.builder("Contact Num: ").append(this.contactNo).toString();

        // The layout must be bound before showLoader or setLayoutVisibility run, since both read
        // activitySelectStudentBinding.
        initComponents();

        try {
            if (AppUtils.isNetworkAvailable()) {
                // The loader goes up before either branch sends the request; the response
                // callbacks take it down.
                this.showLoader();
                try {
                    // When the token has expired, the children request is sent once the refresh
                    // has ended.
                    if (!WebAuthToken.Companion.isExpired()) {
                        // 276 identifies the children list request in the response callbacks
                        (new VolleyNetworkCall(276, this))
                                .doWebAPIRequest(0, ApiUrls.MobileApi.getChildrenDetailsUrl(String.valueOf(this.campusID), this.contactNo));
                    } else {
                        // The receiver is registered before refresh is called so the broadcast
                        // cannot arrive unobserved; its action string matches the one passed to
                        // refresh.
                        this.registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Unregistering first means one request per registration, even if
                                // the same action is broadcast again.
                                unregisterReceiver(this);
                                (new VolleyNetworkCall(276, SelectStudentActivity.this))
                                        .doWebAPIRequest(0, ApiUrls.MobileApi.getChildrenDetailsUrl(String.valueOf(campusID), contactNo));
                            }
                        }, new IntentFilter("children_token_updated"));
                        WebAuthToken.Companion.refresh("children_token_updated");
                    }
                } catch (Exception exception) {
                    // If sending fails, no response callback will run to dismiss the loader, so it
                    // is hidden here.
                    exception.printStackTrace();
                    AppUtils.logError(exception.getMessage(), exception);
                    this.hideLoader();
                }
            } else {
                // Offline case: shows the no-internet layout, hides the list and the empty-state
                // view, and sends no request.
                this.setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
            this.hideLoader();
        }
    }

    // Shows an alert that the children could not be fetched.
    @Override
    public void networkResponseFailed(Object responseObject, String message, int reqChoice) {
        // The loader is dismissed for every failure, but the alert appears only for a non-empty
        // failure on request 276; toString is called on responseObject, so it must not be null.
        this.hideLoader();
        if (responseObject.toString().length() > 0 && reqChoice == 276) {
            try {
                MessageDialog messageDialog = this.getInstanceAlertDialog("Faild to fetch children");
                messageDialog.actionListener = new DismissDialogCallback(messageDialog);
            } catch (Exception exception) {
                ErrorLogger.log(exception, exception);
            }
        }
    }

    // Parses the children list, stores it and shows it.
    @Override
    public void networkResponseSuccess(Object responseObject, String message, int reqChoice) {
        try {
            // Only a non-empty body for request 276 is handled; for an empty 276 body the loader
            // stays up.
            if (responseObject.toString().length() > 0 && reqChoice == 276) {
                this.hideLoader();
                ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.INSTANCE;
                String s = responseObject.toString();
                Gson gson = new Gson();
                // The subclass fixes the type ArrayList<ChildrenDetailModel>; a plain
                // ArrayList.class would lose the element type to erasure and Gson could not build
                // ChildrenDetailModel items.
                Type typeToken = new ChildrenListTypeToken().getType();
                // A malformed body makes fromJson throw, and the catch below only logs it, so
                // neither the store nor the grid changes.
                this.childrenPojoList = (ArrayList<ChildrenDetailModel>) gson.fromJson(s, typeToken);
                // The store is filled before the grid is bound, so the users already exist when a
                // tap selects one by auth token.
                this.addChildDataToDatabase();
                this.initRecyclerView();
            }
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }

    }

    // Replaces the stored users with the fetched children.
    public final void addChildDataToDatabase() {

        // Clears all stored users first, so after a fetch that returns an empty list the store
        // holds no users.
        UserStore userStore = new UserStore();
        userStore.clearUsers();

        Iterator iterator = this.childrenPojoList.iterator();

        while (iterator.hasNext()) {
            ChildrenDetailModel li = (ChildrenDetailModel) iterator.next();
            // A null email becomes an empty string, and that one value fills two UserModel
            // arguments.
            String email = li.getEmail() != null ? li.getEmail() : "";
            // Auth token, reference id and campus id are turned into strings; the auth token is
            // the same key onGenericIndex later passes to setSelectedUser.
            UserModel user = new UserModel(String.valueOf(li.getAuthtoken()), String.valueOf(li.getUserReffId())
                    , li.getFirst_name(), li.getLast_name(), email, "", li.getUserType(), String.valueOf(li.getCampus_id()), email, 1);
            String graph = li.getUser_pic();
            // "null".equals comes first because it is null-safe, and the null check comes before
            // trim(). The text "null", a null value and a blank value all fall back to
            // /no_image.jpg; for example "  " trims to length 0 and gets the default.
            if ("null".equals(graph) || graph == null || graph.trim().length() == 0) {
                user.setProfilePic("/no_image.jpg");
            } else {
                user.setProfilePic(graph);
            }

            UserStore userStore1 = new UserStore();
            userStore1.insertUser(user);
        }
    }

    /**
     * Dismisses the dialog if it is showing, then stops the swipe spinner if it is running,
     * walking the binding chain with a null check at each level.
     */
    public final void hideLoader() {
        Dialog dialog = this.dialogLoader;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        ActionBarBinding binding = this.activitySelectStudentBinding;
        Boolean refreshing = null;
        if (binding != null) {
            RecyclerViewBinding recyclerViewBinding = binding.headerBinding;
            if (recyclerViewBinding != null) {
                SwipeRefreshLayout swipeContainer = recyclerViewBinding.refreshLayout;
                if (swipeContainer != null) {
                    refreshing = swipeContainer.isRefreshing();
                }
            }
        }

        if (refreshing) {
            binding = this.activitySelectStudentBinding;
            if (binding != null) {
                RecyclerViewBinding recyclerViewBinding = binding.headerBinding;
                if (recyclerViewBinding != null) {
                    SwipeRefreshLayout swipeContainer = recyclerViewBinding.refreshLayout;
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                    }
                }
            }
        }
    }

    public void initComponents() {
        try {
            // Sets the layout as the content view and keeps the binding that the other helpers
            // read.
            this.activitySelectStudentBinding = (ActionBarBinding) DataBindingUtil.setContentView(this, R.layout.activity_select_student);
            ActionBarBinding binding = this.activitySelectStudentBinding;
            SwipeRefreshLayout swipeRefreshLayout = binding.headerBinding.refreshLayout;
            // The pull-to-refresh gesture is turned off here; loading progress is shown with the
            // dialog instead.
            swipeRefreshLayout.setEnabled(false);
            // Depends on the binding assigned above for the toolbar; any exception in this method
            // is only logged.
            this.setUpActionBar();
        } catch (Exception exception) {
            ErrorLogger.log(exception, exception);
        }
    }

    public final void initRecyclerView() {
        // A new adapter is built over the current list on each successful fetch, so the grid
        // reflects only the latest response.
        this.selectChildrenAdapter = new ChildrenSelectAdapter(this.childrenPojoList, this);
        ActionBarBinding binding = this.activitySelectStudentBinding;
        RecyclerView list = binding.headerBinding.recyclerView;
        // Three cells per row; for example, five children fill one full row and two cells of a
        // second row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        binding = this.activitySelectStudentBinding;
        list = binding.headerBinding.recyclerView;
        list.setAdapter(this.selectChildrenAdapter);
        ChildrenSelectAdapter adapter = this.selectChildrenAdapter;
        // Registering the activity as listener routes each tap to onGenericIndex.
        adapter.setListener(this);
    }

    /**
     * Installs the bound toolbar as the support action bar with home and up hidden, then sets its
     * title to the upper-cased selectChild string.
     */
    public final void setUpActionBar() {
        ActionBarBinding binding = this.activitySelectStudentBinding;
        this.setSupportActionBar(binding.buttonBarBinding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        binding = this.activitySelectStudentBinding;
        TextView title = binding.buttonBarBinding.titleView;
        title.setText(AppUtils.getString(R.string.selectChild).toUpperCase());
        binding = this.activitySelectStudentBinding;
        if (binding != null) {
            binding.buttonBarBinding.titleView.setText(AppUtils.getString(R.string.selectChild).toUpperCase());
        }
    }

    /**
     * Creates the dialog on first use and returns early if it is already showing. Otherwise it
     * shows the dialog only when the swipe layout is not refreshing, so the dialog and the spinner
     * never appear together.
     */
    public final void showLoader() {
        if (this.dialogLoader == null) {
            this.dialogLoader = AppUtils.createProgressDialog(this.mContext);
        }
        Dialog dialog = this.dialogLoader;
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }

        ActionBarBinding binding = this.activitySelectStudentBinding;
        Boolean refreshing = null;
        if (binding != null) {
            RecyclerViewBinding recyclerViewBinding = binding.headerBinding;
            if (recyclerViewBinding != null) {
                SwipeRefreshLayout swipeContainer = recyclerViewBinding.refreshLayout;
                if (swipeContainer != null) {
                    refreshing = swipeContainer.isRefreshing();
                }
            }
        }

        if (!refreshing) {
            dialog = this.dialogLoader;
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    /**
     * Builds and shows an alert that cannot be cancelled by back or outside touch, and returns it
     * so the caller can attach an action listener once it is on screen.
     */
    public final MessageDialog getInstanceAlertDialog(String message) {
        MessageDialog messageDialog = new MessageDialog(this, null, message, true, null);
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.message = message;
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Sets three areas independently: the list container, the no-internet layout and the
     * empty-state container, each taking a View visibility constant. The empty text changes only
     * for a non-null emptyMessage; onCreate passes null, which leaves the current text.
     */
    public final void setLayoutVisibility(int internetVisibility, int viewVisibility, int emptyVisibility, String emptyMessage) {
        ActionBarBinding binding = this.activitySelectStudentBinding;
        if (binding != null) {
            RecyclerViewBinding recyclerViewBinding = binding.headerBinding;
            if (recyclerViewBinding != null) {
                ViewGroup swipeContainer = recyclerViewBinding.refreshLayout;
                if (swipeContainer != null) {
                    swipeContainer.setVisibility(viewVisibility);
                }
            }
        }

        binding = this.activitySelectStudentBinding;
        if (binding != null) {
            ButtonLayoutBinding viewNoInternetBinding = binding.progressBinding;
            if (viewNoInternetBinding != null) {
                LinearLayout linearLayout = viewNoInternetBinding.layout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(internetVisibility);
                }
            }
        }

        binding = this.activitySelectStudentBinding;
        if (binding != null) {
            HeaderItemBinding headerItemBinding = binding.footerBinding;
            if (headerItemBinding != null) {
                LinearLayout linearLayout = headerItemBinding.container;
                if (linearLayout != null) {
                    linearLayout.setVisibility(emptyVisibility);
                }
            }
        }

        if (emptyMessage != null) {
            binding = this.activitySelectStudentBinding;
            if (binding != null) {
                HeaderItemBinding headerItemBinding = binding.footerBinding;
                if (headerItemBinding != null) {
                    TextView textView = headerItemBinding.title;
                    if (textView != null) {
                        textView.setText(emptyMessage);
                    }
                }
            }
        }
    }


    @Override
    public <T> void onGenericIndex(T objects, int position) {
        // The tapped child (by its auth token) becomes the selected user, and the dashboard opens
        // in a new task, as the launcher opens it for a selected user.
        new UserStore().setSelectedUser(String.valueOf(((ChildrenDetailModel) objects).getAuthtoken()));
        Intent intent = new Intent(this.mContext, DashBoardActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
        // Back from the dashboard does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        // Applied after startActivity and finish so the forward animation covers this switch.
        ClassRoomAppController.applyForwardTransition(this);
    }

}
