package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as throttleClick
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentFixedIncomeFundDetailsBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeDetailsAdapter

class FixedIncomeFundDetailsFragment :
    BaseFragment<FixedIncomeFundDetailsViewModel, FragmentFixedIncomeFundDetailsBinding>(
        FragmentFixedIncomeFundDetailsBinding::inflate
    ) {

    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    private var pendingValue = ""

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(2)
        hideMainToolbar()
        getViewModel().getFixedIncomeFund(
            sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
            sharedViewModel.loanCategoryElementId,
            sharedViewModel.loanAmount,
            sharedViewModel.warrantyTypeId
        )

        binding?.btnRetry?.throttleClick(1000) {
            // Retry clears the shared warranty response, then repeats the configureUI request with
            // the current shared values.
            sharedViewModel.warrantyResponse = null
            getViewModel().getFixedIncomeFund(
                sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                sharedViewModel.loanCategoryElementId,
                sharedViewModel.loanAmount,
                sharedViewModel.warrantyTypeId
            )
        }

        binding?.imgBack?.throttleClick(1000) {
            requireActivity().onBackPressed()
        }

        binding?.btnContinue?.throttleClick(1000) {
            // Only a checked terms box stores pendingValue as dsCode. An unchecked box opens an
            // error screen chosen by the host activity type.
            if (binding?.cbTerms?.isChecked == true)
                sharedViewModel.dsCode = pendingValue
            else when (requireActivity()) {
                is TgjuHubActivity -> {
                    findNavController().navigate(R.id.action_fixedIncomeFundTgjuErrorFragment)
                }

                else -> {
                    findNavController().navigate(R.id.action_fixedIncomeFundErrorFragment)
                }
            }
        }
    }

    override fun configureObservers() {
        // chequeAdapter is a property initializer, so it already exists here even though it is
        // declared further down.
        binding?.rvFixedIncome?.adapter = chequeAdapter
        getViewModel().fixedIncomeFundResult.observe(viewLifecycleOwner) { result ->
            with(binding) {
                result.fixedIncomeFunds?.let {
                    // pendingValue becomes the first fund's value, or empty for an empty list. A
                    // null list leaves both pendingValue and the adapter unchanged.
                    pendingValue =
                        it.firstOrNull()?.value.orEmpty()
                    chequeAdapter.setData(it)
                }
                binding?.cbTerms?.setTextChangedListener(
                    cbTermsText1 = "مطالب ",
                    cbTermsText2 = getString(R.string.qard_cheque_desc_part_1),
                    cbTermsWebLink = result.poaLink
                )
            }
        }
        // When param is null, no observer is registered and both guarantor fields keep their
        // layout text.
        getViewModel().param?.observe(viewLifecycleOwner) { data ->
            binding?.tvGuarantorAmount?.text = formatCurrencyWithoutIRR(
                data.find { element -> element.paramsCode == "P_DSN_AMOUNT" }?.value?.toLongOrNull()
                    ?: 0L
            )
            // A missing or non-numeric P_DSN_AMOUNT shows as 0. A missing P_DSN sets the text to
            // null.
            binding?.tvGuarantorCount?.text =
                data.find { element -> element.paramsCode == "P_DSN" }?.value
        }
    }

    private val chequeAdapter = ChequeDetailsAdapter()
}
