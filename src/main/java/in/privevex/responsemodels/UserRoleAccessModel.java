/*
 * Describes one page a role can reach: its ids, name, file name, image path, serial number and
 * full-control flag. There is no logic beyond the accessors.
 */
package in.privevex.responsemodels;

/** A page the user's role may open, with its access rights. */
public class UserRoleAccessModel implements java.io.Serializable {
    private String page_id;
    private String page_menu_id;
    private String page_module_id;
    private String page_name;
    private String page_filename;
    private String imagePath;
    /**
     * Text, so ordering by it as text puts "10" before "2". Parse it to sort numerically.
     */
    private String page_SrNo;
    /**
     * A boxed Boolean, so it is null when never set. Unboxing that null into a boolean throws
     * NullPointerException, so check for null or compare with Boolean.TRUE.
     */
    private Boolean full_Control_Rights;

    public String getPage_id() { return page_id; }
    public void setPage_id(String page_id) { this.page_id = page_id; }
    public String getPage_menu_id() { return page_menu_id; }
    public void setPage_menu_id(String page_menu_id) { this.page_menu_id = page_menu_id; }
    public String getPage_module_id() { return page_module_id; }
    public void setPage_module_id(String page_module_id) { this.page_module_id = page_module_id; }
    public String getPage_name() { return page_name; }
    public void setPage_name(String page_name) { this.page_name = page_name; }
    public String getPage_filename() { return page_filename; }
    public void setPage_filename(String page_filename) { this.page_filename = page_filename; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getPage_SrNo() { return page_SrNo; }
    public void setPage_SrNo(String page_SrNo) { this.page_SrNo = page_SrNo; }
    public Boolean getFull_Control_Rights() { return full_Control_Rights; }
    public void setFull_Control_Rights(Boolean full_Control_Rights) { this.full_Control_Rights = full_Control_Rights; }
}
