/*
 * Wraps one String, null until set, behind a plain getter and setter.
 */
package in.privevex.models;

/** An attendance exemption row. */
public class ExemptionModel implements java.io.Serializable {
    private String exemption;

    public String getExemption() { return exemption; }
    public void setExemption(String exemption) { this.exemption = exemption; }
}
