/*
 * Shows one card per subject with its attendance percentage on a circular progress bar, a color
 * band for how the subject stands, and a counts line with two numbers in bold. The tapped subject
 * is passed to an ObjectListener. onBindViewHolder parses the subject's string fields and asks
 * AppUtils2.getGradeBand for a band, using the session counts and the threshold given to the
 * constructor. It then splits the percentage into on-time and late progress and finally hands the
 * subject to the layout's data binding.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubjectAttendanceBinding2;

import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.student.R;
import app.common.AppUtils2;
import app.filter.callbacks.ObjectListener;

import java.util.ArrayList;

public class SubjectAttendanceAdapter2 extends RecyclerView.Adapter {
   public ObjectListener listener;
   public ArrayList<SubjectAttendancePojo> subjects;
   public float threshold;

   @Override
   public int getItemCount() {
      return this.subjects.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SubjectAttendanceAdapter2.SubjectAttendanceViewHolder viewHolder = (SubjectAttendanceAdapter2.SubjectAttendanceViewHolder)holder;
      SubjectAttendancePojo subject = this.subjects.get(position);
      // Every count field must be a numeric string. The session counts are later also parsed with
      // Integer.parseInt, so those must be whole numbers as well.
      float percentage = Float.parseFloat(subject.getAttendancePercentage());
      float totalSessions = Float.parseFloat(subject.getTotalSession());
      float completedSessions = Float.parseFloat(subject.getCompletedSessions());
      float attendedSessions = Float.parseFloat(subject.getAttenedSessions());
      float exemptedSessions = Float.parseFloat(subject.getExemptedSession());
      // Attended and exempted sessions are summed into one argument, while late sessions are
      // passed separately. Band 1 selects green, band 2 orange, and any other value red.
      int band = AppUtils2.getGradeBand(totalSessions, completedSessions, attendedSessions + exemptedSessions, Float.parseFloat(subject.getLateAttendanceSessions()), this.threshold);
      if (band == 1) {
         viewHolder.binding.progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.circular_green));
         viewHolder.binding.subjectAttendanceText.setTextColor(AppUtils.getColor(R.color.colorPresent));
      } else if (band == 2) {
         viewHolder.binding.progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.circular_orange));
         viewHolder.binding.subjectAttendanceText.setTextColor(AppUtils.getColor(R.color.colorExemption));
      } else {
         viewHolder.binding.progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.circular_red));
         viewHolder.binding.subjectAttendanceText.setTextColor(AppUtils.getColor(R.color.colorAbsent));
      }

      int latePercentage;
      if (Integer.parseInt(subject.getCompletedSessions()) > 0) {
         // Computed whenever sessions were completed; otherwise it is 0. Integer division
         // truncates, so 1 late of 3 completed gives 33.
         latePercentage = Integer.parseInt(subject.getLateAttendanceSessions()) * 100 / Integer.parseInt(subject.getCompletedSessions());
      } else {
         latePercentage = 0;
      }

      // The late share is shown as secondary progress on top of the remaining attendance
      float onTimePercentage = percentage - (float)latePercentage;
      viewHolder.binding.progressBar.setProgress((int)onTimePercentage);
      // The label shows the percentage string as received, not the truncated progress value.
      viewHolder.binding.subjectAttendanceText.setText(subject.getAttendancePercentage() + "%");
      viewHolder.binding.progressBar.setSecondaryProgress((int)((float)latePercentage + onTimePercentage));
      // The present count adds late and exempted sessions to attended ones; it is the number
      // searched for in the counts text below.
      int presentCount = Integer.parseInt(subject.getAttenedSessions()) + Integer.parseInt(subject.getLateAttendanceSessions()) + Integer.parseInt(subject.getExemptedSession());
      String attendanceCounts = subject.getAttendanceCounts();
      String presentText = String.valueOf(presentCount);
      String completedText = subject.getCompletedSessions();
      SpannableString countsText = new SpannableString(attendanceCounts);
      // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Each span
      // covers the first occurrence of its number in the counts text, so for a counts text of 7/10
      // with 7 present and 10 completed the bold spans cover 0 to 1 and 2 to 4. If a number isn't
      // found, indexOf returns -1 and setSpan throws.
      StyleSpan presentSpan = new StyleSpan(1);
      int spanStart = attendanceCounts.indexOf(presentText);
      int spanOffset = attendanceCounts.indexOf(presentText);
      countsText.setSpan(presentSpan, spanStart, presentText.length() + spanOffset, 33);
      StyleSpan completedSpan = new StyleSpan(1);
      spanStart = attendanceCounts.indexOf(completedText);
      spanOffset = attendanceCounts.indexOf(completedText);
      countsText.setSpan(completedSpan, spanStart, completedText.length() + spanOffset, 33);
      viewHolder.binding.subjectText.setText(countsText);
      viewHolder.binding.setSubjectAttendance(subject);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SubjectAttendanceAdapter2.SubjectAttendanceViewHolder(ErrorLogger.inflate(parent, R.layout.card_single_subject_attendance_view, parent, false));
   }

   public SubjectAttendanceAdapter2(ArrayList<SubjectAttendancePojo> subjects, Context context, ObjectListener listener, StudentAttendanceViewActivity activity, float threshold) {
      this.subjects = subjects;
      this.listener = listener;
      this.threshold = threshold;
   }

   public class SubjectAttendanceViewHolder extends RecyclerView.ViewHolder {
      public SubjectAttendanceBinding2 binding;

      public SubjectAttendanceViewHolder(View itemView) {
         super(itemView);
         this.binding = (SubjectAttendanceBinding2)androidx.databinding.DataBindingUtil.bind(itemView);
         this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The subject is fetched by position at tap time, so the listener receives the item
               // currently at that row.
               SubjectAttendancePojo subject = SubjectAttendanceAdapter2.this.subjects.get(SubjectAttendanceViewHolder.this.getAdapterPosition());
               SubjectAttendanceAdapter2.this.listener.onObject(subject);
            }
         });
      }
   }
}
