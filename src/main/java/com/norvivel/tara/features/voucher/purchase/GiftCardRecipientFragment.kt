package com.norvivel.tara.features.voucher.purchase

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.FragmentActionLambda
import androidx.fragment.app.activityViewModels
import app.callbacks.ForwardingCallback
import app.features.accounts.CallbackDispatcher
import app.fragment.callbacks.FragmentCallback
import app.net.SwitchRunnable
import app.ui.callbacks4.CallbackDispatcher3
import app.ui.util.hideMainToolbar
import app.validation.InputValidator
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.databinding.FragmentGiftCardRecipientBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel

/**
 * The recipient of a gift voucher: their mobile (typed or picked from contacts) and national code are checked
 * (Shahkar) for the chosen merchant before the purchase goes on. Back, clear, contact, focus and the check's
 * outcomes run through the dispatchers that hold this screen's handlers.
 */
class GiftCardRecipientFragment :
    BaseFragment<GiftCardRecipientViewModel, FragmentGiftCardRecipientBinding>(FragmentGiftCardRecipientBinding::inflate) {

    val sharedViewModel: VoucherSharedViewModel by activityViewModels()

    /** The recipient's mobile as read from the input when the check was asked for. */
    var pendingInput = ""

    private val pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ForwardingCallback(this, 0)::onActivityResult)

    override fun configureObservers() {
        viewModel.shahkarCheckAnotherResult.observe(viewLifecycleOwner) { CallbackDispatcher3(this, 27).invoke(it) }
        viewModel.errorResultAnother.observe(viewLifecycleOwner, FragmentCallback(this, 2)::invoke)
    }

    override fun configureUI() {
        hideMainToolbar()
        binding?.tvNameService?.text = sharedViewModel.selectedVoucher?.name
        binding?.btnBack?.setOnClickListener { FragmentActionLambda(this, 1).invoke(it) }
        binding?.icon?.setOnClickListener { CallbackDispatcher(this, 3).invoke(it) }
        binding?.btnSelectContact?.setOnClickListener {
            pickContact.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
        binding?.btnPay?.setOnClickListener { checkRecipient() }
        binding?.root?.post(SwitchRunnable(this, 4))
    }

    /** A valid mobile and national code go to the Shahkar check for the selected merchant; otherwise the errors show. */
    private fun checkRecipient() {
        val binding = binding ?: return
        pendingInput = InputValidator.normalize(binding.etInput.text)
        val phoneOk = InputValidator.isValid(pendingInput, ValidationType.PHONE)
        val codeOk = InputValidator.isValidNationalCode(binding.etNationalCodeAnother.text)
        binding.tvError.visibility = if (phoneOk) View.GONE else View.VISIBLE
        if (!codeOk) binding.etNationalCodeAnother.setError(R.string.field_required_error_national_code)
        if (phoneOk && codeOk) {
            pendingInput = "0" + pendingInput.takeLast(10)
            binding.btnPay.showLoading()
            viewModel.shahkarCheck(pendingInput, binding.etNationalCodeAnother.text.toString(), sharedViewModel.selectedVoucher?.id.orEmpty())
        }
    }
}
