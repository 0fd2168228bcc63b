/*
 * Holds one competency's name, score and chart colour for display; nothing here computes or checks
 * the percentage, so its range is whatever the caller sets.
 */
package in.privevex.models;

/** A competency with its score percentage and chart colour. */
public class CompetencyModel implements java.io.Serializable {
    /**
     * A boxed Integer, so unlike the primitive fields it is null rather than 0 until set.
     */
    private Integer id;
    private String name;
    private double percentage;
    private int colorResourceId;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getPercentage() { return percentage; }
    public void setPercentage(double percentage) { this.percentage = percentage; }
    public int getColorResourceId() { return colorResourceId; }
    public void setColorResourceId(int colorResourceId) { this.colorResourceId = colorResourceId; }
}
