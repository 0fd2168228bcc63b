/*
 * Holds one leave record as public string fields, each with a getter and setter that pass values
 * through unchanged.
 */
package in.privevex.models;

public class RecentLeavesModel
{
    /**
     * Even srNo and noOfDays are strings, so numbers are neither parsed nor validated, and every
     * field starts null.
     */
    public String srNo,leaveId,leaveType,leaveStatus,noOfDays;

    public RecentLeavesModel() {
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }
}
