// Stand-in for kodein-di-framework-android-core 6.5 (not served by a registry here): closestKodein(Context) only.
@file:JvmName("ClosestKt")
package org.kodein.di.android

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/** The Kodein of the nearest KodeinAware: the context itself, else its application. */
fun closestKodein(context: Context): Lazy<Kodein> = lazy {
    (context as? KodeinAware)?.kodein
        ?: (context.applicationContext as? KodeinAware)?.kodein
        ?: throw IllegalStateException("Neither the context nor its application is KodeinAware")
}
