/*
 * Static getters for connection fields: the first IPv4 address found, the connection type as one
 * of three int codes, and the operator name. Failures and missing data give "" or CONNECTION_NONE
 * rather than an exception.
 */
package com.belrerel.news.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Connection fields sent with ad requests.
 */
public class NetworkInfo {

    /**
     * The codes that getConnectionType returns.
     */
    public static final int CONNECTION_NONE = 0;
    public static final int CONNECTION_WIFI = 1;
    public static final int CONNECTION_MOBILE = 2;

    /**
     * The first non-loopback IPv4 address of this device, or "".
     */
    public static String getIp() {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, and
            // the first match is returned; loopback and IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces gives the same empty result as finding no address.
            return "";
        }
        return "";
    }

    public static int getConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as none.
        if (info == null || !info.isConnected()) {
            return CONNECTION_NONE;
        }
        // Any connected type other than Wi-Fi is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? CONNECTION_WIFI : CONNECTION_MOBILE;
    }

    public static String getCarrier() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName();
    }
}
