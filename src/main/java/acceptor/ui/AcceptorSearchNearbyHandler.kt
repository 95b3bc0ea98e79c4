/*
 * Handles three results for the acceptor screen, picked by kind. Kind 0 builds the search box hint
 * from config params and wires the search button to a dialog. Kind 1 hides the toolbar loading and
 * launches payment from a BNPL response. Any other kind fills or hides the nearby list. Each call
 * returns Unit.
 */
package acceptor.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.show
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import app.payment.PaymentLauncher
import unnamed.GradientTypefaceSizeSpan

class AcceptorSearchNearbyHandler(val fragment: AcceptorFragment, val kind: Int) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
  override fun invoke(p1: kotlin.Any?) : kotlin.Any? {
    when(kind) {
    0 -> {
        p1 as List<ParamDto>
        // Takes the searchBoxTitle of the first param that has one, or an empty string if none
        // does.
        val title = p1.firstOrNull { it.searchBoxTitle != null }?.searchBoxTitle ?: ""
        fragment.emptyText = title

        // Both texts begin with the same search word, so the length is always above six and both
        // span ranges below stay valid.
        if (title.isEmpty())fragment.emptyText = "جستجو +15,000 فروشگاه"
        else fragment.emptyText = " جستجو ${fragment.emptyText}"

        val searchTitle = SpannableString(fragment.emptyText)
        // Converts 14 sp to pixels for this display, for use as the gradient span's text size.
        val textSize= TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14F,
            fragment.resources.displayMetrics
        )
        val medium = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_medium)
        // The first six characters, the search word and the space next to it, are grey, and
        // characters from 6 to the end get the gradient span.
        searchTitle.setSpan(ForegroundColorSpan(Color.parseColor("#9AA1AE")), 0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanText = GradientTypefaceSizeSpan(
            intArrayOf(Color.parseColor("#FF00E1"),
                Color.parseColor("#2600FF")), true,textSize,
                medium)
        searchTitle.setSpan(spanText, 6,fragment.emptyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        fragment.binding?.searchView?.setHint(searchTitle)
        // The field itself does not take input; taps go to actionSearch, which opens the search
        // dialog.
        fragment.binding?.searchView?.isFocusable = false
        fragment.binding?.searchView?.isEnabled = false
        fragment.binding?.actionSearch?.setDebouncedClickListener(1000) {
            val alertDialog = AlertDialog.Builder(fragment.requireContext(), R.style.DialogTheme)
            AcceptorsMainSearchView.show(alertDialog,fragment.viewLifecycleOwner.lifecycleScope,fragment.filteringViewModel)
        }
    }
    1 -> {
        p1 as BnplMultiPayResponseDto?
        fragment.binding?.toolbarAlarm?.hideLoading()

        // A null context skips the launch even though the loading was already hidden; a null
        // response passes null for all three fields.
        fragment.context?.let { context ->
            val intent = PaymentLauncher.buildIntent(
                p1?.ipgRedirectUrl,
                p1?.ipgUsername,
                p1?.ipgRefNumber
            )
            PaymentLauncher.launch(context, intent)
        }
    }
    else -> {
        // the item type is whatever the adapter holds
        p1 as List<Nothing>?
        if (p1.isNullOrEmpty()) {
            fragment.binding?.actionShowAllNears?.isVisible = false
            fragment.binding?.titleNearYou?.isVisible = false
        } else {
            fragment.binding?.nearYouSection?.isVisible = false
            fragment.binding?.actionShowAllNears.show()
            fragment.nearYouAdapter.submitList(p1)
        }
    }
    }
    return Unit
  }

}
