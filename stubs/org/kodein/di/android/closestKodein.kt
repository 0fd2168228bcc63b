// Stand-in for closestKodein(context) of Kodein-DI's Android framework (kodein-di-framework-android-core), which no registry serves.
package org.kodein.di.android

import android.content.Context
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein

/** The Application's container (the Application implements KodeinAware), usable as `by closestKodein(context)`. */
fun closestKodein(context: Context): LazyKodein = LazyKodein { (context.applicationContext as KodeinAware).kodein }
