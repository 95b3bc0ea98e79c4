/*
 * Routes clicks for several list rows and cards through one listener type, using a kind fixed at
 * construction. Kinds 0 to 2 pass the item to a view holder's item-click function. Kind 3 passes a
 * card's more-info URL to the view's optional handler. Any other kind raises the selected count of
 * a gold delivery item.
 */
package app.accounts.clicks;

import android.view.View;

import com.norvivel.tara.data.config.CryptoExchangeDto;
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto;
import com.norvivel.tara.data.microInvestment.DeliveryGoldItem;
import com.norvivel.tara.data.services.ServiceItem;
import com.norvivel.tara.domain.model.AccountServicesCardState;
import com.norvivel.tara.features.creditSharing.AccountViewHolder;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryViewHolder;
import com.norvivel.tara.features.service.adapter.ServiceTileViewHolder;
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryGoldAdapter;

import kotlin.jvm.functions.Function1;

/** Handles clicks for several views, chosen by the kind. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object holder;
    public final int kind;
    public final Object item;

    public ClickDispatcher(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Each branch casts holder and item to the pair its kind expects, so a mismatched pair
        // throws ClassCastException on click rather than at construction.
        switch (kind) {
            case 0:
                AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
                AccountShareResponseDto accountShareResponseDto = (AccountShareResponseDto) item;
                accountViewHolder.getAccountClickListener().invoke(accountShareResponseDto);
                return;
            case 1:
                LoanCryptoHistoryViewHolder loanCryptoHistoryViewHolder = (LoanCryptoHistoryViewHolder) holder;
                CryptoExchangeDto cryptoExchangeDto = (CryptoExchangeDto) item;
                loanCryptoHistoryViewHolder.getItemClickListener().invoke(cryptoExchangeDto);
                return;
            case 2:
                ServiceTileViewHolder serviceTileViewHolder = (ServiceTileViewHolder) holder;
                ServiceItem serviceItem = (ServiceItem) item;
                serviceTileViewHolder.getItemClickListener().invoke(serviceItem);
                return;
            case 3:
                AccountCardComponentView accountCardComponentView = (AccountCardComponentView) holder;
                AccountServicesCardState cardState = (AccountServicesCardState) item;
                Function1 onMoreBnplInfoClick = accountCardComponentView.getOnMoreBnplInfoClick();
                // The handler is optional, and with none set the click does nothing. The card is
                // cast to InActivatedBnplCard only when a handler exists, so in that case it must
                // be that subtype.
                if (onMoreBnplInfoClick != null) {
                    onMoreBnplInfoClick.invoke(((AccountServicesCardState.InActivatedBnplCard) cardState).getMoreInofUrl());
                    return;
                }
                return;
            default:
                // Here the roles swap: holder carries the DeliveryGoldItem and item carries its
                // adapter. Any kind other than 0 to 3, including negatives, reaches this branch.
                DeliveryGoldItem deliveryGoldItem = (DeliveryGoldItem) holder;
                DeliveryGoldAdapter adapter = (DeliveryGoldAdapter) item;
                // The selection only grows while it is below the item's count. With count 3 and
                // selected 0, updateEditingState runs, selected becomes 1 and onUpdateCount fires.
                // At 3 of 3 the click is ignored.
                if (deliveryGoldItem.getSelectedCount() < deliveryGoldItem.getCount()) {
                    if (deliveryGoldItem.getSelectedCount() == 0) {
                        adapter.updateEditingState(deliveryGoldItem);
                    }
                    // The count is raised before onUpdateCount and the full refresh, so both see
                    // the new value.
                    deliveryGoldItem.setSelectedCount(deliveryGoldItem.getSelectedCount() + 1);
                    adapter.getOnUpdateCount().invoke(deliveryGoldItem);
                    adapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
