/*
 * Holds the small types the scoring OTP screen works with: request state, the OTP answer, its
 * status and error kinds. It also holds a result bottom sheet and the navigation directions used
 * after a check. The sheet gets its texts and listener from a Builder. build() keeps that builder
 * on the new instance and also copies the three texts into arguments. After recreation, onCreate
 * rebuilds the texts from the arguments and looks the listener up again. The directions wrap fixed
 * navigation action ids.
 */
package com.norvivel.tara.features.userScoring.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.databinding.SheetScoringSuccessBinding

/** A request's state as the OTP screen's handlers take it. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    /**
     * A Success built without a message carries Message(null), so its text is null rather than
     * absent.
     */
    class Success<T>(val data: T, val message: Message = Message(null)) : Resource<T>()
    class Failure(val state: ResourceState) : Resource<Nothing>()
    class Message(val message: String?)
}

/** The answer of an OTP request or check; a null result means nothing to report. */
class ResponseResult(val result: OtpResult?)

class OtpResult(val resultStatus: String?, val tan: String? = null, val description: String? = null)

enum class ResultStatus(val status: String) { Ok("Ok") }

/** A product whose purchase the code confirms. */
class ScoringProduct(val uid: String?)

enum class ResourceState { ERROR_UNAUTHORIZED_EXCEPTION, ERROR_INTERNET_CONNECTION, ERROR_GENERAL }

/**
 * Shows a long snackbar anchored on this view.
 */
fun View.showSnackBar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

/** A result sheet (the scoring success layout) with a title, a message and one button. */
class TransactionResultBottomSheet : BottomSheetDialogFragment() {
    interface TransactionResultBottomSheetListener {
        fun onButtonClicked()
    }

    // All texts default to empty strings and the listener to null, so a sheet built without them
    // shows blank text and its button only dismisses.
    class Builder {
        private var buttonMsg = ""
        private var title = ""
        private var message = ""
        private var listener: TransactionResultBottomSheetListener? = null
        fun setButtonMsg(text: String) = apply { buttonMsg = text }
        fun setTitle(text: String) = apply { title = text }
        fun setMessage(text: String) = apply { message = text }
        fun showListener(l: TransactionResultBottomSheetListener) = apply { listener = l }
        /**
         * The builder object itself is kept so the listener, which cannot go into a Bundle,
         * reaches this instance; the arguments copy only the texts, for recreation.
         */
        fun build() = TransactionResultBottomSheet().also {
            it.builder = this
            it.arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message, ARG_BUTTON to buttonMsg)
        }
        /**
         * The button dismisses the sheet first and then calls the listener, if one is set.
         */
        internal fun bind(sheet: TransactionResultBottomSheet, binding: SheetScoringSuccessBinding) = binding.apply {
            tvGiftTitle.text = title
            tvGiftDescription.text = message
            btnOk.text = buttonMsg
            btnOk.setOnClickListener { sheet.dismiss(); listener?.onButtonClicked() }
        }
    }

    // A fresh instance starts with empty texts and no listener until build() or onCreate replaces
    // this builder.
    private var builder = Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Only a recreated sheet takes this path. The listener set by the old builder is gone, so
        // the parent fragment is tried first and then the activity; if neither implements the
        // listener interface, the button only dismisses.
        if (savedInstanceState != null && args != null) {
            builder = Builder()
                .setTitle(args.getString(ARG_TITLE).orEmpty())
                .setMessage(args.getString(ARG_MESSAGE).orEmpty())
                .setButtonMsg(args.getString(ARG_BUTTON).orEmpty())
            (parentFragment as? TransactionResultBottomSheetListener ?: activity as? TransactionResultBottomSheetListener)
                ?.let { builder.showListener(it) }
        }
    }

    // Each new view binds the current builder's texts and click handler into a freshly inflated
    // layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        builder.bind(this, SheetScoringSuccessBinding.inflate(inflater, container, false)).root

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "buttonMsg"
    }
}

/** After a successful check: the BNPL progress screen, or the BNPL installments with the flow's type. */
class ScoringOtpFragmentDirections private constructor() {
    /**
     * The first three actions share one action id, so they all lead to the same BNPL progress
     * destination.
     */
    companion object {
        fun actionOrderVerifyToCampaignDestinations(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_bnpl_progress)
        fun actionVerifyBnplToBnplGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_bnpl_progress)
        fun actionCampaignOrderVerifyToBnplGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_bnpl_progress)
        /**
         * The installment action passes bnplType under "bnplType", and may pass null.
         */
        fun actionGlobalToScoringInstallmentFragment(bnplType: String?): NavDirections = object : NavDirections {
            override val actionId = R.id.installmentFragment_bnpl
            override val arguments = bundleOf("bnplType" to bnplType)
        }
    }
}
