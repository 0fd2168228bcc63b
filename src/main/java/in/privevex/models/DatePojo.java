/*
 * Holds one day of a date strip as three text parts plus a colour int; extending BaseObservable
 * lets a binding layout take it as a variable.
 */
package in.privevex.models;

/** One day tab of a date strip. */
public class DatePojo extends androidx.databinding.BaseObservable implements java.io.Serializable {
    private String date;
    private String day;
    private String dayName;
    /**
     * An int colour, unlike the String colour codes in other models; 0 until set.
     */
    private int colorCode;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getDayName() { return dayName; }
    public void setDayName(String dayName) { this.dayName = dayName; }
    public int getColorCode() { return colorCode; }
    public void setColorCode(int colorCode) { this.colorCode = colorCode; }
}
