/*
 * Displays one subject's class participation session by session for the selected user over a date
 * range. onCreate runs setupViews, which fills the header from intent extras and loads from the
 * first academic pattern start date to today. The retry button, swipe refresh, the range menu and
 * the token broadcast all call fetchAttendance again. fetchAttendance keeps the range in startDate
 * and endDate and sends request code 30, whose reply goes through onFlaggedObject, handleResponse
 * and bindSessions into ParticipationAdapter2. setViewVisibility switches between the retry
 * layout, the list and the message panel.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ParticipationAdapter2;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.filter.callbacks.ObjectFlagListener;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.ProjectDetailBinding;
import app.feedback.MessageDialog;
import app.ui.actions.BaseAppActivity;

import androidx.databinding.DataBindingUtil;

import in.privevex.ClassRoomAppController;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ErrorLogger;
import com.android.volley.VolleyError;
import app.util.AppUtils;

public class SessionWiseClassParticipationActivity extends BaseAppActivity implements ObjectFlagListener
{
    /**
     * Set in setupViews; every other method reads views through it, so setupViews must run first.
     */
    public ProjectDetailBinding binding;

    /**
     * Assigned in onCreate before setupViews, because the first fetch builds its progress dialog
     * from it and bindSessions passes it to the adapter.
     */
    public Context activityContext;
    /**
     * Rebuilt by each bindSessions call rather than appended to.
     */
    public ArrayList<SessionsAttendancePojo> sessions;

    public MenuItem optionsMenuItem;

    public ParticipationAdapter2 adapter;
    public String subjectName;
    public String subjectId;
    /**
     * Default "0", restored in setupViews when the student_id extra is absent.
     */
    public String studentId="0";
    /**
     * The current range; fetchAttendance overwrites both ends on every call, so retry, refresh and
     * the token reload repeat the last requested range.
     */
    public String startDate;
    public String endDate;
    /**
     * Created only by a fetch that starts while the swipe spinner is idle; the reply handlers only
     * dismiss it and never create it.
     */
    public Dialog progressDialog;

    /**
     * Stores the range and shows a blocking dialog unless a swipe refresh already shows its own
     * spinner. It then either refreshes an expired token or requests the participation list with
     * request code 30, the code onFlaggedObject handles.
     */
    public final void fetchAttendance(String startDate, String endDate)
    {
        this.startDate=startDate;
        this.endDate=endDate;
        if(!binding.projectInfo.refreshLayout.isRefreshing())
        {
            progressDialog= AppUtils.getProgressDialog(activityContext);
            progressDialog.show();
        }
        try {
            if (AppUtils.isNetworkAvailable()) {
                // an expired token is refreshed first; tokenReceiver reloads once "auth_token_updated" arrives
                if(WebAuthToken.Companion.isTokenExpired())
                {
                    WebAuthToken.Companion.refreshToken("auth_token_updated");
                }
                else {
                    // The URL carries the selected user's reference id, the subject id from the
                    // intent and both range ends; this activity receives the reply as the
                    // listener.
                    new ApiRequester(30, this).getJsonObject(0,
                            ApiUrls.MobileApi.getSubjectSessionWiseSessionsClassParticipationUrl(String.valueOf(new UserStore().getSelectedUser().getUserRefId()), subjectId, startDate, endDate));
                }
            } else {
                // Offline: shows only the retry layout (0 is View.VISIBLE, 8 is View.GONE) and
                // sends nothing.
                setViewVisibility(0, 8, 8, null);
            }
            // Both spinners are cleared as soon as this call returns, whichever branch ran; the
            // reply handlers clear them again when a reply arrives.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    /**
     * Reads the intent extras, fills the toolbar and header, hides all three panels, starts the
     * first load and wires the retry button and swipe refresh to reload the stored range.
     */
    public void setupViews() {

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_session_wise_attendance);
            Intent intent = getIntent();
            subjectName = intent.getStringExtra("SubjectName");
            subjectId = intent.getStringExtra("subject_id");
            studentId=intent.getStringExtra("student_id");
            // These two values are replaced before any reload, because the first fetchAttendance
            // call below stores its own range in the same fields.
            startDate=intent.getStringExtra("start_date");
            endDate=intent.getStringExtra("end_date");

            if(studentId==null)
            {
                studentId="0";
            }


            intent.getStringExtra("batch_id");

            // Header texts come straight from the intent: the overall score fills the project name
            // slot and the current session result fills the student name slot.
            String overallParticipation=intent.getStringExtra("Overallscore");
            String currentSession=intent.getStringExtra("CurrentSession_result");
            setupToolbar(subjectName);
            binding.setProjectName(overallParticipation);
            binding.setStudentName(currentSession);

            // All panels stay hidden until the first load decides which one to show.
            setViewVisibility(8, 8, 8, null);
            // The initial range starts at the first academic pattern's start date, reordered from
            // yyyy-MM-dd to MM-dd-yyyy, and ends today.
            fetchAttendance(DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(),"yyyy-MM-dd","MM-dd-yyyy"), DateUtils.getTodayDate());

            binding.internBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Reuses the range stored by the last fetch.
                        fetchAttendance(startDate, endDate);
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }

                }
            });

            binding.projectInfo.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // The swipe spinner is already showing here, so fetchAttendance skips its
                        // dialog.
                        fetchAttendance(startDate, endDate);
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }
                }
            });

            setRefreshColors(binding.projectInfo.refreshLayout);
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, SessionWiseClassParticipationActivity.class.getSimpleName(), null);
    }

    /**
     * Takes Android visibility constants for the retry layout, the list inside the refresh layout
     * and the message panel. A non-null text replaces the message title, and an empty string
     * clears it.
     */
    public final void setViewVisibility(int internSuggestionVisibility, int projectsVisibility, int mentorSuggestionVisibility, String mentorSuggestion) {
        binding.projectInfo.refreshLayout.setVisibility(projectsVisibility);
        binding.internBinding.layout.setVisibility(internSuggestionVisibility);
        binding.mentorBinding.container.setVisibility(mentorSuggestionVisibility);
        if (mentorSuggestion != null) {
            binding.mentorBinding.title.setText(mentorSuggestion);
        }
    }

    /**
     * Turns a code-30 reply into a view state. A null or empty object shows an error dialog, and
     * an object without the session list key shows the no_sessions message. Otherwise the array
     * goes to bindSessions.
     */
    public final void handleResponse(JSONObject object)
    {
        try {

            // Built on every call but shown only for a null or empty reply.
            Dialog dialog = new MessageDialog(activityContext, null, AppUtils.getString(R.string.something_wrong), true, null);

                if (object != null && object.length() > 0)
                {
                    // The list is shown first; bindSessions or the branch below may then swap to
                    // the message panel.
                    setViewVisibility(8, 0, 8, "");
                    if (object.has("ClassParticipationSubjectWiseSessionsList")) {
                    bindSessions(object.getJSONArray("ClassParticipationSubjectWiseSessionsList"));
                }
                    else
                {
                    setViewVisibility(8, 8, 0, AppUtils.getString(R.string.no_sessions));
                }
                } else {
                    dialog.show();
                }





        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
        }
        finally
        {
            // Runs on every outcome, including caught exceptions, so neither spinner stays up
            // after a reply.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

            }
            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);

            }
        }
    }

    /**
     * On success, only request code 30 is handled. On error, the object is cast to VolleyError, and
     * the retry container is shown with the internet_alert text.
     */
    @Override
    public void onFlaggedObject(boolean error, Object object, int requestCode) {

        try
        {
            if (!error) {

                // A success payload that is not a JSONObject throws ClassCastException, which the
                // catch below logs.
                JSONObject json = (JSONObject) object;

                switch (requestCode)
                {
                    // 30 is the code fetchAttendance passes to ApiRequester.
                    case 30:
                        handleResponse(json);
                        break;


                }
            }
            else {
                VolleyError apiError = (VolleyError) object;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (binding.projectInfo.refreshLayout.isRefreshing()) {
                    binding.projectInfo.refreshLayout.setRefreshing(false);
                }
                setViewVisibility(0, 8, 8, AppUtils.getString(R.string.internet_alert));


            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
        }
        finally
        {
            // Repeats the spinner cleanup for every path, including a failed cast.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Shows an up arrow and hides the built-in title; subjectName is shown through the toolbar
     * binding instead.
     */
    public final void setupToolbar(String subjectName)
    {
        try {


            setSupportActionBar(binding.toolbarBinding.toolbar);

            // View elevation exists from Lollipop on; the bar is flattened before the base class
            // applies its own elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.toolbarBinding.appBar.setElevation(0);

                setAppBarElevation(binding.toolbarBinding.appBar);

            }
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.toolbarBinding.setTitle(subjectName);

        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }
    /**
     * Maps each JSON session to a SessionsAttendancePojo and binds a new adapter; an empty array
     * shows the no_session_available message instead.
     */
    public final void bindSessions(JSONArray sessionsArray) {

        try {

            sessions = new ArrayList<>();
            if (sessionsArray.length() > 0) {
                for (int i = 0; i < sessionsArray.length(); i++) {
                    // A missing key makes getString throw, and the catch below logs it. Nothing
                    // from this reply is bound, because the adapter is set only after the loop.
                    JSONObject sessionObject = sessionsArray.getJSONObject(i);
                    SessionsAttendancePojo pojo = new SessionsAttendancePojo();
                    // A timestamp in yyyy-MM-dd'T'HH:mm:ss form becomes dd MMM yyyy, dropping the
                    // time.
                    pojo.setSessionDate(DateUtils.convertDateFormat(sessionObject.getString("date"),"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy"));
                    // Start and end times go from hh:mma to h:mma, which drops a leading zero in
                    // the hour, so 09:30AM becomes 9:30AM. The two times are joined by the
                    // localized "to" string.
                    pojo.setSessionTiming(DateUtils.convertDateFormat(sessionObject.getString("start_time"),"hh:mma","h:mma") + " "  + AppUtils.getString(R.string.to) + " " + DateUtils.convertDateFormat(sessionObject.getString("end_time"),"hh:mma","h:mma"));
                    pojo.setTopic(AppUtils2.defaultIfEmpty(sessionObject.getString("topic")));
                    pojo.setFacultyName(sessionObject.getString("FacultyName"));
                    // Assistant faculty is always the fixed text NA.
                    pojo.setAssFacultyName("NA");
                    pojo.setCurrentSessionClassParticipation(sessionObject.getString("CurrentSession_result"));

                    sessions.add(pojo);
                }

                // The layout manager and adapter are replaced on each successful load, so the list
                // shows only the latest reply.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.projectInfo.recyclerView.setLayoutManager(linearLayoutManager);

                adapter = new ParticipationAdapter2(sessions, activityContext, this);
                binding.projectInfo.recyclerView.setAdapter(adapter);

                if (optionsMenuItem != null) {
                    optionsMenuItem.setVisible(true);
                }
                // Shows the list and hides the retry and message panels.
                setViewVisibility(8, 0, 8, null);
            } else {
                setViewVisibility(8, 8, 0, AppUtils.getString(R.string.no_session_available));

            }
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }


    }

    /**
     * An exception in setupViews or trackScreen is logged, and the activity stays open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            activityContext = this;
            setupViews();
            trackScreen();
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    /**
     * Each range option sets a new start, ends at today and reloads. fetchAttendance then stores
     * both ends, so later reloads keep the choice. The base class result is returned for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem m) {

        try {

            switch (m.getItemId())
            {

                case android.R.id.home:
                    super.onBackPressed();
                    break;

                case R.id.menu_last_fifteen:
                    startDate=DateUtils.getDateOffset(-15,false);
                    fetchAttendance(startDate, DateUtils.getTodayDate());
                    break;
                case R.id.menu_last_month:
                    startDate=DateUtils.getDateOffset(-1,true);
                    fetchAttendance(startDate, DateUtils.getTodayDate());
                    break;
                case R.id.menu_last_week:
                    startDate=DateUtils.getDateOffset(-7,false);
                    fetchAttendance(startDate, DateUtils.getTodayDate());
                    break;
                // Overall returns to the same start used by the first load in setupViews.
                case R.id.menu_overall:
                    startDate=DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(),"yyyy-MM-dd","MM-dd-yyyy");
                    fetchAttendance(startDate, DateUtils.getTodayDate());
                    break;
                default:
                    break;
            }
        }
        catch (Exception e){
            ErrorLogger.log(e,e);
        }
        return super.onOptionsItemSelected(m);
    }

    /**
     * Registers tokenReceiver for the action that fetchAttendance's token refresh names, so a
     * refreshed token reloads the list while the activity is between onResume and onStop.
     */
    @Override
    public void onResume() {
        try {
            registerReceiver(tokenReceiver,new IntentFilter("auth_token_updated"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Unregisters the receiver registered in onResume. Android throws IllegalArgumentException for
     * a receiver that is not registered; that exception is logged and the field is then cleared.
     */
    @Override
    public void onStop() {
        try {
            if(tokenReceiver!=null)
                activityContext.unregisterReceiver(tokenReceiver);
        }catch(IllegalArgumentException e)
        {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
            tokenReceiver=null;
        }
        super.onStop();
    }

    /**
     * Reloads with the stored range when the token refresh broadcast arrives, completing a fetch
     * that stopped to refresh an expired token.
     */
    public BroadcastReceiver tokenReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("auth_token_updated"))
            {
                fetchAttendance(startDate,endDate);
            }
        }
    };

}
