/*
 * Generic base activity plus the view model factory it uses. A subclass supplies the layout, the
 * view model class and initiate. onCreate binds the layout, obtains the view model and only then
 * calls initiate, so initiate can use both binding and viewModel.
 */
package app.core.structure.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Base of the quiz activities: sets [layoutId] as the bound content view, makes the view model of
 * [getViewModelClass] through its (Context) constructor, then calls [initiate]. Its Kodein is the
 * application's extended with [module].
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(private val module: Kodein.Module) : AppCompatActivity(), KodeinAware {

    /**
     * Built on first access. If the application isn't KodeinAware, only module's bindings exist.
     * allowOverride lets module replace the application's bindings.
     */
    override val kodein: Kodein by lazy {
        Kodein {
            (applicationContext as? KodeinAware)?.let { extend(it.kodein, allowOverride = true) }
            import(module, allowOverride = true)
        }
    }

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun layoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initiate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this)).get(getViewModelClass())
        initiate()
    }
}

/** Makes view models through their (Context) constructor. */
class ContextViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * Works by reflection, so a view model class without a public (Context) constructor throws
     * here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Context::class.java).newInstance(context)
}
