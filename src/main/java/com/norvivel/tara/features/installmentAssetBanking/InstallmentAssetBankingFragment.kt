package com.norvivel.tara.features.installmentAssetBanking

import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentAssetBankingDto
import com.norvivel.tara.databinding.FragmentInstallmentAssetBankingBinding
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class InstallmentAssetBankingFragment :
    BaseFragment<InstallmentAssetBankingViewModel, FragmentInstallmentAssetBankingBinding>(
        FragmentInstallmentAssetBankingBinding::inflate
    ) {

    val navArgs by navArgs<InstallmentAssetBankingFragmentArgs>()


    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                leftIcon = IconDefinition(
                    id = R.drawable.img_back,
                    onClickListener = { findNavController().navigateUp() }),
                title = navArgs.title,
                showDivider = false
            )
        )

        showMainToolbar()

        navArgs.accountInfo.let {
            it.accountTypeTitle?.let { title ->
                binding?.accountCardView?.setTypeTitle(title)
            }
            it.accountType?.let { type ->
                binding?.accountCardView?.setAccountType(type)
            }
            it.accountTitle?.let { accountTitle ->
                binding?.accountCardView?.setTitle(accountTitle)
            }
            it.availableBalance?.let { balance ->
                val balanceAmount = balance.toLong()
                // A zero balance is shown as "-" only when showAmount is "2"; otherwise it is
                // grouped. For example, balance "0" with showAmount "2" gives "-", while "0" with
                // showAmount null gives the grouped zero. toLong throws if availableBalance is not
                // a plain integer.
                if (balanceAmount != 0L || it.serviceOptionsV3?.showAmount != "2") {
                    val balanceText = AppUtils.groupThousands(balance)
                    binding?.accountCardView?.setBalance(balanceText)
                } else {
                    binding?.accountCardView?.setBalance("-")
                }
            }

            // The expiry field is set only when expirationDate is present.
            it.expirationDate?.let { date ->
                CacheUtil.formatTimestamp(
                    date,
                    false
                )
            }?.let { formattedDate ->
                binding?.accountCardView?.setExpDate(formattedDate)
            }

            binding?.accountCardView?.setCardType(it.groupCode)

            binding?.accountCardView?.setUiInfo(it.uiInfo)
        }

        val contractId = navArgs.contractId.toInt()
        viewModel.getAllInstallmentAssetBanking(contractId)
    }

    override fun configureObservers() {
        viewModel.installmentAssetBankingResult.observe(viewLifecycleOwner, ::onStatusChange)
        viewModel.loanPaymentResult.observe(viewLifecycleOwner) { status ->
            val bottomSheet = PaySingleInstallmentBank(
                context = requireContext(),
                itemInstallmentAssetBankingDto = status.itemInstallmentAssetBankingDto,
                addBuyPair = status.purchasePair,
                privatePrice = status.privatePrice,
                onPayClick = { url ->
                    openPaymentBank(url)
                }, onPayStatus = { paymentStatus ->
                    if (paymentStatus == 0) {

                        // Only status 0 reloads the installment list for the same contract, so
                        // rows paid in the sheet are redrawn. Any other status leaves the list as
                        // it was.
                        viewModel.getAllInstallmentAssetBanking(navArgs.contractId.toInt())
                    }
                }
            )

            if (!bottomSheet.isShowing) bottomSheet.show()
        }

    }

    private fun onStatusChange(status: InstallmentAssetBankingListUiStates) {
        when (status) {
            is InstallmentAssetBankingListUiStates.ListAllContracts -> {
                val statusList = status.data.data?.items

                // ست کردن لیست
                statusList?.let { notNullStatusList ->
                    binding?.customRvInstallmentLoan?.apply {
                        // Each result replaces the adapter outright. A null items list leaves the
                        // previous adapter showing.
                        adapter = InstallmentAssetBankingAdapter(notNullStatusList) {
                            promptDetailInstallmentAssetBanking(it)
                        }
                    }
                }


            }

            is InstallmentAssetBankingListUiStates.Error -> {
                // نمایش خطا به کاربر
                Toast.makeText(
                    requireContext(),
                    status.message ?: "همچین سروریسی وجود ندارد",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Idle and loading states change nothing, so the last list stays on screen.
            InstallmentAssetBankingListUiStates.IdleApi,
            InstallmentAssetBankingListUiStates.Loading -> Unit
        }
    }

    private fun promptDetailInstallmentAssetBanking(dataClick: ItemInstallmentAssetBankingDto) {
        viewModel.getLoanUnpaidPurchase(dataClick)
    }

    /**
     * CATEGORY_BROWSABLE limits the match to activities that accept links opened from a browser.
     * startActivity throws ActivityNotFoundException when nothing matches.
     */
    private fun openPaymentBank(payUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, payUrl.toUri()).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        startActivity(intent)
    }
}
