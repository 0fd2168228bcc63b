/*
 * Bottom sheet that loads the members of a student group for one learning parameter and lists
 * them. newInstance packs the arguments; onViewCreated unpacks them, shows a loading bar and calls
 * fetchMembers. fetchMembers requests code 32 in plain mode or 103 in evaluation mode.
 * onFlaggedObject routes each response by its code, and both handlers pass the JSON array to
 * showMembers, which builds the models and the adapter. When a token refresh is pending, the
 * receiver registered between onResume and onPause refetches after the refresh broadcast. No
 * network, an error response, a missing list key or an empty list closes the sheet.
 */
package app.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.StudentGroupLpAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.OfflineRequests;
import app.databinding.ListBaseBinding;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.ObjectFlagListener;

import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentGroupLpDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ObjectFlagListener, GenericIndexListener {
    public ListBaseBinding binding;
    public Context context;
    /**
     * These are filled from the arguments in onViewCreated. groupId also goes into the request
     * URL, and in evaluation mode it becomes the header text.
     */
    public String groupId, learningParameterId, learningParameterType, subjectName;
    public ArrayList<ViewStudentGroupLpModel> member;
    public StudentGroupLpAdapter membersAdapter;
    /**
     * Holds the last array passed to showMembers.
     */
    public JSONArray memberLpDetails;
    public boolean isFromEvaluation;
    public boolean isDraft;
    public boolean isOnlineSubmission;
    public EvaluationStudentListPojo studentData;
    /**
     * Read from the showTotalRequestCount argument, which newInstance never puts, so the value is
     * false unless the caller adds that key.
     */
    public boolean showTotalRequestCount;
    /**
     * Parsed from a string argument. A null or non-numeric value throws in onViewCreated, and that
     * catch then skips the loading state and the fetch.
     */
    public int subjectId;

    public StudentGroupLpDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_student_group_lps_dialog, container, false);


        return binding.getRoot();
    }

    /**
     * The keys must match the ones read in onViewCreated. showOptions is stored as isDraft, and
     * subjectId stays a string until onViewCreated parses it.
     */
    public static StudentGroupLpDialog newInstance(String grouId, String lpId, String type, String subjectName, boolean showOptions, boolean isFromEvaluation, String subjectId, boolean isOnlineSubmission) {
        StudentGroupLpDialog dialog = new StudentGroupLpDialog();
        Bundle argument = new Bundle();
        argument.putString("GroupId", grouId);
        argument.putString("learningParameterId", lpId);
        argument.putString("learningParametertype", type);
        argument.putString("SubjectName", subjectName);
        argument.putBoolean("isDraft", showOptions);
        argument.putBoolean("isFromEvaluation", isFromEvaluation);
        argument.putBoolean("isonlinesubmission", isOnlineSubmission);
        argument.putString("subject_id", subjectId);
        dialog.setArguments(argument);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for registering the receiver, building the layout manager and adapter, and showing
        // toasts. onAttach runs before the view callbacks, so they can use it.
        this.context = context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Bundle argument = getArguments();
            // Without arguments every field keeps its default, and the fetch still runs with null
            // ids.
            if (argument != null) {
                groupId = argument.getString("GroupId");
                learningParameterId = argument.getString("learningParameterId");
                learningParameterType = argument.getString("learningParametertype");
                subjectName = argument.getString("SubjectName");
                argument.getString("lpTitle");
                argument.getInt("position");
                isDraft = argument.getBoolean("isDraft");
                isFromEvaluation = argument.getBoolean("isFromEvaluation");
                argument.getBoolean("hasEvalution");
                isOnlineSubmission = argument.getBoolean("isonlinesubmission");
                argument.getBoolean("isSubmissionStatus");
                subjectId = Integer.parseInt(argument.getString("subject_id"));
                showTotalRequestCount = argument.getBoolean("showTotalRequestCount");
                // Studentdata is present only if a caller adds it to the arguments; newInstance
                // does not.
                if (argument.containsKey("Studentdata")) {
                    studentData = argument.getParcelable("Studentdata");
                    studentData.getName();
                    studentData.getAllocationDate();
                    studentData.getAllocatonTime();
                    studentData.isEvaluationDone();
                    studentData.getDeadlineDate();
                    studentData.getDeadlineTime();
                    studentData.isGroup();
                    if (studentData.isEvaluationDone()) {
                        app.util.AppUtils.getString(R.string.evaluation_done);
                    } else {
                        app.util.AppUtils.getString(R.string.evaluation_pending);
                    }
                }
            }
            // The loading bar stays visible and the list stays hidden until showMembers receives
            // at least one member.
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            fetchMembers(isFromEvaluation);
            binding.iconImage.setOnClickListener(v -> {
                        dismiss();
                    }
            );
            // The header shows the subject name in plain mode and the group id in evaluation mode.
            if (!isFromEvaluation) {
                binding.emptyText.setText(subjectName);
            } else {
                binding.emptyText.setText(groupId);
            }
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }

    }

    /**
     * In evaluation mode this fetches members with their learning parameter details (code 103),
     * otherwise the plain member list (code 32). When the token needs refreshing, it refreshes
     * the token with a named action instead.
     */
    public final void fetchMembers(boolean isFromEvaluation) throws JSONException {
        // Without a network connection the sheet closes at once instead of waiting.
        if (app.util.AppUtils.isNetworkAvailable()) {

            JSONObject post = new JSONObject();
            post.put("GroupId", groupId);
            post.put("learningParameterId", learningParameterId);
            post.put("learningParametertype", learningParameterType);
            if (!isFromEvaluation) {
                if (!OfflineRequests.instance.needsRefresh()) {
                    // Spaces in the group id become %20 before the URL is built; the id and type
                    // are passed as strings.
                    new ApiRequester(32, this)
                            .getJsonObjectLogged(0,
                                    ApiUrls.MobileApi.getLpGroupMembersUrl(learningParameterId,
                                            groupId.replaceAll(" ", "%20"),
                                            learningParameterType));
                } else {
                    // The refetch runs only if this broadcast arrives while the sheet is resumed
                    // and the receiver is registered.
                    OfflineRequests.instance.request("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER");
                }
            } else {
                if (!OfflineRequests.instance.needsRefresh()) {
                    // Spaces in the whole built URL become %20. The learning parameter id is
                    // parsed to int, so a non-numeric id throws NumberFormatException from this
                    // method. Online submission becomes the flag 'Y' or 'N'.
                    new ApiRequester(103, this)
                            .getJsonObjectLogged(0,
                                    ApiUrls.MobileApi.getLpGroupMembersWithLpDetailsUrl(Integer.parseInt(learningParameterId),
                                            learningParameterType, groupId,
                                            subjectId, isOnlineSubmission ? 'Y' : 'N').replaceAll(" ", "%20"));


                } else {
                    OfflineRequests.instance.request("GetLpGroupMembersWithLpdetails");
                }

            }
        } else {
            dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Listens for the same action names that fetchMembers gives the token refresh in either mode.
        IntentFilter filter = new IntentFilter("GetLpGroupMembersWithLpdetails");
        filter.addAction("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER");
        // The receiver is registered on every resume and removed in onPause, which keeps the pair
        // balanced. A broadcast that arrives while the sheet is paused is missed, and no refetch
        // happens.
        context.registerReceiver(groupReceiver, filter);
    }

    @Override
    public void onPause() {
        context.unregisterReceiver(groupReceiver);
        super.onPause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass dismiss handling runs only while the fragment is attached; a dismiss that
        // reaches a detached fragment is ignored.
        if (isAdded()) {
            super.onDismiss(dialog);
        }
    }

    @Override
    public <T> void onGenericIndex(T position, int statusLP) {

    }

    /**
     * Either refresh action name triggers a refetch in the dialog's current mode.
     */
    public BroadcastReceiver groupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent carries a single action, so each broadcast causes at most one refetch.
            String action = intent.getAction();
            try {
                if (action.equals("GetLpGroupMembersWithLpdetails")) {
                    fetchMembers(isFromEvaluation);
                }
                if (action.equals("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER")) {
                    fetchMembers(isFromEvaluation);
                }
            } catch (JSONException je) {
                // JSON errors while building the refetch are only printed.
                je.printStackTrace();
            }
        }
    };

    /**
     * Receives results under the request codes used in fetchMembers (32 and 103); any other code
     * is ignored.
     */
    @Override
    public void onFlaggedObject(boolean isError, Object object, int requestCode) {
        try {
            if (!isError) {
                JSONObject response = (JSONObject) object;
                switch (requestCode) {
                    case 32:
                        showLearningParameters(response);
                        break;
                    case 103:
                        showLpDetails(response);
                        break;
                }
            } else {
                // Any error response closes the sheet without inspecting the error.
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) object;
                dismiss();
            }
        } catch (Exception e) {
            // A cast or handler failure is printed and logged, and the sheet stays in its current
            // state.
            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), e);
        }
    }

    /**
     * Each call replaces member with a fresh list and builds a new adapter, so a refetch rebuilds
     * the whole list instead of appending to it.
     */
    public final void showMembers(JSONArray memberLpDetails) {
        try {
            ViewStudentGroupLpModel aMember;
            member = new ArrayList<ViewStudentGroupLpModel>();
            JSONObject jsonObject;
            if (memberLpDetails.length() > 0) {
                for (int i = 0; i < memberLpDetails.length(); i++) {
                    aMember = new ViewStudentGroupLpModel();
                    jsonObject = memberLpDetails.getJSONObject(i);
                    // These six keys are required. getString throws when one is missing; the catch
                    // below logs it, and the loading bar stays up with no list shown.
                    String studentId = jsonObject.getString("student_id");
                    String studentName = jsonObject.getString("StudentName");
                    String rollNo = jsonObject.getString("RollNo");
                    String section = jsonObject.getString("SectionName");
                    String profilePath = jsonObject.getString("user_pic");
                    String submittedBy = jsonObject.getString("submitted_by");
                    // The subject count is optional and stored as text, so 4 becomes "4".
                    if (jsonObject.has("CountOfAllSubject")) {
                        int countOfAllSubject = jsonObject.getInt("CountOfAllSubject");
                        aMember.setCountOfAllSubject(String.valueOf(countOfAllSubject));
                    }
                    // Marks the student who made the last submission: the value is true when the
                    // row's student_id equals its submitted_by, for example when both are "17".
                    aMember.setLastedSubmitted(studentId.equals(submittedBy));
                    aMember.setId(studentId);
                    aMember.setName(studentName);
                    aMember.setRollNo(rollNo);
                    aMember.setSection(section);
                    aMember.setSubmittedBy(submittedBy);
                    // A literal "null" text or a blank path maps to /no_image.jpg. Any other path
                    // is appended to LeaveApi.baseUrl, so "pics/a.jpg" becomes baseUrl +
                    // "pics/a.jpg".
                    if (profilePath.equals("null") || profilePath.equals(null) || profilePath.trim().isEmpty()) {
                        profilePath = "/no_image.jpg";
                    } else {
                        profilePath = ApiUrls.LeaveApi.baseUrl + profilePath;
                    }
                    aMember.setProfilePic(profilePath);
                    member.add(aMember);
                }

                // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);

                binding.recyclerView.setLayoutManager(layoutManager);
                // A fixed size lets RecyclerView skip measuring itself again when the adapter
                // contents change.
                binding.recyclerView.setHasFixedSize(true);

                membersAdapter = new StudentGroupLpAdapter(context,
                        member, isDraft, isFromEvaluation, showTotalRequestCount);

                binding.recyclerView.setAdapter(membersAdapter);
                membersAdapter.listener = this;
                // Swaps the loading bar for the list, reversing what onViewCreated set.
                binding.loadingBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                // An empty array shows a no-record toast and closes the sheet.
                Toast.makeText(context, app.util.AppUtils.getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }

    /**
     * Handles request 103 by reading GroupMemberLPDetailslist. A missing key closes the sheet; a
     * JSON error is only printed and leaves the loading bar showing.
     */
    public final void showLpDetails(JSONObject response) {
        if (response.has("GroupMemberLPDetailslist")) {
            try {
                memberLpDetails = response.getJSONArray("GroupMemberLPDetailslist");
                showMembers(memberLpDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Handles request 32. Plain mode reads GroupMembersLearningParameterList; evaluation mode
     * reads the same GroupMemberLPDetailslist key as showLpDetails. A missing key closes the
     * sheet.
     */
    public final void showLearningParameters(JSONObject response) {
        try {
            if (!isFromEvaluation) {
                if (response.has("GroupMembersLearningParameterList")) {
                    memberLpDetails = response.getJSONArray("GroupMembersLearningParameterList");
                    showMembers(memberLpDetails);
                } else {
                    dismiss();
                }
            } else {
                if (response.has("GroupMemberLPDetailslist")) {
                    memberLpDetails = response.getJSONArray("GroupMemberLPDetailslist");
                    showMembers(memberLpDetails);
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), e);
        }
    }
}
