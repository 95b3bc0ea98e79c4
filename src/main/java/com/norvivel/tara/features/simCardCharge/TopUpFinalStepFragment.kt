/*
 * Shows the last step of a mobile top-up and sends the purchase request when Pay is tapped. The
 * screen displays the chosen operator's name, colours and icon, the charge amount, the mobile
 * number, the payable amount and a list of wallets. Account data loaded in configureUI or
 * delivered through configureObservers fills the shared account field, which the Pay handler
 * reads. The request's group code and amount format depend on the operation type, and a successful
 * purchase result navigates to the payment screen. An app bar listener switches the status bar
 * colour and the operator icon as the header collapses and expands.
 */
package com.norvivel.tara.features.simCardCharge

import app.format.formatDigits
import app.format.groupThousands
import app.format.isValidUrl
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentTopUpFinalStepBinding
import com.norvivel.tara.features.topUp.TopUpSharedViewModel
import app.dispatch.CallbackDispatcher2
import app.search.callbacks.FragmentActionHandler
import app.ui.util.hideMainToolbar
import app.ui.util.ViewUtils2.hide as hideView
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener
import app.ui.util.StatusBarHelper
import app.ui.util.ViewUtils2.show as showView
import theme.isDarkTheme

class TopUpFinalStepFragment :
    BaseFragment<TopUpFinalStepViewModel, FragmentTopUpFinalStepBinding>(FragmentTopUpFinalStepBinding::inflate) {
    val args: TopUpFinalStepFragmentArgs by navArgs()
    val sharedViewModel by activityViewModels<TopUpSharedViewModel>()
    /**
     * Built in configureUI and null until then, so the observer's setServices call does nothing
     * before the adapter exists.
     */
    var adapter: WalletAdapter? = null
    var pos = 0
    /**
     * Read only by the Pay branch for operation types other than BUY_PACKAGE and PIN. It stays
     * null until account services load successfully, and a null value is passed on as is.
     */
    var groupCode: Int? = null
    var minAmount = 0L
    /**
     * Set by either account observer on success. Tapping Pay before one of them has succeeded
     * throws UninitializedPropertyAccessException.
     */
    lateinit var account: AccountDto

    override fun configureObservers() {
        // accountServices is nullable; when it is null, no observer is attached and this block
        // sets neither groupCode nor account.
        viewModel.accountServices?.observe(viewLifecycleOwner) { dataResult ->
            dataResult.createStateFlow(
                onSuccess = { account ->
                    if (account != null) {
                        adapter?.setServices(account.services)
                        groupCode = sharedViewModel.conditionsOfAmountPurchase?.groupCode
                        this.account = account
                    }
                }
            )
        }

        viewModel.topUpPurchaseResult.observe(viewLifecycleOwner) { dataResult ->
            dataResult.createStateFlow(
                onSuccess = { result ->
                    if (result != null) {
                        // The amount sent on is rounded down to whole thousands by integer
                        // division. For example, 52750 divided by 1000 gives 52, which becomes
                        // 52000.
                        val amount = args.amountPayable.toInt()
                        // A missing Persian name is passed to the payment screen as an empty
                        // string.
                        findNavController().navigate(
                            TopUpFinalStepFragmentDirections.actionTopUpFinalStepFragmentToPaymentPurchaseFragment2(
                                paymentPayload = result,
                                merchant = args.chargeData.persianName ?: "",
                                amount = ((amount / 1000) * 1000).toLong(),
                                isBendBazaar = false,
                                operationType = args.chargeData.operationType
                            )
                        )
                    }
                }
            )
        }

        // Every error shows the same technical-error text, and the delivered message is not
        // displayed.
        viewModel.errorResult.observe(viewLifecycleOwner) { errorMessage ->
            showErrorMessage(getString(R.string.technical_error_message))
        }

        viewModel.hideLoading.observe(viewLifecycleOwner) {
            hideProgress()
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // walletFinal is emptied before the adapter and the account list are set up again.
        viewModel.walletFinal.clear()
        // A tapped wallet becomes the paying account and enables Pay.
        adapter = WalletAdapter({ wallet, position -> FragmentActionHandler(this, 1).invoke(wallet, position) }, sharedViewModel.conditionsOfAmountPurchase, args.amount)
        binding?.rvCards?.adapter = adapter
        viewModel.accountRepository.fetchAccountsInfo()?.observe(viewLifecycleOwner) { dataResult ->
            // The wallets that can pay for a top-up are listed.
            CallbackDispatcher2(this, 8).invoke(dataResult)
            dataResult.createStateFlow(
                onSuccess = { accountInfo ->
                    if (accountInfo != null) {
                        account = accountInfo
                    }
                }
            )
        }
        binding?.tvNameService?.text = " شارژ ${args.chargeData.persianName}"
        // The amount is divided by 10 for the toman label, so an amount of 50000 is shown as 5000
        // in formatted digits.
        binding?.tvDescription?.text =
            " شارژ ${((args.amount.toInt() / 10).toString()).formatDigits()} تومانی ${args.chargeData.persianName}"
        binding?.tvMobileNumber?.text = args.mobileNumber
        binding?.tvAmount?.text = args.amountPayable.groupThousands()
        // Dark theme uses darkColor and darkIcon, and light theme uses lightColor and lightIcon.
        // Each colour is applied only when present, and it must be a string that Color.parseColor
        // accepts, such as #RRGGBB, or parseColor throws IllegalArgumentException.
        if (requireContext().isDarkTheme()) {
            args.chargeData.darkColor?.let { activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) } }
            binding?.expandedImage?.takeIf { args.chargeData.darkColor != null }?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor(args.chargeData.darkColor))
                )
            }
            // The icon is loaded with coil only when its URL passes isValidUrl, with ic_gift as
            // the placeholder while loading. Otherwise the layout's own image stays.
            args.chargeData.darkIcon?.takeIf { it.isValidUrl() }
                ?.let {
                    binding?.imgOperator?.load(it) { placeholder(R.drawable.ic_gift) }
                }
        } else {
            args.chargeData.lightColor?.let { activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) } }
            binding?.expandedImage?.takeIf { args.chargeData.lightColor != null }?.let {
                ViewCompat.setBackgroundTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor(args.chargeData.lightColor))
                )
            }
            args.chargeData.lightIcon?.takeIf { it.isValidUrl() }
                ?.let {
                    binding?.imgOperator?.load(it) { placeholder(R.drawable.ic_gift) }
                }
        }
        // Each operation type builds the request differently. Packages use group code 4 and a
        // padded price, PIN uses group code 5 and adds goodsGroupType, and all other types use the
        // groupCode from the shared view model.
        binding?.btnPay?.setOnDebouncedClickListener(1000) {
            when (args.operationType) {
                OperationType.BUY_PACKAGE -> {
                    // The related price is divided by 10 before padding, so 250000 becomes 25000.
                    val amount = (args.chargeData.relatedPrice?.div(10)).toString()
                    // Pad the amount with leading zeros up to seven digits
                    if (amount.length < 7) {
                        // For 25000, which has five digits, two zeros are added, giving 0025000. A
                        // string of seven or more characters goes through unchanged in the else
                        // branch.
                        var countOfZero = 7 - amount.length
                        val sb = StringBuilder()
                        while (countOfZero > 0) {
                            sb.append("0")
                            countOfZero--
                        }
                        val valueToPaste = sb.toString()
                        viewModel.createTopUp(
                            mobileNumber = args.mobileNumber,
                            amount = valueToPaste + amount,
                            groupCode = 4,
                            operationType = args.operationType,
                            simCardChargeOptionsCode = args.chargeData.code,
                            isInterSim = account.isInterSimSw,
                            defaultCardId = account.defaultCardId
                        )
                    } else {
                        viewModel.createTopUp(
                            mobileNumber = args.mobileNumber,
                            amount = amount,
                            groupCode = 4,
                            operationType = args.operationType,
                            simCardChargeOptionsCode = args.chargeData.code,
                            isInterSim = account.isInterSimSw,
                            defaultCardId = account.defaultCardId
                        )
                    }
                }

                OperationType.PIN -> {
                    viewModel.createTopUp(
                        mobileNumber = args.mobileNumber,
                        amount = args.amount,
                        groupCode = 5,
                        operationType = args.operationType,
                        simCardChargeOptionsCode = args.chargeData.code,
                        goodsGroupType = args.chargeData.goodsGroupType,
                        isInterSim = account.isInterSimSw,
                        defaultCardId = account.defaultCardId
                    )
                }

                else -> {
                    viewModel.createTopUp(
                        mobileNumber = args.mobileNumber,
                        amount = args.amount,
                        groupCode = groupCode,
                        operationType = args.operationType,
                        simCardChargeOptionsCode = args.chargeData.code,
                        isInterSim = account.isInterSimSw,
                        defaultCardId = account.defaultCardId
                    )
                }
            }
        }
        binding?.btnBack?.setOnDebouncedClickListener(1000) {
            findNavController().popBackStack()
        }

        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = false
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The total scroll range is read once, on the first callback, and reused
                // afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The toolbar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    // When the header is collapsed, the operator icon is shown and the status bar
                    // is turned white.
                    isShow = true
                    showView(binding?.imgOperator)
                    activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, "#ffffff") }
                } else if (isShow) {
                    // isShow makes this branch run only on the first offset change after a full
                    // collapse. It hides the icon again and restores the theme colour if one is
                    // set.
                    isShow = false
                    hideView(binding?.imgOperator)
                    (if (appBarLayout.context.isDarkTheme()) args.chargeData.darkColor else args.chargeData.lightColor)?.let { activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) } }
                }
            }
        })
    }
}
