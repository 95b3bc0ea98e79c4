package com.norvivel.tara.features.installmentB2C

import androidx.fragment.app.Fragment
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentB2CDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto

/** A request as the B2C installment screen follows it: waiting, failed, session expired, or done with its data. */
sealed class RequestStatus<out T> {
    object Waiting : RequestStatus<Nothing>()
    data class Error(val error: ApiError?) : RequestStatus<Nothing>()
    data class Expired(val error: ApiError?) : RequestStatus<Nothing>()
    data class Success<out T>(val data: T) : RequestStatus<T>()

    companion object {
        /** A failure as a status: an authorization failure means the session expired. */
        fun failed(error: ApiError): RequestStatus<Nothing> =
            if (error is ApiError.AuthorizeFailure) Expired(error) else Error(error)
    }
}

/** The installments of a B2C contract. */
data class CardInfo(val list: List<ItemInstallmentB2CDto>?)

typealias TransactionInfo = IpgPurchaseResponseDto

object AnimationConstants {
    const val NORMAL = 300
}

object ErrorHandler {
    fun getErrorMessage(error: ApiError?): String? = util.handleError(error)
}

/** An error dialog with [title] as its text. */
fun Fragment.warn(title: String?, message: String? = null) = SingleButtonDialog.Builder().apply {
    context = requireContext()
    appNotificationType = AppNotificationType.ERROR
    titleText = title
    bodyText = message
    buttonClickListener = { dismiss() }
}.build().show()

/** Asks to confirm [message]; confirming runs [onConfirm] with the dialog. */
fun Fragment.showMyDialogError(message: String, onConfirm: (SingleButtonDialog) -> Unit) = SingleButtonDialog.Builder().apply {
    context = requireContext()
    appNotificationType = AppNotificationType.NOTICE
    bodyText = message
    buttonClickListener = { onConfirm(this) }
}.build().show()
