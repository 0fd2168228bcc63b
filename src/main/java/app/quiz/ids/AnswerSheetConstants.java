/*
 * Holds a single int constant for the answer sheet dashboard.
 */
package app.quiz.ids;

public final class AnswerSheetConstants {

    //Dashboard
    public static final int answersheet_dashboard_note = 2130903040;
}
