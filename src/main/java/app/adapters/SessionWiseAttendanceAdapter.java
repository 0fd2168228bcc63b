/*
 * Lists a student's sessions on expandable cards, coloring each date by attendance status and
 * showing a detail line for exempt and late sessions. onBindViewHolder maps the status code to a
 * color and the detail text, then gives the session to the layout's data binding. The card and the
 * arrow view each toggle the ExpandableLayout and rotate the arrow to match its state.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionAttendanceBinding;

import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import app.filter.callbacks.EmptyListenerO;

import java.util.ArrayList;

public class SessionWiseAttendanceAdapter extends RecyclerView.Adapter {
   public ArrayList<SessionsAttendancePojo> sessions;

   @Override
   public int getItemCount() {
      return this.sessions.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SessionWiseAttendanceAdapter.SessionWiseAttendanceViewHolder viewHolder = (SessionWiseAttendanceAdapter.SessionWiseAttendanceViewHolder)holder;
      // Rows are read by position from the list the caller passed in, which the adapter keeps by
      // reference.
      SessionsAttendancePojo session = this.sessions.get(position);
      // The status must not be null, since equals is called on it, and codes are matched
      // case-sensitively.
      String status = session.getAttendanceStatus();
      // P and A hide the detail line, E shows the exemption reason, and L shows the minutes late.
      // Any other code changes neither the color nor the detail line, so those views keep whatever
      // the recycled holder showed before.
      if (status.equals("P")) {
         viewHolder.binding.dateView.setTextColor(AppUtils.getColor(R.color.colorPresent));
         viewHolder.binding.subjectView.setVisibility(View.GONE);
      } else if (status.equals("A")) {
         viewHolder.binding.dateView.setTextColor(AppUtils.getColor(R.color.colorAbsent));
         viewHolder.binding.subjectView.setVisibility(View.GONE);
      } else if (status.equals("E")) {
         viewHolder.binding.dateView.setTextColor(AppUtils.getColor(R.color.colorExemption));
         viewHolder.binding.subjectView.setVisibility(View.VISIBLE);
         viewHolder.binding.subjectView.setText(session.getExemptionReason());
      } else if (status.equals("L")) {
         viewHolder.binding.dateView.setTextColor(AppUtils.getColor(R.color.colorLate));
         viewHolder.binding.subjectView.setVisibility(View.VISIBLE);
         // A lateBy of 5 gives 5, then a space, then the text of R.string.minute.
         StringBuilder lateText = new StringBuilder();
         lateText.append(session.getLateBy());
         lateText.append(" ");
         lateText.append(AppUtils.getString(R.string.minute));
         viewHolder.binding.subjectView.setText(lateText.toString());
      }

      viewHolder.binding.setAttendance(session);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SessionWiseAttendanceAdapter.SessionWiseAttendanceViewHolder(ErrorLogger.inflate(parent, R.layout.card_student_session_wise_attendance, parent, false));
   }

   public SessionWiseAttendanceAdapter(ArrayList<SessionsAttendancePojo> sessions, Context context, EmptyListenerO emptyListener, SessionWiseAttendanceActivity activity) {
      this.sessions = sessions;
   }

   public class SessionWiseAttendanceViewHolder extends RecyclerView.ViewHolder {
      public SessionAttendanceBinding binding;

      public SessionWiseAttendanceViewHolder(View itemView) {
         super(itemView);
         this.binding = SessionAttendanceBinding.bind(itemView);
         // Expansion state lives only in this holder's ExpandableLayout. Tapping the card
         // collapses it with the arrow turned to 0, or expands it with the arrow turned to 180.
         this.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (SessionWiseAttendanceViewHolder.this.binding.expandableLayout.isExpanded()) {
                  SessionWiseAttendanceViewHolder.this.binding.expandableLayout.collapse();
                  AppUtils.rotateView(SessionWiseAttendanceViewHolder.this.binding.arrowView, 0, 600);
               } else {
                  SessionWiseAttendanceViewHolder.this.binding.expandableLayout.expand();
                  AppUtils.rotateView(SessionWiseAttendanceViewHolder.this.binding.arrowView, 180, 600);
               }

            }
         });
         // The arrow's drawable is set once here, and only its rotation changes afterwards.
         this.binding.arrowView.setBackgroundResource(R.drawable.ic_arrow_drop_down);
         // Gives the same toggle as the card, but starts the rotation before the layout changes.
         this.binding.arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (SessionWiseAttendanceViewHolder.this.binding.expandableLayout.isExpanded()) {
                  AppUtils.rotateView(SessionWiseAttendanceViewHolder.this.binding.arrowView, 0, 600);
                  SessionWiseAttendanceViewHolder.this.binding.expandableLayout.collapse();
               } else {
                  AppUtils.rotateView(SessionWiseAttendanceViewHolder.this.binding.arrowView, 180, 600);
                  SessionWiseAttendanceViewHolder.this.binding.expandableLayout.expand();
               }

            }
         });
      }
   }
}
