/*
 * DialogFragment base that places a subclass's view binding inside a shared frame holding a
 * header, titles and a progress indicator. onCreateView inflates both the binding and the frame
 * and returns the frame. onViewCreated then puts the binding root into mainContainer and calls
 * configureUI followed by configureObservers. The view model comes lazily from the activity scope,
 * using the class's first generic type argument. The title and loading helpers look up views in
 * baseLayout, so they only work after onCreateView.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseViewModel
import java.lang.reflect.ParameterizedType

open class FullScreenDialog<M, T : ViewBinding> constructor(
    private val fullScreenDialogInflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : DialogFragment() where M : BaseViewModel {

    /**
     * This needs a direct subclass with concrete type arguments; e.g. class X :
     * FullScreenDialog<MyVm, XBinding>(XBinding::inflate) resolves MyVm. Otherwise the
     * ParameterizedType cast fails.
     */
    val viewModel: M by lazy {
        // the view model type is the first type argument of the concrete dialog
        @Suppress("UNCHECKED_CAST")
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<M>
        // Scoped to the activity, so this dialog shares the instance with the activity and its
        // other fragments.
        ViewModelProvider(requireActivity())[viewModelClass]
    }
    lateinit var baseLayout: View
    lateinit var headerView: View
    private var _binding: T? = null
    /**
     * Throws a NullPointerException if read before onCreateView.
     */
    val binding: T
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; onViewCreated adds the root to mainContainer itself.
        _binding = fullScreenDialogInflate(inflater, container, false)
        baseLayout =
            inflater.inflate(R.layout.dialog_fragment_base, container, false)
        return baseLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposed so subclasses can change the shared header.
        headerView = view.findViewById(R.id.headerLayout)
        val mainContainer = view.findViewById<ConstraintLayout>(R.id.mainContainer)
        mainContainer.addView(
            binding.root, ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The hooks run only after the content is in place, so subclasses can use binding in them.
        configureUI()
        configureObservers()
    }

    open fun configureUI() {}

    open fun configureObservers() {}

    fun setTitle(title: Int) {
        baseLayout.findViewById<AppCompatTextView>(R.id.tv_root_title).setText(title)
    }

    fun setTitle(title: String) {
        baseLayout.findViewById<AppCompatTextView>(R.id.tv_root_title).text = title
    }

    fun setRightAlignedTitle(title: Int) {
        baseLayout.findViewById<AppCompatTextView>(R.id.tv_right_title).setText(title)
    }

    fun showLoading() {
        baseLayout.findViewById<CircularProgressIndicator>(R.id.progressCircular).show()
    }

    fun hideLoading() {
        baseLayout.findViewById<CircularProgressIndicator>(R.id.progressCircular).hide()
    }

    /** Loading ended without data for lack of a connection; the message offers a retry. */
    fun showNoConnection(retry: () -> Unit) {
        hideLoading()
        // An indefinite snackbar stays until its action is used; the retry action shows loading
        // again before calling the callback.
        Snackbar.make(baseLayout, R.string.no_network_connection, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.error_retry) { showLoading(); retry() }.show()
    }

    fun showError(message: String?) {
        hideLoading()
        // A null message falls back to the generic server error string.
        Snackbar.make(baseLayout, message ?: getString(R.string.serverError), Snackbar.LENGTH_LONG).show()
    }

    /** The content is shown as loaded. */
    fun showNormal() = hideLoading()

    fun setRightAlignedTitle(title: String) {
        baseLayout.findViewById<AppCompatTextView>(R.id.tv_right_title).text = title
    }
}
