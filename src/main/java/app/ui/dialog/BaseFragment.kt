/*
 * Base of the data-bound fragments. onCreateView inflates the layout and picks the view model's
 * owner through viewModelOf, which BaseBottomSheetFragment shares; onViewCreated then calls
 * viewModelOps and initiate, in that order. viewModelOf checks the flags in priority order: with
 * shared off, the fragment's own store is used; otherwise the activity, then the grandparent, and
 * finally the parent. When that parent is a NavHostFragment, the screen on top is used instead.
 * Fragments that resolve to the same owner with the same class get one shared instance.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core.structure.base.ContextViewModelFactory

/**
 * Base of the quiz fragments, as BaseDialogFragment: inflates [layoutId] with data binding and
 * takes the view model of [viewModelClass] from the activity (activityScoped), the grandparent
 * (parentScoped) or the parent fragment when sharedViewModel is set, else makes its own through the
 * (Context) constructor; then calls [viewModelOps] and [initiate].
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    private val activityScoped: Boolean,
    private val sharedViewModel: Boolean,
    private val parentScoped: Boolean,
    @Suppress("unused") private val unusedFlag: Boolean
) : Fragment() {

    /**
     * All flags are false, so the fragment gets its own view model.
     */
    constructor() : this(false, false, false, false)

    /** The form the Java fragments call: the flags whose bit is set in mask are false. */
    constructor(activityScoped: Boolean, sharedViewModel: Boolean, parentScoped: Boolean, unusedFlag: Boolean, mask: Int,
                @Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?) :
        this(activityScoped && mask and 1 == 0, sharedViewModel && mask and 2 == 0, parentScoped && mask and 4 == 0, unusedFlag && mask and 8 == 0)

    lateinit var binding: B
    lateinit var viewModel: VM
    val layoutBinding: B get() = binding
    val vM: VM get() = viewModel

    abstract val viewModelClass: Class<VM>

    abstract fun layoutId(): Int

    open fun initiate() {}

    open fun viewModelOps() {}

    open fun clearFindViewByIdCache() {}

    fun clearViewCache() = clearFindViewByIdCache()

    fun getViewBinding(): B = binding

    /** The Kotlin screens call the getter by name. */
    @JvmName("viewModelOfScreen")
    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        viewModel = viewModelOf(this, viewModelClass, activityScoped, sharedViewModel, parentScoped)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModelOps runs first, so initiate can rely on whatever it set up.
        viewModelOps()
        initiate()
    }
}

/** The view model a quiz fragment or sheet uses (see BaseFragment). */
fun <VM : ViewModel> viewModelOf(fragment: Fragment, type: Class<VM>, activityScoped: Boolean, shared: Boolean, parentScoped: Boolean): VM {
    val owner: ViewModelStoreOwner = when {
        !shared -> fragment
        activityScoped -> fragment.requireActivity()
        // Throws IllegalStateException unless the fragment sits two fragments deep.
        parentScoped -> fragment.requireParentFragment().requireParentFragment()
        // A sheet shown on the screens' manager shares the screen on top (NavHostFragment's primary).
        else -> fragment.requireParentFragment().let { if (it is NavHostFragment) it.childFragmentManager.primaryNavigationFragment ?: it else it }
    }
    // The factory gets the fragment's context even when the owner is the activity or another
    // fragment.
    return ViewModelProvider(owner, ContextViewModelFactory(fragment.requireContext())).get(type)
}
