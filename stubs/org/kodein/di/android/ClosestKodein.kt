// Stand-in for kodein-di-framework-android-x (not served by Maven Central at 6.5.x): only the
// closestKodein(context) lookup the quiz workers use. It reads the Kodein of the context's
// Application, which must be KodeinAware.
package org.kodein.di.android

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

fun closestKodein(context: Context): Lazy<Kodein> = lazy { (context.applicationContext as KodeinAware).kodein }
