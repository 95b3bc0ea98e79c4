/*
 * Dispatches clicks for several unrelated screens through one listener. The kind picks a case, and
 * the target and payload are cast to the types that case expects. The click is then forwarded to a
 * holder callback, a view model or another listener. The target is the object that handles the
 * click and the payload is the value it uses. A kind outside the listed cases falls into the
 * delivery request case, so a wrong kind shows up as a ClassCastException on click.
 */
package club.zenvinex;

import app.analytics.AnalyticsKt;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.norvivel.tara.data.club.CustomerClubItem;
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem;
import com.norvivel.tara.data.microInvestment.RecentOrderItem;
import com.norvivel.tara.data.profile.UserInfoService;
import com.norvivel.tara.data.transactions.TransactionDto;
import com.norvivel.tara.features.club.CustomerClubViewHolder;
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet;
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheetArgs;
import com.norvivel.tara.features.home.newDesign.serviceOptions.ServiceOptionsViewHolder;
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderProductAdapter;
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRecentOrderViewHolder;
import com.norvivel.tara.features.service.microFinance.gold.requests.DeliveryRequestHistoryViewHolder;
import com.norvivel.tara.features.transactionHistory.ui.TransactionViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 each have their own case, and any other value runs the delivery request case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // The kind selects which click handler is run.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                CustomerClubViewHolder clubHolder = (CustomerClubViewHolder) target;
                CustomerClubItem item = (CustomerClubItem) payload;
                clubHolder.getBuyListener().invoke(item);
                return;
            case 1:
                AddAccountBottomSheet sheet = (AddAccountBottomSheet) target;
                String username = (String) payload;
                // The event is reported before the view model is called, so it is logged for every
                // confirm click.
                AnalyticsKt.reportBooleanEvent("home_account_share_adduser_share_confirm_button");
                // The account number comes from the sheet's navigation arguments and the user name
                // from the payload, and both go to the view model together.
                sheet.getViewModel()
                        .addAccounts(sheet.getNavArgs().getAccountInfo().getAccountNumber(), username);
                return;
            case 2:
                BaseTransientBottomBar bar = (Snackbar) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                // The supplied listener runs first, receiving the clicked view, and the bar is
                // dismissed after it.
                listener.onClick(view);
                bar.dismiss();
                return;
            case 3:
                TransactionViewHolder transactionHolder = (TransactionViewHolder) target;
                TransactionDto transaction = (TransactionDto) payload;
                transactionHolder.transactionDetailsListener.invoke(transaction);
                return;
            case 4:
                ServiceOptionsViewHolder serviceHolder = (ServiceOptionsViewHolder) target;
                UserInfoService optionInfo = (UserInfoService) payload;
                // The position is read at click time, and -1 means the holder has no adapter
                // position. That case is skipped so the listener never receives an invalid index.
                int bindingAdapterPosition = serviceHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    serviceHolder.getServiceClickListener().invoke(optionInfo, bindingAdapterPosition);
                    return;
                }
                return;
            case 5:
                SliderProductAdapter.ViewAllViewHolder viewAllHolder = (SliderProductAdapter.ViewAllViewHolder) target;
                SliderProductAdapter adapter = (SliderProductAdapter) payload;
                // The slider id and title are read from the adapter held in the payload, not from
                // the holder.
                viewAllHolder.getOnClick().invoke(adapter.getSliderId(), adapter.getSliderTitle());
                return;
            case 6:
                GoldRecentOrderViewHolder orderHolder = (GoldRecentOrderViewHolder) target;
                RecentOrderItem item2 = (RecentOrderItem) payload;
                orderHolder.itemClickListener.invoke(item2);
                return;
            default:
                DeliveryRequestHistoryViewHolder deliveryHolder = (DeliveryRequestHistoryViewHolder) target;
                DeliveryRequestItem item3 = (DeliveryRequestItem) payload;
                // Reached for kind 7 and for every kind without its own case.
                deliveryHolder.getItemClickListener().invoke(item3);
                return;
        }
    }
}
