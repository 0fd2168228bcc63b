/*
 * Lists a student's leave requests from the "LeaveDetailList" and "title" arguments and routes row
 * actions. Opening a row starts the detail screen with request code 4099, editing starts the
 * apply-leave screen with 1001, and poking sends a network request whose reply arrives in
 * onFlaggedObject. Results from those screens update or remove rows through the adapter by
 * position. The title changes behavior: in the rejected list an edited leave is removed and
 * reported to the host activity, which must implement LeaveHistoryListener. Handlers log their
 * errors instead of throwing.
 */
package app.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LeaveHistoryAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.databinding.ThreeIncludesBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.LeaveHistoryItemListener;
import app.filter.callbacks.LeaveHistoryListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.TextIndexListener;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ApplyLeaveActivity;
import in.privevex.activities.StudentLeaveDetailActivity;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class LeaveHistoryFragment extends Fragment implements TextIndexListener, ObjectFlagListener, LeaveHistoryItemListener {
    /**
     * Set in onAttach and used for the adapter, layout manager and dialogs; null before attach.
     */
    public Context context;
    public ArrayList<LeaveHistoryPojo> leaveList;
    public ThreeIncludesBinding binding;
    public LeaveHistoryAdapter adapter;
    /**
     * Defaults to empty, but the argument can replace it with null when the key is absent, which
     * is why the rejected check also tests for null.
     */
    public String title = "";
    public Dialog progressDialog;
    public LeaveHistoryListener listener;
    /**
     * Row of the last poke, kept so that onFlaggedObject, which receives the reply, knows which
     * leave to mark; a second poke before the first reply overwrites it.
     */
    public int selectedPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            getActivity();
            // Cancelled results change nothing.
            if (resultCode == Activity.RESULT_OK) {
                LeaveHistoryPojo leaveHistoryPojo;
                int position;
                // 1001 is the code onHideIndex uses for the edit screen; 4099 is the code
                // openDetail uses.
                if (1001 == requestCode) {
                    /* Result of editing a leave */
                    position = data.getIntExtra("position",0);
                    leaveHistoryPojo = data.getParcelableExtra("leave_history");
                    // In the rejected list an edited leave is removed from the rows, then passed
                    // to the listener with the new row count.
                    if (title != null && title.contains(AppUtils.getString(in.privevex.student.R.string.rejected))) {
                        adapter.leaveItems.remove(position);
                        adapter.notifyItemRemoved(position);
                        // The count is taken after removal, so removing one of 3 rows reports 2.
                        listener.onLeaveHistorySelected(leaveHistoryPojo, adapter.getItemCount());
                    } else {
                        // In any other list the row stays and is refreshed in place with the
                        // edited leave.
                        adapter.updateItem(position, leaveHistoryPojo);
                    }
                } else if (4099 == requestCode) {
                    /* Poke status update*/
                    position = data.getIntExtra("position",0);
                    leaveHistoryPojo = data.getParcelableExtra("leave_history");
                    String pokeStatus = "Is Poke ---- "+leaveHistoryPojo.isPoked();
                    // Replaces the row so its poke state matches what the detail screen returned.
                    adapter.updateItem(position, leaveHistoryPojo);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_leave_history, container, false);
        return binding.getRoot();
    }


    /**
     * Callback for ApiRequester replies; sMethod is the tag the requester was built with.
     */
    @Override
    public void onFlaggedObject(boolean flag, Object object, int sMethod) {
        try {
            /* Handles the response of a request */
            MessageDialog messageDialog = new MessageDialog(context, null, null, true, null);
            String message = null;
            // A true flag skips all handling, so no dialog is shown.
            if (!flag) {
                // 79 identifies the poke request
                if (79 == sMethod) {
                    JSONObject json = (JSONObject) object;
                    // getBoolean throws JSONException when "value" is missing or not a boolean;
                    // the catch logs it and no dialog appears.
                    boolean isSuccess = json.getBoolean("value");
                    if (isSuccess) {
                        message = AppUtils.getString(in.privevex.student.R.string.pokeSuccessfull);
                        /*  Update Poked content*/
                        LeaveHistoryPojo leaveHistoryDetail = leaveList.get(selectedPosition);
                        leaveHistoryDetail.setPoked(true);
                        adapter.updateItem(selectedPosition, leaveHistoryDetail);
                    } else {
                        message = AppUtils.getString(in.privevex.student.R.string.poke_not_possible);
                    }
                    messageDialog.message = message;
                    messageDialog.show();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            progressDialog = AppUtils.createProgressDialog(context);
            try {
                progressDialog = AppUtils.createProgressDialog(context);
                Bundle args = getArguments();
                if (args != null) {
                    /*  Fatch Data */
                    leaveList = args.getParcelableArrayList("LeaveDetailList");
                    title = args.getString("title");

                }
                // Runs whether or not arguments were present.
                setupList();
            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils.logError(ex.getMessage(), ex);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onLeaveHistoryItem(LeaveHistoryPojo leaveHistoryPojo) {
        // Appends the leave and notifies the insert at its index, so with 4 items the index is 3.
        adapter.leaveItems.add(leaveHistoryPojo);
        adapter.notifyItemInserted(adapter.leaveItems.size() - 1);
    }

    /**
     * These keys must match the ones onViewCreated reads.
     */
    public static LeaveHistoryFragment newInstance(ArrayList<LeaveHistoryPojo> listPojos, String title) {
        LeaveHistoryFragment fragment = new LeaveHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("LeaveDetailList", listPojos);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupList() {
        try {

            // An empty list builds no adapter; it shows the no-data view with the title inserted
            // into the noApprovalLeave format.
            if (leaveList.size() > 0) {
                adapter = new LeaveHistoryAdapter(leaveList, context, this, title);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.firstInclude.recyclerView.setLayoutManager(layoutManager);
                binding.firstInclude.recyclerView.setAdapter(adapter);
                // The argument order is progress, list, no-data, so here only the list is shown.
                updateVisibility(View.GONE, View.VISIBLE, View.GONE, null);
            } else {
                updateVisibility(View.GONE, View.GONE, View.VISIBLE, String.format(AppUtils.getString(in.privevex.student.R.string.noApprovalLeave), title));
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * The first argument goes to thirdInclude, the second to the list and the third to the no-data
     * container; a null message keeps the current no-data text. For example, the offline branch of
     * onFocusIndex passes VISIBLE, GONE, GONE, so only thirdInclude shows.
     */
    public final void updateVisibility(int progressVisibility, int recyclerVisibility, int noDataVisibility, String message) {
        binding.firstInclude.recyclerView.setVisibility(recyclerVisibility);
        binding.thirdInclude.layout.setVisibility(progressVisibility);
        binding.secondInclude.container.setVisibility(noDataVisibility);
        if (message != null) {
            binding.secondInclude.title.setText(message);
        }
        // Relies on progressDialog having been created in onViewCreated.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Whatever getActivity() returns must implement LeaveHistoryListener, or this cast throws
        // ClassCastException.
        listener = (LeaveHistoryListener) getActivity();
    }

    @Override
    public void onIndexText(int position, String text) {
        try {
            // Titles the detail screen with the text from the row callback, whereas onJumpIndex
            // passes this list's title.
            openDetail(position, text);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void openDetail(int position, String text) {
        try {
            // An out-of-range position throws IndexOutOfBoundsException; the catch logs it and no
            // screen opens.
            LeaveHistoryPojo leaveHistoryPojo = leaveList.get(position);
            Intent intent = new Intent(getActivity(), StudentLeaveDetailActivity.class);
            intent.putExtra("leave_history", leaveHistoryPojo);
            intent.putExtra("Title", text);
            intent.putExtra("position", position);
            // Started from the fragment, so the 4099 result returns to this fragment's
            // onActivityResult.
            startActivityForResult(intent, 4099);
            ClassRoomAppController.applyForwardTransition(getActivity());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onFocusIndex(int position) {
        try {
            // When offline no request is sent; the dialog is closed and only thirdInclude is
            // shown.
            if (AppUtils.isNetworkAvailable()) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                try {
                    selectedPosition = position;
                    LeaveHistoryPojo leaveHistoryPojo = leaveList.get(position);
                    // With this fragment as the callback, the reply comes back to onFlaggedObject.
                    ApiRequester apiRequester = new ApiRequester(79, this);
                    apiRequester.getJsonObject(2, ApiUrls.LeaveApi.putForPokeUrl(leaveHistoryPojo.getLeaveId()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logError(ex.getMessage(), ex);
                } finally {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                updateVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onHideIndex(int position) {
        try {
            LeaveHistoryPojo leaveHistoryPojo = leaveList.get(position);
            Intent intent = new Intent(getActivity(), ApplyLeaveActivity.class);
            intent.putExtra("leave_Id", leaveHistoryPojo.getLeaveId());
            intent.putExtra("is_edit_leave", true);
            intent.putExtra("position", position);
            // Started from the activity, so the 1001 result reaches the activity's
            // onActivityResult first and gets here only if the activity passes it on.
            getActivity().startActivityForResult(intent, 1001);
            /*Transition Animation*/
            ClassRoomAppController.applyForwardTransition(getActivity());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onJumpIndex(int position) {
        try {
            // Opens the same detail screen as onIndexText, titled with this list's title.
            openDetail(position, title);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
