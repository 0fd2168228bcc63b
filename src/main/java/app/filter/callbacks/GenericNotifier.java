/*
 * Callback whose generic method takes a value of any type plus an int.
 */
package app.filter.callbacks;

public interface GenericNotifier {
    public <T> void onGenericNotify(T t, int i);

}
