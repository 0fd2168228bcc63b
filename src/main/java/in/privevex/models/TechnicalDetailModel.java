/*
 * Holds a campus's technical settings as plain fields: two int ids, then the five ftP_ values and
 * apI_URL, all Strings. The accessor names repeat each field's mixed casing, such as getFtP_Host
 * and getApI_URL, and no accessor holds any logic.
 */
package in.privevex.models;

/** A campus's technical settings (file server, API address). */
public class TechnicalDetailModel implements java.io.Serializable {
    /**
     * tech_Id and client_id are ints and read 0 until set, while every String field reads null
     * until its setter runs.
     */
    private int tech_Id;
    private int client_id;
    private String ftP_Host;
    private String ftP_UserName;
    private String ftP_Password;
    private String ftP_Directory;
    private String ftP_Access_URL;
    private String apI_URL;

    public int getTech_Id() { return tech_Id; }
    public void setTech_Id(int tech_Id) { this.tech_Id = tech_Id; }
    public int getClient_id() { return client_id; }
    public void setClient_id(int client_id) { this.client_id = client_id; }
    public String getFtP_Host() { return ftP_Host; }
    public void setFtP_Host(String ftP_Host) { this.ftP_Host = ftP_Host; }
    public String getFtP_UserName() { return ftP_UserName; }
    public void setFtP_UserName(String ftP_UserName) { this.ftP_UserName = ftP_UserName; }
    public String getFtP_Password() { return ftP_Password; }
    public void setFtP_Password(String ftP_Password) { this.ftP_Password = ftP_Password; }
    public String getFtP_Directory() { return ftP_Directory; }
    public void setFtP_Directory(String ftP_Directory) { this.ftP_Directory = ftP_Directory; }
    public String getFtP_Access_URL() { return ftP_Access_URL; }
    public void setFtP_Access_URL(String ftP_Access_URL) { this.ftP_Access_URL = ftP_Access_URL; }
    public String getApI_URL() { return apI_URL; }
    public void setApI_URL(String apI_URL) { this.apI_URL = apI_URL; }
}
