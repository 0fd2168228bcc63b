/*
 * Holds a user's contact and address details as public mutable strings. The constructor sets all
 * eight fields to an empty string, so a fresh instance has no null field until a caller assigns
 * one.
 */
package app.profile;

import app.common.IpAddressUtility;

public final class ProfileInfo {
    public String emailId;
    public String address;
    public String city;
    public String state;
    public String country;
    public String zipCode;
    public String phone;
    public String userName;

    public ProfileInfo() {
        Integer.valueOf(0);
        Integer.valueOf(0);
        Integer.valueOf(0);
        Integer.valueOf(0);
        IpAddressUtility.Companion.getIpAddress();
        this.emailId = "";
        Integer.valueOf(0);
        this.address = "";
        Integer.valueOf(0);
        this.city = "";
        this.state = "";
        this.country = "";
        this.zipCode = "";
        this.phone = "";
        this.userName = "";
    }
}
