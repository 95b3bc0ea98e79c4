/*
 * Converts between a rial amount and a gold volume for the selected provider while the view model
 * refreshes live prices. Typing in either field clears the other field. After a configurable
 * delay, it then asks the view model to calculate in the matching direction, and each new
 * keystroke cancels a request still waiting. conversionType holds the direction of the last
 * request that actually fired, and calculationPending is set when a request goes out and cleared
 * by a result or an error. The buy button hands both fields' text to the view model, whose
 * navigation events open the next screen.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.view.animation.AnimationUtils
import androidx.collection.AmountText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.CurrencyTextWatcher
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldCalculatorBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as onThrottledClick
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.glide.ImageLoadHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoldCalculatorFragment :
    BaseFragment<GoldCalculatorViewModel, FragmentGoldCalculatorBinding>(FragmentGoldCalculatorBinding::inflate) {
    /**
     * Set while the opposite field is being cleared, so the text change caused by that clearing
     * does not clear the first field in turn.
     */
    var isUpdatingInputs = false
    val providerSharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    // Debounce jobs
    private var calculationJob: Job? = null
    var pendingInputJob: Job? = null
    var lastSuccessfulRequest: Triple<Long, String, String>? = null
    var calculationPending = false
    var conversionType: String = "PRICE_TO_GOLD"

    /**
     * Throws NullPointerException when no provider is selected; configureUI and every calculation
     * call this, so a provider must be chosen before this screen opens.
     */
    fun providerSharedProviderId(): Long = providerSharedViewModel.selectedProvider?.id!!

    /**
     * Run a moment after a result filled both fields: when the field being typed in no longer
     * holds the amount of the last result (typed while the request ran), that amount is
     * calculated again.
     */
    fun processInputWithValidation() {
        val field = if (conversionType == "PRICE_TO_GOLD") binding?.inputEditPrice else binding?.inputEditVolume
        // Commas from the currency formatting are stripped before parsing, and empty or
        // unparseable text counts as 0.
        val amount = field?.text?.toString()?.replace(",", "")?.toLongOrNull() ?: 0L
        if (amount != lastSuccessfulRequest?.first) handleInputWithDebounce(amount.toString(), conversionType)
    }


    override fun configureObservers() {
        with(viewModel) {
            calculateResult.observe(viewLifecycleOwner) {
                calculationPending = false
            }
            purchaseState.observe(viewLifecycleOwner) { state ->
                binding?.buttonBuy?.isEnabled = state != null
            }
            navigationEvent.observe(viewLifecycleOwner) { event ->
                event?.let { findNavController().navigate(it) }
            }
            // The order opened by the buy button is kept in the shared view model, then the wallets open.
            initOrderResult.observe(viewLifecycleOwner) { androidx.room.support.FragmentCallbackDispatcher(this@GoldCalculatorFragment, 13).invoke(it) }
            calculateError.observe(viewLifecycleOwner) { message ->
                calculationPending = false
                binding?.inputPrice?.error = message
            }
            // This observer and the purchaseState observer both write buttonBuy.isEnabled, so the
            // button follows whichever emitted last: a null purchase state or a true loading state
            // disables it.
            loadingState.asLiveData().observe(viewLifecycleOwner) { isLoading ->
                binding?.buttonBuy?.isEnabled = isLoading != true
            }
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_notif_history, null) {
                    findNavController().navigateUp()
                },
                title = getString(R.string.buy_gold_profit)
            )
        )

        showMainToolbar()
        binding?.ivLiveIndicator?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_pulse))

        // Start real-time price updates
        viewModel.startRealTimePriceUpdates(providerSharedProviderId(), providerSharedViewModel.microInvestingConfigs?.purchaseTimeLimits?.autoPriceFetchIntervalPurchase ?: 15000L)

        binding?.providerTitle?.text = providerSharedViewModel.selectedProvider?.name!!

        providerSharedViewModel.selectedProvider?.iconUrl?.let {
            if (it.isNotEmpty()) {
                ImageLoadHelper.loadImage(
                    binding?.providerIcon,
                    it,
                    R.drawable.ic_gem,
                    requireContext(),
                    null
                )
            }
        }
        binding?.labelPurchaseFee?.text =
            getString(
                R.string.purchase_fee_formatted,
                providerSharedViewModel.selectedProvider?.purchaseFee.toString()
            )
        binding?.valuePricePerUnit?.let { valuePricePerUnit ->
            AmountText.setAmount(providerSharedViewModel.selectedProvider?.price, valuePricePerUnit)
        }
        binding?.inputEditPrice?.let { inputEditPrice ->
            inputEditPrice.addTextChangedListener(
                CurrencyTextWatcher(
                    inputEditPrice,
                    onTextChanged = { text ->
                        handleInputWithDebounce(text.orEmpty(), "PRICE_TO_GOLD")
                    }
                )
            )
        }
        binding?.inputEditVolume?.let { inputEditVolume ->
            inputEditVolume.addTextChangedListener(
                CurrencyTextWatcher(
                    inputEditVolume,
                    onTextChanged = { text -> handleInputWithDebounce(text.orEmpty(), "GOLD_TO_PRICE") }
                )
            )
        }

        binding?.buttonBuy?.onThrottledClick(1000) {
            // Passes the raw field text as shown, without the comma stripping that
            // processInputWithValidation does.
            viewModel.onNavigateToPurchaseFlow(
                price = binding?.inputEditPrice?.text.toString(),
                volume = binding?.inputEditVolume?.text.toString()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop real-time price updates
        viewModel.stopRealTimePriceUpdates()
        // Cancel any pending calculation when the fragment is stopped
        calculationJob?.cancel()
        // Cancelling both jobs here stops a delayed calculation from firing after the screen has
        // stopped.
        pendingInputJob?.cancel()
    }


    /**
     * Handles input with debounce to avoid excessive API calls
     */
    private fun handleInputWithDebounce(input: String, conversionType: String) {
        // Cancel any existing jobs
        pendingInputJob?.cancel()
        // Cancelling before any checks means that even empty or zero input drops a calculation
        // still waiting on its delay.
        calculationJob?.cancel()


        // Avoid recursive calls
        if (!isUpdatingInputs) {
            // Clearing the other field may fire that field's watcher, which re-enters this method;
            // with the flag set, the nested call skips the clearing, and its empty text parses to
            // 0 and returns early.
            isUpdatingInputs = true

            // Clear the other input field
            if (conversionType == "PRICE_TO_GOLD") {
                binding?.inputEditVolume?.setText("")
                binding?.inputVolume?.isErrorEnabled = false
            } else {
                binding?.inputEditPrice?.setText("")
                binding?.inputPrice?.isErrorEnabled = false
            }


            isUpdatingInputs = false
        }

        // Convert to Long safely
        val amount = input.toLongOrNull() ?: 0L

        // Don't calculate for zero or negative values
        if (amount <= 0) {
            return
        }

        // Set the debounce timer, then save the conversion type and calculate
        calculationJob = viewLifecycleOwner.lifecycleScope.launch {
            // The delay is in milliseconds and is 1000 when not configured; a keystroke during the
            // delay cancels this job, so only the last value is sent.
            delay(providerSharedViewModel.microInvestingConfigs?.purchaseTimeLimits?.calculatorCallDelayPurchase ?: 1000L)

            // conversionType changes only after the delay has passed, so a cancelled job leaves
            // the previous direction in place.
            this@GoldCalculatorFragment.conversionType = conversionType
            // PRICE_TO_GOLD converts RIAL to GOLD, while GOLD_TO_PRICE, or any other value,
            // converts GOLD to RIAL.
            val fromUnit = if (conversionType == "PRICE_TO_GOLD") "RIAL" else "GOLD"
            val toUnit = if (conversionType == "PRICE_TO_GOLD") "GOLD" else "RIAL"

            // Execute the calculation
            makeCalculationRequest(amount, fromUnit, toUnit)

        }
    }

    private fun makeCalculationRequest(amount: Long, fromUnit: String, toUnit: String) {
        // Mark this as the pending request
        calculationPending = true

        // Nothing here waits for the reply: the result or error arrives later through the
        // observers in configureObservers.
        viewModel.calculate(providerSharedProviderId(), amount, fromUnit, toUnit)
    }
}
