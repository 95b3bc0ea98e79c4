package app.callbacks2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteConnection
import app.acceptors.blocks.IndexedContentTypeLambda
import app.acceptors.blocks.IndexedItemContentLambda
import app.acceptors.blocks.IndexedKeyLambda
import app.acceptors.blocks.ProductKeyLambda
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl as OnBoardingScreenDaoImpl
import app.database.MerchantTypesDaoImpl
import app.format.AppUtils
import app.links.LinkLauncher
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel
import com.norvivel.tara.features.loan.b2c.city.CityViewHolder
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptFragment

/**
 * One class holding several two-value lambdas; [kind] selects the body, [target] and [extra] are the captured values.
 */
class ClickAndItemsAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = target as CityViewHolder
                val city = extra as CityDto
                // The receiver is ignored here. Only the captured holder and city are used.
                holder.onCityClick.invoke(city)
                Unit
            }
            1 -> {
                val model = target as ProductSliderUiModel
                val itemAction = extra as Function2<*, *, *>
                val scope = receiver as LazyListScope
                val products: List<ProductCardUiModel> = model.products
                val keySelector = ProductKeyLambda(0)
                // The item count is products.size. Key, content type and content all index into
                // the same products list, so every index stays in range.
                scope.items(
                    products.size,
                    IndexedKeyLambda(products, 0, keySelector),
                    IndexedContentTypeLambda(products, 0),
                    composableLambdaInstance(2039820996, true, IndexedItemContentLambda(products, 0, itemAction))
                            as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            2 -> EditProcessor.a(target as EditCommand, extra as EditProcessor, receiver as EditCommand)
            3 -> {
                val dao = target as OnBoardingScreenDaoImpl
                val list = extra as List<com.norvivel.tara.data.config.OnBoardingItemDto>
                val connection = receiver as SQLiteConnection
                // The captured list is inserted on the connection passed in, and the result is
                // null. Kind 4 does the same through a different DAO.
                dao.__insertAdapter.insert(connection, list)
                null
            }
            4 -> {
                val dao = target as MerchantTypesDaoImpl
                val list = extra as List<com.norvivel.tara.data.config.MerchantTypeDto>
                val connection = receiver as SQLiteConnection
                dao.insertAdapter.insert(connection, list)
                null
            }
            else -> {
                val item = target as BannerItem
                val fragment: Fragment = extra as GoldSellReceiptFragment
                val linkUrl = item.linkUrl
                // A null, empty or invalid linkUrl does nothing. item.linkUrl is read again after
                // the check instead of using the checked local.
                if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                    val activity = fragment.activity
                    // activity is null when the fragment has no host, and then the link is dropped
                    // without any message.
                    if (activity != null) {
                        LinkLauncher.openLink(activity, item.linkUrl)
                    }
                }
                Unit
            }
        }
    }
}
