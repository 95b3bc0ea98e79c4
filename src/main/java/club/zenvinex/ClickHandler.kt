/*
 * Dispatches a view click to one of several actions chosen by kind, casting first and second to
 * the types that action expects. Kind 0 shares a reward receipt as plain text. Kinds 1 and 4, and
 * every other kind, forward the clicked item to a view holder's listener. Kind 2 marks a package
 * tag selected before notifying, and kind 3 opens more info for an inactive BNPL card. A
 * mismatched kind and argument pair throws ClassCastException on click.
 */
package club.zenvinex

import android.content.Intent
import android.view.View
import app.date.CacheUtil
import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import com.norvivel.tara.data.club.CustomerClubTransferResponse
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.features.club.CustomerClubRewardBottomSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitViewHolder
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceViewHolder
import com.norvivel.tara.features.merchants.redesign.map.adapters.NearestMerchantViewHolder
import com.norvivel.tara.features.topUp.viewHolders.PackageTagViewHolder

/**
 * Shared click listener; [kind] selects which action runs on [first] and [second].
 */
class ClickHandler(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val sheet = first as CustomerClubRewardBottomSheet
                val response = second as CustomerClubTransferResponse
                val context = sheet.requireContext()
                // Throws NullPointerException when the sheet has no binding at the time of the
                // click.
                val binding = sheet.binding!!
                val title = binding.tvReceiptType.text.toString()
                val traceNumber = response.traceNumber
                val date = response.date
                // The shared text combines the receipt title shown on screen, the date and the
                // trace number; CacheUtil.formatTimestamp is called only when a date is present.
                val message = "تارا\n " + title +
                    " \n تاریخ  و  زمان : " +
                    (if (date != null) CacheUtil.formatTimestamp(date, true) else null) +
                    " \n شماره پیگیری : " + traceNumber +
                    " \nwallet.example"
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", message)
                // Wrapping the send intent in a chooser lets the user pick the target app on each
                // share; the chooser title is empty.
                context.startActivity(Intent.createChooser(intent, ""))
            }
            1 -> {
                val holder = first as PermissionDirectDebitViewHolder
                val dto = second as PermissionResponseDto
                holder.itemClickListener.invoke(dto)
            }
            2 -> {
                val model = first as PackageTagModel
                val holder = second as PackageTagViewHolder
                // Selection is set before the callback, so the listener receives a model that is
                // already marked selected.
                model.isSelected = true
                holder.onTagClick.invoke(model)
            }
            3 -> {
                val cardView = first as AccountCardComponentView
                val state = second as AccountServicesCardState
                // Nothing happens if no callback is set. A state other than InActiveSpecBnplCard
                // throws ClassCastException, and a null url is passed on as an empty string.
                cardView.onMoreBnplInfoClick?.invoke(
                    (state as AccountServicesCardState.InActiveSpecBnplCard).moreInfoUrl.orEmpty()
                )
            }
            4 -> {
                val holder = first as AccountServiceViewHolder
                val service = second as UserInfoService
                holder.serviceClickListener.invoke(service)
            }
            else -> {
                val holder = first as NearestMerchantViewHolder
                val item = second as NearestMerchantItem
                holder.itemClickListener.invoke(item)
            }
        }
    }
}
