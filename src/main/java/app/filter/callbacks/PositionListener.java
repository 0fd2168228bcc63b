/*
 * Callback whose generic method takes a value of any type and two ints.
 */
package app.filter.callbacks;

public interface PositionListener {
    public <T> void onTimeTableSelected(T t, int i, int i1);

}
