@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import app.alert.db.AlertDaoImpl
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.data.voucher.VoucherMerchantDto
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantViewHolder
import app.data.search.ProductSearchHistoryDaoImpl

/**
 * One-argument callback whose behaviour is chosen by [kind];
 * [first] and [second] are the values it captured.
 */
class HolderFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 1 and the else branch insert through the DAO on the passed connection and return
     * null. Kind 2 returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val dao = first as OptionsDaoImpl
            val list = second as List<com.norvivel.tara.data.profile.OptionsDto>
            dao.insertAdapter.insert(value as SQLiteConnection, list)
            null
        }
        1 -> run {
            val dao = first as AlertDaoImpl
            val list = second as List<com.norvivel.tara.data.alert.AlertItemDto>
            dao.__insertAdapterOfAlertItemDto.insert(value as SQLiteConnection, list)
            null
        }
        2 -> run {
            val holder = first as VoucherMerchantViewHolder
            val dto = second as VoucherMerchantDto
            holder.merchantClickListener.invoke(dto)
            Unit
        }
        // Both captured observers see the argument, first then second.
        // Library lambdas on shrunk or private members: only the argument types are checked.
        3 -> run { (first as (Any?) -> Any?)(value); (second as (Any?) -> Any?)(value); Unit }
        else -> run {
            val dao = first as ProductSearchHistoryDaoImpl
            val dto = second as ProductSearchHistoryDto
            dao.__insertAdapterOfProductSearchHistoryDto.insert(value as SQLiteConnection, dto)
            null
        }
    }
}
