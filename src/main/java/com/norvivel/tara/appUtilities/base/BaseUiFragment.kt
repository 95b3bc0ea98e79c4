/*
 * Gives each screen fragment shared plumbing: a view model found from the subclass's type
 * argument, toolbar and bottom navigation set up in onViewCreated from the constructor flags, and
 * API failures turned into dialogs. A view model posts a failure, and the
 * handleErrorWithMainDispatcher extensions run this fragment's handlers on the main thread. Those
 * handlers turn each error kind into a string resource or server text and show it through
 * showDialog. onViewCreated must run before notify is used with its default view, since it stores
 * rootView, and the host activity must be MainActivity.
 */
package com.norvivel.tara.appUtilities.base

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import dialog.show
import app.ui.util.hideMainToolbar
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.SimpleToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.features.mainActivity.MainActivity
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * title is used only when toolbarMode is null, and 0 then means the toolbar is left alone;
 * isShared picks whose ViewModelStore holds the view model.
 */
abstract class BaseUiFragment<M : BaseViewModel>(
    @StringRes title: Int = 0,
    val isShared: Boolean = true,
    val hideNavigationView: Boolean = true,
    val toolbarMode: ToolbarMode? = null,
) : Fragment() {
    @StringRes private val titleRes = title

    /**
     * Created on first access, which must come after the fragment is attached because
     * requireActivity throws otherwise; with isShared true, every fragment of the same activity
     * asking for the same class gets one instance, while false gives this fragment its own.
     */
    val viewModel: M by lazy {
        ViewModelProvider(if (isShared) requireActivity() else this)[viewModelClass().java]
    }

    // A screen's own store (isShared false) builds its view model through the activity's factory, where the app's
    // registered view models (Koin) are, as BaseBottomSheetDialogFragment does.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Set in onViewCreated; reading it earlier, as notify's default argument does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /** Shows or hides (GONE) every given view; null views are skipped. */
    fun setVisibilityOf(visible: Boolean, vararg views: View?) = views.forEach { it?.visibility = if (visible) View.VISIBLE else View.GONE }

    fun <T> getBackStackData(
        key: String,
        consume: Boolean = true,
        result: (T) -> Unit
    ) {
        // Reads this screen's own back stack entry, so a result is seen only if another screen
        // writes it into this entry's handle under the same key; with no current entry nothing is
        // observed.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        val liveData = savedStateHandle?.getLiveData<T>(key)
        // Tied to the view lifecycle, so call this from onViewCreated or later; a value already
        // stored under the key is delivered as soon as observing starts.
        liveData?.observe(viewLifecycleOwner) { value ->
            // Removed once the writer's set() has returned: set() stores the value after it
            // notifies, so a removal made here would be undone and the result handed on again.
            if (consume) android.os.Handler(android.os.Looper.getMainLooper()).post { savedStateHandle?.remove<T>(key) }
            result(value)
        }
    }

    /** A failure that the view model posted, handled by this screen on the main thread. */
    fun BaseViewModel.handleErrorWithMainDispatcher(failure: ApiResponseWrapper.Failure) {
        // The qualified receiver is needed because BaseViewModel also declares handleFailure, and
        // as the extension receiver it would win, re-posting the failure instead of showing it.
        // The coroutine is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { this@BaseUiFragment.handleFailure(failure) }
    }

    fun BaseViewModel.handleExtraErrorWithMainDispatcher(failure: ApiResponseWrapperExtra.Failure) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { this@BaseUiFragment.handleFailureExtra(failure) }
    }

    /**
     * Open so a screen can override it; ClientFailure shows the server's own message and code,
     * with a null code becoming 0, and AuthorizeFailure uses a notice dialog rather than an error
     * one.
     */
    open fun handleFailure(failure: ApiResponseWrapper.Failure) {
        when (failure.apiError) {
            is ApiError.UnKnownFailure -> {
                showErrorMessage(getString(R.string.unKnownFailure))
            }

            is ApiError.NetworkFailure -> {
                showErrorMessage(getString(R.string.network_error))
            }

            is ApiError.JsonParseFailure -> {
                showErrorMessage(getString(R.string.parse_json_error))
            }

            is ApiError.ServerFailure -> {
                showErrorMessage(getString(R.string.server_error))
            }

            is ApiError.ClientFailure -> {
                showErrorMessage(
                    message = failure.apiError.internalError.message.orEmpty(),
                    code = failure.apiError.internalError.code ?: 0
                )
            }

            is ApiError.AuthorizeFailure -> {
                showDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.authorization_error),
                    appNotificationType = AppNotificationType.NOTICE,
                    code = failure.apiError.internalError.code ?: 0
                )
            }
        }
    }

    /**
     * message only picks how ClientFailureExtra is read: a blank one treats the internal error as
     * a TopUpResponse, any other text as a BillResponse.
     */
    fun handleFailureExtra(failure: ApiResponseWrapperExtra.Failure, message: String = "") {
        when (failure.apiError) {
            is ApiErrorExtra.UnKnownFailureExtra -> {
                showErrorMessage(getString(R.string.unKnownFailure))
            }

            is ApiErrorExtra.NetworkFailureExtra -> {
                showErrorMessage(getString(R.string.network_error))
            }

            is ApiErrorExtra.JsonParseFailureExtra -> {
                showErrorMessage(getString(R.string.parse_json_error))
            }

            is ApiErrorExtra.ServerFailureExtra -> {
                showErrorMessage(getString(R.string.server_error))
            }

            is ApiErrorExtra.ClientFailureExtra -> {
                // Example: with message blank and a TopUpResponse whose result is "401", the
                // dialog shows its description with code 401; a result such as "E1" fails
                // toIntOrNull and gives 0, and a failed cast gives empty text.
                val clientError =
                    if (message.isBlank()) (failure.apiError.internalError as? TopUpResponse)
                    else (failure.apiError.internalError as? BillResponse)

                if (message.isBlank()) showErrorMessage(
                    message = (clientError as? TopUpResponse)?.description.orEmpty(),
                    code = (clientError as? TopUpResponse)?.result?.toIntOrNull() ?: 0
                )
                else showErrorMessage(message = (clientError as? BillResponse)?.message.orEmpty())
            }

            is ApiErrorExtra.AuthorizeFailureExtra -> {
                // The code comes from the result of a TopUpResponse when the error is one, else 0.
                val clientError = (failure.apiError.internalError as? TopUpResponse)
                showDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.authorization_error),
                    appNotificationType = AppNotificationType.NOTICE,
                    code = clientError?.result?.toIntOrNull() ?: 0
                )
            }
        }
    }

    /**
     * The back icon goes through the activity's onBackPressed, so the activity's back handling
     * decides where it leads; showMainToolbar follows so the toolbar shows even if the previous
     * screen hid it.
     */
    fun setupToolbar(@StringRes titleResId: Int) {
        setToolbarConfig2(
            SimpleToolbarConfig(
                startIcon = IconDefinition(iconResource = R.drawable.ic_icon_back,
                    clickListener = View.OnClickListener { view: View? -> requireActivity().onBackPressed() }),
                title = getString(titleResId)
            )
        )
        showMainToolbar()
    }

    fun showDialog(
        title: String,
        message: String,
        code: Int,
        appNotificationType: AppNotificationType,
    ) {
        // Every dialog in this class is built here, each with a single button.
        SingleButtonDialog.Builder().context(requireContext())
            .appNotificationType(appNotificationType).titleText(title).bodyText(
                message
            ).code(code).buttonClickListener {

            }.show()
    }

    fun showInfoDialog(message: String) =
        showDialog(title = message, message = "", code = 0, appNotificationType = AppNotificationType.INFO)

    fun navigateToScreen(navAction: androidx.navigation.NavDirections) = findNavController().navigate(navAction)

    fun navigate(directions: androidx.navigation.NavDirections) = findNavController().navigate(directions)

    /**
     * The text goes in the title with an empty body, as in showInfoDialog.
     */
    fun showErrorMessage(message: String, code: Int = 0) {
        showDialog(
            title = message,
            message = "",
            code = code,
            appNotificationType = AppNotificationType.ERROR
        )
    }

    fun notify(@StringRes messageRes: Int, view: View = rootView) {
        val str = getString(messageRes)
        Snackbar.make(view, str, Snackbar.LENGTH_LONG).show()
    }

    fun notify(message: String, view: View = rootView) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Subclasses overriding this must call super, since it sets rootView, the toolbar and the
     * bottom navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        // A non-null toolbarMode wins over the title constructor argument.
        when (toolbarMode) {
            ToolbarMode.BackOnly -> {
                setToolbarConfig2(
                    SimpleToolbarConfig(
                        startIcon = IconDefinition(
                            iconResource = R.drawable.ic_icon_back,
                            clickListener = View.OnClickListener { requireActivity().onBackPressed() }
                        ),
                        title = ""
                    )
                )
                showMainToolbar()
            }

            is ToolbarMode.Title -> {
                setupToolbar(toolbarMode.titleRes)
            }

            // Same back-only setup as BackOnly, with an empty title.
            ToolbarMode.DynamicTitle -> {
                setToolbarConfig2(
                    SimpleToolbarConfig(
                        startIcon = IconDefinition(
                            iconResource = R.drawable.ic_icon_back,
                            clickListener = View.OnClickListener { requireActivity().onBackPressed() }
                        ),
                        title = ""
                    )
                )
                showMainToolbar()
            }

            ToolbarMode.Hidden -> {
                hideMainToolbar()
            }

            null -> {
                // With no mode and title 0, the toolbar stays as the previous screen left it.
                if (titleRes != 0) {
                    setupToolbar(titleRes)
                }
            }
        }

        // The cast throws ClassCastException if the host activity is not MainActivity.
        if (hideNavigationView) (activity as MainActivity).hideBottomNavigationView()
        else (activity as MainActivity).showBottomNavigationView()
    }

    // Resolves the view model class from the subclass's type argument.
    @Suppress("UNCHECKED_CAST")
    fun viewModelClass(): KClass<M> {
        // Works only when the runtime class extends BaseUiFragment directly with a concrete class
        // as its argument; a further subclass or a type variable makes one of these casts throw.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return (type as Class<M>).kotlin
    }

}
