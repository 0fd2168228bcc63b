/*
 * Holds a mutable static Application field and one eagerly created AppHolder instance.
 */
package app.coroutine;

import android.app.Application;

public final class AppHolder {

    public static Application application;
    public static final AppHolder instance = new AppHolder();
}
