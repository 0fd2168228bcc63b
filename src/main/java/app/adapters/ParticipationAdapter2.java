/*
 * Lists a student's sessions with the class participation recorded for each, shown as an icon and
 * a score out of two, on cards that expand and collapse when tapped. onBindViewHolder picks the
 * icon, the attendance layout visibility and the score text from the session's participation code,
 * then passes the session to the layout's data binding. Expansion is driven only by the view
 * holder's click handlers and is kept in its ExpandableLayout, not in the session.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionAttendanceBinding3;

import in.privevex.activities.SessionWiseClassParticipationActivity;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class ParticipationAdapter2 extends RecyclerView.Adapter {
   public ArrayList<SessionsAttendancePojo> sessions;

   @Override
   public int getItemCount() {
      return this.sessions.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ParticipationAdapter2.ParticipationViewHolder viewHolder = (ParticipationAdapter2.ParticipationViewHolder)holder;
      SessionsAttendancePojo session = this.sessions.get(position);
      String participation = session.getCurrentSessionClassParticipation();
      // Codes are compared ignoring case. HP shows the attendance layout and (2/2), and MP shows
      // the star icon and (1/2). Every other value, including null, shows the np icon and (0/2).
      if ("HP".equalsIgnoreCase(participation)) {
         // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift
         // between codes.
         viewHolder.binding.statusIcon.setVisibility(View.INVISIBLE);
         viewHolder.binding.attendanceLayout.setVisibility(View.VISIBLE);
         viewHolder.binding.dateView.setText("(2/2)");
      } else if ("MP".equalsIgnoreCase(participation)) {
         viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
         viewHolder.binding.statusIcon.setImageResource(R.drawable.ic_star_mp);
         viewHolder.binding.attendanceLayout.setVisibility(View.INVISIBLE);
         viewHolder.binding.dateView.setText("(1/2)");
      } else {
         viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
         viewHolder.binding.statusIcon.setImageResource(R.drawable.ic_selected_np);
         viewHolder.binding.attendanceLayout.setVisibility(View.INVISIBLE);
         viewHolder.binding.dateView.setText("(0/2)");
      }

      viewHolder.binding.setSessionData(session);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ParticipationAdapter2.ParticipationViewHolder(ErrorLogger.inflate(parent, R.layout.card_student_session_wise_class_participation, parent, false));
   }

   public ParticipationAdapter2(ArrayList<SessionsAttendancePojo> sessions, Context context, SessionWiseClassParticipationActivity activity) {
      this.sessions = sessions;
   }

   public class ParticipationViewHolder extends RecyclerView.ViewHolder {
      public SessionAttendanceBinding3 binding;

      public ParticipationViewHolder(View itemView) {
         super(itemView);
         this.binding = (SessionAttendanceBinding3)androidx.databinding.DataBindingUtil.bind(itemView);
         // Tapping the card toggles the section. Collapsing rotates the arrow back to 0 and
         // expanding turns it to 180, so the arrow's angle follows the expanded state.
         this.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.isExpanded()) {
                  ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.collapse();
                  AppUtils.rotateView(ParticipationAdapter2.ParticipationViewHolder.this.binding.checkIcon, 0, 600);
               } else {
                  ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.expand();
                  AppUtils.rotateView(ParticipationAdapter2.ParticipationViewHolder.this.binding.checkIcon, 180, 600);
               }

            }
         });
         // The arrow drawable is set once per holder here, not at bind time.
         this.binding.checkIcon.setBackgroundResource(R.drawable.ic_arrow_drop_down);
         // The arrow gives the same toggle as the card, so either target works. The only
         // difference is that the rotation starts before the layout changes.
         this.binding.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.isExpanded()) {
                  AppUtils.rotateView(ParticipationAdapter2.ParticipationViewHolder.this.binding.checkIcon, 0, 600);
                  ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.collapse();
               } else {
                  AppUtils.rotateView(ParticipationAdapter2.ParticipationViewHolder.this.binding.checkIcon, 180, 600);
                  ParticipationAdapter2.ParticipationViewHolder.this.binding.expandableLayout.expand();
               }

            }
         });
      }
   }
}
