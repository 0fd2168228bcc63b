/*
 * A Serializable holder whose getters return exactly what the setters stored. The screen type, the
 * screen value and the colour code are kept as raw strings, with no parsing here.
 */
package in.privevex.models;

/** An uploaded campus screen image (login background, logo, splash). */
public class BackgroundModel implements java.io.Serializable {
    private String screen_Type;
    private String uploaded_Screen;
    private String colour_Code;

    public String getScreen_Type() { return screen_Type; }
    public void setScreen_Type(String screen_Type) { this.screen_Type = screen_Type; }
    public String getUploaded_Screen() { return uploaded_Screen; }
    public void setUploaded_Screen(String uploaded_Screen) { this.uploaded_Screen = uploaded_Screen; }
    public String getColour_Code() { return colour_Code; }
    public void setColour_Code(String colour_Code) { this.colour_Code = colour_Code; }
}
