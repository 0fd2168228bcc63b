/*
 * Shows two marks strings in a bottom sheet. getInstance puts them in the fragment arguments, and
 * onCreateView inflates the layout, hands both strings to the binding, and makes both buttons
 * dismiss the sheet.
 */
package app.quiz.ids.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.quiz.binding.MarksDialogBinding;
import app.quiz.ids.LayoutIds;

/**
 * The marks of an attempted quiz (layout view_quiz_marks_bottom_sheet): total and obtained marks,
 * or "N/A" for both while the result is not published. OK and the close icon dismiss it.
 */
public final class QuizMarksBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The values travel as arguments so they survive the fragment being recreated. A sheet
         * created without getInstance has no arguments, and requireArguments then throws.
         */
        public QuizMarksBottomSheet getInstance(String totalMarks, String obtainedMarks) {
            QuizMarksBottomSheet sheet = new QuizMarksBottomSheet();
            Bundle args = new Bundle();
            args.putString("totalMarks", totalMarks);
            args.putString("obtainedMarks", obtainedMarks);
            sheet.setArguments(args);
            return sheet;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MarksDialogBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_quiz_marks_bottom_sheet, container, false);
        // A key missing from the arguments reaches the binding as null.
        binding.setTotalMarks(requireArguments().getString("totalMarks"));
        binding.setObtainedMarks(requireArguments().getString("obtainedMarks"));
        binding.okButton.setOnClickListener(view -> dismiss());
        binding.closeIcon.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
