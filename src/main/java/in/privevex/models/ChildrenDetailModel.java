/*
 * A Serializable holder for one child record, with no logic: each getter returns what its setter
 * stored. Unset strings read null and unset ints read 0, so a missing campus or user id cannot be
 * told apart from 0.
 */
package in.privevex.models;

/** A parent's child as the server lists it. */
public class ChildrenDetailModel implements java.io.Serializable {
    private String email;
    /**
     * Held as an int, not a string.
     */
    private int authtoken;
    /**
     * Identifies the child's user record and is read back unchanged through getUserReffId.
     */
    private int userReffId;
    private String first_name;
    private String last_name;
    private String userType;
    private int campus_id;
    private String user_pic;
    /**
     * Kept as a string, so any leading zeros or letters are preserved.
     */
    private String rollNo;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public int getAuthtoken() { return authtoken; }
    public void setAuthtoken(int authtoken) { this.authtoken = authtoken; }
    public int getUserReffId() { return userReffId; }
    public void setUserReffId(int userReffId) { this.userReffId = userReffId; }
    public String getFirst_name() { return first_name; }
    public void setFirst_name(String first_name) { this.first_name = first_name; }
    public String getLast_name() { return last_name; }
    public void setLast_name(String last_name) { this.last_name = last_name; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public int getCampus_id() { return campus_id; }
    public void setCampus_id(int campus_id) { this.campus_id = campus_id; }
    public String getUser_pic() { return user_pic; }
    public void setUser_pic(String user_pic) { this.user_pic = user_pic; }
    public String getRollNo() { return rollNo; }
    public void setRollNo(String rollNo) { this.rollNo = rollNo; }
}
