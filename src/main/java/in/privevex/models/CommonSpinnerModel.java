/*
 * Pairs an int id with a display name for a spinner; id is 0 and name null until set.
 */
package in.privevex.models;

/** An id/name item of a spinner. */
public class CommonSpinnerModel implements java.io.Serializable {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
