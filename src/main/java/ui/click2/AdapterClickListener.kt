/*
 * One click listener shared by three list adapters and picked by `clickType`: 0 is repayment
 * months, 1 is phone bills, and any other value is favorite bills. Each branch moves a
 * single-selection highlight from the old row to the clicked row, refreshes both rows, then
 * invokes a callback with the item. The constructor takes untyped values, so callers must pass
 * item, adapter and holder types that match the `clickType`, or a ClassCastException is thrown.
 */
package ui.click2

import android.os.Parcelable
import android.view.View
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.data.loan.LoanAmountDetailHubItem
import com.norvivel.tara.features.bill.billDetails.PhoneBillAdapter
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillAdapter
import com.norvivel.tara.features.loan.b2c.loanAmount.RepaymentMonthsHubAdapter

public class AdapterClickListener(
   public val clickType: Int,
   public val item: Parcelable,
   public val adapter: Any,
   public val holder: Any
) : View.OnClickListener {
   public override fun onClick(v: View?) {
      when (this.clickType) {
         0 -> {
            val adapter: RepaymentMonthsHubAdapter = this.adapter as RepaymentMonthsHubAdapter;
            val holder: RepaymentMonthsHubAdapter.RepaymentMonthsViewHolder = this.holder as RepaymentMonthsHubAdapter.RepaymentMonthsViewHolder;
            val item: LoanAmountDetailHubItem = this.item as LoanAmountDetailHubItem;
            adapter.selectedItemPos = holder.getAdapterPosition();
            val pos: Int = adapter.selectedItemPos;
            val lastPos: Int = adapter.lastItemSelectedPos;
            // -1 means nothing was selected yet. For example, a first click on row 3 sets last=3
            // and refreshes row 3; a later click on row 5 refreshes row 3, sets last=5 and
            // refreshes row 5.
            if (lastPos == -1) {
               adapter.lastItemSelectedPos = pos;
            } else {
               adapter.notifyItemChanged(lastPos);
               adapter.lastItemSelectedPos = adapter.selectedItemPos;
            }

            adapter.notifyItemChanged(adapter.selectedItemPos);
            // Fires on every click, including a repeat click on the already-selected row.
            adapter.repaymentMonthsClickListener.invoke(item);
         }
         1 -> {
            // In this case the holder comes first and the adapter second.
            val viewHolder: PhoneBillAdapter.PhoneBillViewHolder = this.adapter as PhoneBillAdapter.PhoneBillViewHolder;
            val phoneBillAdapter: PhoneBillAdapter = this.holder as PhoneBillAdapter;
            val billItem: BillTelephoneInquiryItem = this.item as BillTelephoneInquiryItem;
            val position: Int = viewHolder.getBindingAdapterPosition();
            // A position of -1 means the holder has no bound position, so the click is ignored.
            if (position != -1) {
               val previousPos: Int = phoneBillAdapter.selectedItemPos;
               // A click on the row that is already selected changes nothing and does not fire the
               // callback.
               if (previousPos != position) {
                  phoneBillAdapter.selectedItemPos = position;
                  phoneBillAdapter.notifyItemChanged(previousPos);
                  phoneBillAdapter.notifyItemChanged(phoneBillAdapter.selectedItemPos);
                  phoneBillAdapter.billTypeClickListener.invoke(billItem);
               }
            }
         }
         else -> {
            val favoriteBillAdapter: FavoriteBillAdapter = this.adapter as FavoriteBillAdapter;
            val viewHolder: FavoriteBillAdapter.FavoriteBillViewHolder = this.holder as FavoriteBillAdapter.FavoriteBillViewHolder;
            val billItem: FavoriteBillItem = this.item as FavoriteBillItem;
            val data: ArrayList<FavoriteBillItem> = favoriteBillAdapter.data;
            // Clears the removing flag on the old row only when a row was selected and it differs
            // from the clicked one.
            if (favoriteBillAdapter.selectedPosition != viewHolder.getAbsoluteAdapterPosition()
               && favoriteBillAdapter.selectedPosition != -1) {
               data.get(favoriteBillAdapter.selectedPosition).isRemoving = false;
               favoriteBillAdapter.notifyItemChanged(favoriteBillAdapter.selectedPosition);
            }

            favoriteBillAdapter.selectedPosition = viewHolder.getAbsoluteAdapterPosition();
            // The clicked item is marked as removing, and its position is passed along with it to
            // the holder's callback.
            data.get(favoriteBillAdapter.selectedPosition).isRemoving = true;
            favoriteBillAdapter.notifyItemChanged(favoriteBillAdapter.selectedPosition);
            viewHolder.itemRemoveClickListener.invoke(billItem, favoriteBillAdapter.selectedPosition);
         }
      }
   }
}
