/*
 * Click handler that holds a TermSelector, a term name and a term id fixed at construction, and
 * passes all three to the static TermSelector.selectTerm on each click.
 */
package app.attendance;

import android.view.View;

public final class TermClickListener implements View.OnClickListener {
    public final TermSelector selector;
    public final String termName;
    public final String currentTermId;

    public TermClickListener(TermSelector selector, String termName, String currentTermId) {
        this.selector = selector;
        this.termName = termName;
        this.currentTermId = currentTermId;
    }

    @Override
    public final void onClick(View view) {
        TermSelector selector = this.selector;
        String termName = this.termName;
        String currentTermID = this.currentTermId;
        TermSelector.selectTerm(selector, termName, currentTermID);
    }
}
