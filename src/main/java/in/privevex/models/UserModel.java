/*
 * Holds a signed-in user's identity, token, names, type, campus and a selection marker, and
 * extends the data-binding BaseObservable class. The full constructor derives fullName from the
 * first and last names once. Later name changes leave fullName as it was unless it is recomputed
 * or set directly.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;

public class UserModel extends BaseObservable {
	/**
	 * Fields are public, so callers can bypass the setters below.
	 */
	public String userRefId;
	public String authToken;
	public String fName;
	public String lName;
	public String fullName;
	public String email;
	public String profilePic;
	public String userType;
	public String campusId;
	public String userName;

	public int getIsSelectedUser() {
		return isSelectedUser;
	}

	public void setIsSelectedUser(int isSelectedUser) {
		this.isSelectedUser = isSelectedUser;
	}

	/**
	 * Defaults to 0 for objects built with the no-argument constructor.
	 */
	public int isSelectedUser = 0;

	// Constructor
	public UserModel(String authToken, String userRefId, String fName, String lName, String email, String profilePic, String userType, String campusId, String userName, int isSelectedUser) {
		this.authToken = authToken;
		this.userRefId = userRefId;
		this.fName = fName;
		this.lName = lName;
		// The names are joined with one space and no null check. For example, "A" with a null last
		// name gives "A null".
		this.fullName = fName+" "+lName;
		this.email = email;
		this.profilePic = profilePic;
		this.userType = userType;
		this.campusId = campusId;
		this.userName = userName;
		this.isSelectedUser = isSelectedUser;
	}

	public UserModel() {
	}



	public void setUserType(final String userType) {
		this.userType = userType;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserRefId(String userId) {
		this.userRefId = userId;
	}

	public String getUserRefId() {
		return userRefId;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getlName() {
		return lName;
	}

	public void setlName(String lName) {
		this.lName = lName;
	}

	public String getFullName() {
		return fullName;
	}

	/**
	 * Recomputes fullName from the current fName and lName. Call it after setfName or setlName,
	 * since those do not update it.
	 */
	public void setFullName() {
		this.fullName = this.fName + " " + this.lName;
	}

	/**
	 * Stores the given text as is. It can therefore differ from fName and lName.
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(final String campusId) {
		this.campusId = campusId;
	}


	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
