/*
 * Handles clicks for three different screens, chosen by `kind`, and casts `item`, `target` and
 * `other` to that branch's types. Kind 0, and any kind other than 0 or 1, move a single-selection
 * highlight in a RecyclerView adapter and then pass the clicked item to the adapter's callback.
 * Kind 1 opens an update link from the app-update bottom sheet.
 */
package app.ui.lambdas

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.UpdateType
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import com.norvivel.tara.features.appUpdate.AppUpdateBottomSheet
import com.norvivel.tara.features.bill.billDetails.PhoneBillAdapter
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundAdapter
import com.norvivel.tara.features.mainActivity.MainActivity

class AdapterClickListener(
        val kind: Int,
        val item: Parcelable,
        val target: Any,
        val other: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            val holder = other as AvailableFixedIncomeFundAdapter.FundViewHolder
            val item = item as AvailableFixedIncomeFundItemResponse
            val adapter = target as AvailableFixedIncomeFundAdapter

            adapter.selectedItemPos = holder.adapterPosition
            // -1 means no row was highlighted yet, so there is no old row to redraw; otherwise the
            // old row is redrawn first. Example: last is 2 and row 5 is clicked, so rows 2 and 5
            // are redrawn and last becomes 5.
            if (adapter.lastItemSelectedPos == -1) {
                adapter.lastItemSelectedPos = adapter.selectedItemPos
            } else {
                adapter.notifyItemChanged(adapter.lastItemSelectedPos)
                adapter.lastItemSelectedPos = adapter.selectedItemPos
            }
            adapter.notifyItemChanged(adapter.selectedItemPos)
            adapter.itemClickListener.invoke(item)

        } else if (kind == 1) {
            val url = target as String
            val activity = other as AppUpdateBottomSheet
            val dto = item as AppUpdateDto
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
            // A forced update finishes the hosting MainActivity after opening the link. Any other
            // type records that the dialog was handled for this build number.
            if (dto.type == UpdateType.FORCED)
                (activity.activity as MainActivity).finish()
            else activity.viewModel.saveUpdateDialogInfo(
                true,
                dto.buildNumber
            )

        } else {
            val holder = target as PhoneBillAdapter.PhoneBillViewHolder
            val adapter = other as PhoneBillAdapter
            val item = item as BillTelephoneInquiryItem
            // Ignores clicks on a row no longer bound to a position and repeat clicks on the
            // selected row, so the callback fires once per change of selection.
            if (holder.adapterPosition == RecyclerView.NO_POSITION || adapter.selectedItemPos == holder.adapterPosition) return
            adapter.notifyItemChanged(adapter.selectedItemPos)
            adapter.selectedItemPos = holder.adapterPosition
            adapter.notifyItemChanged(adapter.selectedItemPos)
            adapter.billTypeClickListener.invoke(item)
        }
    }
}
