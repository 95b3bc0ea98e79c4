/*
 * Runs one of several single-argument actions chosen by selector, using the two values captured at
 * construction and the argument passed to invoke. The database cases cast the argument to an
 * SQLiteConnection, pass the captured rows to one of the captured DAO's Room adapters, and return
 * null. The UI cases open a link, forward a click, draw a border or only cast, and return Unit or
 * the draw result. Each case casts captured, captured2 and p1 to the types it expects, so a value
 * of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.facilitesAndLoan.LoanPlanItem
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanViewHolder
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPaymentDetailFragment
import app.tasks.BannerDaoImpl
import app.database.TimesDaoImpl
import app.ui.util.ViewUtils2
import location.db.CitiesDaoImpl
import app.remote2.MerchantsBadgeDaoImpl
import app.format.AppUtils

/**
 * The selector is fixed for the object's lifetime, and any value other than 0 to 8, negative ones
 * included, falls through to the merchants badge case.
 */
class FragmentActionLambda(
    val selector: Int,
    val captured: Any?,
    val captured2: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val dao = captured as OptionsDaoImpl
            val options = captured2 as OptionsDto
            val connection = p1 as SQLiteConnection
            // The connection arrives at invoke time, not at construction, so the same lambda can
            // be run on whichever connection the caller supplies.
            dao.updateAdapter.handle(connection, options)
            null
        }

        1 -> {
            val dao = captured as BannerDaoImpl
            val list = captured2 as List<com.norvivel.tara.data.tag.BannerResponseLocalDto>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insert(connection, list)
            null
        }

        2 -> {
            val url = captured as String
            val fragment: Fragment = captured2 as AppProfileFragment
            // Builds an ACTION_VIEW intent for the captured URL; startActivity throws
            // ActivityNotFoundException when no installed app can handle it.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            fragment.startActivity(intent)
            Unit
        }

        // A generic outline's border: the content, then the outline path filled with the brush.
        3 -> (p1 as ContentDrawScope).run {
            drawContent()
            drawPath((captured as Outline.Generic).path, captured2 as Brush)
        }
        // Only casts its three values and returns Unit; the casts still throw if a value has the
        // wrong type.
        4 -> {
            captured as CoreTextFieldSemanticsModifierNode
            captured2 as SemanticsPropertyReceiver
            p1 as AnnotatedString
            Unit
        }

        5 -> {
            val dao = captured as TimesDaoImpl
            val list = captured2 as List<com.norvivel.tara.data.config.TimeDto>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insert(connection, list)
            null
        }

        6 -> {
            val holder = captured as LoanPlanViewHolder
            val item = captured2 as LoanPlanItem
            // Delivers the plan item captured when the lambda was built, not one looked up at
            // click time.
            holder.itemClickListener.invoke(item)
            Unit
        }

        7 -> {
            val item = captured as BannerItem
            val fragment: Fragment = captured2 as GoldReceiptPaymentDetailFragment
            val linkUrl = item.linkUrl
            // Opens the link only when it is non-null, non-empty and accepted by isValidUrl; a
            // banner without a link returns Unit and opens nothing.
            if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                val activity = fragment.activity
                // activity is null while the fragment is detached, and the click is then dropped.
                if (activity != null) {
                    ViewUtils2.openUrl(activity, item.linkUrl)
                }
            }
            Unit
        }

        8 -> {
            val dao = captured as CitiesDaoImpl
            val list = captured2 as List<com.norvivel.tara.data.location.CityDto>
            val connection = p1 as SQLiteConnection
            dao.cityInsertAdapter.insert(connection, list)
            null
        }

        else -> {
            val dao = captured as MerchantsBadgeDaoImpl
            val list = captured2 as List<com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto>
            val connection = p1 as SQLiteConnection
            // Unlike the single-badge update in ScreenActionLambda, handleMultiple updates every
            // badge in the list on this connection.
            dao.__updateAdapterOfMerchantsBadgeResponseLocalDto.handleMultiple(connection, list)
            null
        }
    }
}
