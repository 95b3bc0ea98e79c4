/*
 * Wraps a screen's view binding in the shared fragment_base frame, which carries the progress
 * overlay, and links the screen to its view model through BaseUiFragment. onCreateView inflates
 * both and returns the frame. onViewCreated adds the binding's root to base_layout, sets the
 * status bar colour, runs configureUI then configureObservers, and then observes progress and
 * errors for the view's lifetime. Errors are passed back to the view model's handlers rather than
 * shown here.
 */
package com.norvivel.tara.appUtilities.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import android.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.norvivel.tara.R
import app.ui.util.StatusBarHelper

open class BaseFragment<M : BaseViewModel, T : ViewBinding> @JvmOverloads constructor(
    private val fragmentInflate: (LayoutInflater, container: ViewGroup?, attach2Root: Boolean) -> T,
    @StringRes title: Int = 0,
    isShared: Boolean = true,
    hideNavigationView: Boolean = true,
    /** The screen's views are inflated in this theme when it is not 0. */
    @StyleRes private val themeId: Int = 0
) : BaseUiFragment<M>(title, isShared, hideNavigationView) {

    /**
     * Non-null only from onCreateView to onDestroyView.
     */
    var binding: T? = null
    private lateinit var baseLayout: View

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState).let {
        // cloneInContext keeps the inflater's settings but resolves attributes from themeId
        // layered over its context, so both the binding and the frame see that theme.
        if (themeId == 0) it else it.cloneInContext(ContextThemeWrapper(it.context, themeId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = fragmentInflate(inflater, container, false)
        baseLayout = inflater.inflate(R.layout.fragment_base, container, false)
        return baseLayout
    }

    override fun onDestroyView() {
        // Cleared before super so that no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding root fills base_layout; a null binding here throws IllegalArgumentException.
        view.findViewById<LinearLayout>(R.id.base_layout)
            .addView(binding?.root ?: throw IllegalArgumentException("Binding is only valid between onCreateView and onDestroyView"), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            )

        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.page_background) }

        // These hooks run before the base observers are added.
        configureUI()
        configureObservers()

        // Tied to viewLifecycleOwner, so these observers end with the view and are added afresh on
        // each onViewCreated without duplicates.
        viewModel.showProgress.observe(viewLifecycleOwner, Observer { showProgress ->
            if (showProgress) showProgress() else hideProgress()
        })
        viewModel.responseError.observe(viewLifecycleOwner, Observer {
            viewModel.handleErrorWithMainDispatcher(it)
        })
        viewModel.responseErrorExtra.observe(viewLifecycleOwner, Observer {
            viewModel.handleExtraErrorWithMainDispatcher(it)
        })
    }

    open fun configureUI() {

    }

    open fun configureObservers() {

    }

    /** The wait indicator, as older screens name it. */
    fun showWaitLoading() = showProgress()

    fun hideWaitLoading() = hideProgress()

    fun showProgress() {
        baseLayout.findViewById<View>(R.id.progressCl).visibility = View.VISIBLE
    }

    fun hideProgress() {
        baseLayout.findViewById<View>(R.id.progressCl).visibility = View.GONE
    }

    /**
     * Observes the value that a screen opened from here leaves under key in this entry's saved
     * state; with remove, the value is taken out when read, so it is handled once.
     */
    fun <R> observeBackStackResult(key: String, remove: Boolean, onResult: (R) -> Unit) {
        // Does nothing when there is no current back stack entry. This pairs with
        // setBackStackData, which writes into the previous entry of the screen opened from here.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<R>(key).observe(viewLifecycleOwner) {
            if (remove) handle.remove<R>(key)
            onResult(it)
        }
    }

    fun setButtonDismissVisible(isVisible: Boolean) {
        // A no-op before onCreateView has run.
        if (!::baseLayout.isInitialized) return
        baseLayout.findViewById<View>(R.id.dialogCloseImageButton).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
}
