/*
 * Fills the permission details screen from its navigation arguments: merchant logo and name,
 * withdrawal count and amount, expiry date, and a list of granted rights. That list is built from
 * the permission strings and shown through DirectDebitDetailsAdapter. All setup happens in
 * configureUI, which also wires the delete button and the support call and listens on its own
 * back-stack entry for the delete confirmation result. Views are reached through the nullable
 * binding, so each step is skipped when no view exists.
 */
package com.norvivel.tara.features.directDebit

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.date.CacheUtil
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.directDebit.PermissionDetailsDto
import com.norvivel.tara.databinding.FragmentDirectDebitDetailsBinding
import app.format.AppUtils
import app.ui.util.hide
import app.payment.PaymentLauncher
import com.norvivel.tara.appUtilities.util.App
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType

class PermissionDirectDebitDetailsFragment :
    BaseFragment<PermissionDirectDebitDetailsViewModel, FragmentDirectDebitDetailsBinding>(
        FragmentDirectDebitDetailsBinding::inflate,
        R.string.title_direct_debit_permissions
    ) {
    val args by navArgs<PermissionDirectDebitDetailsFragmentArgs>()
    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val detailsAdapter = DirectDebitDetailsAdapter()

    override fun configureObservers() {}

    override fun configureUI() {
        val logoUri = args.permissions?.imageUrl
        binding?.imgLogo?.load(logoUri) {
            placeholder(R.drawable.tara_default_logo)
        }

        binding?.tvTitle?.text = args.permissions?.merchantName

        binding?.tvWithdrawCount?.text = args.permissions?.withdrawCount.toString()

        val withdrawAmount = AppUtils.formatRial(args.permissions?.withdrawAmount.toString())
        binding?.tvWithdrawAmount?.text = withdrawAmount

        // Null when no permissions object was passed, because let then does not run.
        val date =
            args.permissions?.let { CacheUtil.formatTimestamp(it.expirationDate, false) }

        binding?.tvExpireDate?.text = "تاریخ انقضا $date"

        // args.permissions and its permissions list must be non-null here, since the !! throws
        // otherwise.
        if (args.permissions?.permissions?.contains("WITHDRAWAL")!!) {
            binding?.constraint.hide()
        }

        binding?.rvPermissionItems?.adapter = detailsAdapter
        val list = ArrayList<PermissionDetailsDto>()
        // Only "STATEMENT" and "BALANCE" add rows, and any other string adds none. For example,
        // ["STATEMENT", "WITHDRAWAL", "BALANCE"] yields two rows: statement first, then balance.
        for (permission in args.permissions?.permissions!!) {
            if (permission == "STATEMENT") {
                list.add(
                    PermissionDetailsDto(
                        R.string.statement_word,
                        R.string.statement_desc
                    )
                )
            } else if (permission == "BALANCE") {
                list.add(
                    PermissionDetailsDto(R.string.balance_inquiry_word, R.string.balance_desc)
                )
            }
        }
        detailsAdapter.submitList(list)
        // The merchant's name and id and the account go to the delete confirmation sheet.
        binding?.btnDeletePermission?.setOnClickListener(app.ui.callbacks4.ClickDispatcher(this, 5))

        binding?.llCall?.setOnClickListener {
            PaymentLauncher.dial(requireContext(), App.SUPPORT_PHONE)
        }

        // The confirm sheet's answer goes on to the permission list, which reloads, and this screen closes.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("delete_permission")
            ?.observe(viewLifecycleOwner, app.ui.callbacks4.CallbackDispatcher2(this, 8)::invoke)
    }

    companion object {
        const val DELETE_PERMISSION_New = "delete_permission_new"
    }
}
