/*
 * Holds one academic pattern record for a batch: its ids, short and full names, start and end
 * dates as strings, and whether it is the current pattern. Fields are public and also have getters
 * and setters.
 */
package in.privevex.models;

public class AcademicPatternModel extends androidx.databinding.BaseObservable {
    /**
     * Read through isInCurrentPattern() and written through setInCurrentPattern(), not a setter
     * named after the field.
     */
    public boolean isInCurrentPattern;
    public String batchId;
    public String patternId;
    /**
     * Dates are plain strings; this class does no parsing or format checking.
     */
    public String patternEndDate;
    public String patternShortName;
    public String patternFullName;
    public String patternStartDate;


    /**
     * Leaves every string null and the flag false until the setters or direct field writes fill
     * them.
     */
    public AcademicPatternModel() {
    }


    public String getBatchId() {
        return batchId;
    }

    public String getPatternEndDate() {
        return patternEndDate;
    }

    public String getPatternFullName() {
        return patternFullName;
    }

    public String getPatternId() {
        return patternId;
    }

    public String getPatternShortName() {
        return patternShortName;
    }

    public String getPatternStartDate() {
        return patternStartDate;
    }

    public boolean isInCurrentPattern() {
        return isInCurrentPattern;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setInCurrentPattern(boolean inCurrentPattern) {
        isInCurrentPattern = inCurrentPattern;
    }

    public void setPatternEndDate(String patternEndDate) {
        this.patternEndDate = patternEndDate;
    }

    public void setPatternFullName(String patternFullName) {
        this.patternFullName = patternFullName;
    }

    public void setPatternId(String patternId) {
        this.patternId = patternId;
    }

    public void setPatternShortName(String patternShortName) {
        this.patternShortName = patternShortName;
    }

    public void setPatternStartDate(String patternStartDate) {
        this.patternStartDate = patternStartDate;
    }
}
