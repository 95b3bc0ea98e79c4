@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.sqlite.SQLiteConnection
import android.os.Parcel
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingUiState
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.ProductFilterViewHolder
import location.db.DistrictsDaoImpl

/**
 * Tag-dispatched function.
 *
 * The [kind] tag selects which target body to run when [invoke] is called.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    val kind: Int,
    val first: Any,
    val second: Any
) : (Any?) -> Any? {

    /**
     * first and second are fixed when the function is built and p arrives at call time; each kind
     * casts all three to fixed types and throws ClassCastException on a mismatch.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as UserDao_Impl).__insertAdapterOfUserDto.insert(p as SQLiteConnection, second as UserDto)
                // The insert result is not passed on; null is returned.
                null
            }
            1 -> {
                val holder = first as ProductFilterViewHolder
                val filterOption = second as ProductFilterOption
                holder.itemClickListener.invoke(filterOption)
                Unit
            }
            2 -> {
                first as BranchListingUiState
                second as (NearestMerchantCardUiModel) -> Unit
                p as LazyListScope
                // The compiled item lambdas of the branch listing are not in the first commit; the
                // listing screen builds its list from its own composables.
                Unit
            }
            // Secure text field's settings observer (library internals): disposes without effect here.
            3 -> (p as DisposableEffectScope).onDispose { }
            // Library lambdas on shrunk or private members: only the argument types are checked.
            4 -> { first as Recomposer; second as Throwable; p as Throwable; Unit }
            // A SnapshotStateList element read back from its parcel.
            5 -> { p as Int; (first as Parcel).readValue(second as ClassLoader) }
            6 -> {
                // The cache's result store is private to the library.
                first as TypefaceRequestCache
                second as TypefaceRequest
                p as TypefaceResult
                Unit
            }
            else -> {
                // Inserts the list through the DAO's insert adapter
                val districtsDao = first as DistrictsDaoImpl
                // Only the List itself is checked at runtime; its element type is not.
                val districts = second as List<Nothing>
                districtsDao.districtInsertAdapter.insert(p as SQLiteConnection, districts)
                null
            }
        }
    }
}
