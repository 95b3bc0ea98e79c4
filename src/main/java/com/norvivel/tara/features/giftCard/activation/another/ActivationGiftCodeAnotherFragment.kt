package com.norvivel.tara.features.giftCard.activation.another

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.dispatch.CallbackDispatcher2
import app.dispatch4.DelegatingCallback
import app.pension.navigation.UiCallback
import app.ui.callbacks4.AcceptorScreenContent
import app.ui.callbacks4.CallbackDispatcher3
import app.ui.callbacks4.LambdaDispatcher
import app.ui.callbacks4.UiActionRunnable
import app.validation.InputValidator
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentActivationGiftCodeAnotherBinding
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel

/**
 * Gift-card activation for another person: their mobile (typed or picked from contacts) and national code are
 * checked (Shahkar) before the activation goes on. The clicks, watchers and results run through the
 * dispatchers that hold this screen's handlers.
 */
class ActivationGiftCodeAnotherFragment :
    BaseFragment<ActivationGiftCardAnotherViewModel, FragmentActivationGiftCodeAnotherBinding>(
        FragmentActivationGiftCodeAnotherBinding::inflate
    ) {

    val sharedViewModel = activityViewModels<ActivationGiftCodeSharedViewModel>()

    /** The mobile number as last read from the input, normalised by the continue handler. */
    var pendingCode = ""

    val mobileNumber: String get() = pendingCode

    private val pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DelegatingCallback(this, 2)::onActivityResult)

    override fun configureObservers() {
        viewModel.shahkarCheckAnotherResult.observe(viewLifecycleOwner) { AcceptorScreenContent(this, 20).invoke(it) }
        viewModel.errorResultAnother.observe(viewLifecycleOwner) { LambdaDispatcher(this, 21).invoke(it) }
    }

    override fun configureUI() {
        binding?.etInput?.doAfterTextChanged { CallbackDispatcher2(this, 22).invoke(it.toString()) }
        binding?.icon?.setOnClickListener(CallbackDispatcher3(this, 18)::invoke)
        binding?.btnContinueAnother?.setOnClickListener(UiCallback(this, 26)::invoke)
        binding?.btnSelectContact?.setOnClickListener {
            pickContact.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
        binding?.root?.post(UiActionRunnable(this, 4))
    }

    /** Shows or clears the mobile number's error line. */
    fun setErrorState(isError: Boolean) {
        binding?.tvError?.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /** True for a valid national code; otherwise the field shows why. */
    fun validateInput(): Boolean {
        val valid = InputValidator.isValidNationalCode(binding?.etNationalCodeAnother?.text)
        if (!valid) binding?.etNationalCodeAnother?.setError(com.norvivel.tara.R.string.field_required_error_national_code)
        return valid
    }

    companion object : SingletonHolder<ActivationGiftCodeAnotherFragment>(::ActivationGiftCodeAnotherFragment)
}
