/*
 * Builds a merchant's pair of cashback chip bitmaps, normal and selected, each combining the same
 * cashback label with the matching category bitmap.
 */
package app.merchants.map

import android.graphics.Bitmap
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment

internal suspend fun NearestMapFragment.chipImages(item: NearestMerchantItem): Pair<Bitmap, Bitmap> {
    val categoryBitmap = categoryBitmapFor(item, false)
    val selectedCategoryBitmap = categoryBitmapFor(item, true)
    val value = NearestMapFragment.formatCashback(
        item.cashbackPercentage.orEmpty().trim()
            .ifEmpty { "0" }
    ) + "\u066A"
    val chip = buildCashbackChipBitmap(value, false, categoryBitmap)
    val selectedChip = buildCashbackChipBitmap(value, true, selectedCategoryBitmap)
    // First is the unselected chip, second the selected one.
    return chip to selectedChip
}
