/*
 * Holds one campus's display settings as plain fields with getters and setters and no logic of its
 * own. Extending BaseObservable lets a data-binding layout take it as a variable, and being
 * Serializable lets it be put into a Bundle or Intent.
 */
package in.privevex.models;

/** A campus (client): code, name, colour, logo and background images, main URL. */
public class ClientDetailsModel extends androidx.databinding.BaseObservable implements java.io.Serializable {
    /**
     * The only numeric field, 0 until set; every other field is a String and stays null until its
     * setter runs.
     */
    private int id;
    private String clientCode;
    private String clientName;
    /**
     * The colour is kept as text, not as a parsed int, so turning it into a colour is left to the
     * code that shows it.
     */
    private String colorCode;
    private String campusLogo;
    private String campusBg;
    private String splashLogo;
    private String mainURL;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getClientCode() { return clientCode; }
    public void setClientCode(String clientCode) { this.clientCode = clientCode; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getColorCode() { return colorCode; }
    public void setColorCode(String colorCode) { this.colorCode = colorCode; }
    public String getCampusLogo() { return campusLogo; }
    public void setCampusLogo(String campusLogo) { this.campusLogo = campusLogo; }
    public String getCampusBg() { return campusBg; }
    public void setCampusBg(String campusBg) { this.campusBg = campusBg; }
    public String getSplashLogo() { return splashLogo; }
    public void setSplashLogo(String splashLogo) { this.splashLogo = splashLogo; }
    public String getMainURL() { return mainURL; }
    public void setMainURL(String mainURL) { this.mainURL = mainURL; }
}
