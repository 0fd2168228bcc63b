/*
 * Receives a title and a flag for whether the subtitle shows.
 */
package app.core.student.quiz.interfaces;

/** The quiz activity: shows a fragment's title in its toolbar. */
public interface OnFragmentTitleChangeListener {
    void onFragmentTitle(String title, boolean showSubTitle);
}
