/*
 * Bottom-sheet twin of BaseFragment. onCreateView inflates the layout and fetches the view model
 * through viewModelOf; onViewCreated then calls initiate, once both are ready.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the quiz bottom sheets: as BaseFragment, with the view model taken from the activity
 * (activityScoped) or the parent fragment when shared, else its own.
 */
abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : ViewModel>(
    private val activityScoped: Boolean = false,
    private val shared: Boolean = false
) : BottomSheetDialogFragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    val layoutBinding: B get() = binding

    abstract val viewModelClass: Class<VM>

    abstract fun layoutId(): Int

    abstract fun initiate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // parentScoped is always false here, and activityScoped counts only together with shared.
        // With shared false, the sheet always gets its own view model.
        viewModel = viewModelOf(this, viewModelClass, activityScoped, shared, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, with binding and viewModel both set; reading either before
        // onCreateView throws, since both are lateinit.
        initiate()
    }
}
