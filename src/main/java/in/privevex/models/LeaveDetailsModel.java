/*
 * Holds one leave entry as a Joda LocalDate start and end plus a leave_Day string, with plain
 * getters and setters over public fields and no check that start precedes end.
 */
package in.privevex.models;

import org.joda.time.LocalDate;

public class LeaveDetailsModel  {
    public LocalDate end;

    public String leave_Day;

    public LocalDate start;

    public LocalDate getEnd ()
    {
        return end;
    }

    public String getLeave_Day ()
    {
        return leave_Day;
    }

    public LocalDate getStart ()
    {
        return start;
    }

    public void setEnd (LocalDate end)
    {
        this.end = end;
    }

    public void setLeave_Day (String leave_Day)
    {
        this.leave_Day = leave_Day;
    }

    public void setStart (LocalDate start)
    {
        this.start = start;
    }

}
