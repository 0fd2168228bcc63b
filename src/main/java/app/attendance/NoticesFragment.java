/*
 * Shows a student's participation score and the top and bottom subject lists for one academic
 * pattern at a time, chosen from the patterns AcademicPatternDao returns. Loading runs as a chain:
 * loadAttendanceBetween sends request 26, and onFlaggedObject hands that reply to
 * showOverallScore. showOverallScore calls loadAttendance, which sends request 27; that reply goes
 * to parseSubjects, whose finally block reveals the results view. When the web token has expired,
 * either load asks for a refresh instead, and refreshReceiver restarts from initialize once a
 * broadcast with the same action reports success. Pattern arrows, menu items and a date range
 * picker change the pattern or start date and rerun the chain.
 */
package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PatternPagerAdapter;
import app.adapters.TopBottomSubjectsAdapter;
import app.api.ApiRequester;
import app.api.WebAuthToken;
import app.api.ApiUrls.MobileApi;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.ScrollableCardsBinding;
import app.feedback.DateRangePickerDialog;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringIntListener;
import app.filter.callbacks.EmptyListenerE;

import androidx.recyclerview.widget.DividerItemDecoration;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.TopBottomSubjectsPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class NoticesFragment extends Fragment implements StringIntListener, ObjectFlagListener {
	
     /**
      * currentIndex is the pattern on screen. previousIndex is the index from before the last
      * selection, and onStringInt compares against it to decide which arrow to update.
      */
     public int currentIndex=0,previousIndex=0;
     /**
      * defaultPatternId is the pattern chosen by loadPatterns, the last one in the list. The date
      * range, date-wise and subject-wise menu items are visible only while it is selected.
      */
     public String patternId,batchId,defaultPatternId="";
     /**
      * title is copied to dateText once subjects are parsed. formattedStartDate holds the selected
      * pattern's start date converted to MM-dd-yyyy.
      */
     public String title,formattedStartDate,userRefId;
     public Context context;
     /**
      * Set by onCreateOptionsMenu; onStringInt uses it to toggle items.
      */
     public Menu menu;
     public ArrayList<AcademicPatternModel> patterns;
     public PatternPagerAdapter patternAdapter;
     /**
      * Replaced by fresh lists in loadAttendance before each subject request, then filled by
      * parseSubjects.
      */
     public ArrayList<TopBottomSubjectsPojo> topSubjects,bottomSubjects;
     public ScrollableCardsBinding binding;
     /**
      * Shown by loadAttendanceBetween and closed by updateStatusViews; every use checks it for
      * null.
      */
     public Dialog progressDialog;
     public LinearLayoutManager layoutManager;
     public TopBottomSubjectsAdapter subjectAdapter;

    /**
     * Listens for the same action string that both loads pass to WebAuthToken.refreshToken. A
     * broadcast with a true result extra reruns initialize, so a load stopped by an expired token
     * starts over. It is registered in onResume and unregistered in onPause.
     */
    public BroadcastReceiver refreshReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("GetAcademicAttendanceStudentDashBoard")){
                if(intent.getBooleanExtra("result",false)) {
                    reload(NoticesFragment.this);
                }
            }
        }
    };

    /*Load top and bottom subjects*/
    public final void loadAttendance(){
        try{
            // Second step of the chain, called from showOverallScore. The lists are replaced
            // before the request so that parseSubjects appends to empty lists rather than to the
            // previous reply's entries.
            topSubjects=new ArrayList<>();
            bottomSubjects=new ArrayList<>();
            if(AppUtils.isNetworkAvailable()){
                if(WebAuthToken.isTokenExpired()){
                    WebAuthToken.refreshToken("GetAcademicAttendanceStudentDashBoard");
                }else {
                    // Request code 27 routes the reply to parseSubjects through onFlaggedObject.
                    ApiRequester requester = new ApiRequester(27, this);
                    requester.getJsonObject(0, MobileApi.getTopBottomClassParticipantUrl(userRefId, patternId));
                }
            }else{
                // Without a network, the empty view with its reload button shows and the progress
                // dialog closes.
                updateStatusViews(View.VISIBLE,View.GONE,View.GONE,null);
            }
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    /*Display Attendance between starting and ending date*/
    public final void loadAttendanceBetween(String fromDate,String toDate){
        try{
            // First step of the chain. The progress dialog stays up until updateStatusViews runs,
            // either at the end of parseSubjects or on a failed or empty reply.
            if(progressDialog!=null && !progressDialog.isShowing())
            progressDialog.show();

                if(AppUtils.isNetworkAvailable()) {
                    if (WebAuthToken.isTokenExpired()) {
                        WebAuthToken.refreshToken("GetAcademicAttendanceStudentDashBoard");
                    } else {
                        // Request code 26 routes the reply to showOverallScore. Spaces in the
                        // built URL are replaced by %20 before sending.
                        ApiRequester requester = new ApiRequester(26, this);
                        requester.getJsonObjectLogged(0, MobileApi.getClassParticipantPatternWiseUrl(userRefId, batchId, patternId, fromDate, toDate).replaceAll(" ", "%20"));
                    }
                }else{
                    updateStatusViews(View.VISIBLE,View.GONE,View.GONE,null);
                }
            }catch (Exception e){
                ErrorLogger.log(e,e);
            }
        }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the subject adapter and for the StringBooleanListener cast in onResume, so the host
        // must implement that interface.
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Every other method reaches views through binding, so none of them may run before this
         // inflation.
         binding=androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_class_participant, container, false);
        return binding.getRoot();
    }

    public final void showSubjects(ArrayList<TopBottomSubjectsPojo> subjectsList){
        try{
            // A new adapter is built on each call, so switching tabs swaps the whole list.
            subjectAdapter=new TopBottomSubjectsAdapter(context,subjectsList);
            binding.recyclerView.setAdapter(subjectAdapter);
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }

    }

    public final void setupRecyclerViews(){
        try{
            binding.horizontalList.recyclerView.setHasFixedSize(true);
            // layoutManager is kept in a field because loadPatterns scrolls it to the selected
            // pattern. This method therefore has to run before initialize.
            layoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
            binding.horizontalList.recyclerView.setLayoutManager(layoutManager);
           binding.horizontalList.recyclerView.setPadding(0,0,0,0);
            // The divider follows the horizontal orientation of the pattern strip.
            DividerItemDecoration itemDecor=new DividerItemDecoration(binding.horizontalList.recyclerView.getContext(),layoutManager.getOrientation());
            binding.horizontalList.recyclerView.addItemDecoration(itemDecor);

            // The subject list scrolls vertically, with its own layout manager.
            LinearLayoutManager layoutSubjects=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
            binding.recyclerView.setLayoutManager(layoutSubjects);
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    public final void setupClickListeners(){
        try {
            // The empty view's button restarts from initialize, which reloads the patterns and
            // both requests.
            binding.emptyBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        reload(NoticesFragment.this);
                    }catch (Exception e){
                        ErrorLogger.log(e,e);
                    }
                }
            });
            binding.previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentIndex changes only in onStringInt and loadPatterns, so the arrows
                    // step from the last pattern reported there. With 3 patterns at index 1,
                    // previous gives 0, which shows next and hides previous.
                    int leftindex = currentIndex - 1;
                     if (leftindex >= 0) {
                         binding.nextButton.setVisibility(View.VISIBLE);

                         if (leftindex == 0)
                            binding.previousButton.setVisibility(View.INVISIBLE);
                         patternAdapter.selectPattern(leftindex);
                    }
                }
            });
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 3 patterns at index 1, next gives 2, the last index, so next hides and
                    // previous shows. A step past either end is ignored.
                    int rightIndex = currentIndex + 1;
                     if (rightIndex < patterns.size()) {
                         binding.previousButton.setVisibility(View.VISIBLE);
                         if (rightIndex == patterns.size() - 1)
                            binding.nextButton.setVisibility(View.INVISIBLE);
                         patternAdapter.selectPattern(rightIndex);
                    }
                }
            });

           // subtitleText is the tab for topSubjects and titleText the tab for bottomSubjects.
           // Each click highlights its own tab, greys the other, and shows its list.
           binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.subtitleText.setBackgroundColor(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
                   binding.titleText.setBackgroundColor(Color.WHITE);
                    binding.subtitleText.setTextColor(Color.WHITE);
                   binding.titleText.setTextColor(Color.GRAY);
                    try{
                        showSubjects(topSubjects);
                    }catch (Exception e){
                        ErrorLogger.log(e,e);
                    }
                }
            });

            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   binding.titleText.setBackgroundColor(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
                    binding.subtitleText.setBackgroundColor(Color.WHITE);
                   binding.titleText.setTextColor(Color.WHITE);
                    binding.subtitleText.setTextColor(Color.GRAY);
                    try {
                        showSubjects(bottomSubjects);
                    }catch (Exception e){
                        ErrorLogger.log(e,e);
                    }
                }
            });
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    /**
     * The three visibilities are for the empty view, the results scroll view and the message
     * container; a non-null message goes into the container's title. Callers pass VISIBLE, GONE,
     * GONE for no network or a flagged reply, GONE, GONE, VISIBLE with a message for no data, and
     * GONE, VISIBLE, GONE for results. The progress dialog is closed in every case.
     */
    public final void updateStatusViews(int emptyVisibility,int scrollVisibility,int listcontainerVisibility,String message){
        binding.scrollView.setVisibility(scrollVisibility);
        binding.emptyBinding.layout.setVisibility(emptyVisibility);
        binding.listBinding.container.setVisibility(listcontainerVisibility);
       if(message!=null)
        binding.listBinding.title.setText(message);
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Marks subtitleText, the topSubjects tab, as selected, matching the list parseSubjects shows
     * first.
     */
    public final void selectTopTab(){
        try{
            binding.subtitleText.setBackgroundColor(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
      binding.titleText.setBackgroundColor(Color.WHITE);
            binding.subtitleText.setTextColor(Color.WHITE);
        binding.titleText.setTextColor(Color.GRAY);
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    /**
     * Called from refreshReceiver and the reload button. It only reruns initialize on the given
     * fragment.
     */
    public static void reload(NoticesFragment fragment){
        fragment.initialize();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try{
            // Everything starts hidden until a reply or a failure decides what to show.
            updateStatusViews(View.GONE,View.GONE,View.GONE,null);
            // Must precede initialize, since loadPatterns scrolls layoutManager.
            setupRecyclerViews();
            ((DashBoardActivity)getActivity()).onEventReceived(new EmptyListenerE() {});
            initialize();
            setupClickListeners();
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    public final void initialize(){
        try{

            // The title starts as the overall label, matching the first load, which runs from the
            // pattern's start date.
            title=AppUtils.getString(R.string.overall);
            patterns=new ArrayList<>();

            // userRefId comes from the user selected in UserStore and is sent with both requests
            // and the menu intent.
            userRefId=String.valueOf(new UserStore().getSelectedUser().getUserRefId());
            loadPatterns();
        }catch(Exception e){
            ErrorLogger.log(e,e);
        }
    }

    public final void loadPatterns(){
        try{
            AcademicPatternDao patternDao = new AcademicPatternDao();
            patterns=patternDao.getAllPatterns();

           if(patterns!=null && patterns.size()>0) {
              // The last pattern is chosen first and becomes the default. With 4 patterns,
              // currentIndex and previousIndex both start at 3.
              currentIndex = patterns.size() - 1;
                previousIndex=currentIndex;
                AcademicPatternModel mainPattern=patterns.get(currentIndex);
                batchId = mainPattern.getBatchId();
                patternId = mainPattern.getPatternId();
                defaultPatternId = patternId;
               formattedStartDate = DateUtils.convertDateFormat(mainPattern.getPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
               DateUtils.convertDateFormat(mainPattern.getPatternEndDate(), "yyyy-MM-dd", "MM-dd-yyyy");

                // The adapter receives the starting index and this fragment, which implements
                // StringIntListener through onStringInt.
                patternAdapter = new PatternPagerAdapter(currentIndex, patterns, context, this);
               binding.horizontalList.recyclerView.setAdapter(patternAdapter);
              layoutManager.scrollToPositionWithOffset(currentIndex,0);

               // Starting on the last pattern, next is always hidden. Previous is hidden only when
               // there is no earlier pattern.
               if(patterns.size()==1) binding.previousButton.setVisibility(View.INVISIBLE);

               binding.nextButton.setVisibility(View.INVISIBLE);

                // The first load covers the pattern's start date up to today.
                loadAttendanceBetween(formattedStartDate, DateUtils.getTodayDate());
            }else{
               // With no stored patterns, the message container shows and no request is sent.
               updateStatusViews(View.GONE,View.GONE,View.VISIBLE,AppUtils.getString(R.string.something_wrong));
            }
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    @Override
    public void onStringInt(String name, int index) {
        try {
            // index is the chosen pattern's position in patterns.
            currentIndex = index;
            AcademicPatternModel model = patterns.get(index);
            batchId = model.getBatchId();
            patternId = model.getPatternId();
            // The stored start date is read as yyyy-MM-dd and kept as MM-dd-yyyy for the range
            // request.
            formattedStartDate = DateUtils.convertDateFormat(model.getPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");

            // Arrow state is taken from the chosen index in the direction of the move. With 3
            // patterns, choosing 2 shows previous and hides next. An index equal to previousIndex
            // takes the else branch.
            if (currentIndex > previousIndex) {
                if(currentIndex<patterns.size()){
                 binding.previousButton.setVisibility(View.VISIBLE);

                    if(currentIndex==patterns.size()-1)
                      binding.nextButton.setVisibility(View.INVISIBLE);
                }

            } else {
                if(currentIndex>=0) {
                   binding.nextButton.setVisibility(View.VISIBLE);
                    if(currentIndex==0)
                       binding.previousButton.setVisibility(View.INVISIBLE);
                }
            }
            previousIndex=currentIndex;
            // The load runs from the new pattern's start date to today. title is not changed here.
            loadAttendanceBetween(formattedStartDate, DateUtils.getTodayDate());


            //hide date range, date wise and subject wise menu items on other than default pattern

            if(!Objects.equals(defaultPatternId, patternId)){
                // findItem needs menu from onCreateOptionsMenu. If menu is not set yet, the
                // exception is caught and logged after the load has already started.
                menu.findItem(in.privevex.student.R.id.menu_date_range).setVisible(false);
                menu.findItem(in.privevex.student.R.id.menu_subject_wise_attendance).setVisible(false);
                menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
            }else{
                menu.findItem(R.id.menu_date_range).setVisible(true);
                menu.findItem(R.id.menu_subject_wise_attendance).setVisible(true);
                menu.findItem(R.id.menu_date_wise_attendance).setVisible(true);
            }

        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    public final void parseSubjects(JSONObject response){
        try{
            // Each list key is optional. When a key is absent, that list stays as loadAttendance
            // left it and its views are not touched.
            if(response.has("topSubjectsList")){
                JSONArray topArray = response.getJSONArray("topSubjectsList");

                if(topArray.length() > 0){
                    for(int i = 0; i < topArray.length(); i++){
                        TopBottomSubjectsPojo topBottomSubjectsPojo=new TopBottomSubjectsPojo();
                        JSONObject item=topArray.getJSONObject(i);
                        // Sno is the 1-based position in the reply.
                        topBottomSubjectsPojo.setSno("" + (i + 1));
                        topBottomSubjectsPojo.setSubjectCode(item.getString("SubjectCode"));
                        topBottomSubjectsPojo.setSubjectName(item.getString("SubjectName"));

                        String result=item.getString("result");
                        // A result that AppUtils2.defaultIfEmpty turns into NA is shown as 0. So a
                        // result of 7 reads 7 / 10, and NA reads 0 / 10.
                        if(AppUtils2.defaultIfEmpty(result).equals("NA")) result="0";

                        topBottomSubjectsPojo.setAttendancePercentage(result+" / 10");

                        topSubjects.add(topBottomSubjectsPojo);
                    }
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.timeText.setVisibility(View.GONE);

                }else{
                    // An empty top list shows timeText in place of the list.
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.timeText.setVisibility(View.VISIBLE);
                }
            }if(response.has("bottomSubjectsList")){
                JSONArray bottomArray = response.getJSONArray("bottomSubjectsList");

                if(bottomArray.length() > 0){
                    for(int i = 0; i < bottomArray.length(); i++){
                        TopBottomSubjectsPojo topBottomSubjectsPojo=new TopBottomSubjectsPojo();
                        JSONObject item=bottomArray.getJSONObject(i);
                        topBottomSubjectsPojo.setSno("" + (i + 1));
                        topBottomSubjectsPojo.setSubjectCode(item.getString("SubjectCode"));
                        topBottomSubjectsPojo.setSubjectName(item.getString("SubjectName"));
                        String result=item.getString("result");
                        if(AppUtils2.defaultIfEmpty(result).equals("NA")) result="0";

                        topBottomSubjectsPojo.setAttendancePercentage(result+" / 10");

                        bottomSubjects.add(topBottomSubjectsPojo);

                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.timeText.setVisibility(View.GONE);
                    }

                }else{
                    // The top list is the one shown first, so an empty bottom list hides nothing it has.
                    binding.recyclerView.setVisibility(topSubjects.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.timeText.setVisibility(topSubjects.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            // The top tab is selected and its list shown on each reply, whichever tab was active
            // before.
            selectTopTab();
            showSubjects(topSubjects);
        }catch (Exception e){
            // Errors are printed and logged. The finally block still sets the date text, shows the
            // results view and closes the progress dialog.
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
        }finally {
            // title reflects the range chosen last: overall, a menu item's title, or the picker's
            // from-to text.
            binding.dateText.setText(title);
            updateStatusViews(View.GONE, View.VISIBLE, View.GONE, null);
        }
    }

    public final void showCustomDateRangePicker(){
        DateRangePickerDialog dialog=new DateRangePickerDialog();
        try{
            // Both ends may go up to now and no earlier than the current pattern's start date,
            // parsed from its stored yyyy-MM-dd form.
            dialog.setMaxStartDate(System.currentTimeMillis());
            dialog.setMaxEndDate(System.currentTimeMillis());
            dialog.setMinStartDate(DateUtils.parseToMillis(patterns.get(currentIndex).getPatternStartDate(), "yyyy-MM-dd"));
            dialog.setMinEndDate(DateUtils.parseToMillis(patterns.get(currentIndex).getPatternStartDate(), "yyyy-MM-dd"));
            // The listener keeps the dialog, so RetryDateRangeCallback can show the same instance
            // again.
            dialog.setCallback(new DateRangeListener(this,dialog));
            dialog.show(getActivity().getSupportFragmentManager(), NoticesFragment.class.getSimpleName());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFlaggedObject(boolean flag, Object response, int flagRequest) {
           // A true flag is handled like no network: the empty view with the reload button
           // appears.
           if(!flag){
                JSONObject mainObject = (JSONObject) response;
               try {
                   // A null or empty object shows the something_wrong message. Only codes 26 and
                   // 27 are dispatched.
                   if (mainObject != null && mainObject.length() > 0) {
                           switch (flagRequest){
                               case 26:
                                  showOverallScore(mainObject);
                                  break;
                               case 27:
                                   parseSubjects(mainObject);
                                   break;
                           }

                    }else{
                     updateStatusViews(View.GONE,View.GONE,View.VISIBLE,AppUtils.getString(R.string.something_wrong));
        }
            }catch (Exception e){
                ErrorLogger.log(e,e);
            }
        }else{
            updateStatusViews(View.VISIBLE,View.GONE,View.GONE,null);
        }
    }

    public final void showOverallScore(JSONObject response){
        try{
            // getString throws if result is missing, and parseDouble throws for non-numeric text.
            // Either way the exception is logged, loadAttendance is not reached, and the subject
            // lists are not requested.
            String score=response.getString("result");
            if(AppUtils2.defaultIfEmpty(score).equals("NA"))
            score="0";
            double scorefl=Double.parseDouble(score);
                // The score text is shown as received. For example, 7.9 / 10 falls in the moderate
                // band, and exactly 8 is high.
                binding.countText.setText(score+" / 10");
              // Below 5 is low, below 8 moderate, and 8 and above high.
              if(scorefl>=0.00 && scorefl<5.00){
                    binding.countText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorAbsent));
                    binding.statusText.setText(AppUtils.getString(R.string.low_participant));
                    binding.statusText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorAbsent));
                }else if(scorefl>=5.00 && scorefl<8.00){
                    binding.countText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorExemption));
                    binding.statusText.setText(AppUtils.getString(R.string.moderate_participant));
                    binding.statusText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorExemption));
                }else{
                    binding.countText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
                    binding.statusText.setText(AppUtils.getString(R.string.high_participant));
                    binding.statusText.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
                }
              // The subject request starts only after the score is shown, which keeps the two
              // replies in order.
              loadAttendance();
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try{
            int id = item.getItemId();
            String dateRange;
            // The intent carries the user and the current pattern. Only the date-wise and
            // subject-wise items use it.
            Intent intent = new Intent(getActivity(), StudentClassParticipationsViewActivity.class);
            intent.putExtra("UserId",userRefId);
            intent.putExtra("semester_id", patternId);

            // title is taken from the item before the switch, so any selected item replaces it,
            // including ones that open another screen.
            title = item.getTitle().toString();
            switch (id) {
                case R.id.menu_overall:
                    // Overall reuses the selected pattern's start date.
                    dateRange = formattedStartDate;
                    break;
                case R.id.menu_last_month:
                    dateRange = DateUtils.getDateOffset(-1, true);
                    break;
                case R.id.menu_last_fifteen:
                    dateRange = DateUtils.getDateOffset(-15, false);
                    break;
                case R.id.menu_last_week:
                    dateRange = DateUtils.getDateOffset(-7, false);
                    break;

                case R.id.menu_date_wise_attendance:
                    // The two navigation items differ only in class_participation_source: 2 for
                    // date-wise, 3 for subject-wise.
                    intent.putExtra("class_participation_source", 2);
                    startActivity(intent);
                    ClassRoomAppController.applyForwardTransition(getActivity());
                    return true;

                case R.id.menu_subject_wise_attendance:
                    intent.putExtra("class_participation_source", 3);
                    startActivity(intent);
                    ClassRoomAppController.applyForwardTransition(getActivity());
                    return true;

                case R.id.menu_customize_range:
                    showCustomDateRangePicker();
                    // The load for a custom range starts later, from DateRangeListener.
                    return false;

                default:
                    return false;
            }

            // Only the four range items reach here. Each loads from its start date to today.
            loadAttendanceBetween(dateRange, DateUtils.getTodayDate());
        }catch (Exception e){
            ErrorLogger.log(e,e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(in.privevex.student.R.menu.menu_student_attendance, menu);
        menu.findItem(R.id.menu_subject_wise_attendance).setTitle(AppUtils.getString(R.string.subject_wise_cp));
        menu.findItem(R.id.menu_date_wise_attendance).setTitle(AppUtils.getString(R.string.date_wise_cp));
        // Kept so that onStringInt can hide or show items later.
        this.menu=menu;
    }

    @Override
    public void onResume() {
        try {
            String monthlyAttendanceStatus;
            // The toolbar title depends on whether user_type is PRT. It is passed to the host
            // through StringBooleanListener with false.
            if(AppUtils.getPreference("user_type").equals("PRT")){
                monthlyAttendanceStatus = AppUtils.getString(R.string.class_participation);
            }else
                monthlyAttendanceStatus = AppUtils.getString(R.string.my_class_participants);
            ((StringBooleanListener)context).onStringBoolean(monthlyAttendanceStatus,false);

            IntentFilter filter=new IntentFilter();
            filter.addAction("GetAcademicAttendanceStudentDashBoard");
            // Each register here must be matched by the unregister in onPause. Android throws
            // IllegalArgumentException when unregistering a receiver that is not registered.
            getActivity().registerReceiver(refreshReceiver,filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onResume runs after registration. A failure above is only printed and does not
        // stop it.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume.
        getActivity().unregisterReceiver(refreshReceiver);
    }
}
