/*
 * Lists session attendance records on expandable cards and lets the user pick one. Binding only
 * hands each session to the layout's data binding. The view holder wires three touch targets: the
 * content area reports the session at the current position to a SessionAttendanceListener, while
 * the card and the arrow icon both expand or collapse the ExpandableLayout and rotate the icon to
 * match.
 */
package app.adapters;

import app.util.ErrorLogger;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionWiseAttendanceCardBinding;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;
import app.filter.callbacks.EmptyListenerO;
import app.filter.callbacks.SessionAttendanceListener;

import java.util.ArrayList;

public class SessionAttendanceAdapter extends RecyclerView.Adapter {
   public SessionAttendanceListener listener;
   public ArrayList<SessionsAttendancePojo> sessions;

   @Override
   public int getItemCount() {
      return this.sessions.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SessionAttendanceAdapter.SessionAttendanceViewHolder viewHolder = (SessionAttendanceAdapter.SessionAttendanceViewHolder)holder;
      SessionsAttendancePojo session = this.sessions.get(position);
      // Binding does not touch the expandable section, so a recycled card keeps the expanded or
      // collapsed state it last had.
      viewHolder.binding.setAttendance(session);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SessionAttendanceAdapter.SessionAttendanceViewHolder(ErrorLogger.inflate(parent, R.layout.card_single_faculty_session_wise_attendance, parent, false));
   }

   public SessionAttendanceAdapter(ArrayList<SessionsAttendancePojo> sessions, Context context, SessionAttendanceListener listener, EmptyListenerO emptyListener) {
      this.sessions = sessions;
      this.listener = listener;
   }

   public class SessionAttendanceViewHolder extends RecyclerView.ViewHolder {
      public SessionWiseAttendanceCardBinding binding;
      /**
       * card, expandableLayout and layout are shortcuts to views of the binding, fetched once in
       * the constructor.
       */
      public CardView card;
      public ExpandableLayout expandableLayout;
      public LinearLayout layout;

      public SessionAttendanceViewHolder(View itemView) {
         super(itemView);
         this.binding = SessionWiseAttendanceCardBinding.bind(itemView);
         this.expandableLayout = this.binding.expandableLayout;
         this.card = this.binding.card;
         this.layout = this.binding.contentLayout;
         // The session is looked up when the tap happens, so it matches the row's current position
         // even after the list changes and the adapter is notified.
         this.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               SessionAttendanceAdapter.this.listener.onAttendanceSelected(SessionAttendanceAdapter.this.sessions.get(SessionAttendanceViewHolder.this.getAdapterPosition()));
            }
         });
         // Collapsing rotates the icon to 0 and expanding rotates it to 180, keeping the icon in
         // step with the section.
         this.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (SessionAttendanceViewHolder.this.expandableLayout.isExpanded()) {
                  SessionAttendanceViewHolder.this.expandableLayout.collapse();
                  AppUtils.rotateView(SessionAttendanceViewHolder.this.binding.icon, 0, 600);
               } else {
                  SessionAttendanceViewHolder.this.expandableLayout.expand();
                  AppUtils.rotateView(SessionAttendanceViewHolder.this.binding.icon, 180, 600);
               }

            }
         });
         // The drop-down drawable is applied as the background once per holder, and the 0 and 180
         // rotations turn it.
         this.binding.icon.setBackgroundResource(R.drawable.ic_arrow_drop_down);
         // This is the same toggle as the card, with the rotation started before the section
         // changes.
         this.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (SessionAttendanceViewHolder.this.expandableLayout.isExpanded()) {
                  AppUtils.rotateView(SessionAttendanceViewHolder.this.binding.icon, 0, 600);
                  SessionAttendanceViewHolder.this.expandableLayout.collapse();
               } else {
                  AppUtils.rotateView(SessionAttendanceViewHolder.this.binding.icon, 180, 600);
                  SessionAttendanceViewHolder.this.expandableLayout.expand();
               }

            }
         });
      }
   }
}
