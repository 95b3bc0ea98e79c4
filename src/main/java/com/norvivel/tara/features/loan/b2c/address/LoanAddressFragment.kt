/*
 * Collects a loan applicant's address and submits it through this screen's view model, together
 * with plan, warranty, contract and delivery values from the activity-scoped shared view model.
 * When the update result arrives, the typed address is copied into the shared view model, and on
 * success the next screen is chosen from the certificate-cost flag. Error results stop the confirm
 * button's loading state and then either mark the city field or open the inquiry-expiry sheet. The
 * city field opens a search screen.
 */
package com.norvivel.tara.features.loan.b2c.address

import android.text.InputType
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentLoanAddressBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.loan.navigation.LoanAddressToInquiryExpireDirections

class LoanAddressFragment : BaseFragment<LoanAddressViewModel, FragmentLoanAddressBinding>(
    fragmentInflate = FragmentLoanAddressBinding::inflate,
) {

    /**
     * Scoped to the activity, so the values read and written here belong to the same instance that
     * other fragments of that activity see.
     */
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureObservers() {
        with(viewModel) {
            // The address is saved on every result, false included, before deciding whether to
            // move on.
            updateLoanPaymentPlanResult.observe(viewLifecycleOwner) {
                saveAddressInfo()
                if (it) navigate()
            }
            errorResult.observe(viewLifecycleOwner) { msg ->
                msg?.let {
                    binding?.buttonConfirm?.hideLoading()
                    binding?.inputCity?.setError(it)
                }
            }
            // The crypto warranty's inquiry is kept for its screens, which open next.
            cryptoInquiryResult.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this@LoanAddressFragment, 1)::invoke)
            // An expired inquiry opens its sheet with the description; an empty one only stops loading.
            expireErrorResult.observe(viewLifecycleOwner) { msg ->
                msg?.let {
                    binding?.buttonConfirm?.hideLoading()
                    if (it.isNotEmpty()) findNavController().navigate(LoanAddressToInquiryExpireDirections(it))
                }
            }
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        sharedViewModel.status = false
        // Only the "POST" delivery key changes the title; any other key, or null, keeps the
        // layout's title.
        if (sharedViewModel.chequeDeliveryTypeKey == "POST") {
            binding?.title?.text = requireContext().getString(R.string.confirm_location_title_post)
        }

        binding?.authStepperView?.activeInactiveStep(2)

        binding?.inputNumber?.innerEditText?.inputType = InputType.TYPE_CLASS_NUMBER
        binding?.inputCity?.setText(sharedViewModel.cityInfo?.name)
        binding?.actionCity?.setOnClickListener {
            findNavController().navigate(
                LoanAddressFragmentDirections.actionLoanAddressFragmentToSearchInquiryFragment()
            )
        }

        binding?.buttonConfirm?.setOnClickListener(app.ui.callbacks.ClickDispatcher(this, 1))
        binding?.imgBack?.setDebouncedClickListener(1000) { findNavController().navigateUp() }
    }

    fun navigate() {
        binding?.buttonConfirm?.hideLoading()
        // Routes on the certificate-cost flag: "1" opens the certificate screen, "2" pops the
        // whole nav_loan_b2c graph inclusively, and any other value, null included, stays on this
        // screen with loading already hidden.
        when (sharedViewModel.hubResponseDto?.customerUserInfo?.hasDigitalCertificateCost) {
            "1" -> findNavController().navigate(R.id.loadDigitalCertificationFragment)
            "2" -> {
                findNavController().popBackStack(R.id.nav_loan_b2c, true)
            }
        }
    }

    /**
     * Copies the four typed fields into the shared view model; if the view is gone, every value
     * becomes null.
     */
    fun saveAddressInfo() {
        sharedViewModel.inquiryResultCity = binding?.inputCity?.text
        sharedViewModel.inquiryResultNo = binding?.inputNumber?.text
        sharedViewModel.inquiryResultFloor = binding?.inputDepartment?.text
        sharedViewModel.inquiryResultAddress = binding?.inputAddress?.text
    }

    /**
     * Gathers ids from the shared view model and text from the inputs; the number field goes out
     * as plaque and the department field as unit.
     */
    fun requestUpdateLoanPlan() {
        val contractId = sharedViewModel.hubResponseDto?.customerUserInfo?.contractId
        val conditionId = sharedViewModel.refCreditPlanPolicy
        val categoryId = sharedViewModel.warrantyTypeId
        // Null when no city is set or its id is null.
        val cityId = sharedViewModel.cityInfo?.id?.toLong()
        val cityName = binding?.inputCity?.text
        val no = binding?.inputNumber?.text
        val floor = binding?.inputDepartment?.text
        val address = binding?.inputAddress?.text
        val chequeDeliveryTypeKey = sharedViewModel.chequeDeliveryTypeKey
        val postalCode = sharedViewModel.postalCode
        val planCategory = sharedViewModel.loanCategoryElementId
        val warrantyCategory = sharedViewModel.warrantyType

        viewModel.updateLoanPlan(
            contractId = contractId,
            refCreditPlanPolicy = conditionId,
            warrantyTypeId = categoryId,
            cityId = cityId,
            cityName = cityName,
            plaque = no,
            unit = floor,
            address = address,
            key = chequeDeliveryTypeKey,
            postalCode = postalCode,
            loanCategoryElementId = planCategory,
            warrantyType = warrantyCategory,
        )
    }
}
