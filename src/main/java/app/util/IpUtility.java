/*
 * Finds the first non-loopback IPv4 address of the device. Companion.getLocalIpAddress walks the
 * network interfaces and their addresses in enumeration order. It returns an empty string when no
 * address qualifies or when the lookup throws, and it logs the error.
 */
package app.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

/**
 * class to perform ip related operations
 */
public final class IpUtility {

    public IpUtility(){

    }

    public static final Companion companion = new Companion();
    public static final class Companion {
        public Companion() {
        }

        /**
         * @return ip address of the device as string
         */
        public final String getLocalIpAddress(){
            try {
                ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (int i = 0; i < interfaces.size(); i++) {
                    ArrayList<InetAddress> addrs = Collections.list(interfaces.get(i).getInetAddresses());
                    for (int j = 0; j < addrs.size(); j++) {
                        if (!addrs.get(j).isLoopbackAddress()) {
                            String sAddr = addrs.get(j).getHostAddress();
                            // Text without a colon counts as IPv4, since IPv6 text always contains
                            // one.
                            boolean isIPv4 = sAddr.indexOf(':') < 0;
                            if (isIPv4) return sAddr;

                        }
                    }
                }
            } catch (Throwable ex) {
                // Catching Throwable sends any failure during enumeration to the empty-string
                // result below.
                Logger.instance.info("IP Address  not found error = " + ex.getMessage());
            }
            // Reached when no address qualifies and also after a caught error, so callers cannot
            // tell the two apart.
            return "";
        }

    }
}
