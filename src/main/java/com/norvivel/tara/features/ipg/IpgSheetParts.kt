package com.norvivel.tara.features.ipg

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.acceptors.navigateSafely
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.databinding.SheetIpgBinding

/** Outcomes of a gateway payment, as the IPG sheet reports them to its caller. */
const val IPG_PAYMENT_RESULT_SUCCESS = "IPG_PAYMENT_RESULT_SUCCESS"
const val IPG_PAYMENT_RESULT_BACK_PRESSED = "IPG_PAYMENT_RESULT_BACK_PRESSED"
const val IPG_PAYMENT_RESULT_FAILURE = "IPG_PAYMENT_RESULT_FAILURE"
const val IPG_PAYMENT_RESULT_ERROR = "IPG_PAYMENT_RESULT_ERROR"
const val IPG_WEB_PAYMENT_CASHIN_APP = "IPG_WEB_PAYMENT_CASHIN_APP"
const val IPG_WEB_PAYMENT_CASHIN_DATA = "IPG_WEB_PAYMENT_CASHIN_DATA"
const val IPG_WEB_PAYMENT_CASHIN_REFID = "IPG_WEB_PAYMENT_CASHIN_REFID"

/** The app a web payment is made for. */
enum class PaymentApp { Giftino }

enum class FailType { FAILURE, NETWORK, CANCELLED, UNKNOWN }

fun NavController.navigateSafe(directions: NavDirections) = navigateSafely(directions)

/** Loading on the purchase button while a charge runs. */
fun BaseBottomSheetDialogFragment<*, SheetIpgBinding>.showLoading(show: Boolean) = if (show) binding.btnPurchase.showLoading() else binding.btnPurchase.hideLoading()

object IpgBottomSheetDirections {
    /** The gateway's payment page, in the app's browser screen. */
    fun actionIpgToIpgWeb(url: String, backPressedResult: String, isCashInApp: Boolean, refId: String, app: PaymentApp): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_ipg_to_ipgWeb
            override val arguments = bundleOf("url" to url, "backPressedResult" to backPressedResult, "isCashInApp" to isCashInApp, "refId" to refId, "app" to app.name)
        }
}

/** A failed payment: its title, message and code, and an optional button that runs [setOnClick]'s action. */
class FailureExceptionDialog : DialogFragment() {
    private var onClick: (() -> Unit)? = null

    fun setOnClick(action: () -> Unit) { onClick = action }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Opened as a destination (the cash-in charge's error screen) it gets the failure itself.
        val failure = args.getParcelable<ApiResponseWrapper.Failure>("errorInfo")
        if (failure != null) args.putString("message", failure.apiError.message)
        val type = FailType.valueOf(args.getString("type") ?: FailType.FAILURE.name)
        val title = args.getString("title").orEmpty().ifEmpty { getString(if (type == FailType.NETWORK) R.string.unknown_error else R.string.purchase_failure) }
        val code = args.getString("code").orEmpty()
        val builder = AlertDialog.Builder(requireContext()).setTitle(title)
            .setMessage(listOf(args.getString("message").orEmpty(), code).filter { it.isNotEmpty() }.joinToString("\n"))
        if (args.getBoolean("displayButton")) builder.setPositiveButton(R.string.confirm) { _, _ -> onClick?.invoke() }
        return builder.create()
    }

    companion object {
        const val TAG = "FailureExceptionDialog"

        fun newInstance(title: String = "", message: String? = null, type: FailType, displayButton: Boolean = false, code: String? = null) =
            FailureExceptionDialog().apply {
                arguments = bundleOf("title" to title, "message" to message, "type" to type.name, "displayButton" to displayButton, "code" to code)
            }
    }
}
