package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.microInvestment.AddKycUserRequest
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus
import com.norvivel.tara.databinding.FragmentMicroInvestmentIdentityInformationBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.ui.util.hideKeyboard
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class MicroInvestmentIdentityInformationFragment :
    BaseFragment<MicroInvestmentIdentityInformationViewModel, FragmentMicroInvestmentIdentityInformationBinding>(
        FragmentMicroInvestmentIdentityInformationBinding::inflate
    ) {
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    /**
     * The button is enabled only when the national code is exactly 10 characters long and the
     * birth date is not empty. The length counts the raw text, so spaces count too.
     */
    private fun shouldEnableButton() {
        // Check if etNationalCode and birthDate are not null and are valid
        val isNationalCodeValid = binding?.etNationalCode?.text?.length == 10
        val isBirthDateValid = binding?.etBirthDate?.text?.isNotEmpty() == true

        // Enable btnContinue if both conditions are met, otherwise disable it
        binding?.btnContinue?.isEnabled = isNationalCodeValid && isBirthDateValid
    }

    override fun configureObservers() {
        viewModel.statusResult.observe(viewLifecycleOwner, ::checkStatusResponse)
        viewModel.errorResult.observe(viewLifecycleOwner) {
            clearErrorRes()
        }
        viewModel.kycInfoResult.observe(viewLifecycleOwner, ::handleAddInfoResponse)
        viewModel.infoErrorResult.observe(viewLifecycleOwner) {

        }
    }

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            leftAction = IconDefinition(R.drawable.arrow_back, onClick = {
                findNavController().popBackStack()
            }),
            title = "",
            isTransparent = false,
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()
        viewModel.getMicroInvestmentKycStatus()
        // The 1000 ms debounce stops a double tap from sending the KYC request twice.
        binding?.btnContinue?.clickWithDebounce(1000) { navigateToScanInformation() }
        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etNationalCode?.removeError()
                // Text that is only whitespace is treated as empty, and setIcon(0) then clears the
                // done icon.
                if (s?.trim().toString().isEmpty()) {
                    binding?.etNationalCode?.setIcon(0)
                } else {
                    binding?.etNationalCode?.setIcon(R.drawable.icon_done)
                }
                // Reaching 10 characters means the code is complete, so the button state is
                // checked again and the keyboard is closed.
                s?.let {
                    if (it.length == 10) {
                        // The EditText has 10 characters
                        shouldEnableButton()
                        hideKeyboard()
                    }
                }
            }
        })
        binding?.etBirthDate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etBirthDate?.removeError()
                if (s?.trim().toString().isEmpty()) {
                    binding?.etBirthDate?.setIcon(0)
                } else {
                    binding?.etBirthDate?.setIcon(R.drawable.icon_done)
                }
                shouldEnableButton()
            }
        })

        binding?.actionBirthDate?.clickWithDebounce(1000) {
            findNavController().navigate(
                MicroInvestmentIdentityInformationFragmentDirections.actToNationalInputBirthDate()
            )
        }
        // The birth date picker returns its parts under "request_key". A missing part becomes "".
        // For example, year "1370", month "3", day "5" gives " 1370/ 3/ 5", with the spaces kept.
        setFragmentResultListener("request_key") { _, bundle ->
            // Retrieve the data from the bundle using the key
            val day = bundle.getString("dayKey", "")
            val month = bundle.getString("monthKey", "")
            val year = bundle.getString("yearKey", "")
            binding?.etBirthDate?.setText(" $year/ $month/ $day")
            shouldEnableButton()
        }
    }

    /**
     * The user id and the trimmed code and date are stored in the shared view model before
     * navigating, so the scan screen can read them.
     */
    private fun handleAddInfoResponse(res: AddKycUserResponse) {
        sharedViewModel.setKycUserId(res.userId)
        sharedViewModel.setKycUserNationalCode(binding?.etNationalCode?.text.orEmpty().trim())
        sharedViewModel.setKycUserBirthDate(binding?.etBirthDate?.text.orEmpty().trim())
        findNavController().navigate(
            MicroInvestmentIdentityInformationFragmentDirections.actToScanInformation()
        )
    }

    /**
     * If both the form and the documents are uploaded, leave this screen. If only the form is
     * uploaded, go straight to the document scan. Otherwise, prefill the fields with the values
     * the server returned, when they are present.
     */
    private fun checkStatusResponse(statusResponse: MicroInvestmentKycStatus) {
        if (statusResponse.uploadedUserForm && statusResponse.uploadedUserDocuments) {
            // user has done form and documents
            findNavController().popBackStack()
        } else {
            if (statusResponse.uploadedUserForm) {
                // send doc
                findNavController().navigate(
                    MicroInvestmentIdentityInformationFragmentDirections.actToScanInformation()
                )
            } else {
                binding?.etNationalCode?.text?.let {
                    statusResponse.nationalCode?.let { code ->
                        binding?.etNationalCode?.setText(code)
                    }
                }
                binding?.etBirthDate?.text?.let {
                    statusResponse.birthDate?.let { date ->
                        binding?.etBirthDate?.setText(date)
                    }
                }
            }
        }
    }

    private fun clearErrorRes() {
        clearError(requireView())
    }

    private fun navigateToScanInformation() {
        val end = binding?.etBirthDate?.text.orEmpty()
        // If the shared KYC info, its userId or its finalTime is missing, this returns and no
        // request is sent.
        val subjectId = sharedViewModel.valnoVioKycInfo.value?.userId ?: return
        val expiredAt =
            sharedViewModel.valnoVioKycInfo.value?.pastureRegister?.baseInfo?.finalTime
                ?: return
        if (end.isNotEmpty()) {
            // "09121234567" becomes "+98121234567". A phone number without the "09" prefix is
            // appended whole after "+98".
            val phone = "+98" + sharedViewModel.cachedPhone.removePrefix("09")

            // The birth date is sent untrimmed here, but it is trimmed when stored in the shared
            // view model.
            val requestBody = AddKycUserRequest(
                subjectId = subjectId,
                expiredDate = expiredAt,
                birthDate = end,
                nationalCode = binding?.etNationalCode?.text.orEmpty().trim(),
                phoneNumber = phone
            )
            viewModel.addMicroInvestmentKycInfo(requestBody)
        }
    }
}
