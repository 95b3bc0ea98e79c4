@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.alert.db.AlertDaoImpl
import app.analytics.reportStoreBlockClicked
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.sqlite.SQLiteConnection
import app.remote2.MerchantsBadgeDaoImpl
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodeViewHolder
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailFragment
import app.database.ParamsDaoImpl
import app.ui.util.ViewUtils2
import app.format.AppUtils

/**
 * One-argument callback whose behaviour is chosen by [kind];
 * [first] and [second] are the values it captured.
 */
class StatementAndActionFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val newValue = first as String?
            val key = second as String?
            val statement = (value as SQLiteConnection).prepare("UPDATE ExtraOptions SET value = ? WHERE `key` = ?")
            try {
                if (newValue == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, newValue)
                }
                // A null key binds NULL, and in SQL `key = NULL` never matches, so no row is
                // updated.
                if (key == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, key)
                }
                statement.step()
            } finally {
                statement.close()
            }
            null
        }
        1 -> run {
            val item = first as DiscountAssignedCodeItem
            val holder = second as ActiveDiscountCodeViewHolder
            val discountCode = item.discountCode
            // A null discountCode means the click is ignored and the callback is not invoked.
            if (discountCode != null) {
                holder.itemClickListenerDiscountCode.invoke(discountCode)
            }
            Unit
        }
        // The delegate's result is returned as is.
        2 -> run { AlertDaoImpl.callSuperSaveAlertInfo(first as AlertDaoImpl, second as AlertItemDto) }
        3 -> run {
            val block = first as AcceptorDynamicBlock
            val onBannerClick = second as (Any?) -> Any?
            val model = value as BannerUiModel
            // The click is logged before the callback is forwarded, so it is logged even if the
            // callback throws.
            reportStoreBlockClicked(block.title, block.position, block.blockType, block.componentType, 1)
            onBannerClick.invoke(model)
            Unit
        }
        4 -> run { value as Throwable?; (first as MutableInteractionSource).tryEmit(second as Interaction); Unit }
        5 -> run { value as (Any?) -> Any?; Unit }
        6 -> run {
            val dao = first as ParamsDaoImpl
            val list = second as List<com.norvivel.tara.data.config.ParamDto>
            dao.insertAdapter.insert(value as SQLiteConnection, list)
            null
        }
        7 -> run {
            val item = first as BannerItem
            val fragment = second as GoldOrderPaymentDetailFragment
            val linkUrl = item.linkUrl
            // The link opens only for a non-empty URL accepted by AppUtils.isValidUrl, and only
            // while the fragment has an activity.
            if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                val activity = fragment.activity
                if (activity != null) {
                    ViewUtils2.openUrl(activity, item.linkUrl)
                }
            }
            Unit
        }
        else -> run {
            val dao = first as MerchantsBadgeDaoImpl
            val list = second as List<com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto>
            dao.__insertAdapterOfMerchantsBadgeResponseLocalDto.insert(value as SQLiteConnection, list)
            null
        }
    }
}
