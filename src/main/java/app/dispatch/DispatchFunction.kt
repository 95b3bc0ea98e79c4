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
import app.ui.lambdas2.ContentTypeLambda
import app.ui.lambdas2.ItemLambda
import app.ui.lambdas2.KeyLambda
import app.ui.lambdas2.KeySelector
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
                holder.onOptionClick.invoke(filterOption)
                Unit
            }
            2 -> {
                val uiState = first as BranchListingUiState
                val navigateToDetail = second as (NearestMerchantCardUiModel) -> Unit
                val scope = p as LazyListScope
                val merchants = uiState.merchants
                val keySelector = KeySelector(0)
                // One lazy item per merchant; the key and content type lambdas read the same list,
                // so indices line up.
                scope.items(
                    merchants.size,
                    KeyLambda(keySelector, merchants),
                    ContentTypeLambda(merchants),
                    composableLambdaInstance(2039820996, true, ItemLambda(merchants, navigateToDetail))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // The loading row is added after all merchants and uses a fixed key, so it keeps
                // its identity across recompositions.
                if (uiState.isLoadingMore) {
                    scope.item(key = "branch_loading_more", content = `ComposableSingletons$BranchListingScreenKt`.a)
                }
                Unit
            }
            3 -> BasicSecureTextField_androidKt.b(
                first as ContentResolverForSecureTextField,
                second as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`,
                p as DisposableEffectScope
            )
            // Library lambdas on shrunk or private members: only the argument types are checked.
            4 -> { first as Recomposer; second as Throwable; p as Throwable; Unit }
            5 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, p as Int)
            6 -> {
                val requestCache = first as TypefaceRequestCache
                val request = second as TypefaceRequest
                TypefaceRequestCache.a(requestCache, request, p as TypefaceResult)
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
