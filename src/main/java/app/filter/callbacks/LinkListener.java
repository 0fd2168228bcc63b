/*
 * Callback set for link events: a single string, a string pair, a boolean toggle, and a loaded
 * list of submission link records.
 */
package app.filter.callbacks;

import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;

public interface LinkListener {
    public void onLinkClick(String s);

    public void onLinkPair(String s, String s1);

    public void onLinkToggle(boolean b);

    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links);
}
