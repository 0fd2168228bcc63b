/*
 * Shows one card per subject with its overall class participation score out of ten, colored and
 * labelled by score band, and passes the tapped subject to an ObjectListener. onBindViewHolder
 * parses each subject's score, writes a participation label back into the subject, then hands the
 * subject to the layout's data binding. The view holder's click handler looks the subject up again
 * by adapter position. The adapter keeps the caller's list by reference, so the caller must notify
 * the adapter after changing it.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClassParticipationBinding;

import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.models.ClassParticipationSubjectsPojo;
import in.privevex.student.R;
import app.filter.callbacks.ObjectListener;

import java.util.ArrayList;

public class ClassParticipationAdapter extends RecyclerView.Adapter {
   public ArrayList<ClassParticipationSubjectsPojo> classParticipations;
   public ObjectListener listener;

   @Override
   public int getItemCount() {
      return this.classParticipations.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ClassParticipationAdapter.ClassParticipationViewHolder viewHolder = (ClassParticipationAdapter.ClassParticipationViewHolder)holder;
      ClassParticipationSubjectsPojo subject = this.classParticipations.get(position);
      // The score string must parse as a float, or binding throws NumberFormatException. A score
      // outside the ranges below, such as a negative one, takes the final else branch.
      float score = Float.parseFloat(subject.getOverallScore());
      String formattedScore = AppUtils.formatNumber(subject.getOverallScore());
      StringBuilder scoreText = new StringBuilder();
      scoreText.append(formattedScore);
      scoreText.append("/10");
      // For a score of 7.5 the text is the formatted score followed by /10, and the moderate label
      // and exemption color apply.
      viewHolder.binding.txtTaskName.setText(scoreText.toString());
      // Bands are below 5 low (absent color), below 8 moderate (exemption color), 8 and above high
      // (present color).
      if (score >= 0.0F && score < 5.0F) {
         // The label is written into the model itself, so it stays in the list and setItem below
         // receives the subject with its label already filled.
         subject.setOverallParticipation(AppUtils.getString(R.string.low_participant));
         viewHolder.binding.txtTaskName.setTextColor(AppUtils.getColor(R.color.colorAbsent));
      } else if (score >= 5.0F && score < 8.0F) {
         subject.setOverallParticipation(AppUtils.getString(R.string.moderate_participant));
         viewHolder.binding.txtTaskName.setTextColor(AppUtils.getColor(R.color.colorExemption));
      } else {
         subject.setOverallParticipation(AppUtils.getString(R.string.high_participant));
         viewHolder.binding.txtTaskName.setTextColor(AppUtils.getColor(R.color.colorPresent));
      }

      viewHolder.binding.setItem(subject);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ClassParticipationAdapter.ClassParticipationViewHolder(ErrorLogger.inflate(parent, R.layout.card_single_subject_class_participation_view, parent, false));
   }

   public ClassParticipationAdapter(ArrayList<ClassParticipationSubjectsPojo> classParticipations, Context context, ObjectListener listener, StudentClassParticipationsViewActivity activity) {
      this.classParticipations = classParticipations;
      this.listener = listener;
   }

   public class ClassParticipationViewHolder extends RecyclerView.ViewHolder {
      public ClassParticipationBinding binding;

      public ClassParticipationViewHolder(View itemView) {
         super(itemView);
         this.binding = (ClassParticipationBinding)androidx.databinding.DataBindingUtil.bind(itemView);
         this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The subject is read at tap time by current adapter position rather than captured
               // at bind time, so the listener gets the item now at that row.
               ClassParticipationSubjectsPojo subject = ClassParticipationAdapter.this.classParticipations.get(ClassParticipationViewHolder.this.getAdapterPosition());
               ClassParticipationAdapter.this.listener.onObject(subject);
            }
         });
      }
   }
}
