/*
 * Click listener for StudentGrievanceFragment. Kind 0 opens AddStudentGrievancesActivity for a
 * result with code 4100 and plays the forward transition. Kind 1 reloads the grievances list at
 * the fragment's current page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.privevex.fragments.StudentGrievanceFragment;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.AddStudentGrievancesActivity;

public final class GrievanceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GrievanceClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(((StudentGrievanceFragment) target).mContext, AddStudentGrievancesActivity.class);
                ((StudentGrievanceFragment) target).startActivityForResult(intent, 4100);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                ClassRoomAppController.applyForwardTransition(((StudentGrievanceFragment) target).requireActivity());
                return;
            }
            case 1: {
                StudentGrievanceFragment grievanceFragment = (StudentGrievanceFragment) target;
                // Asks for the page the fragment is on now, not the first page.
                grievanceFragment.getGrievancesList(grievanceFragment.currentPageIndex);
                return;
            }
            default:
                throw null;
        }
    }
}
