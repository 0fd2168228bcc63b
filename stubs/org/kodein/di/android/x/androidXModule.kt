// Stand-in for androidXModule(app) and Fragment.closestKodein() of Kodein-DI's Android-X framework (kodein-di-framework-android-x), which no registry serves.
package org.kodein.di.android.x

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/** Binds the Application, also as its Context, for `instance<Context>()` lookups. */
fun androidXModule(app: Application): Kodein.Module = Kodein.Module("androidXModule") {
    // Only two bindings here; Kodein's androidXModule also binds system services and other Android
    // objects.
    bind<Application>() with instance(app)
    bind<Context>() with instance(app)
}

/** The container of the Application that hosts this fragment. */
fun Fragment.closestKodein(): LazyKodein = LazyKodein { org.kodein.di.android.closestKodein(requireContext()).value }
