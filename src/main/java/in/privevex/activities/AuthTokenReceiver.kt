/*
 * Handles broadcasts whose action equals "auth_token_updated", ignoring case, by reading their
 * boolean "result" extra (default false); a broadcast with no action throws.
 */
package `in`.privevex.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AuthTokenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action!!.equals("auth_token_updated", true)) {
            intent.getBooleanExtra("result", false)
        }
    }
}
