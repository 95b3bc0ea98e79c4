/*
 * Builds the merchant slider's UI model from a content response: the first property supplies the
 * title and the more-button text, and each item with an id becomes a card.
 */
package util.format

import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.MerchantContentItem
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel

/** Maps a merchant content page to the merchant slider: merchants without an id are dropped. */
object MerchantSliderMapper {

    fun toSliderUiModel(response: AcceptorContentResponse<MerchantContentItem>): MerchantSliderUiModel {
        // Only the first property counts; with none, the title is empty.
        val property = response.properties.orEmpty().firstOrNull()
        // showMore is always true; a blank or missing button title uses the fixed label.
        return MerchantSliderUiModel(
            title = property?.title?.trim().orEmpty(),
            showMore = true,
            moreButtonTitle = property?.moreButton?.trim()?.takeIf { it.isNotEmpty() } ?: "مشاهده همه",
            merchants = response.items.orEmpty().mapNotNull { item ->
                val id = item.id ?: return@mapNotNull null
                // The title is the first non-blank of title, brand and name; subtitle falls back
                // to tagesName and icon to image; the id's text is the listing key.
                MerchantCardUiModel(
                    id = id,
                    title = listOf(item.title, item.brand, item.name).firstOrNull { !it.isNullOrBlank() }.orEmpty(),
                    subtitle = item.subTitle ?: item.tagesName,
                    imageUrl = item.icon ?: item.image,
                    cashbackPercent = item.acceptorCashback,
                    satisfactionScore = item.satisfactionScore,
                    listingKey = id.toString()
                )
            }
        )
    }
}
