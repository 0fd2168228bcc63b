/*
 * Holds the app-wide FirebaseRemoteConfig from ClassRoomAppController and fails at construction if
 * that is null, so AwsS3ConfigCallback reads flags through one field.
 */
package app.common;

import in.privevex.ClassRoomAppController;

public final class RemoteConfigHolder {
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config = ClassRoomAppController.getRemoteConfig();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(config, "ClassRoomAppController.g…aseRemoteConfigInstance()");
        this.remoteConfig = config;
    }
}
