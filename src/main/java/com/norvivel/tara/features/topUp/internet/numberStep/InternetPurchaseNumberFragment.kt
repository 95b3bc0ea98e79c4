/*
 * Is the number step of buying an internet package. The user types a mobile number or picks one
 * from the phone's contacts, and the screen checks it and asks the shared view model to load data
 * for it. All wiring happens in configureUI: the status bar and toolbar, the input's text watcher,
 * the contact picker, the history and phone-book icons and the Continue button. Typed text and
 * Continue go through dispatcher objects, while a picked contact is checked here directly.
 * setErrorState switches the input between its error look and its normal look.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import com.norvivel.tara.databinding.FragmentInternetPurchaseNumberBinding
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepViewModel
import com.norvivel.tara.features.simCardCharge.OperatorAdapter

import androidx.core.widget.doAfterTextChanged
import app.callback.UiCallbackDispatcher
import app.contacts.PhoneContacts
import app.ui.callbacks4.CallbackDispatcher2
import app.contacts.getPhoneNumber
import app.navigation.BundleKeys
import app.ui.util.navigateTo
import app.validation.InputValidator as CleanPhoneNumberUtils
import app.validation.isValidMobilePrefix
import com.norvivel.tara.data.charge_net.OperationType
import app.ui.util.StatusBarHelper
import app.ui.util.hide
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar
import app.ui.util.setSafeOnClickListener as throttledClick

class InternetPurchaseNumberFragment :
    BaseFragment<ChargeNetMobileStepViewModel, FragmentInternetPurchaseNumberBinding>(
        FragmentInternetPurchaseNumberBinding::inflate
    ) {

    var operatorAdapter: OperatorAdapter? = null

    var operatorType: OperatorTypeDto? = null

    /**
     * Holds a picked contact's number after its first 0 is removed and it is passed through clean.
     * It stays empty until a valid contact is picked.
     */
    var mobileNumber: String = ""

    val navArgs: InternetPurchaseNumberFragmentArgs by navArgs()

    override fun configureUI() {
        // If the fragment has no activity, the status bar colour is left unchanged.
        activity?.let { act -> StatusBarHelper.setStatusBarColorRes(act, R.color.primary) }
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    R.drawable.ic_arrow_left,
                    clickListener = { navigateTo(R.id.action_internetPurchaseNumberFragment_to_chargeNetFragment) }
                ), title = ""
            )
        )
        showMainToolbar()
        binding?.inputContacts?.btnSelectContact?.setButtonIcon(
            R.drawable.ic_contacts,
            DrawableDirection.DRAWABLE_RIGHT
        )
        // Each edit looks the number's operator up by its prefix and lists the operators with it
        // selected.
        binding?.inputContacts?.etInput?.doAfterTextChanged { CallbackDispatcher2(this, 10).invoke(it.toString()) }
        // Activity result launchers must be registered before the fragment reaches STARTED, so
        // configureUI has to keep running before that point.
        val selectContact = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.data?.getPhoneNumber(requireActivity())?.let {

                        // A picked number counts only when its prefix is valid and it has exactly
                        // 11 characters. A 10-character number fails even with a valid prefix: it
                        // disables Continue, clears the field and shows the error.
                        val shouldShow =
                            it.isValidMobilePrefix() && it.length == MOBILE_NUMBER_LENGTH

                        binding?.buttonContinue?.isEnabled = shouldShow

                        if (shouldShow) {
                            val phoneNumber =
                                CleanPhoneNumberUtils.clean(it.replaceFirst("0", ""))
                            this.mobileNumber = phoneNumber
                            // Setting the text also fires the text watcher, so the prefix lookup
                            // runs as well as this fetch.
                            binding?.inputContacts?.etInput?.setText(it)
                            viewModel.fetchData(viewLifecycleOwner, this.mobileNumber)
                        } else {
                            // Clearing the field also fires the text watcher, with an empty
                            // string.
                            binding?.inputContacts?.etInput?.setText(null)
                            setErrorState(true)
                        }
                    }
                }
            })

        // Restores the number held by the view model when the view is rebuilt.
        binding?.inputContacts?.etInput?.setText(viewModel.mobileNumber)
        binding?.inputContacts?.icon?.throttledClick(1000) {
            // Opens the purchase history, passing OperationType.Package under productTypeKey.
            navigateTo(
                destinationId = R.id.action_internetPurchaseNumberFragment_to_purchaseHistoryFragment,
                args = bundleOf(BundleKeys.productTypeKey to OperationType.Package)
            )
        }
        binding?.inputContacts?.btnSelectContact?.throttledClick(1000) {
            selectContact.launch(PhoneContacts.getPickContactIntent())
        }
        // Continue asks the SIM card type of the number's operator.
        binding?.buttonContinue?.throttledClick(1000) { UiCallbackDispatcher(this, 11).invoke(it) }
        // Sets the same text again once the queued message runs after this setup pass, so the text
        // watcher fires a second time then.
        binding?.inputContacts?.etInput?.post {
            binding?.inputContacts?.etInput?.setText(viewModel.mobileNumber)
        }
        binding?.inputContacts?.icon?.setOnClickListener {
            PhoneContacts.redirectToPhoneBook(requireActivity(), 1)
        }
    }

    /**
     * true shows the failed-number message both as the layout's error and in tvError, and swaps
     * the icon to delete. false clears the error and restores the contacts icon.
     */
    fun setErrorState(isError: Boolean) {
        if (isError) {
            binding?.inputContacts?.textInputLayoutInput?.isErrorEnabled = true
            binding?.inputContacts?.textInputLayoutInput?.error =
                resources.getString(R.string.faile_number)
            binding?.inputContacts?.icon?.setImageResource(R.drawable.ic_delete)
            binding?.inputContacts?.tvError.show()
            binding?.inputContacts?.tvError?.text =
                resources.getString(R.string.faile_number)
        } else {
            binding?.inputContacts?.textInputLayoutInput?.isErrorEnabled = false
            binding?.inputContacts?.textInputLayoutInput?.error = ""
            binding?.inputContacts?.icon?.setImageResource(R.drawable.ic_contacts_new)
            binding?.inputContacts?.tvError.hide()
        }
    }

    companion object {
        /**
         * The exact length a picked number must have before it is accepted.
         */
        const val MOBILE_NUMBER_LENGTH = 11
        const val MOBILE_PREFIX_LENGTH = 4
    }
}
