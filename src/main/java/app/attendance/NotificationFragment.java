/*
 * Shows the user's notifications in a sticky-header list grouped under Today, Yesterday and
 * Earlier, backed by a local NotificationStore and a server history request. loadNotifications
 * builds the list from stored rows when any exist and otherwise asks the server. The reply arrives
 * in onFlaggedObject under method code 21 and goes through parseNotifications, as do JSON arrays
 * broadcast under "new_not"; that method stores each item and rebuilds or extends the list.
 * selectedFilter carries the highest stored server id between these steps: 0 means a full rebuild,
 * and any other value means only newer rows are appended. When the screen stops, every stored
 * notification is marked read and the change is broadcast.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.NotificationAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.NotificationStore;
import app.database.UserStore;
import app.databinding.RecyclerStatesBindingBase;
import app.feedback.MessageDialog;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;

import in.privevex.models.NotificationHeaderModel;
import in.privevex.models.NotificationModel;
import in.privevex.models.UserModel;
import in.privevex.student.R;
import in.privevex.view.StickyHeaderLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends Fragment
        implements ObjectFlagListener, GenericIndexListener {

    public RecyclerStatesBindingBase binding;
    public ArrayList<NotificationHeaderModel> headers;
    public ArrayList<NotificationModel> filteredNotifications;
    public Context hostContext;
    public NotificationAdapter headerAdapter;
    public NotificationStore notificationStore;
    public Dialog progressDialog;
    /**
     * parseNotifications rebuilds the list when this is 0; otherwise it appends store rows with
     * ids above this value and then raises it to the store's new maximum.
     */
    public int selectedFilter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RecyclerStatesBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification,
                container, false);
        // Created before the receiver is registered, because a broadcast reaches
        // parseNotifications, which inserts into this store.
        notificationStore = new NotificationStore();
        // Not exported, so only this app's broadcasts arrive. onDestroyView unregisters it, and the two calls
        // must stay paired.
        getActivity().registerReceiver(newNotificationReceiver, new IntentFilter("new_not"),
                Context.RECEIVER_NOT_EXPORTED);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(newNotificationReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Marks every stored notification read each time the screen stops, then sends
            // "update_read_status".
            new NotificationStore().markAllAsRead();
            Intent intent = new Intent("update_read_status");
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public BroadcastReceiver newNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            try {
                // The extra holds a JSON array string in the same shape as the server history
                // reply; malformed text is printed and ignored.
                JSONArray jsonArray = new JSONArray(intent.getStringExtra("new_not"));
                parseNotifications(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        try {
            ((StringBooleanListener) hostContext).onStringBoolean(AppUtils.getString(R.string.notification), false);

            Intent intent = new Intent("clear_badge");
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Turns an array of notification objects into models, saves each one and refreshes the list.
     * Each object must carry every key read below, or getInt/getString throws. That ends the batch
     * with items inserted before the failing one kept in the store, shows the something-wrong
     * message and still hides the loading indicators in finally. An empty array shows the
     * no-result message.
     */
    public final void parseNotifications(JSONArray jsonArray) {
        headers = new ArrayList<>();
        try {
            if (jsonArray.length() > 0) {
                ArrayList<NotificationModel> todayNotifications = new ArrayList<>();
                ArrayList<NotificationModel> yesterdayNotifications = new ArrayList<>();
                ArrayList<NotificationModel> restNotifications = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final NotificationModel notificationModel = new NotificationModel();
                    final int notificationId = jsonObject.getInt("last_notification_id");
                    final String notificationMessage = jsonObject.getString("message");
                    final String notificationDate = jsonObject.getString("date");
                    final String notificationTime = jsonObject.getString("time");
                    final String notificationType = jsonObject.getString("transaction_type");
                    final String notificationTypeId =
                            jsonObject.getString("transaction_type_id");
                    final String notificationLpId =
                            jsonObject.getString("learningParameterId");
                    final String notificationLpType =
                            jsonObject.getString("learningParametertype");
                    final String notificationSenderId = jsonObject.getString("sender_id");
                    notificationModel.setServerId(notificationId);

                    final String parsedFull = AppUtils2.defaultIfEmpty(notificationMessage);

                    // Html.fromHtml strips markup to plain text, using legacy mode on Android N
                    // and later, where the flag argument exists.
                    notificationModel.setNotificationMessage((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            Html.fromHtml(parsedFull, Html.FROM_HTML_MODE_LEGACY) :
                            Html.fromHtml(parsedFull)).toString());
                    // Server date and time are reformatted to MM-dd-yyyy and h:mma; for example, a
                    // time of 14:05:00.000 becomes 2:05PM.
                    final String savingDate = AppUtils2.defaultIfEmpty(
                            DateUtils.convertDateFormat(
                                    notificationDate, "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                    "MM-dd-yyyy"));
                    final String savingTime = AppUtils2.defaultIfEmpty(
                            DateUtils.convertDateFormat(
                                    notificationTime, "HH:mm:ss.SSS",
                                    "h:mma"));
                    notificationModel.setNotificationDate(savingDate);
                    notificationModel.setNotificationTime(savingTime);
                    notificationModel.setNotificationType(AppUtils2.defaultIfEmpty(notificationType));
                    notificationModel.setNotificationTypeId(AppUtils2.defaultIfEmpty(notificationTypeId));
                    notificationModel.setSenderId(AppUtils2.defaultIfEmpty(notificationSenderId));
                    notificationModel.setNotificationLpId(AppUtils2.defaultIfEmpty(notificationLpId));
                    notificationModel.setNotificationLpType(AppUtils2.defaultIfEmpty(notificationLpType));

                    // The insert happens while the time is still in h:mma form; the next step
                    // replaces it with a display string used only by the list.
                    notificationStore.insertNotification(notificationModel);

                    final int daysFromToday = DateUtils.getDaysFromToday(savingDate);
                    // Items from today show a relative time; older ones show dd MMM yyyy followed
                    // by the h:mma time.
                    notificationModel.setNotificationTime((daysFromToday == 0) ?
                            DateUtils.getRelativeTime(savingTime) :
                            (DateUtils.convertDateFormat(savingDate,
                                    "MM-dd-yyyy",
                                    "dd MMM yyyy") + " " + savingTime));
                    // Grouping happens only on a full load; in an incremental load the items are
                    // just stored, then read back from the store below.
                    if (selectedFilter == 0) {
                        if (daysFromToday == 0) {
                            todayNotifications.add(notificationModel);
                        } else if (daysFromToday == 1) {
                            yesterdayNotifications.add(notificationModel);
                        } else {
                            restNotifications.add(notificationModel);
                        }
                    }
                }

                // Headers go in the order Today, Yesterday, Earlier, and an empty group gets no
                // header.
                final NotificationHeaderModel todaynotification = new NotificationHeaderModel();
                if (todayNotifications.size() > 0) {
                    todaynotification.setNotificationDate(AppUtils.getString(R.string.today));
                    todaynotification.setListNotification(todayNotifications);
                    headers.add(todaynotification);
                }

                final NotificationHeaderModel yesterdayNotification = new NotificationHeaderModel();
                if (yesterdayNotifications.size() > 0) {
                    yesterdayNotification.setNotificationDate(AppUtils.getString(R.string.yesterday));
                    yesterdayNotification.setListNotification(yesterdayNotifications);
                    headers.add(yesterdayNotification);
                }

                final NotificationHeaderModel earlierNotification = new NotificationHeaderModel();
                if (restNotifications.size() > 0) {
                    earlierNotification.setNotificationDate(AppUtils.getString(R.string.earlier));
                    earlierNotification.setListNotification(restNotifications);
                    headers.add(earlierNotification);
                }
                showSections(View.GONE, View.VISIBLE, View.GONE, null);
                if (selectedFilter == 0) {
                    headerAdapter = new NotificationAdapter(headers);
                    binding.layoutRecycler.recyclerView.setAdapter(headerAdapter);
                    headerAdapter.listener = this;
                } else {
                    // This path appends to the adapter made by an earlier full load, so
                    // headerAdapter must already exist; each row's stored MM-dd-yyyy date picks
                    // its heading.
                    filteredNotifications = new NotificationStore().getNotificationsAfterId(selectedFilter);
                    if (filteredNotifications.size() > 0) {
                        for (NotificationModel model : filteredNotifications) {
                            final int daysFromToday = DateUtils.getDaysFromToday(model.getNotificationDate());
                            String headingDate = AppUtils.getString(daysFromToday == 0 ? R.string.today : (daysFromToday == 1 ? R.string.yesterday : R.string.earlier));
                            headerAdapter.addNotification(headingDate, model);
                        }
                    }
                }
                // Raising selectedFilter to the new maximum id makes the next refresh request only
                // later notifications and take the incremental path.
                selectedFilter = notificationStore.getMaxServerId();
            } else {
                showSections(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            showSections(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs 450 ms after the view is created: it hides all three sections, sets up the
        // sticky-header list and pull-to-refresh, then starts the first load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    showSections(View.GONE, View.GONE, View.GONE, null);
                    ((BaseAppActivity) getActivity()).setRefreshColors(binding.layoutRecycler.refreshLayout);
                    binding.layoutRecycler.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
                    binding.layoutRecycler.recyclerView.setPadding(0, 0, 0, 0);
                    binding.layoutRecycler.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull-to-refresh asks the server only for ids above the current
                            // stored maximum.
                            selectedFilter = new NotificationStore().getMaxServerId();
                            refreshNotifications();
                        }
                    });

                    loadNotifications();
                    ((BaseAppActivity) getActivity()).setRefreshColors(binding.layoutRecycler.refreshLayout);
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }
        }, 450L);
        // The retry button on the no-internet layout sends the same incremental request.
        binding.layoutNoInternet.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter = new NotificationStore().getMaxServerId();
                refreshNotifications();
            }
        });
    }

    /**
     * Dismisses whichever indicator is active: the progress dialog for a first load, or the
     * refresh spinner for a pull-to-refresh.
     */
    public final void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
            binding.layoutRecycler.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The first argument sets the no-internet layout, the second the list's refresh layout, and
     * the third the empty-state container; message replaces that container's title only when it is
     * not null.
     */
    public final void showSections(int visibilityEmpty, int visibilityList,
                                   int visibilityError, String message) {
        binding.layoutRecycler.refreshLayout.setVisibility(visibilityList);
        binding.layoutNoInternet.layout.setVisibility(visibilityEmpty);
        binding.layoutEmpty.container.setVisibility(visibilityError);
        if (message != null) {
            binding.layoutEmpty.title.setText(message);
        }
    }

    public final void loadNotifications() {
        try {
            // The dialog is skipped during a pull-to-refresh, where the spinner already shows
            // progress.
            if (!binding.layoutRecycler.refreshLayout.isRefreshing()) {
                progressDialog = AppUtils.createProgressDialog(hostContext);
                progressDialog.show();
            }
            headers = new ArrayList<>();
            final NotificationStore notificationStore = new NotificationStore();
            ArrayList<NotificationModel> restNotifications = new ArrayList<>();
            selectedFilter = new NotificationStore().getMaxServerId();

            final ArrayList<String> historyDates = notificationStore.getDistinctDates();

            // Stored rows take priority: when any stored date exists, the list is built locally
            // and no request is made.
            if (!historyDates.isEmpty()) {
                for (String item : historyDates) {
                    // Store dates are in yyyy-MM-dd form and are converted to the MM-dd-yyyy form
                    // that parseNotifications also passes to getDaysFromToday; 0 means today and 1
                    // means yesterday.
                    int daysFromToday = DateUtils.getDaysFromToday(
                            DateUtils.convertDateFormat(item, "yyyy-MM-dd",
                                    "MM-dd-yyyy"));
                    if (daysFromToday == 0) {
                        headers.add(new NotificationHeaderModel(AppUtils.getString(
                                R.string.today), notificationStore.getNotificationsByDate(item)));
                    } else if (daysFromToday == 1) {
                        headers.add(new NotificationHeaderModel(AppUtils.getString(
                                R.string.yesterday), notificationStore.getNotificationsByDate(item)));
                    } else {
                        // All older dates merge into one Earlier group, which is added after any
                        // Today and Yesterday headers.
                        restNotifications.addAll(notificationStore.getNotificationsByDate(item));
                    }
                }
                if (restNotifications.size() > 0) {
                    headers.add(new NotificationHeaderModel(AppUtils.getString(R.string.earlier),
                            restNotifications
                    ));
                }
                if (headers.size() > 0) {
                    headerAdapter = new NotificationAdapter(headers);
                    binding.layoutRecycler.recyclerView.setAdapter(headerAdapter);
                    headerAdapter.listener = this;
                    showSections(View.GONE, View.VISIBLE, View.GONE, null);
                } else {
                    showSections(View.GONE, View.GONE, View.VISIBLE, null);
                }
                hideLoading();
            } else if (AppUtils.isNetworkAvailable()) {
                // With an empty store, the server is asked for history above the store's maximum
                // id, and the reply returns through onFlaggedObject with code 21.
                final String token = new UserStore().getSelectedUser().getAuthToken();
                final int serverId = new NotificationStore().getMaxServerId();
                new ApiRequester(21, this)
                        .getJsonArray(0,
                                ApiUrls.MobileApi.getNotificationHistoryUrl(token,
                                        serverId, "get"));
            } else {
                showSections(View.VISIBLE, View.GONE, View.GONE, null);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            hideLoading();
            showSections(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Requests notifications newer than selectedFilter, which callers set to the store's maximum
     * id first; when offline, the no-internet layout replaces the list.
     */
    public final void refreshNotifications() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                final UserModel user = new UserStore().getSelectedUser();
                new ApiRequester(21, this)
                        .getJsonArray(0,
                                ApiUrls.MobileApi.getNotificationHistoryUrl(user.getAuthToken(),
                                        selectedFilter, "get"));
            } else {
                showSections(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            hideLoading();
            showSections(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public <T> void onGenericIndex(T anyType, int index) {
        if (anyType != null) {
            if (((NotificationModel) anyType).getNotificationType() != null) {
                ((NotificationModel) anyType).getNotificationType().equalsIgnoreCase("LateSubmission");
            }
        }
    }

    /**
     * Receives ApiRequester results. On failure, anyType is a VolleyError and a something-wrong
     * dialog and message are shown; on success, code 21 carries the history array. The finally
     * block repeats the dialog and spinner dismissal, so it also runs after an exception.
     */
    @Override
    public void onFlaggedObject(boolean isFailure, Object anyType, int methodCode) {
        try {
            Dialog alertDialog = new MessageDialog(hostContext, null,
                    AppUtils.getString(R.string.something_wrong), true, null);
            if (isFailure) {
                com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) anyType;
                alertDialog.show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                    binding.layoutRecycler.refreshLayout.setRefreshing(false);
                }
                showSections(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
            } else {
                switch (methodCode) {
                    // notification history response
                    case 21:
                        // A non-empty array is parsed. An empty one during a refresh, with a list
                        // already loaded, leaves that list as it is; otherwise the no-notification
                        // message appears.
                        if (anyType instanceof JSONArray) {
                            final JSONArray jsonArray = (JSONArray) anyType;
                            if (jsonArray.length() > 0) {
                                parseNotifications(jsonArray);
                            } else if (selectedFilter != 0 && headers.size() > 0) {
                                // Do Nothing
                            } else {
                                showSections(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_notification));
                            }
                        } else {
                            showSections(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_notification));
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                            binding.layoutRecycler.refreshLayout.setRefreshing(false);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                binding.layoutRecycler.refreshLayout.setRefreshing(false);
            }
        }
    }
}
