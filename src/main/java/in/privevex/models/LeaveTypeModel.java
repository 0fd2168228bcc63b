/*
 * Holds one leave type as a display string, an int id and a free-form extra string. These are
 * public fields with getters and setters, and the class does no serialization.
 */
package in.privevex.models;

public class LeaveTypeModel {

    public String leaveType;

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String extraData;

    public int getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(int leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    /**
     * Defaults to 0 when it is never set.
     */
    public int leaveTypeId;

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

}
