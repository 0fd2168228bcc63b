/*
 * Timetable callback: selection by record or by generic value, plus edit and info by index and an
 * argument-free refresh.
 */
package app.filter.callbacks;

import in.privevex.models.TimeTablePojo;

public interface TimeTableListener {
    public void onTimeTableSelected(TimeTablePojo timeTablePojo, int i);

    public <T> void onTimeTableSelected(T t, int i, int i1);

    public void onEdit(int i);

    public void onRefresh();

    public void onInfo(int i);

}
