// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;

/** Nothing is scheduled with the platform: downloads run while the service runs. */
public final class PlatformScheduler implements Scheduler {
    private final int jobId;

    public PlatformScheduler(Context context, int jobId) {
        this.jobId = jobId;
    }

    @Override
    public boolean cancel() {
        // Cancels no job; ExoPlayer's version cancels a JobScheduler job.
        return true;
    }
}
