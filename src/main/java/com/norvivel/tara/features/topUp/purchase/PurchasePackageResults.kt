package com.norvivel.tara.features.topUp.purchase

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.profile.UserInfoService

/** A loaded value, or the error that stopped it. */
sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Error(val error: Throwable) : Result<Nothing>()
}

/** The account's services that ask for more before a purchase (the guard services). */
data class AccountResourceResultDto(val fields: List<UserInfoService>)

enum class LocalSnackType { ERROR }

/** Shows [message] (a text, or a top-up error's description) under [title]; Pay stops loading, so it can be pressed again. */
fun PurchasePackageFragment.showErrorDialog(title: String, message: Any?, type: LocalSnackType) {
    binding?.btnPay?.hideLoading()
    val text = if (message is TopUpResponse) message.description else message?.toString()
    AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text).setPositiveButton(R.string.confirm, null).show()
}

object PurchasePackageFragmentDirections {
    fun actionPurchasePackageFragmentToGuardServicesDialog(amount: String, card: String, deposit: String?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_purchasePackageFragment_to_guardServicesDialog
            override val arguments = bundleOf("amount" to amount, "card" to card, "deposit" to deposit)
        }
}

/** The services that guard a payment: the amount and the card it is charged to, before it goes through. */
class GuardServicesDialog : androidx.fragment.app.DialogFragment() {
    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        val args = requireArguments()
        val text = listOfNotNull(args.getString("amount"), args.getString("card"), args.getString("deposit")).joinToString("\n")
        return AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(R.string.confirm, null).create()
    }
}
