/*
 * Keeps the sell quote fresh while the given scope is active. Each loop sleeps the configured
 * auto-recompute interval (15000 ms if unset), then resends the last successful request through
 * the view model.
 */
package app.gold.sell

import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Repeats the last calculation request after each configured interval while the scope is active
suspend fun AssetCalculatorFragment.startRefreshJob(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(
            providerSharedViewModel.microInvestingConfigs?.sellTimeLimits?.autoRecomputeIntervalSell
                ?: 15_000L
        )

        // Nothing is sent until a request has succeeded. The interval is read again on every loop,
        // so a config change applies from the next wait.
        lastSuccessfulRequest?.let { req ->
            val (amount, source, target) = req

            viewModel.calculate(
                sellSharedViewModel.assetItem?.accountNo!!,
                providerSharedViewModel.selectedProvider?.id!!,
                amount,
                source,
                target
            )
        }
    }
}
