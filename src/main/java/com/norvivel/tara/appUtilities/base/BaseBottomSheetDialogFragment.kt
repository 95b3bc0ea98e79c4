/*
 * Hosts a screen's view binding inside a shared bottom-sheet frame that adds a close button, a
 * progress overlay and error dialogs, and ties them to a view model resolved from the subclass's
 * first type argument. onCreateView inflates both the screen binding and the frame and returns the
 * frame. onViewCreated then places the binding's root inside the frame, wires the close button and
 * calls configureUI before configureObservers. When isFull is set, the sheet is sized to the
 * screen height less the tab layout height and opens fully expanded. From onStart, the view
 * model's progress and error LiveData drive the overlay and showApiFailure, and they are
 * registered only once per instance.
 */
package com.norvivel.tara.appUtilities.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView
import coil.load
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import dialog.show
import java.lang.reflect.ParameterizedType

/**
 * Subclasses pass their binding's inflate function. The concrete class must extend this class
 * directly with a concrete view model class as its first type argument, because the view model
 * lookup reads the direct superclass's generic arguments.
 */
open class BaseBottomSheetDialogFragment<M : BaseViewModel, T : ViewBinding>(
    private val bottomSheetInflate: (LayoutInflater, container: ViewGroup?, attach2Root: Boolean) -> T,
    private val isFull: Boolean = false
) : BottomSheetDialogFragment() {
    /**
     * Holds the binding from onCreateView to onDestroyView and is cleared afterwards, so the sheet
     * keeps no views past its view lifecycle.
     */
    private var _binding: T? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: T
        get() = _binding!!
    /**
     * The frame inflated from bottom_sheet_layout is the fragment's view, rather than the screen
     * binding, so the progress overlay and close button are looked up here.
     */
    lateinit var baseLayout: View

    // Resolves the view model class from the first type argument of the subclass.
    private val viewModelLazy: Lazy<M> = lazy {
        // The cast fails with a ClassCastException when the runtime class's superclass is not
        // parameterized with a concrete class, for example in a subclass of a subclass.
        // ViewModelProvider(this) uses this fragment's own store, so the view model lives as long
        // as the sheet.
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<M>
        ViewModelProvider(this)[viewModelClass]
    }

    /**
     * Open, so a subclass can return another instance, such as one from featureViewModels; the
     * base observers in onStart use whatever this returns.
     */
    open val viewModel: M
        get() = viewModelLazy.value

    // The sheet's own store builds its view model through the activity's factory, where the app's
    // registered view models (Koin) are.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * The rootCnl view inside the frame, set in onViewCreated. The snackbars anchor to it, so
     * notify before onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var root: View

    /**
     * Stops onStart from adding the progress and error observers again each time the sheet
     * restarts; each extra observer would show the same error dialog once more.
     */
    private var baseObserversAdded = false

    internal fun notify(message: String) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }

    internal fun notify(@StringRes messageId: Int) {
        notify(getString(messageId))
    }

    /**
     * Shows an indefinite snackbar that stays until dismissed or its action runs. It does nothing
     * when the fragment has no context.
     */
    internal fun notifyWithAction(
        @StringRes message: Int, @StringRes actionText: Int, action: () -> Any
    ) {
        context?.let { c ->
            Snackbar.make(
                root, root.resources.getText(message), Snackbar.LENGTH_INDEFINITE
            ).apply {
                // Inside apply, context resolves to the snackbar's own context, not the
                // fragment's.
                setAction(context.getText(actionText)) { action() }
                setActionTextColor(ContextCompat.getColor(c, R.color.colorPrimary))
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom-sheet theme in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Final, so subclasses cannot replace the frame; they supply content through the constructor's
     * inflate function and configureUI.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = bottomSheetInflate(inflater, container, false)
        // The binding is inflated unattached; its root is added to base_layout_sheet only in
        // onViewCreated.
        baseLayout = inflater.inflate(R.layout.bottom_sheet_layout, container, false)

        if (isFull) {
            val displayMetrics = resources.displayMetrics
            val tabLayoutHeight = resources.getDimensionPixelSize(R.dimen.tab_layout_height)
            // Example: a 2400 px display with a 168 px tab layout gives a 2232 px sheet, which
            // matches the expandedOffset set in onViewCreated.
            val finalHeight = displayMetrics.heightPixels - tabLayoutHeight

            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                finalHeight
            )
            baseLayout.findViewById<ConstraintLayout>(R.id.rootCnl).layoutParams = layoutParams
        }
        return baseLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old views; later reads of binding throw until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (baseObserversAdded) return
        baseObserversAdded = true
        // Observed with the fragment itself as owner, not the view lifecycle, so the observers
        // last for the whole fragment and must not be added twice. True shows the overlay and
        // false hides it.
        viewModel.showProgress.observe(this, Observer { showProgress -> if (showProgress) showProgress() else hideProgress() })
        viewModel.responseError.observe(this, Observer {
            showApiFailure(it)
        })
    }

    @SuppressLint("RestrictedApi")
    final override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dialog.window?.apply { setHideOverlayWindows(true) }
        }
        dialog.window?.decorView?.filterTouchesWhenObscured = true
        // Both the window and decor backgrounds are made transparent so only the layout's own
        // background shows; the dim behind the sheet is half strength.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.window?.setDimAmount(0.5f)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFull) {
            val tabLayoutHeight = resources.getDimensionPixelSize(R.dimen.tab_layout_height)

            // The safe cast leaves behavior null when the dialog is not a BottomSheetDialog, and
            // the full-height setup is then skipped.
            val dialog = dialog as? BottomSheetDialog
            val behavior = dialog?.behavior
            behavior?.apply {
                // With fit-to-contents off, expandedOffset applies, so the expanded sheet's top
                // sits tab_layout_height pixels below the top of the screen.
                isFitToContents = false
                expandedOffset = tabLayoutHeight
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Must be set before configureUI runs, since notify and notifyWithAction anchor to it.
        root = view.findViewById(R.id.rootCnl)
        view.findViewById<ConstraintLayout>(R.id.base_layout_sheet)
            .addView(
                binding.root, ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

        view.findViewById<ImageButton>(R.id.closeBtnBtn).setOnClickListener {
            dismiss()
        }

        // The hooks run after the content is attached, so they can use binding and the frame's
        // views; configureUI always runs first.
        configureUI()
        configureObservers()
    }

    /**
     * Writes data under key into the previous back stack entry's saved state, where
     * BaseFragment.observeBackStackResult on that screen reads it. The write is skipped when there
     * is no previous entry. With doBack, the stack is popped afterwards.
     */
    fun <V> BottomSheetDialogFragment.setBackStackData(key: String, data: V, doBack: Boolean = false) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
        if (doBack) {
            findNavController().popBackStack()
        }
    }

    open fun configureObservers() {}

    open fun configureUI() {}

    /** A feature's view model from the activity's store (the Koin factory of MainActivity), looked up on first use. */
    inline fun <reified VM : BaseViewModel> featureViewModels(): Lazy<VM?> = lazy { ViewModelProvider(requireActivity())[VM::class.java] }

    /**
     * Shows the placeHolder drawable while url loads through Coil.
     */
    fun ImageView.loadWithCoil(url: String, placeHolder: Int) = load(url) { placeholder(placeHolder) }

    /** Runs a result handler; a failure in it is logged and does not close the sheet. */
    fun safeCall(block: () -> Unit) {
        // Only Exception subclasses are caught; Errors still propagate.
        try { block() } catch (e: Exception) { Log.e(javaClass.simpleName, "handler failed", e) }
    }

    /**
     * Sets the peek height to the content's measured height. Posting defers this until after
     * layout, when measuredHeight is known. Before the view exists the call does nothing. The
     * view's parent must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws.
     */
    fun setBottomSheet() {
        view?.let { sheetView ->
            sheetView.post {
                BottomSheetBehavior.from(sheetView.parent as View).peekHeight = sheetView.measuredHeight
            }
        }
    }

    /**
     * Reads baseLayout, so it must not be called before onCreateView.
     */
    fun hideButtonDismiss() {
        baseLayout.findViewById<View>(R.id.closeBtnBtn).visibility = View.GONE
    }

    /**
     * Posted for the same reason as setBottomSheet, so the sheet expands after its layout pass.
     */
    fun setBottomSheetExpanded() {
        view?.let { sheetView ->
            sheetView.post {
                BottomSheetBehavior.from(sheetView.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Both overlay methods read baseLayout and throw before onCreateView has run.
     */
    fun showProgress() {
        baseLayout.findViewById<View>(R.id.progressCl).visibility = View.VISIBLE
    }

    fun hideProgress() {
        baseLayout.findViewById<View>(R.id.progressCl).visibility = View.GONE
    }

    /**
     * Maps each extended failure kind to an error dialog with a fixed message title; kinds not
     * listed show nothing.
     */
    fun showApiFailureExtra(failure: ApiResponseWrapperExtra.Failure) {
        when (val e = failure.apiError) {
            is ApiErrorExtra.UnKnownFailureExtra -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.alert_sth_wrong)
                    buttonClickListener = { }
                }.show()
            }

            is ApiErrorExtra.NetworkFailureExtra -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.no_network)
                    buttonClickListener = { }
                }.show()
            }

            is ApiErrorExtra.JsonParseFailureExtra -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.msg_invalid_response)
                    buttonClickListener = { }
                }.show()
            }

            is ApiErrorExtra.ServerFailureExtra -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.alert_was_not_response)
                    buttonClickListener = {  }
                }.show()
            }

            is ApiErrorExtra.ClientFailureExtra -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    // The title is the TopUpResponse description when the client error carries
                    // one, and null otherwise.
                    titleText = (e.internalError as? TopUpResponse)?.description
                    buttonClickListener = {}
                }.show()
            }
            else -> {}
        }
    }

    /**
     * Does the same mapping for the standard failure type; this is the method the onStart observer
     * calls.
     */
    fun showApiFailure(failure: ApiResponseWrapper.Failure) {
        when (val e = failure.apiError) {
            is ApiError.UnKnownFailure -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.alert_sth_wrong)
                    buttonClickListener = { }
                }.show()
            }

            is ApiError.NetworkFailure -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.no_network)
                    buttonClickListener = { }
                }.show()
            }

            is ApiError.JsonParseFailure -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.msg_invalid_response)
                    buttonClickListener = { }
                }.show()
            }

            is ApiError.ServerFailure -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    titleText = getString(R.string.alert_was_not_response)
                    buttonClickListener = { }
                }.show()
            }

            is ApiError.ClientFailure -> {
                SingleButtonDialog.Builder().apply {
                    context = this@BaseBottomSheetDialogFragment.context
                    appNotificationType = AppNotificationType.ERROR
                    // A client failure uses its internal error's message as the dialog title.
                    titleText = e.internalError.message ?: ""
                    buttonClickListener = { }
                }.show()
            }
            else -> {}
        }
    }
}
