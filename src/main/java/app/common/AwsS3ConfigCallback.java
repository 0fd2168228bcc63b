package app.common;

import s.h.c.r.r.l;

public final class AwsS3ConfigCallback<TResult> implements s.h.a.c.k.c<Boolean> {
    public final RemoteConfigHolder configHolder;

    public AwsS3ConfigCallback(RemoteConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    /**
     * Records "ENABLE_AWS_S3" as true only when task.d() holds and "aws_s3_enable" matches l.c.
     * handler.a is consulted before handler.b. A match with l.d, a missing value or a failed task
     * records false. A null task throws before anything is recorded.
     */
    @Override
    public final void a(s.h.a.c.k.h<Boolean> task) {
        boolean enabled = false;
        if (task == null) {
            t.z.c.i.a("task");
            throw null;
        }
        if (task.d()) {
            configHolder.remoteConfig.a();
            l handler = configHolder.remoteConfig.h;
            String value = l.b(handler.a, "aws_s3_enable");
            if (value != null) {
                if (l.c.matcher(value).matches()) {
                    enabled = true;
                    app.util.AppUtils.savePreference("ENABLE_AWS_S3", enabled);
                    return;
                }
                if (l.d.matcher(value).matches()) {
                    app.util.AppUtils.savePreference("ENABLE_AWS_S3", enabled);
                    return;
                }
            }
            String fallbackValue = l.b(handler.b, "aws_s3_enable");
            if (fallbackValue != null) {
                if (l.c.matcher(fallbackValue).matches()) {
                    enabled = true;
                } else {
                    if (l.d.matcher(fallbackValue).matches()) {
                        enabled = false;
                    } else {
                        l.a("aws_s3_enable", "Boolean");
                    }
                }
            } else {
                l.a("aws_s3_enable", "Boolean");
            }
        }
        app.util.AppUtils.savePreference("ENABLE_AWS_S3", enabled);
    }
}
