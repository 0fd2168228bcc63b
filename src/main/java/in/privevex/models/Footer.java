/*
 * Its getItemType of 2 sets this row apart from rows such as GrievanceModel, which report 0; the
 * text is given to the only constructor.
 */
package in.privevex.models;

/** The loading row at the end of a paged list (item type 2). */
public class Footer implements app.filter.callbacks.ItemTypeProvider, java.io.Serializable {
    private String text;

    public Footer(String text) { this.text = text; }

    @Override
    public int getItemType() { return 2; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
