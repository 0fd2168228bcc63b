/*
 * Holds one toolbar button's id, name and drawable resource as a plain serializable bean. Nothing
 * here checks the three values or ties them to each other.
 */
package in.privevex.models;

/** A formatting button of the text editor toolbar. */
public class TextEditorControlPojo implements java.io.Serializable {
    private int controlId;
    private String controlName;
    /**
     * A resource id as an int. It reads 0 until set, and Android never uses 0 as a valid resource
     * id.
     */
    private int imageResource;

    public int getControlId() { return controlId; }
    public void setControlId(int controlId) { this.controlId = controlId; }
    public String getControlName() { return controlName; }
    public void setControlName(String controlName) { this.controlName = controlName; }
    public int getImageResource() { return imageResource; }
    public void setImageResource(int imageResource) { this.imageResource = imageResource; }
}
