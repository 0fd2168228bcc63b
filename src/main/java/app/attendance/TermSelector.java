/*
 * Fragment that lists a student's courses for one term. onCreateView reads the stored terms from
 * AcademicPatternDao, puts the chosen term's name in titleText and its id in titleText's tag, and
 * calls selectTerm. Tapping the title and pressing the footer button both lead back to selectTerm.
 * selectTerm sends one Volley request with the user's ref id, the term id and the term end date.
 * The two network callbacks replace courses, refresh CourseAdapter and toggle the header message.
 * The tag on titleText is the only place the current term id is kept.
 */
package app.attendance;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiUrls;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.IncludedRecyclerBinding;
import app.databinding.SessionInfoBinding;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;
import app.util.AppUtils;
import in.privevex.activities.CourseTopicActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.UserModel;
import in.privevex.student.R;

/**
 * Course content (menu 20): the student's terms (academic patterns). The current term is chosen
 * at start; tapping the term name offers the others. A chosen term lists its courses, and a course
 * opens its topics in CourseTopicActivity.
 */
public class TermSelector extends Fragment implements NetworkCallWrapper.NetworkResponseCallback {
    /**
     * Request code handed to VolleyNetworkCall. The callbacks don't check it, since this fragment
     * sends no other request.
     */
    private static final int COURSES = 301;
    public IncludedRecyclerBinding binding;
    public AlertDialog termDialog;
    /**
     * Replaced, never edited, by the network callbacks. It starts empty, so getItemCount is 0
     * before the first reply.
     */
    public JSONArray courses = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_content_v2, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new CourseAdapter());
        binding.titleText.setOnClickListener(v -> showTerms());
        // Resends the term already shown, read back from titleText and its tag.
        binding.footerBinding.button.setOnClickListener(v -> selectTerm(this, binding.titleText.getText().toString(), (String) binding.titleText.getTag()));
        // Picks the term to show. The first term fills an empty tag, and every term marked current
        // overrides it, so the last current term wins. With terms A, B (current) and C, A is set
        // first and B replaces it. With none current, A stays.
        for (AcademicPatternModel term : new AcademicPatternDao().getAllPatterns()) {
            if (term.isInCurrentPattern || binding.titleText.getTag() == null) {
                binding.titleText.setText(term.getPatternFullName());
                binding.titleText.setTag(term.getPatternId());
            }
        }
        // A null tag means the DAO returned no terms, so there is nothing to request.
        if (binding.titleText.getTag() != null) {
            selectTerm(this, binding.titleText.getText().toString(), (String) binding.titleText.getTag());
        } else {
            showMessage(AppUtils.getString(R.string.something_wrong));
        }
        return binding.getRoot();
    }

    /** A list of the terms, each a TermClickListener. */
    private void showTerms() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (AcademicPatternModel term : new AcademicPatternDao().getAllPatterns()) {
            TextView item = new TextView(getContext());
            item.setPadding(48, 32, 48, 32);
            item.setText(term.getPatternFullName());
            item.setOnClickListener(new TermClickListener(this, term.getPatternFullName(), term.getPatternId()));
            list.addView(item);
        }
        termDialog = new AlertDialog.Builder(getContext()).setView(list).show();
    }

    /** Shows the term and asks the server for its courses. */
    public static void selectTerm(TermSelector selector, String termName, String termId) {
        // Dismissing first closes the term list when the choice came from it. termDialog stays
        // null until showTerms has run.
        if (selector.termDialog != null) selector.termDialog.dismiss();
        selector.binding.titleText.setText(termName);
        selector.binding.titleText.setTag(termId);
        // Offline, the footer is shown and no request is made, so courses and the list keep their
        // previous contents.
        if (!AppUtils.isNetworkAvailable()) {
            selector.binding.footerBinding.layout.setVisibility(View.VISIBLE);
            return;
        }
        selector.binding.footerBinding.layout.setVisibility(View.GONE);
        UserModel user = new UserStore().getSelectedUser();
        String yearEnd = new AcademicPatternDao().getPatternEndDate(termId);
        // A missing user sends "0". The end date is cut at its first "T", keeping the date part of
        // a date-time text, and a missing end date sends an empty string.
        new VolleyNetworkCall(COURSES, selector).doWebAPIRequest(0, ApiUrls.MobileApi.getCourseListByStudentAndTermUrl(
                user == null ? "0" : user.getUserRefId(), termId, yearEnd == null ? "" : yearEnd.split("T")[0]));
    }

    @Override
    public void networkResponseSuccess(Object responseObject, String message, int requestChoice) {
        // An empty or unparseable body gives an empty list, which then shows the no-data message
        // rather than an error.
        try {
            String body = responseObject.toString().trim();
            courses = body.isEmpty() ? new JSONArray() : new JSONArray(body);
        } catch (JSONException e) {
            courses = new JSONArray();
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Passing null hides the header, so an earlier message disappears once courses arrive.
        showMessage(courses.length() == 0 ? AppUtils.getString(R.string.no_data_found) : null);
    }

    @Override
    public void networkResponseFailed(Object responseObject, String message, int requestChoice) {
        // Clears the previous term's courses, so a failed request leaves no other term's list on
        // screen.
        courses = new JSONArray();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        showMessage(AppUtils.getString(R.string.something_wrong));
    }

    private void showMessage(String message) {
        binding.headerBinding.container.setVisibility(message == null ? View.GONE : View.VISIBLE);
        binding.headerBinding.title.setText(message);
    }

    /** The courses of the chosen term (card_course_content_v2). */
    private class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SessionInfoBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_course_content_v2, parent, false);
            return new RecyclerView.ViewHolder(card.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SessionInfoBinding card = DataBindingUtil.getBinding(holder.itemView);
            JSONObject course = courses.optJSONObject(position);
            card.subjectText.setText(course.optString("courseName"));
            card.teacherText.setText(course.optString("courseType"));
            card.roomText.setText(course.optString("credits"));
            card.timeText.setText(course.optString("facultyName"));
            card.titleText.setText(course.optString("noOfTopics"));
            // course is captured per bind, so a click opens the course this row was bound to. A
            // missing courseId is sent as 0.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), CourseTopicActivity.class)
                    .putExtra("SubjectName", course.optString("courseName"))
                    .putExtra("subject_id", course.optInt("courseId"))
                    .putExtra("campus_id", course.optString("campusId"))));
        }

        @Override
        public int getItemCount() {
            return courses.length();
        }
    }
}
