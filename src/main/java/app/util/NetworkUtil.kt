/*
 * Reports whether the device has a usable connection, read from the active network through the
 * application's ConnectivityManager.
 */
package app.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetworkUtil {

    @JvmField
    var application: Application? = null

    fun isNetworkAvailable(): Boolean {
        var result = false
        try {
            val connectivityManager =
                application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // No active network, or one that is not connected, leaves the result false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val netType = activeNetworkInfo.type
                val netSubtype = activeNetworkInfo.subtype
                var isConnectedMobile = false
                var isConnectedInternet = false

                // Only mobile and Wi-Fi can count; any other network type stays false.
                if (netType == ConnectivityManager.TYPE_MOBILE) {
                    isConnectedMobile = true
                    Logger.instance.info("Connection SubType ---- " + netSubtype)
                    when (netSubtype) {
                        // These mobile subtypes count as not connected
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_CDMA ->

                            isConnectedMobile = false
                    }


                } else if (netType == ConnectivityManager.TYPE_WIFI) {
                    isConnectedInternet = true
                }
                // Wi-Fi gives true, mobile LTE gives true, and mobile 1xRTT gives false or false,
                // which is false.
                result = isConnectedInternet or isConnectedMobile
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any error is logged and the result stays false.
            Logger.instance.error(e.message,e)
        }

        return result
    }

}
