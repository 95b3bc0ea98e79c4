/*
 * Runs one of several actions picked by actionIndex. Each action casts the bound receiver and
 * argument to the types it needs and applies them to the call's own parameter. Some actions write
 * a bound DTO through a DAO adapter on the given SQLite connection. Others forward a view click to
 * a holder's listener, store a text layout, decode a saved bundle, or report an analytics event
 * and navigate. No state is kept between calls, and a bound value that doesn't fit the chosen
 * index fails at its cast.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.savedstate.serialization.decodeFromSavedState
import kotlinx.serialization.KSerializer
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.fragment.findNavController
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import app.analytics.reportTitledIdEvent
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl as OnBoardingScreenDaoImpl
import app.merchants.map.NearestMapToWrongLocationReportSheetDirections
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.data.discount.DiscountFaqResponse
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodeViewHolder
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryViewHolder
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment

/**
 * Single-argument function with a bound receiver and argument, whose behaviour is selected by [actionIndex].
 */
class BoundActionDispatcher(
    val actionIndex: Int,
    val recv: Any?,
    val arg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Database branches return null and click or listener branches return Unit, while case 6
     * returns the decoded value. Any index outside 0–6 falls to the map-report branch.
     */
    override fun invoke(p1: Any?): Any? = when (actionIndex) {
        0 -> {
            val dao = recv as UserDao_Impl
            val user = arg as UserDto
            // handle runs the DAO's update adapter for the one bound user on the connection passed
            // as the call argument.
            dao.__updateAdapterOfUserDto.handle(p1 as SQLiteConnection, user)
            null
        }
        1 -> {
            val holder = recv as ActiveDiscountCodeViewHolder
            val item = arg as DiscountAssignedCodeItem
            p1 as View
            // The holder has no whole-item click any more; its actions have their own listeners.
            Unit
        }
        2 -> {
            val holder = recv as DiscountFaqCategoryViewHolder
            val response = arg as DiscountFaqResponse
            p1 as View
            // The clicked view is only cast; the holder's listener receives the bound response,
            // not the view.
            holder.itemClickListener(response)
            Unit
        }
        3 -> {
            recv as Transition<*>
            arg as Transition<*>.DeferredAnimation<*, *>
            (p1 as DisposableEffectScope).onDispose { }
        }
        // ClickableText keeps the layout, then hands it to the caller's onTextLayout.
        4 -> {
            (recv as MutableState<TextLayoutResult?>).value = p1 as TextLayoutResult
            (arg as (TextLayoutResult) -> Unit)(p1)
        }
        5 -> {
            val dao = recv as OnBoardingScreenDaoImpl
            val items = arg as List<com.norvivel.tara.data.config.OnBoardingItemDto>
            // handleMultiple applies the update adapter to every item of the bound list on a
            // single connection.
            dao.__updateAdapter.handleMultiple(p1 as SQLiteConnection, items)
            null
        }
        // A serializable saver's restore: the bundle decoded with the saver's serializer.
        6 -> decodeFromSavedState(recv as KSerializer<*>, p1 as Bundle, arg as SavedStateConfiguration)
        else -> {
            val item = recv as NearestMerchantItem
            val fragment = arg as NearestMapFragment
            p1 as View
            val name = item.name
            val id = item.id
            // id?.toInt() passes null through when the item has no id, otherwise the Long narrowed
            // to Int; the item's name goes along as the event title.
            reportTitledIdEvent(id?.toInt(), "store_map_location_problem_clicked", name)
            val activity = fragment.activity as MainActivity
            // The cast above throws if the fragment's host is not MainActivity, and the !! throws
            // if the activity has no current destination label.
            val currentLabel = activity.currentDestinationLabel!!
            // The event is reported on every click, but navigation to the report sheet happens
            // only while the map fragment is the current destination.
            if (currentLabel == "NearestMapFragment") {
                val directions = NearestMapToWrongLocationReportSheetDirections(item)
                fragment.findNavController().navigate(directions)
            }
            Unit
        }
    }
}
