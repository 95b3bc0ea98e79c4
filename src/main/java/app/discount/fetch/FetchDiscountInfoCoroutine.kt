/*
 * Loads the enabled discount for a wallet and publishes either a card model, a not-activated
 * screen or a failure. The progress flag is raised for the call and cleared before the outcome is
 * handled, for both outcomes.
 */
package app.discount.fetch

import A4.singleItemList
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DiscountItemCardData
import com.norvivel.tara.features.accountBarcode.AccountBarcodeViewModel
import com.norvivel.tara.features.accountBarcode.DiscountSheetScreen

private suspend fun AccountBarcodeViewModel.fetchDiscountInfo(walletId: String) {
    mutableIsFetchingDiscountInfoInProgress.value = true

    val result = discountCodesRepository.fetchEnabledDiscountForWallet(walletId)
    mutableIsFetchingDiscountInfoInProgress.value = false
    when (result) {
        is ApiResponseWrapper.Failure -> postFailure(result)
        is ApiResponseWrapper.Success -> {
            // A successful response with a null body changes neither the card nor the screen.
            result.value?.let { cashbackDiscount ->
                if (
                    cashbackDiscount.discountId == null ||
                        cashbackDiscount.title.isNullOrEmpty() ||
                        cashbackDiscount.reserveInfo?.reserveId == null
                ) {
                    // A missing id, an empty title or no reservation shows the not-activated screen instead of a
                    // card.
                    mutableSheetScreen.value = DiscountSheetScreen.NOT_DISCOUNT_ACTIVATED
                } else {
                    // The earlier check guarantees the id and reserve id, so the forced unwraps
                    // below hold; blank destination titles are dropped, and an empty or missing
                    // list falls back to a single fixed title.
                    mutableDiscountInfo.value = DiscountItemCardData(
                        id = cashbackDiscount.discountId!!,
                        title = cashbackDiscount.title,
                        chips = cashbackDiscount.chips.orEmpty(),
                        destinationTitles = cashbackDiscount.destinationTitlesInclude
                            ?.mapNotNull { item -> item.title.takeUnless { it.isNullOrBlank() } }
                            ?.takeIf { it.isNotEmpty() }
                            ?: "همه فروشگاه ها".singleItemList(),
                        expirationPeriod = cashbackDiscount.reserveInfo?.run {
                            // For example, expirationDate 1600 and requestTime 1000 give a period
                            // of 600, in whatever unit both fields share.
                            expirationDate - requestTime
                        } ?: 0,
                        dynamicCode = cashbackDiscount.reserveInfo!!.reserveId!!
                    )
                }
            }
        }
    }
}
