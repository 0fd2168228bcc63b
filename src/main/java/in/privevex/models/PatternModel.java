/*
 * Holds one pattern record in public fields, with a direct getter and setter for each. Nothing is
 * checked or derived.
 */
package in.privevex.models;

public class PatternModel
{
    /**
     * All three default to 0 with no range check; patternDuration has no unit fixed by this code.
     */
    public int campusId, patternDuration,id;
    /**
     * Start null; breakPeriod and patternPeriod stay unparsed strings.
     */
    public String breakPeriod, patternName,patternPeriod;

    public PatternModel() {
    }

    public String getBreakPeriod() {
        return breakPeriod;
    }

    public int getCampusId() {
        return campusId;
    }

    public int getId() {
        return id;
    }

    public int getPatternDuration() {
        return patternDuration;
    }

    public String getPatternName() {
        return patternName;
    }

    public String getPatternPeriod() {
        return patternPeriod;
    }

    public void setBreakPeriod(String breakPeriod) {
        this.breakPeriod = breakPeriod;
    }

    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPatternDuration(int patternDuration) {
        this.patternDuration = patternDuration;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public void setPatternPeriod(String patternPeriod) {
        this.patternPeriod = patternPeriod;
    }
}
