/*
 * Debounces calculator input: each call cancels the pending job and launches a new one in the
 * fragment's lifecycle scope. That job waits the configured sell delay (1000 ms if unset), records
 * which field changed, then sends the calculation request.
 */
package app.gold.sell

import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private var calculatorDebounceJob: Job? = null

// Waits the configured debounce delay before sending the calculation request
fun AssetCalculatorFragment.handleInputWithDebounce(whoChanged: String, inputAmount: Long) {
    // Cancelling first means only the last input within the delay window reaches
    // makeCalculationRequest.
    calculatorDebounceJob?.cancel()
    calculatorDebounceJob = lifecycleScope.launch {
        val delayMs =
            providerSharedViewModel.microInvestingConfigs?.sellTimeLimits?.calculatorCallDelaySell
                ?: 1000L

        delay(delayMs)
        conversionType = whoChanged
        // PRICE_TO_GOLD converts RIAL to GOLD; any other value converts GOLD to RIAL.
        val from = if (conversionType == "PRICE_TO_GOLD") "RIAL" else "GOLD"
        val to = if (conversionType == "PRICE_TO_GOLD") "GOLD" else "RIAL"
        makeCalculationRequest(inputAmount, from, to)
    }
}
