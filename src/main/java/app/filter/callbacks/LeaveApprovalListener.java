/*
 * Callback for submitting a leave request with its type, two strings, attached file records and an
 * approver list; the second method carries the same arguments plus one extra boolean.
 */
package app.filter.callbacks;

import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveTypeModel;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;

public interface LeaveApprovalListener {
    public void onLeaveSubmit(LeaveTypeModel leaveTypeModel, String s, String s1, ArrayList<StudentSubmitLpFilePojo> arrayList,
                              ArrayList<ApproversPojo> arrayList1);

    public void onLeaveSubmitWithFlag(LeaveTypeModel leaveTypeModel, String s, String s1,
                                      ArrayList<StudentSubmitLpFilePojo> arrayList, ArrayList<ApproversPojo> arrayList1, boolean filterApply);

}
