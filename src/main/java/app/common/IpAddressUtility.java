package app.common;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lin/privevex/utilities/IpUtility;",
        "", "()V", "Companion", "app_studentRelease"}, mv = {1, 1, 15})
public final class IpAddressUtility {
    public static final Companion companion = new Companion(null);

    public static String fetchIpAddress() {
        return companion.getLocalIpAddress();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public static String getIpAddress() {
            return companion.getLocalIpAddress();
        }

        public final String getLocalIpAddress() {
            try {
                ArrayList interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                int interfaceLength = interfaces.size();
                for (int i = 0; i < interfaceLength; i++) {
                    Object obj = interfaces.get(i);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj, "interfaces[i]");
                    ArrayList addrs = Collections.list(((NetworkInterface) obj).getInetAddresses());
                    int addresslen = addrs.size();
                    for (int j = 0; j < addresslen; j++) {
                        Object obj2 = addrs.get(j);
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj2, "addrs[i]");
                        if (!((InetAddress) obj2).isLoopbackAddress()) {
                            Object obj3 = addrs.get(j);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj3, "addrs[i]");
                            String sAddr = ((InetAddress) obj3).getHostAddress();
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sAddr, "sAddr");
                            boolean isIPv4 = kotlin.text.StringsKt.indexOf(sAddr, ':', 0, false) < 0;
                            if (isIPv4) {
                                return sAddr;
                            }
                        }
                    }
                }
            } catch (Throwable error) {
                String errorMsg = app.util.ErrorLogger.builder("IP Address  not found error = ").append(error.getMessage()).toString();
            }
            return "";
        }
    }
}
