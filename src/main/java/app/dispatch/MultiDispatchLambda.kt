/*
 * Routes one call argument p1 to one of nine fixed actions chosen by the branch number given at
 * construction, with subject and argument captured up front and p1 supplied on each call. Database
 * branches hand p1 as a SQLiteConnection to an adapter on the subject DAO and return null.
 * Listener branches pass the captured item to the subject's callback and return Unit. Each branch
 * casts its inputs before doing anything else, so a wrong type for the chosen branch fails with
 * ClassCastException before any action runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composable
import androidx.sqlite.SQLiteConnection
import app.acceptors.blocks.ListIndexNoop
import app.acceptors.listing.KoinDefinitionFactory
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingUiState
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantUiModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSourceViewHolder

/**
 * branch picks the case in invoke, and any value outside 0 to 7 falls to the last case, so a
 * mistaken number runs the badge insert instead of failing.
 */
class MultiDispatchLambda(
    private val branch: Int,
    private val subject: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * The result is null after the three database writes and Unit for every other branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                (subject as OptionsDaoImpl).insertAdapter.insert(p1 as SQLiteConnection, argument as OptionsDto)
                null
            }
            // Branch 1 fires the holder's item click with the item captured at construction,
            // whatever p1 is, because p1 is never read here.
            1 -> {
                (subject as DiscountSourceViewHolder).itemClickListener.invoke(argument as SourceTitlesIncludeItem)
                Unit
            }
            // The compiled item lambdas of these two listings are not in the first commit; the
            // screens build their lists from their own composables.
            2 -> {
                subject as ShoppingCenterListingUiState
                argument as Function1<Any?, Any?>
                p1 as androidx.compose.foundation.lazy.LazyListScope
                Unit
            }
            3 -> {
                subject as NearestMerchantUiModel
                argument as Function2<Any?, Any?, Any?>
                p1 as androidx.compose.foundation.lazy.LazyListScope
                Unit
            }
            // Branch 4: subject is the caller's block taking value and velocity, and argument is
            // the converter for the animated type, so the block gets the velocity in that type
            // rather than as a vector.
            4 -> {
                // animate()'s frame block: the value and the velocity converted back from its vector.
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                (subject as Function2<Any?, Any?, Any?>)(scope.value, (argument as TwoWayConverter<Any?, AnimationVector>).convertFromVector(scope.velocityVector))
                Unit
            }

            // Library lambdas on private members: only the argument types are checked.
            5 -> { subject as UpdatableAnimationState; argument as Function1<Any?, Any?>; p1 as Long; Unit }
            6 -> { subject as SelectionManager; argument as ContextMenuState?; p1 as ContextMenuScope; Unit }
            // Branch 7 passes the city to the DAO's update adapter on the given connection instead
            // of inserting it, and returns null like the other writes.
            7 -> {
                (subject as location.db.CitiesDaoImpl).cityUpdateAdapter.handle(p1 as SQLiteConnection, argument as CityDto)
                null
            }
            else -> {
                (subject as app.remote2.MerchantsBadgeDaoImpl).__insertAdapterOfMerchantsBadgeResponseLocalDto.insert(
                    p1 as SQLiteConnection,
                    argument as MerchantsBadgeResponseLocalDto
                )
                // Reached by any branch number other than 0 to 7, and inserts the captured badge
                // DTO on the connection passed as p1.
                null
            }
        }
    }
}
