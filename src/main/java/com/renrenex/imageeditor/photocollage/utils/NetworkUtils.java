/*
 * Reports whether the device has an active network that runs over cellular, Wi‑Fi or VPN, using
 * the system ConnectivityManager. The class only holds a static helper and cannot be instantiated.
 */
package com.renrenex.imageeditor.photocollage.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public final class NetworkUtils {

    /*
     * Private constructor to avoid instantiation
     * */
    private NetworkUtils() {
    }



    /*
     * @param : Activity/Context
     * @returns : true if the active network uses cellular, wifi or VPN transport, else false
     * */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager or no active network skips straight to the final
            // false.
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Any other transport, such as Ethernet, makes this return false even when the
                    // device is connected.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } catch (Exception e) {
            // Any exception thrown above is only logged, and control then falls through to return
            // false.
            Log.e(" isNetworkAvailable ", e.toString());
        }
        return false;
    }
}
