package com.app.res.config.core;

import android.content.Context;

/**
 * The app-wide S3/FTP transfer settings, one per process. Holds only what start-up sets so far.
 */
public final class AppConfig {
    private static AppConfig instance;

    public final Context context;
    /**
     * The value the Application passes to configure at start-up.
     */
    public int configuration;

    private AppConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public void configure(int configuration) {
        this.configuration = configuration;
    }
}
