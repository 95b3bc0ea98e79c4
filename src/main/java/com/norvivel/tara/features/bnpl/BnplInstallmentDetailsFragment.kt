package com.norvivel.tara.features.bnpl

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentBnplInstallmentDetailsBinding
import dateutils.formatTimestamp
import app.format.isValidUrl
import app.ui.util.hide as gone
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.show as visible

class BnplInstallmentDetailsFragment :
    BaseFragment<BnplInstallmentViewModel, FragmentBnplInstallmentDetailsBinding>(
        FragmentBnplInstallmentDetailsBinding::inflate,
        R.string.installment_payment_details
    ) {

    private val args: BnplInstallmentDetailsFragmentArgs by navArgs()

    override fun configureObservers() {
        with(viewModel) {
            // Each emission builds a new adapter over a copy of the list, so a reload replaces
            // every row rather than updating the old ones. A tap on a pay button asks the view
            // model to request payment for that installment.
            bnplInstallmentResult.observe(viewLifecycleOwner) { installments ->
                binding?.rvInstallments?.adapter =
                    BnplInstallmentAdapter(ArrayList(installments)) { installment ->
                        viewModel.requestBnplPayment(installment)
                    }
            }

            statusResult.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }

            // A payment request result reloads the installments of the same purchase, so row
            // statuses and pay buttons show the new state.
            bnplRequestResult.observe(viewLifecycleOwner) {
                viewModel.getAllBnplInstallment(args.purchaseId)
            }

            bnplPaymentResult.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            navIcon = IconDefinition(
                imageVector = R.drawable.tara_ic_arrow_right,
                onClickNavBtn = {
                    findNavController().navigateUp()
                }
            ),
            title = getString(R.string.installment_payment),
            showLogo = false
        )
        setToolbarConfig(toolbarConfig)
        showMainToolbar()

        // The buyer line is hidden when the purchase used the stored mobile number or none was
        // passed. Only a different number is shown.
        if (args.mobileNumber == viewModel.prefMobile) {
            binding?.tvMobileNumber.gone()
        } else if (args.mobileNumber.isEmpty()) {
            binding?.tvMobileNumber.gone()
        } else {
            binding?.tvMobileNumber.visible()
            binding?.tvMobileNumber?.text = " خرید توسط ${args.mobileNumber}"
        }
        binding?.tvStoreName?.text = args.merchantName
        binding?.tvDateTime?.text =
            args.dateTime.formatTimestamp(includeTime = true)

        // With an invalid URL nothing is loaded, and imgLogo keeps what its layout sets.
        if (args.iconUrl.isValidUrl()) {
            binding?.imgLogo?.apply {
                load(args.iconUrl) {
                    placeholder(R.drawable.placeholder)
                }
            }
        }
        // The list loads once here; later reloads come only from bnplRequestResult.
        viewModel.getAllBnplInstallment(args.purchaseId)
    }

}
