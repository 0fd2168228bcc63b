/*
 * Shows one week's review from a server JSON object. newInstance stores the object as text, with
 * the week label and the intern, in the fragment arguments, and onCreateView reads them back. The
 * start and end stamps are reformatted by day for thirdSection. bindRemark fills firstItem with
 * the external mentor's review and secondItem with the internal one's, and the left icon dismisses
 * the sheet.
 */
package app.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.common.DateUtils;
import app.databinding.ExpandableHeaderBinding;
import app.databinding.ProfileBinding;
import app.filter.callbacks.IntPairCallback;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.privevex.models.InternPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import in.privevex.student.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet with one week's internship feedback: the external and the internal mentor's
 * review of the week (a server review object of GetExternalViewHistory).
 */
public class WeekFeedbackSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    public ProfileBinding binding;
    /** Told (0, -1) when the sheet is confirmed through its DialogActionListener. */
    public IntPairCallback successFinishListener;

    public static final class Companion {
        public WeekFeedbackSheet newInstance(JSONObject weeklyFeedback, String weekCount, InternPojo internData) {
            Bundle args = new Bundle();
            // A Bundle cannot hold a JSONObject, so the object travels as text and onCreateView
            // parses it again. Arguments, unlike fields, are kept when the system recreates the
            // fragment.
            args.putString("weeklyFeedback", weeklyFeedback.toString());
            args.putString("weekCount", weekCount);
            args.putParcelable("internData", internData);
            WeekFeedbackSheet sheet = new WeekFeedbackSheet();
            sheet.setArguments(args);
            return sheet;
        }
    }

    public void setSuccessFinishListener(IntPairCallback listener) {
        successFinishListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_week_feedback_bottom_sheet, container, false);
        try {
            JSONObject review = new JSONObject(requireArguments().getString("weeklyFeedback"));
            InternPojo intern = requireArguments().getParcelable("internData");
            binding.setInputText(requireArguments().getString("weekCount"));
            // Only the two dates carry data; every other constructor value is a zero, an empty
            // string, null or an empty list.
            binding.thirdSection.setFeedback(new InternshipWeeklyFeedbackPojo(0, 0, day(review.optString("weekStartDate")), day(review.optString("weekEndDate")),
                    0, "", "", "", "", 0, "", "", "", "", null, null, 0, new java.util.ArrayList<>()));
            // The intern's mentor name is used only when the name key is absent. The review uses
            // plain optString, which on Android gives "" for a missing key and the text "null" for
            // a JSON null; bindRemark replaces both.
            bindRemark(binding.firstItem, review.optString("externalMentorName", intern.getExternalMentorName()),
                    review.optString("externalMentorReview"));
            bindRemark(binding.secondItem, review.optString("internalMentorName", intern.getInternalMentorName()),
                    review.optString("internalMentorReview"));
        } catch (JSONException e) {
            // A parse failure skips every binding after it and is only logged. The close icon
            // below is still wired, so the sheet can still be dismissed.
            AppUtils.logDebug(e.getMessage());
        }
        binding.leftIcon.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    static String day(String stamp) {
        // Reads the stamp in the yyyy-MM-dd'T'HH:mm:ss pattern and shows it as day, short month
        // name and year.
        return DateUtils.getDisplayDate(stamp, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    void bindRemark(ExpandableHeaderBinding item, String mentor, String remark) {
        // Both items get the same title: the week string, a space and weekCount. For weekCount "3"
        // the title ends in " 3", so only the mentor line tells the items apart.
        item.titleText.setText(AppUtils.getString(R.string.week) + " " + requireArguments().getString("weekCount"));
        item.subtitleText.setText(mentor);
        item.countText.setText(remark.isEmpty() || remark.equals("null") ? AppUtils.getString(R.string.noWeeklyReview) : remark);
        item.expandableLayout.expand();
    }
}
