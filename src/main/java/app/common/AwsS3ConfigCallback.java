package app.common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AwsS3ConfigCallback<TResult> implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder configHolder;

    public AwsS3ConfigCallback(RemoteConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    /**
     * Records "ENABLE_AWS_S3" as true only when task.isSuccessful() holds and "aws_s3_enable" reads
     * true. The activated value is consulted before the in-app default. A false value, a missing
     * value or a failed task records false. A null task throws before anything is recorded.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        boolean enabled = false;
        if (task == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe("task");
            throw null;
        }
        if (task.isSuccessful()) {
            configHolder.remoteConfig.activate();
            // The activated value, else the in-app default, else false.
            enabled = configHolder.remoteConfig.getBoolean("aws_s3_enable");
        }
        app.util.AppUtils.savePreference("ENABLE_AWS_S3", enabled);
    }
}
