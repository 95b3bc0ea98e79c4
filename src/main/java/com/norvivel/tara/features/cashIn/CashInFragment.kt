/*
 * Drives a cash-in screen where the user picks a level, types an amount or taps one of three
 * preset amounts, and submits a service transaction through CashInViewModel. configureUI wires up
 * the amount field, the preset views and the purchase button, then asks the view model for the
 * level config. configureObservers turns view model results into adapter updates, navigation and
 * stored state. The amount field carries two text watchers: one gates the presets and the purchase
 * button on whether the field is empty and on START_AMOUNT, and the other drops the preset
 * highlight when the typed value matches no preset. Both charge observers set
 * MainActivity.currentDestination before navigating away, and navigateFromCashIn reads that value.
 */
package com.norvivel.tara.features.cashIn

import app.analytics.reportBooleanEvent
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.appUtilities.util.ui.components.SimpleTextWatcher
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.databinding.FragmentCashInBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import dispatch.ActionCashInFragmentToHubDirections
import app.format.formatDigits as toAmountText
import app.validation.InputValidator
import app.validation.normalize
import app.ui.callbacks3.CallbackDispatcher
import app.ui.callbacks3.UiCallback
import app.validation.stripFormatting
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setDebouncedClick

class CashInFragment :
    BaseFragment<CashInViewModel, FragmentCashInBinding>(FragmentCashInBinding::inflate) {

    /**
     * Supplies cardNumber, which is passed on to the merchant screen and selects the transaction
     * description in the purchase handler.
     */
    val navArgs by navArgs<CashInFragmentArgs>()
    /**
     * Mobile number taken from userInfoResult; it is empty when the user info or its number is
     * null, and it is used as the description for in-app merchant purchases.
     */
    var phone: String = ""

    /**
     * Null until configureUI creates it, so any level result delivered earlier is skipped by the
     * safe calls.
     */
    var levelAdapter: KycCashInLevelAdapter? = null

    override fun configureObservers() {
        // paramsConfigInfo is itself nullable, so no observer is attached if it is null at this
        // point. Each emission overwrites START_DATE, END_DATE, PAYMENT_ID and PERCENT.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) { merchantConfig ->
            START_DATE = merchantConfig.startDate
            END_DATE = merchantConfig.endDate
            PAYMENT_ID = merchantConfig.paymentId
            PERCENT = merchantConfig.percent
            // The server's default amounts on the three presets.
            app.callback.CallbackDispatcher(this, 2)(merchantConfig)
        }

        viewModel.levelConfigResult.observe(viewLifecycleOwner) { levels ->
            levelAdapter?.submitList(levels.toMutableList())
            // Requires at least one level with active set, otherwise the !! throws. When several
            // levels are active, find picks the first one in list order.
            levelAdapter?.selectItem(levels.find { it.active }!!)
        }
        viewModel.levelResult.observe(viewLifecycleOwner) { UiCallback(this, 4)(it) }
        viewModel.levelSelected.observe(viewLifecycleOwner) { CallbackDispatcher(this, 4)(it) }

        // On a successful charge, the rules flag is set to true, and the charge info and card
        // number are handed to the in-app merchant destination.
        viewModel.ipgChargeResult.observe(viewLifecycleOwner) { ipgChargeInfo ->
            (activity as MainActivity).currentDestination = "CashInFragment"
            viewModel.onUserCheckedRules(true)
            val action = KycCashInFragmentDirections
                .actionKycCashInFragmentToInAppMerchantFragment(ipgChargeInfo, navArgs.cardNumber)
            navigate(action)
        }

        viewModel.errorIpgChargeResult.observe(viewLifecycleOwner) { errorChargeInfo ->
            (activity as MainActivity).currentDestination = "CashInFragment"
            viewModel.onUserCheckedRules(true)
            val bundle = Bundle().apply {
                putParcelable("errorInfo", errorChargeInfo)
            }
            // The error info travels in the bundle under the key errorInfo, so the destination has
            // to read that same key.
            findNavController().navigate(R.id.CachInErrorFragment, bundle)
        }

        viewModel.userInfoResult.observe(viewLifecycleOwner) {
            phone = it?.mobileNumber.orEmpty()
        }
    }

    fun navigateFromCashIn() {
        val mainActivity = (activity as MainActivity)
        // Navigates to the hub only when currentDestination equals CashInFragment, which the
        // charge observers set. A null currentDestination makes the !! throw, and any other value
        // makes the close button do nothing.
        if (mainActivity.currentDestination!! == "CashInFragment") {
            binding?.root?.findNavController()?.navigate(ActionCashInFragmentToHubDirections(0))
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        binding?.btnClose?.setDebouncedClick(1000) {
            navigateFromCashIn()
        }
        // Tapping a level in the list forwards the item to the view model's onLevelSelected.
        levelAdapter = KycCashInLevelAdapter { item ->
            viewModel.onLevelSelected(item)
        }
        binding?.rvLevels?.adapter = levelAdapter
        // Stays disabled until the amount watcher sees a non-empty value of at least START_AMOUNT.
        binding?.btnPurchase?.isEnabled = false

        //amount
        binding?.etAmount?.apply {
            // The callback receives a flag telling whether the field is empty. Non-empty text
            // enables the presets, clears their highlight and removes the focus click handler.
            // Empty text disables the presets and the purchase button, and makes a tap on the
            // field request focus.
            addTextChangedListener(
                NumberTextWatcherForThousand(
                    this,
                    { empty -> if (!empty) {
                        setAmountsEnabled(true)
                        restartAmountsStatus()
                        this@CashInFragment.binding?.etAmount?.setOnClickListener(null)
                        // The check uses >=, so an amount exactly equal to START_AMOUNT already
                        // enables purchase.
                        this@CashInFragment.binding?.btnPurchase?.isEnabled = InputValidator.parseAmount(text) >= START_AMOUNT
                    } else {
                        setAmountsEnabled(false)
                        this@CashInFragment.binding?.btnPurchase?.isEnabled = false
                        this@CashInFragment.binding?.etAmount?.setOnClickListener {
                            this@CashInFragment.binding?.etAmount?.requestFocus()
                        }
                        // This clears the preset highlight and leaves the field empty.
                        restartAmountsStatus()
                    } }, {}
                )
            )
        }

        // Clears the highlighted amount when the typed value matches none of the predefined amounts
        binding?.etAmount?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Both sides have their formatting stripped, and each preset label first passes
                // through toAmountText and normalize so that it takes the same form as the typed
                // digits. The highlight is cleared only when the value matches none of the three
                // presets.
                if (editable.toString().stripFormatting() != binding?.tvAmount1?.text.toString().toAmountText().normalize().stripFormatting() &&
                    editable.toString().stripFormatting() != binding?.tvAmount2?.text.toString().toAmountText().normalize().stripFormatting() &&
                    editable.toString().stripFormatting() != binding?.tvAmount3?.text.toString().toAmountText().normalize().stripFormatting()
                ) {
                    restartAmountsStatus()
                }
            }
        })

        // Tapping the field's clear control also drops any preset highlight.
        binding?.etAmount?.onClearClickListener = {
            restartAmountsStatus()
        }

        // The three presets map to positions 1, 2 and 3 in selectAmountOption.
        binding?.tvAmount1?.setOnClickListener {
            selectAmountOption(1)
        }
        binding?.tvAmount2?.setOnClickListener {
            selectAmountOption(2)
        }
        binding?.tvAmount3?.setOnClickListener {
            selectAmountOption(3)
        }

        binding?.btnPurchase?.setOnClickListener {
            // The amount is sent as the field's displayed text and is not parsed here. The
            // description depends on cardNumber: an empty number gives the plain cash_in string,
            // In_APP_MERCHANT gives the stored phone, and any other number gives charge_optional
            // formatted with cash_in.
            viewModel.addServiceTransaction(
                cardNo = navArgs.cardNumber,
                amount = binding?.etAmount?.text.toString(),
                desc = when (navArgs.cardNumber) {
                    "" -> getString(R.string.cash_in)
                    In_APP_MERCHANT -> phone.toString()
                    else -> getString(R.string.charge_optional, getString(R.string.cash_in))
                },
            )
        }
        // Acts as a no-op listener until the amount watcher's empty or non-empty callback installs
        // its own.
        binding?.etAmount?.setOnClickListener { }

        // Requested after levelAdapter is assigned, so the levelConfigResult observer has an
        // adapter to fill.
        viewModel.getKycCashInLevelConfig()
    }

    /**
     * Logs an analytics event and styles the chosen preset as selected (accent colour, selected
     * background, font 1) and the others as unselected. It then writes the preset's text, with
     * formatting removed, into etAmount. That setText fires both amount watchers, so purchase
     * enablement is recomputed from the new value.
     */
    fun selectAmountOption(position: Int) {
        reportBooleanEvent("home_cash_in_select_predefined_amount")
        when (position) {
            0 -> {
                binding?.tvAmount1?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount1?.setFont(3)
                binding?.tvAmount2?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount2?.setFont(3)
                binding?.tvAmount3?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount3?.setFont(3)

                binding?.etAmount?.setText(binding?.tvAmount1?.text.toString().normalize().stripFormatting())
            }
            1 -> {
                binding?.tvAmount1?.setTextColor(resources.getColor(R.color.color_accentTwo))
                binding?.tvAmount1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_selected)
                binding?.tvAmount1?.setFont(1)
                binding?.tvAmount2?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount2?.setFont(3)
                binding?.tvAmount3?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount3?.setFont(3)

                binding?.etAmount?.setText(binding?.tvAmount1?.text.toString().normalize().stripFormatting())
            }

            2 -> {
                binding?.tvAmount1?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount1?.setFont(3)
                binding?.tvAmount2?.setTextColor(resources.getColor(R.color.color_accentTwo))
                binding?.tvAmount2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_selected)
                binding?.tvAmount2?.setFont(1)
                binding?.tvAmount3?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount3?.setFont(3)

                binding?.etAmount?.setText(binding?.tvAmount2?.text.toString().normalize().stripFormatting())
            }

            3 -> {
                binding?.tvAmount1?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount1?.setFont(3)
                binding?.tvAmount2?.setTextColor(resources.getColor(R.color.color_white))
                binding?.tvAmount2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
                binding?.tvAmount2?.setFont(3)
                binding?.tvAmount3?.setTextColor(resources.getColor(R.color.color_accentTwo))
                binding?.tvAmount3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_selected)
                binding?.tvAmount3?.setFont(1)

                binding?.etAmount?.setText(binding?.tvAmount3?.text.toString().normalize().stripFormatting())
            }
        }
    }

    /**
     * Enables or disables all three preset views together. The amount watcher calls it with false
     * when the field becomes empty and with true otherwise.
     */
    fun setAmountsEnabled(isEnable: Boolean) {
        binding?.tvAmount1?.isEnabled = isEnable
        binding?.tvAmount2?.isEnabled = isEnable
        binding?.tvAmount3?.isEnabled = isEnable
    }

    /**
     * Applies the unselected style (white text, unselected background, font 3) to all three
     * presets and leaves the amount text untouched.
     */
    fun restartAmountsStatus() {
        binding?.tvAmount1?.setTextColor(resources.getColor(R.color.color_white))
        binding?.tvAmount1?.setFont(3)
        binding?.tvAmount1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
        binding?.tvAmount2?.setTextColor(resources.getColor(R.color.color_white))
        binding?.tvAmount2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
        binding?.tvAmount2?.setFont(3)
        binding?.tvAmount3?.setTextColor(resources.getColor(R.color.color_white))
        binding?.tvAmount3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.pattern_hist_unselected)
        binding?.tvAmount3?.setFont(3)
    }

    /**
     * Builds one CashInLevelItem per entry of viewModel.cashInConfig, in the same order, and marks
     * an entry active when its level is at most activeLevel. For levels 1, 2 and 3 with
     * activeLevel 2, the flags come out true, true and false. An empty config yields an empty
     * list.
     */
    fun buildLevelItems(activeLevel: Int): ArrayList<CashInLevelItem> {
        val cashInLevelItemArrayList = arrayListOf<CashInLevelItem>()
        for (item in viewModel.cashInConfig) {
            cashInLevelItemArrayList.add(
                CashInLevelItem(
                    item.level,
                    item.title,
                    item.text,
                    item.level <= activeLevel
                )
            )
        }
        return cashInLevelItemArrayList
    }
}
