/*
 * Drives a gold-sell calculator screen: typing a gold volume or a rial amount asks the view model
 * for a conversion, and the sell button starts an order once the volume passes validation. Each
 * text change goes through requestCalculation, which clears the opposite field, waits 500 ms and
 * then calls makeCalculationRequest. That call records its arguments in lastSuccessfulRequest, so
 * every price update from the view model replays the same request. The isUpdatingInput flag keeps
 * the fragment's own edits from starting new requests, and price polling starts in configureUI and
 * stops in onStop.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import android.view.animation.AnimationUtils

import app.ui.util.formatAsCurrency
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import coil.load

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.CurrencyTextWatcher
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.databinding.FragmentAssetCalculatorBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel

import app.ui.glide.loadImage
import app.ui.util.setSafeOnClickListener as debouncedClick
import app.ui.util.parseColors
import app.ui.util.parseCurrency
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar


import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses purchase_gold both as the base title resource and as the toolbar title set in configureUI.
 */
class AssetCalculatorFragment :
    BaseFragment<AssetCalculatorViewModel, FragmentAssetCalculatorBinding>(
        FragmentAssetCalculatorBinding::inflate,
        R.string.purchase_gold
    ) {
    /**
     * Activity-scoped, so the provider picked on an earlier screen is visible here;
     * selectedProvider must be non-null, because several calls below use !!.
     */
    val providerSharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    val sellSharedViewModel: GoldSellSharedViewModel by activityViewModels()

    /**
     * True only while requestCalculation clears a field, so that field's watcher returns at once
     * instead of starting its own request.
     */
    var isUpdatingInput = false
    private var calculationJob: Job? = null
    /**
     * Holds the target of the latest scheduled calculation and starts as PRICE_TO_GOLD.
     */
    var conversionType = "PRICE_TO_GOLD"
    var priceUpdateJob: Job? = null
    /**
     * Amount and two type strings of the latest request sent. A new price or a
     * refreshPricePeriodically tick replays it, and it stays null until the first request.
     */
    var lastSuccessfulRequest: Triple<Long, String, String>? = null

    override fun configureObservers() {
        viewModel.priceResult.observe(viewLifecycleOwner) {
            // Repeats the last calculation with the updated price
            lastSuccessfulRequest?.let { (amount, type, orderType) ->
                makeCalculationRequest(amount, type, orderType)
            }
        }
        viewModel.calculateResult.observe(viewLifecycleOwner) { app.ui.callbacks7.FragmentActionHandler(this, 15).invoke(it) }
        // On failure both result labels go back to the same zero text that configureUI sets, so
        // old figures are not left on screen.
        viewModel.calculateError.observe(viewLifecycleOwner) {
            binding?.valueCommissionAmount?.text = "۰"
            binding?.valueFinalDeliveryAmount?.text = "۰"
        }
        // The sell button is disabled when the order is requested, and both the result and the
        // error paths enable it again. The result is stored in the shared view model before
        // navigating, so the bottom sheet can read it.
        viewModel.initOrderResult.observe(viewLifecycleOwner) {
            binding?.buttonSell?.isEnabled = true
            sellSharedViewModel.initOrderData = it
            findNavController().navigate(R.id.goldSellBottomSheet)
        }
        viewModel.initOrderError.observe(viewLifecycleOwner) {
            binding?.buttonSell?.isEnabled = true
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back_arrow, null) {
                    findNavController().popBackStack()
                },
                title = getString(R.string.purchase_gold)
            )
        )
        showMainToolbar()

        binding?.tvWalletName?.text = sellSharedViewModel.assetItem?.accountTitle


        binding?.imgWalletIcon?.load(sellSharedViewModel.assetItem?.orgLogoUrl) {
            placeholder(R.drawable.tara360_icon)
        }
        binding?.tvBalance?.let {
            formatAsCurrency(sellSharedViewModel.assetItem?.sellableVolume, it)
        }

        // Missing gradient colours are passed to parseColors as empty strings, and a missing angle
        // becomes 45.
        binding?.bg?.background = CardBackgroundDrawable(
            requireContext(),
            arrayOf(
                sellSharedViewModel.assetItem?.gradientStart.orEmpty(),
                sellSharedViewModel.assetItem?.gradientEnd.orEmpty()
            ).parseColors(),
            sellSharedViewModel.assetItem?.gradientAngle ?: 45
        )

        binding?.ivLiveIndicator?.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.throbe_animation)
        )

        // Polls prices for the selected provider every autoPriceFetchIntervalSell, or every 15000
        // when no config is set, until onStop stops it. Throws if no provider is selected.
        viewModel.startRealTimePriceUpdates(
            providerSharedViewModel.selectedProvider?.id!!,
            providerSharedViewModel.microInvestingConfigs?.sellTimeLimits?.autoPriceFetchIntervalSell
                ?: 15000L
        )

        binding?.providerTitle?.text = providerSharedViewModel.selectedProvider?.name
        // A null or empty icon URL shows the bundled icon directly instead of passing a URL to
        // loadImage.
        if (providerSharedViewModel.selectedProvider?.iconUrl.isNullOrEmpty()) {
            binding?.providerIcon?.setImageResource(R.drawable.tara360_icon)
        } else {
            binding?.providerIcon.loadImage(
                providerSharedViewModel.selectedProvider?.iconUrl!!,
                R.drawable.tara360_icon,
                requireContext(),
                null
            )
        }

        binding?.labelSellFee?.text = getString(
            R.string.gold_price_fee,
            providerSharedViewModel.selectedProvider?.sellFee.toString()
        )
        binding?.valueCommissionAmount?.text = "۰"
        binding?.valueFinalDeliveryAmount?.text = "۰"

        // Volume edits ask for the rial price and amount edits ask for the gold weight. Each
        // watcher passes its own text with a different target.
        binding?.inputEditVolume?.apply {
            addTextChangedListener(
                CurrencyTextWatcher(
                    this,
                    onTextChanged = { requestCalculation(it.orEmpty(), "GOLD_TO_PRICE") })
            )
        }

        binding?.inputEditDeliveryAmount?.apply {
            addTextChangedListener(
                CurrencyTextWatcher(
                    this,
                    onTextChanged = { requestCalculation(it.orEmpty(), "PRICE_TO_GOLD") })
            )

        }

        binding?.buttonSell?.debouncedClick(
            1000,
            {
                // Rejects an empty volume or one that parses to zero or less, for example a typed
                // 0.
                if (binding?.inputEditVolume?.text.isNullOrEmpty() || binding?.inputEditVolume?.text.toString()
                        .parseCurrency() <= 0
                ) {
                    binding?.inputVolume?.error =
                        getString(R.string.please_enter_volume_or_payment_amount)
                } else {
                    // Rejects a volume above the sellable volume. With no asset item the limit is
                    // 0, so any entry fails here.
                    if (binding?.inputEditVolume?.text.isNullOrEmpty() || binding?.inputEditVolume?.text.toString()
                            .parseCurrency() > (sellSharedViewModel.assetItem?.sellableVolume ?: 0).toLong()
                    ) {
                        binding?.inputVolume?.error =
                            getString(R.string.the_selected_gold_weight_exceeds_the_sellable_weight)
                    } else {
                        // Stays disabled until initOrderResult or initOrderError arrives, so the
                        // button can't start a second order while one is pending.
                        binding?.buttonSell?.isEnabled = false
                        viewModel.initOrder(
                            sellSharedViewModel.assetItem?.accountNo!!,
                            providerSharedViewModel.selectedProvider?.id!!,
                            binding?.inputEditVolume?.text.toString().parseCurrency(),
                            "GOLD",
                            "RIAL"
                        )
                    }
                }
            }
        )
    }

    /** Repeats the last calculation at the provider's sell price interval until cancelled. */
    suspend fun refreshPricePeriodically() {
        // Runs until its coroutine is cancelled, with delay as the cancellation point. The
        // interval is read again on each pass, so a config change takes effect on the next tick.
        while (true) {
            delay(providerSharedViewModel.microInvestingConfigs?.sellTimeLimits?.autoPriceFetchIntervalSell ?: 15000L)
            lastSuccessfulRequest?.let { (amount, type, orderType) -> makeCalculationRequest(amount, type, orderType) }
        }
    }

    /** Brings the voucher section into view when the result has pushed it below the fold. */
    fun scrollToBottomIfNecessary() {
        // Asks the parent scroll containers to show the whole voucher section, using a rectangle
        // the size of the view in its own coordinates.
        binding?.sectionVoucher?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height)) }
    }

    override fun onStop() {

        super.onStop()
        // Stops the view model's polling and any periodic refresh job when the fragment stops.
        viewModel.stopRealTimePriceUpdates()
        priceUpdateJob?.cancel()
    }

    fun makeCalculationRequest(amount: Long, conversionType: String, orderType: String) {
        // Recorded before the call, so a replay repeats this request even if its result has not
        // come back yet.
        lastSuccessfulRequest = Triple(amount, conversionType, orderType)
        viewModel.calculate(
            sellSharedViewModel.assetItem?.accountNo!!,
            providerSharedViewModel.selectedProvider?.id!!,
            amount,
            conversionType,
            orderType
        )
    }

    fun requestCalculation(input: String, targetField: String) {
        // Strips grouping commas, so 1,250 becomes 1250.
        val inputValue = input.replace(",", "")
        // The result's own fills of both fields ask for nothing, or each result would ask again.
        if (isUpdatingInput) return
        // Cancels a pending debounced calculation, so only the last keystroke within 500 ms sends
        // a request.
        priceUpdateJob?.cancel()
        calculationJob?.cancel()

        // Clears the opposite field without reacting to its own text change
        if (!isUpdatingInput) {
            // setText fires the other field's watcher, which re-enters requestCalculation and
            // returns at the isUpdatingInput check. Clearing that field's error also keeps the
            // message off the field the user is not editing.
            isUpdatingInput = true
            if (targetField == "GOLD_TO_PRICE") {
                binding?.inputEditDeliveryAmount?.setText("")
                binding?.inputDeliveryAmount?.isErrorEnabled = false
            } else {
                binding?.inputEditVolume?.setText("")
                binding?.inputVolume?.isErrorEnabled = false
            }
            isUpdatingInput = false
        }

        // Empty or unparsable input counts as 0 and stops here, after the other field has already
        // been cleared, so no request goes out. For example, 1250 passes, while 0 or 12a stops.
        val numericValue = inputValue.toLongOrNull() ?: 0L
        if (numericValue <= 0) return

        calculationJob = viewLifecycleOwner.lifecycleScope.launch {
            // A newer keystroke cancels this job during the delay, before any request is sent.
            delay(500)
            try {
                // PRICE_TO_GOLD sends the amount as RIAL to GOLD, and GOLD_TO_PRICE sends it as
                // GOLD to RIAL; any other target sends nothing.
                when (targetField) {
                    "PRICE_TO_GOLD" -> {
                        conversionType = "PRICE_TO_GOLD"
                        makeCalculationRequest(
                            numericValue,
                            "RIAL",
                            "GOLD",
                        )
                    }

                    "GOLD_TO_PRICE" -> {
                        conversionType = "GOLD_TO_PRICE"
                        makeCalculationRequest(
                            numericValue,
                            "GOLD",
                            "RIAL",
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed request leaves the fields unchanged
            }
        }
    }
}
