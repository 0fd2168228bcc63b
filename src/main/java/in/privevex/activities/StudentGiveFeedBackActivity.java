/*
 * Collects a student's feedback on one timetable session. onCreate reads the TimeTablePojo from
 * the intent, shows it, and asks for the topic's questions as request 1. onFlaggedObject turns
 * that reply into one step fragment per question. When the last step is confirmed, submit posts a
 * rating row per question as request 2, and that reply closes the screen with RESULT_OK. The
 * exemption path shares the same questions list and submit: a non-empty exemptionText changes
 * every row it sends.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.adapters.SessionPagerAdapter2;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.attendance.FeedbackQuestionFragment;
import app.database.UserStore;
import app.databinding.StepViewBinding;
import app.databinding.TextInputFormBinding;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.PageListener;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.FeedbackClearListener;
import app.ui.actions.FeedbackExemptionSubmitListener;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.privevex.models.TimeTablePojo;
import in.privevex.models.TopicQuestion;
import in.privevex.student.R;
import in.privevex.view.CustomStepView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FeedbackToggleListener;

/**
 * A student's feedback on one class session (from the time table): the topic's questions one per
 * step, sent with InsertRatingDetailsAndroid; or, for a session not attended, an exemption reason
 * sent in their place.
 */
public final class StudentGiveFeedBackActivity extends BaseAppActivity implements ObjectFlagListener, PageListener {
    public StepViewBinding binding;
    public TimeTablePojo timeTablePojo;
    /**
     * Starts empty, so a submit before the questions arrive posts an empty array.
     */
    public ArrayList<TopicQuestion> questions = new ArrayList<>();
    /**
     * While empty, each row carries the chosen answer and rating; once set, every row sends an
     * empty answer, rating 0 and this text.
     */
    public String exemptionText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_give_feed_back);
        // The caller must put a TimeTablePojo under "timeTablePojo"; both the question request and
        // submit read its topic id.
        timeTablePojo = (TimeTablePojo) getIntent().getSerializableExtra("timeTablePojo");
        binding.timeTableBinding.setTimeTable(timeTablePojo);
        binding.timeTableBinding.getRoot().setOnClickListener(new FeedbackToggleListener(0, this));
        binding.timeTableBinding.imageView.setOnClickListener(new FeedbackToggleListener(1, this));
        binding.stepView.setStepperedViewPagerCallback(this);
        // Request id 1 tells onFlaggedObject that the reply is the question list.
        new ApiRequester(1, this).getJsonArray(0, ApiUrls.LeaveApi.getQuestionsByTopicIdUrl(String.valueOf(timeTablePojo.getTopicId()), "0"));
    }

    @Override
    public void onFlaggedObject(boolean failed, Object reply, int requestId) {
        // A failure of either request only shows a toast, and the screen stays open.
        if (failed) {
            AppUtils.showToast(this, AppUtils.getString(R.string.something_wrong));
        } else if (requestId == 1) {
            // Replaces the list, so submit sends exactly the parsed questions, in the server's
            // order.
            questions = new Gson().fromJson(reply.toString(), new TypeToken<ArrayList<TopicQuestion>>() {}.getType());
            SessionPagerAdapter2 adapter = new SessionPagerAdapter2(getSupportFragmentManager());
            for (TopicQuestion question : questions) {
                adapter.fragments.add(FeedbackQuestionFragment.Companion.newInstance(question, false));
                // The titles are the 1-based step numbers: the first question is "1" and the
                // second is "2".
                adapter.titles.add(String.valueOf(adapter.fragments.size()));
            }
            binding.stepView.setAdapter(adapter);
        } else {
            // Reached for request 2, the rating post. It returns the "position" extra the screen
            // was started with, or 0 if there was none.
            setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0)));
            finish();
        }
    }

    /** Shows the questions (attended) or asks for the reason the session was not attended. */
    public static void toggleFeedbackForm(StudentGiveFeedBackActivity activity, boolean attended) {
        // attended false hides the question layout before the reason dialog opens.
        activity.binding.mainLayout.setVisibility(attended ? View.VISIBLE : View.GONE);
        if (attended) return;
        Dialog dialog = new Dialog(activity);
        TextInputFormBinding input = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_other_exemption, null, false);
        dialog.setContentView(input.getRoot());
        // The dialog's two views get the submit listener (with the input binding) and the clear
        // listener.
        input.tvError.setOnClickListener(new FeedbackExemptionSubmitListener(activity, input, dialog));
        input.tvHint.setOnClickListener(new FeedbackClearListener(activity, dialog));
        dialog.show();
    }

    /** Sends the exemption reason in place of the answers; an empty reason sends nothing. */
    public void updateExemption() {
        // An empty reason returns without posting anything.
        if (!exemptionText.isEmpty()) submit();
    }

    void submit() {
        JSONArray ratings = new JSONArray();
        try {
            for (TopicQuestion question : questions) {
                // For example, with exemptionText "Sick" and two questions, both rows hold Answer
                // "", Rating 0 and Exemption "Sick".
                ratings.put(new JSONObject().put("TopicId", timeTablePojo.getTopicId()).put("QuestionId", question.id)
                        .put("Answer", exemptionText.isEmpty() ? question.selectedAnswer : "")
                        .put("Rating", exemptionText.isEmpty() ? question.selectedRatingValume : 0).put("Exemption", exemptionText));
            }
        } catch (JSONException e) {
            // The exception is only logged, and the rows built before it are still posted.
            AppUtils.logDebug(e.getMessage());
        }
        // The URL takes the selected user's ref id and the current month's short name. Locale.US
        // keeps the month in English on any device, so March gives "Mar".
        new ApiRequester(2, this).postJsonArray(1, ApiUrls.LeaveApi.insertRatingDetailsAndroidUrl(
                new UserStore().getSelectedUser().getUserRefId(), new SimpleDateFormat("MMM", Locale.US).format(new Date())), ratings);
    }

    /** Back a step: the step view has moved itself. */
    @Override
    public void onPageSelected(int i) {
    }

    /** The OK of the last step: send the answers. */
    @Override
    public void onPageRefresh() {
        // This is the only way the answers are sent.
        submit();
    }

    /** On a step. */
    @Override
    public void onPageDeleted(int i) {
        // Moves the step view to step i + 1, so i = 0 goes to step 1.
        CustomStepView.moveToStep(binding.stepView, i + 1);
    }
}
