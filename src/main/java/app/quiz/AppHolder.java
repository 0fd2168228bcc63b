/*
 * Keeps one mutable static Application reference and one eagerly created shared instance.
 */
package app.quiz;

import android.app.Application;

public final class AppHolder {
    public static Application application;
    public static final AppHolder instance = new AppHolder();
}
