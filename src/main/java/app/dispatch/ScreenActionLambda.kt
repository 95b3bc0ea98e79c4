/*
 * Runs single-argument actions chosen by selector over two captured values. The Room adapter cases
 * update or insert options, alerts, app-update data and merchant badges on the connection passed
 * to invoke, and return null. The other cases open the first search banner's link or draw a path
 * border, returning Unit or the draw result. Selectors 3 and 5 only cast their values, and any
 * unlisted selector falls through to the single-badge update.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.features.acceptors.plp.ProductListingUiState
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import app.alert.db.AlertDaoImpl
import app.database.AppUpdateDaoImpl
import app.ui.util.ViewUtils2
import app.remote2.MerchantsBadgeDaoImpl
import app.format.AppUtils

/**
 * Which of captured and captured2 is the DAO, row, list, state or fragment depends entirely on
 * selector, so a caller must pair them to match it.
 */
class ScreenActionLambda(
    val selector: Int,
    val captured: Any?,
    val captured2: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val dao = captured as OptionsDaoImpl
            val options = captured2 as List<OptionsDto>
            val connection = p1 as SQLiteConnection
            // handleMultiple updates every options row in the list on this connection; an empty
            // list updates nothing.
            dao.updateAdapter.handleMultiple(connection, options)
            null
        }

        1 -> {
            val banners = captured as ArrayList<*>
            val fragment: Fragment = captured2 as SearchAcceptorFragment
            // Only the first banner is read, so the list must hold at least one element. Its link
            // must be non-empty and pass isValidUrl before anything opens.
            val firstLink = (banners[0] as BannerResponseDto).link
            if (firstLink != null && firstLink.length != 0) {
                val checkedLink = (banners[0] as BannerResponseDto).link
                if (checkedLink != null && AppUtils.isValidUrl(checkedLink)) {
                    val activity = fragment.activity
                    // A detached fragment has no activity, and the link is then skipped without
                    // error.
                    if (activity != null) {
                        val targetLink = (banners[0] as BannerResponseDto).link
                        ViewUtils2.openUrl(activity, targetLink!!)
                    }
                }
            }
            Unit
        }

        2 -> {
            val dao = captured as AlertDaoImpl
            val alert = captured2 as AlertItemDto
            val connection = p1 as SQLiteConnection
            // Updates the one stored alert row that matches this item's primary key on the given
            // connection.
            dao.__updateAdapterOfAlertItemDto.handle(connection, alert)
            null
        }

        3 -> {
            val state = captured as ProductListingUiState
            val itemAction = captured2 as Function1<ProductCardUiModel, Unit>
            p1 as LazyGridScope
            // The compiled grid item lambdas are not in the first commit (README); the product
            // listing screen builds its grid from its own composables.
            Unit
        }

        // A path border: the content, then the path filled with the brush.
        4 -> (p1 as ContentDrawScope).run {
            drawContent()
            drawPath(captured as Path, captured2 as Brush)
        }

        5 -> {
            // Casts only and returns Unit; none of the three values is otherwise used.
            captured as TextLinkScope
            captured2 as AnnotatedString.Range<*>
            p1 as GraphicsLayerScope
            Unit
        }

        6 -> {
            val dao = captured as AppUpdateDaoImpl
            val appUpdate = captured2 as AppUpdateDto
            val connection = p1 as SQLiteConnection
            // Inserts a single app-update row, where the other insert cases in
            // FragmentActionLambda take whole lists.
            dao.insertAdapter.insert(connection, appUpdate)
            null
        }

        else -> {
            val dao = captured as MerchantsBadgeDaoImpl
            val badge = captured2 as MerchantsBadgeResponseLocalDto
            val connection = p1 as SQLiteConnection
            // handle updates just this badge, while the list form with handleMultiple is
            // FragmentActionLambda's fallback case.
            dao.__updateAdapterOfMerchantsBadgeResponseLocalDto.handle(connection, badge)
            null
        }
    }
}
