/*
 * Callback for page selection and deletion by int, plus an argument-free refresh.
 */
package app.filter.callbacks;

public interface PageListener {
    public void onPageSelected(int i);

    public void onPageRefresh();

    public void onPageDeleted(int i);

}
