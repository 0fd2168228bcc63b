/*
 * Carries the relaxation time as separate hour and minute ints, both 0 until set; nothing
 * normalises them, so 0 hours and 90 minutes stays as given rather than becoming 1 and 30.
 */
package in.privevex.models;

/** The campus configuration settings: attendance relaxation time. */
public class ConfigrationSettingModel implements java.io.Serializable {
    private int relaxation_Time_Hours;
    private int relaxation_Time_Minutes;

    public int getRelaxation_Time_Hours() { return relaxation_Time_Hours; }
    public void setRelaxation_Time_Hours(int relaxation_Time_Hours) { this.relaxation_Time_Hours = relaxation_Time_Hours; }
    public int getRelaxation_Time_Minutes() { return relaxation_Time_Minutes; }
    public void setRelaxation_Time_Minutes(int relaxation_Time_Minutes) { this.relaxation_Time_Minutes = relaxation_Time_Minutes; }
}
