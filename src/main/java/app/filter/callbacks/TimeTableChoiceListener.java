/*
 * Callback delivering either a chosen timetable record with two strings, or a map of string lists
 * with a Bundle and an int.
 */
package app.filter.callbacks;

import android.os.Bundle;

import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;
import java.util.HashMap;

public interface TimeTableChoiceListener {
    public void onTimeTableChosen(String s, String s1, TimeTablePojo timeTablePojo);

    public void onTimeTableBundle(HashMap<String, ArrayList<String>> map, Bundle bundle, int i);

}
