/*
 * Loads the sessions of one date from the server and lists them, and lets each row's actions
 * update only that row. onContextEvent waits 450 ms and calls loadTimeTable, which shows a
 * progress dialog. When online, loadTimeTable either requests the list through ApiRequester with
 * request id 2, or starts a token refresh whose "time_table_token" broadcast makes syncReceiver
 * send the same request. The response arrives in onFlaggedObject, which hands it to parseTimeTable
 * to build TimeTablePojo rows and a new TimeTableAdapter. Each setViewState call in the class then
 * shows one of the list, a message or the retry footer and hides the progress indicators.
 * syncReceiver is registered only between onResume and onPause, and results of activities started
 * from rows come back through onActivityResult.
 */
package app.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.TimeTableAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.filter.callbacks.ContextListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.TimeTableListener;
import app.common.DateUtils;
import app.common.AppUtils2;
import app.database.UserStore;
import app.databinding.IncludeLayoutsBinding;
import app.util.ErrorLogger;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.models.TimeTablePojo;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTableFragment extends Fragment implements ContextListener, TimeTableListener, ObjectFlagListener
{
    /**
     * False from each onContextEvent until onFlaggedObject sets it, and pull-to-refresh reloads
     * only while it is true. It stays false when a response for request 2 is not a JSONArray,
     * because that path returns before setting it.
     */
    public boolean dataLoaded = false;
    /**
     * Last date given to loadTimeTable, expected in MM-dd-yyyy form because parseTimeTable
     * converts it from that pattern; syncReceiver, the retry button and pull-to-refresh all reuse
     * it.
     */
    public String date;
    public Context context;
    /**
     * Created lazily in onContextEvent, so loads started before then show no dialog; setViewState
     * dismisses it.
     */
    public Dialog progressDialog;
    public IncludeLayoutsBinding binding;

    /**
     * Row positions here match the adapter's positions, which is why onActivityResult and
     * updateAttendanceSync index the list directly and then notify the same position.
     */
    public ArrayList<TimeTablePojo> timeTablePojos;
    public TimeTableAdapter adapter;
    public TimeTablePojo selectedPojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        try
        {
            ((BaseAppActivity) getActivity()).setRefreshColors(binding.headerInclude.refreshLayout);
            setupListeners();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * "time_table_token" fetches the list for the stored date. "OFFLINE_TIMETABLE_SYNC" marks one session with
     * the status sent, which defaults to 0 when the extra is absent.
     */
    public BroadcastReceiver syncReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals("time_table_token"))
            {
                try
                {
                    // Runs once the token refresh started in loadTimeTable broadcasts
                    // "time_table_token", and sends the same request as that method's direct
                    // branch for the stored date. Any failure shows the server error message
                    // instead of the list.
                    new ApiRequester(2, TimeTableFragment.this).getJsonArray(0, ApiUrls.MobileApi.getTimeTableUrl(String.valueOf(new UserStore().getSelectedUser().getAuthToken()), date));
                }
                catch (Exception e)
                {
                    ErrorLogger.log(e, e);
                    setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.server_error_msg));
                }
            }
            else if (action.equals("OFFLINE_TIMETABLE_SYNC"))
            {
                String sessionId = intent.getStringExtra("sessionId");
                int OFFLINE_SYNC_STATUS = intent.getIntExtra("OFFLINE_SYNC_STATUS", 0);
                updateSessionSync(TimeTableFragment.this, sessionId, OFFLINE_SYNC_STATUS);
            }
        }
    };

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        try
        {
            String title;
            StringBooleanListener stringBooleanListener;
            // Both branches cast the same context and differ only in the title: "PRT" users see
            // time_table and all others see my_time_table. A host that is not a
            // StringBooleanListener only prints the stack trace, and the receiver below is still
            // registered.
            if (AppUtils.getPreference("user_type").equals("PRT"))
            {
                stringBooleanListener = (StringBooleanListener) context;
                title = AppUtils.getString(R.string.time_table);
            }
            else
            {
                stringBooleanListener = (StringBooleanListener) context;
                title = AppUtils.getString(R.string.my_time_table);
            }
            stringBooleanListener.onStringBoolean(title, true);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Registered here and removed in onPause, so broadcasts sent while the fragment is paused
        // never reach it.
        IntentFilter intent = new IntentFilter();
        intent.addAction("time_table_token");
        intent.addAction("OFFLINE_TIMETABLE_SYNC");
        context.registerReceiver(syncReceiver, intent);

        super.onResume();
    }

    @Override
    public void onPause()
    {
        context.unregisterReceiver(syncReceiver);
        super.onPause();
    }

    @Override
    public void onRefresh()
    {
        // This ContextListener refresh only shows a notice; swipe refresh uses the listener set in
        // setupListeners.
        AppUtils.showMessage(getView(), AppUtils.getString(R.string.under_development), context);
    }

    @Override
    public void onTimeTableSelected(TimeTablePojo s, int position)
    {
    }


    @Override
    public <T> void onTimeTableSelected(T pojo, int position, int actionType)
    {
        // Only the feedback action starts anything, and other action ids are ignored. Request code
        // 6 matches the branch in onActivityResult that marks feedback as given.
        if (actionType == R.id.txtViewGiveFeedback)
        {
            TimeTablePojo timeTablePojo = (TimeTablePojo) pojo;
            Intent giveFeedBackIntent = new Intent(getActivity(), StudentGiveFeedBackActivity.class);
            giveFeedBackIntent.putExtra("timeTablePojo", timeTablePojo);
            giveFeedBackIntent.putExtra("position", position);
            startActivityForResult(giveFeedBackIntent, 6);
            ClassRoomAppController.applyForwardTransition(getActivity());
        }
    }

    @Override
    public void onEdit(int position)
    {
    }

    @Override
    public void onInfo(int position)
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled result leaves the row as it was.
        if (resultCode == Activity.RESULT_OK)
            try
            {
                // The started activity is expected to return the row position; without that extra,
                // row 0 is updated.
                int position = data.getIntExtra("position", 0);
                selectedPojo = timeTablePojos.get(position);
                switch (requestCode)
                {
                    // Code 1 marks attendance as taken. It sets sync status 2, the value
                    // parseTimeTable uses for attendance already recorded on the server, only when
                    // online; offline, the status keeps its old value.
                    case 1:
                        selectedPojo.setIsAttendanceTaken(true);
                        if (AppUtils.isOnline())
                            selectedPojo.setIsAttendanceSync(2);
                        if (data.hasExtra("fileName"))
                            selectedPojo.setAttendancePic(data.getStringExtra("fileName"));
                        AppUtils.savePreference("IsAttendanceTaken", true);
                        break;
                    // Code 4 replaces the attendance picture with the returned name, which is null
                    // when the extra is missing.
                    case 4:
                        String attendancePic = data.getStringExtra("attendance_pic");
                        selectedPojo.setAttendancePic(attendancePic);
                        break;
                    case 2:
                        selectedPojo.setClassParticipationTaken(true);
                        AppUtils.savePreference("isClassParticipantTaken", true);
                        break;

                    case 6:
                        selectedPojo.setFeedbackStatus("true");
                        break;
                }
                // Writes the same object back and redraws just that row; request codes with no
                // branch still redraw the row unchanged.
                timeTablePojos.set(position, selectedPojo);
                adapter.notifyItemChanged(position);
            }
            catch (Exception e)
            {
                ErrorLogger.log(e, e);
            }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onContextEvent(Context context, int position, String date, boolean refresh)
    {
        try
        {
            // The context from onAttach wins; the event's context is only a fallback.
            if (this.context == null)
                this.context = context;

            if (progressDialog == null)
                progressDialog = AppUtils.createProgressDialog(this.context);

            // Blocks pull-to-refresh until onFlaggedObject has handled the response or error.
            dataLoaded = false;
            // The Handler uses the looper of the thread calling onContextEvent, so the load runs
            // on that thread 450 ms later.
            new Handler().postDelayed(new Runnable()
            {
                public void run()
                {
                    loadTimeTable(TimeTableFragment.this, date);
                }
            }, 450);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    public final void setupListeners()
    {
        try
        {
            binding.footerInclude.button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Retry button in the footer that the offline branch of loadTimeTable shows.
                    loadTimeTable(TimeTableFragment.this, date);
                }
            });
            binding.headerInclude.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    if (dataLoaded)
                        loadTimeTable(TimeTableFragment.this, date);
                }
            });
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Static, yet it works only on the given fragment; its offline and failure paths need that
     * fragment's binding.
     */
    public static void loadTimeTable(TimeTableFragment fragment, String date)
    {
        fragment.date = date;
        // Empties the list before any response arrives; parseTimeTable replaces it when rows come
        // back.
        fragment.timeTablePojos = new ArrayList<>();

        // Shown only when the dialog exists, is not already up and the swipe spinner is not
        // running, so one progress indicator appears at a time.
        if (fragment.progressDialog != null && !fragment.progressDialog.isShowing() && !fragment.binding.headerInclude.refreshLayout.isRefreshing())
            fragment.progressDialog.show();

        try
        {
            UserModel modelFrompreferences = new UserStore().getSelectedUser();
            if (AppUtils.isOnline())
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("UserId", String.valueOf(modelFrompreferences.getAuthToken()));
                jsonObject.put("date", fragment.date);
                ApiRequester ilApiRequester = new ApiRequester(2, fragment);
                // Non-"ADM" users whose token needs refreshing refresh it, which comes back
                // as the "time_table_token" broadcast handled by syncReceiver; all others fetch
                // the list directly.
                if (!"ADM".equals(new UserStore().getSelectedUser().getUserType()) && WebAuthToken.Companion.needsRefresh())
                    WebAuthToken.Companion.refresh("time_table_token");
                else
                    ilApiRequester.getJsonArray(0, ApiUrls.MobileApi.getTimeTableUrl(String.valueOf(modelFrompreferences.getAuthToken()), fragment.date));
            }
            else
            {
                // Offline: shows only the footer with its retry button and blanks the message
                // text, since an empty string is not null.
                fragment.setViewState(View.VISIBLE, View.GONE, View.GONE, "");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
            // Any failure while building or sending the request shows the server error message.
            fragment.setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.server_error_msg));
        }
    }

    public static void updateSessionSync(TimeTableFragment timeTableFragment, String sessionId, int OFFLINE_SYNC_STATUS)
    {
        timeTableFragment.updateAttendanceSync(sessionId, OFFLINE_SYNC_STATUS);
    }

    /**
     * Arguments come in footer, list, message order, and a null msg keeps the current message
     * text. Both the list path and the message paths end here, which is where the progress dialog
     * and the swipe spinner are stopped.
     */
    public final void setViewState(int footerVisibility, int recyclerVisibility, int messageVisibility, String msg)
    {
        binding.headerInclude.recyclerView.setVisibility(recyclerVisibility);
        binding.footerInclude.layout.setVisibility(footerVisibility);
        binding.bodyInclude.container.setVisibility(messageVisibility);
        if (msg != null)
            binding.bodyInclude.title.setText(msg);

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (binding.headerInclude.refreshLayout.isRefreshing())
            binding.headerInclude.refreshLayout.setRefreshing(false);
    }

    public final void parseTimeTable(JSONArray timetableArray)
    {
        // Counts displayed time rows; it is incremented before use, so the first row is "01".
        int timeRowNo = 0;
        try
        {
            // An empty array shows the no-sessions message and leaves the list that loadTimeTable
            // emptied.
            if (timetableArray.length() > 0)
            {
                timeTablePojos = new ArrayList<>();
                for (int i = 0; i < timetableArray.length(); i++)
                {
                    JSONObject sessionObject = timetableArray.getJSONObject(i);

                    // A session is listed only when IsSessionAttend is "NA" or "Y" in any case,
                    // and a missing key counts as "Y". Sessions with other values are skipped and
                    // take no row number.
                    String isAttended = sessionObject.has("IsSessionAttend") ? AppUtils2.defaultIfEmpty(sessionObject.getString("IsSessionAttend")) : "Y";

                    if (isAttended.equalsIgnoreCase("NA") || isAttended.equalsIgnoreCase("Y"))
                    {
                        TimeTablePojo timeTablePojo = new TimeTablePojo();

                        String subGrp = sessionObject.has("isGroup") ? AppUtils2.defaultIfEmpty(sessionObject.getString("isGroup")) : "N";
                        // A group flag of "NA" is treated as "N", as is a missing key.
                        if (subGrp.equals("NA"))
                            subGrp = "N";
                        // getString and getBoolean throw when a key is missing, and the outer
                        // catch then abandons the whole array without building the adapter; only
                        // keys checked with has are optional.
                        String start_time = AppUtils2.defaultIfEmpty(sessionObject.getString("start_time"));
                        String end_time = AppUtils2.defaultIfEmpty(sessionObject.getString("end_time"));

                        String subjectName = sessionObject.getString("SubjectName");

                        // Times are reformatted from hh:mma to h:mma, so 09:30AM becomes 9:30AM,
                        // and the two times are joined with the to string resource.
                        String timing = DateUtils.convertDateFormat(start_time, "hh:mma", "h:mma") + " " + AppUtils.getString(R.string.to) + " " + DateUtils.convertDateFormat(end_time, "hh:mma", "h:mma");

                        String topicName = sessionObject.getString("topic");

                        String BatchName = sessionObject.getString("BatchName");
                        String SemesterName = sessionObject.getString("SemesterName");
                        String SectionName = sessionObject.getString("SectionName");
                        String FacultyName = sessionObject.getString("FacultyName");
                        sessionObject.getString("assistant_faculty");
                        String classroom_no = sessionObject.getString("classrooom_no");
                        String no_of_students = sessionObject.getString("no_of_students");
                        String section_id = sessionObject.getString("section_id");
                        String batch_id = sessionObject.getString("batch_id");
                        String semester_id = sessionObject.getString("semester_id");
                        String session_id = sessionObject.getString("session_id");
                        String slot_id = sessionObject.getString("slot_id");
                        String attendance_pic = sessionObject.getString("attendance_pic");
                        String subject_code = sessionObject.getString("SubjectCode");
                        boolean isAttendanceTaken = sessionObject.getBoolean("IsAttendanceTaken");

                        // A missing code and a code of "NA" both become "0".
                        String validCode = sessionObject.has("ValidCode") ? AppUtils2.defaultIfEmpty(sessionObject.getString("ValidCode")) : "0";
                        if (validCode.equals("NA"))
                            validCode = "0";

                        timeTablePojo.setMerged(sessionObject.has("ismerged") && sessionObject.getBoolean("ismerged"));

                        boolean classParticpantion = false;

                        // For "STF" users, isClassParticipantTaken is neither read nor required
                        // and stays false.
                        if (!AppUtils.getPreference("user_type").equals("STF"))
                            classParticpantion = sessionObject.getBoolean("isClassParticipantTaken");

                        timeTablePojo.setSessionNo(sessionObject.getString("session_no"));

                        // Merged sessions starting at the same time as the previous one share its row number
                        if (!timeTablePojo.isMerged() || timeTablePojos.isEmpty() || DateUtils.getHoursBetween(start_time, timeTablePojos.get(timeTablePojos.size() - 1).getStartTime()) != 0)
                            ++timeRowNo;
                        // Example: a first session gives 01; a merged second session for which
                        // getHoursBetween returns 0 keeps 01; a third session that is not merged
                        // gives 02.
                        timeTablePojo.setSessionRowNo(String.format("%02d", timeRowNo));

                        subject_code = AppUtils2.defaultIfEmpty(subject_code);
                        // With subject code "PH1" and name "Physics" the result is "Physics
                        // (PH1)"; a code of "NA" leaves the name alone.
                        if (!subject_code.equals("NA"))
                            subjectName = AppUtils2.defaultIfEmpty(subjectName) + " (" + subject_code + ")";
                        else
                            subjectName = AppUtils2.defaultIfEmpty(subjectName);
                        timeTablePojo.setSubjectName(subjectName);

                        // 2 marks attendance already taken on the server and 0 marks it not yet
                        // taken; onActivityResult and updateAttendanceSync may later overwrite it.
                        int isSynced = 0;
                        if (isAttendanceTaken)
                            isSynced = 2;

                        timeTablePojo.setValidCode(validCode);
                        timeTablePojo.setIsAttendanceSync(isSynced);
                        timeTablePojo.setIsGroup(subGrp);
                        timeTablePojo.setSessionTiming(AppUtils2.defaultIfEmpty(timing));
                        timeTablePojo.setTopicName(AppUtils2.defaultIfEmpty(topicName));
                        timeTablePojo.setBatch(AppUtils2.defaultIfEmpty(BatchName));
                        timeTablePojo.setSemester(AppUtils2.defaultIfEmpty(SemesterName));
                        timeTablePojo.setSection(AppUtils2.defaultIfEmpty(SectionName));
                        timeTablePojo.setFaculty(AppUtils2.defaultIfEmpty(FacultyName));
                        timeTablePojo.setAssistantFaculty("NA");
                        timeTablePojo.setClassroomNo(AppUtils2.defaultIfEmpty(classroom_no));
                        timeTablePojo.setNoOfStudents(AppUtils2.defaultIfEmpty(no_of_students));
                        timeTablePojo.setSectionId(section_id);
                        timeTablePojo.setBatchId(AppUtils2.defaultIfEmpty(batch_id));
                        timeTablePojo.setSemesterId(AppUtils2.defaultIfEmpty(semester_id));
                        timeTablePojo.setSessionId(AppUtils2.defaultIfEmpty(session_id));
                        timeTablePojo.setSlotId(AppUtils2.defaultIfEmpty(slot_id));
                        timeTablePojo.setIsAttendanceTaken(isAttendanceTaken);
                        timeTablePojo.setClassParticipationTaken(classParticpantion);
                        timeTablePojo.setAttendancePic(AppUtils2.defaultIfEmpty(attendance_pic));
                        timeTablePojo.setSubjectId(sessionObject.has("subject_id") ? sessionObject.getString("subject_id") : "");

                        // Each row's date comes from the fragment's date field, converted from
                        // MM-dd-yyyy to dd MMM yyyy.
                        timeTablePojo.setSessionDate(DateUtils.convertDateFormat(date, "MM-dd-yyyy", "dd MMM yyyy"));

                        timeTablePojo.setStartTime(DateUtils.convertDateFormat(start_time, "hh:mma", "h:mma"));
                        timeTablePojo.setEndTime(DateUtils.convertDateFormat(end_time, "hh:mma", "h:mma"));

                        //Faculty_Id
                        if (sessionObject.has("Faculty_id"))
                            timeTablePojo.setFacultyId(AppUtils2.defaultIfEmpty(sessionObject.getString("Faculty_id")));

                        if (sessionObject.has("FeedbackStatus"))
                            timeTablePojo.setFeedbackStatus(AppUtils2.defaultIfEmpty(sessionObject.getString("FeedbackStatus")));

                        // Without FacultyImage, or when it is "NA", the relative default image is
                        // used. Otherwise the path is appended to the leave API base URL with each
                        // space encoded as %20.
                        String imagePath = "/no_image.jpg";
                        if (sessionObject.has("FacultyImage"))
                        {
                            imagePath = AppUtils2.defaultIfEmpty(sessionObject.getString("FacultyImage"));
                            imagePath = imagePath.equals("NA") ? "/no_image.jpg" : ApiUrls.LeaveApi.baseUrl + imagePath.replaceAll(" ", "%20");
                        }
                        timeTablePojo.setFacultyImage(imagePath);

                        if (sessionObject.has("attendanceStatus"))
                            timeTablePojo.setStudentAttendance(sessionObject.getString("attendanceStatus"));

                        if (sessionObject.has("faculty_qualification"))
                            timeTablePojo.setFacultyQualification(sessionObject.getString("faculty_qualification"));

                        // topic_id is set only when it is present and not JSON null, because
                        // getInt would fail on null.
                        if (sessionObject.has("topic_id") && sessionObject.get("topic_id") != JSONObject.NULL)
                            timeTablePojo.setTopicId(sessionObject.getInt("topic_id"));

                        timeTablePojos.add(timeTablePojo);
                    }
                }

                // Each successful parse builds a new layout manager and adapter, so the earlier
                // adapter's state is dropped.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.headerInclude.recyclerView.setLayoutManager(layoutManager);
                adapter = new TimeTableAdapter(getActivity(), context, timeTablePojos, this, null);
                binding.headerInclude.recyclerView.setAdapter(adapter);
                setViewState(View.GONE, View.VISIBLE, View.GONE, null);
            }
            else
                setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_sessions));
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onFlaggedObject(boolean isError, Object results, int requestId)
    {
        // Only request id 2 is handled. An error for any id, or a null result for id 2, falls
        // through to the something_wrong message, while successes for other ids return without
        // touching the views.
        if (!isError)
            switch (requestId)
            {
                case 2:
                    if (results != null)
                        try
                        {
                            parseTimeTable((JSONArray) results);
                            dataLoaded = true;
                            return;
                        }
                        catch (Exception e)
                        {
                            // parseTimeTable logs its own failures, so this catch sees results
                            // that are not a JSONArray; it returns with dataLoaded still false.
                            ErrorLogger.log(e, e);
                            return;
                        }
                    break;
                default:
                    return;
            }
        try
        {
            // Set true even on failure, so the user can pull to retry.
            dataLoaded = true;
            setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }


    /**
     * Marks the first row whose session id matches after trimming both sides as taken, with the
     * given sync status, and redraws only that row. With no match, or no loaded list, nothing
     * changes.
     */
    public final void updateAttendanceSync(String sessionId, int OFFLINE_SYNC_STATUS)
    {
        try
        {
            if (timeTablePojos != null)
                for (int i = 0; i < timeTablePojos.size(); i++)
                {
                    TimeTablePojo item = timeTablePojos.get(i);
                    if (item.getSessionId().trim().equals(sessionId.trim()))
                    {
                        item.setIsAttendanceSync(OFFLINE_SYNC_STATUS);
                        item.setIsAttendanceTaken(true);
                        timeTablePojos.set(i, item);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }


}
