/*
 * Builds an AlertDialog with a month picker and a year picker from an inflated layout. The
 * constructor inflates the view, and setMonthRange can narrow the months on offer. createDialog
 * then wires up the pickers and buttons and creates the dialog without showing it, and the getters
 * read the pickers afterwards. The month list, displayed names and month bounds are static, so a
 * range set for one dialog carries over to every later one.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("InflateParams")
public class MonthYearPickerDialog{

    /**
     * Position of the preselected month within displayedMonths; once setMonthRange narrows the
     * list, this is no longer a calendar month index.
     */
    public int monthIndex;
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;
    public AlertDialog dialog;
    public View dialogView;
    public AlertDialog.Builder dialogBuilder;
    public boolean dialogReady = false;
    public Activity activity;
    public int initialValue;
    public static final String[] monthNamesShort = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    public static String[] displayedMonths = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    public static ArrayList<String> monthList = new ArrayList<>();
    public static int minYear = 2000;
    public static int maxYear = 2100;
    public static int maxMonthIndex = displayedMonths.length - 1;
    public static int minMonthIndex = 0;



    public void createDialog(DialogInterface.OnClickListener iDialogPositiveButton,
                             DialogInterface.OnClickListener iDialogNegativeButton ) {

        int year;

        // -1 means no preset year, so the initial value is used instead
        if (-1 >= minYear && -1 <= maxYear) {
            year = -1;
        } else {
            year = initialValue;
        }

        int monthIndex = this.monthIndex;
        if (year == -1) {
            year = initialValue;
        }

        dialogBuilder = new android.app.AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogView);

        monthPicker = dialogView.findViewById(R.id.monthNumberPicker);
        monthPicker.setDisplayedValues(displayedMonths);
        monthPicker.setMinValue(minMonthIndex);
        monthPicker.setMaxValue(maxMonthIndex);
        monthPicker.setWrapSelectorWheel(false);


        yearPicker = dialogView.findViewById(R.id.yearNumberPicker);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        // Null clears any names, so the year picker shows plain numbers.
        yearPicker.setDisplayedValues(null);
        yearPicker.setWrapSelectorWheel(false);

        // Values are set only after each picker's bounds, because a NumberPicker that does not
        // wrap clamps a value to its current range; initialValue must lie within minYear..maxYear
        // to show as given.
        monthPicker.setValue(monthIndex);
        yearPicker.setValue(year);

        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        String title = activity.getString(R.string.alert_dialog_title);
        dialogBuilder.setTitle(title);

        String positiveButtonText = activity.getString(R.string.positive_button_text);
        dialogBuilder.setPositiveButton(positiveButtonText, iDialogPositiveButton);

        // onclick listener for negative button.
        String negativeButtonText = activity.getString(R.string.negative_button_text);
        dialogBuilder.setNegativeButton(negativeButtonText, iDialogNegativeButton);

        dialogReady = true;

        dialog = dialogBuilder.create();
    }

    public MonthYearPickerDialog(Activity activity) {

        this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialog = inflater.inflate(R.layout.month_year_pickerdashboard_view, null);
        this.dialogView = dialog;

        // Resets the shared month list for each new dialog; displayedMonths and maxMonthIndex keep
        // whatever an earlier setMonthRange left.
        monthList = new ArrayList<>();
    }



    /**
     * Narrows the months to calendar indices minMonth..maxMonth (0 is Jan, and each index must be
     * below 12) and converts monthIndex to its position in that range; equal or reversed bounds
     * change nothing. For example, (3, 8, 5) offers Apr to Sep, sets this.monthIndex to 2 for Jun
     * and sets maxMonthIndex to 5. Call this before createDialog, which reads these values.
     */
    public void setMonthRange(int minMonth, int maxMonth, int monthIndex) {
        if (maxMonth > minMonth) {
            monthList = new ArrayList<>();
            int i = minMonth;
            while (i <= maxMonth) {
                monthList.add(monthNamesShort[i]);
                i++;
            }
            if (monthList.size() >  0) {
                if (monthList.contains(monthNamesShort[monthIndex])) {
                    this.monthIndex = monthList.indexOf(monthNamesShort[monthIndex]);
                }
               displayedMonths = new String[monthList.size()];
                for (int index = 0; index < monthList.size(); index++) {
                    displayedMonths[index] = monthList.get(index);
                }
                maxMonthIndex = displayedMonths.length - 1;
            }
        }
    }


    /**
     * Reads the month picker, so it works only after createDialog; it returns the short name at
     * the chosen position.
     */
    public String getMonthName(){
        return displayedMonths[monthPicker.getValue()];
    }

    /**
     * Maps the chosen position back to a calendar index; for example, position 2 in an Apr to Sep
     * list gives 5.
     */
    public int getMonthIndex() {
        return Arrays.asList(monthNamesShort).indexOf(displayedMonths[monthPicker.getValue()]);
    }

    public int getYear(){
        return  yearPicker.getValue();
    }


}
