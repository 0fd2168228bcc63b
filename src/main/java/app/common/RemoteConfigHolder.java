package app.common;

import in.privevex.ClassRoomAppController;

public final class RemoteConfigHolder {
    public final s.h.c.r.h remoteConfig;

    /**
     * The config is fetched once here, and callers share this single reference.
     */
    public RemoteConfigHolder() {
        s.h.c.r.h config = ClassRoomAppController.getRemoteConfig();
        t.z.c.i.a(config, "ClassRoomAppController.g…aseRemoteConfigInstance()");
        this.remoteConfig = config;
    }
}
