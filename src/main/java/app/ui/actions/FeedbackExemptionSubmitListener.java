/*
 * Reads the text typed into the form's input field and trims it. It stores the result as the host
 * activity's exemptionText and asks the activity to update the exemption, dismissing the dialog
 * before either step.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.TextInputFormBinding;

import in.privevex.activities.StudentGiveFeedBackActivity;

public final class FeedbackExemptionSubmitListener implements View.OnClickListener {
     public final StudentGiveFeedBackActivity activity;

     public final TextInputFormBinding binding;

     public final Dialog dialog;

     public FeedbackExemptionSubmitListener(StudentGiveFeedBackActivity host, TextInputFormBinding t, Dialog d) {
         activity = host;
         binding = t;
         dialog = d;
     }

     @Override
     public final void onClick(View view) {
         AppCompatEditText etInput = binding.etInput;
         CharSequence text = String.valueOf(etInput.getText());
         // Trim characters <= ' ' from both ends
         int length = text.length() - 1;
         int start = 0;
         boolean startFound = false;
         while (start <= length) {
             // While the start is unknown, the scan tests the left index; once the start is found,
             // it tests the right index instead, so an all-blank input ends with start past
             // length.
             boolean isWhitespace = text.charAt(!startFound ? start : length) <= ' ';

             if (!startFound) {
                 if (!isWhitespace) {
                     startFound = true;
                 } else {
                     ++start;
                 }
             } else {
                 if (!isWhitespace) {
                     break;
                 }

                 --length;
             }
         }

         // Example: "  ab " gives start 2 and length 3, so subSequence(2, 4) is "ab"; blank input
         // leaves start one past length and yields an empty string.
         String trimmed = text.subSequence(start, length + 1).toString();
         dialog.dismiss();
         activity.exemptionText = trimmed;
         activity.updateExemption();
     }
}
