/*
 * Routes a row click to a callback picked by kind, so one listener class serves seven cases. The
 * meaning of holder and item changes per kind: for kinds 0, 1, 2 and 4 holder is a view holder,
 * for 3 it is the merchant and item is the details sheet, and for 5 and the default it is an
 * adapter. Each branch casts both fields and invokes the matching callback; mismatched arguments
 * throw ClassCastException.
 */
package ui.callbacks;

import android.content.Context;
import android.view.View;

import com.norvivel.tara.data.bill.FavoriteBillItem;
import com.norvivel.tara.data.bnpl.BnplInstallmentItemDto;
import com.norvivel.tara.data.inAppMessaging.MessageUiModel;
import com.norvivel.tara.data.merchants.redesign.AcceptorSection;
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem;
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorResultItem;
import com.norvivel.tara.data.voucher.VoucherObjectDto;
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillAdapter;
import com.norvivel.tara.features.bnpl.BnplInstallmentAdapter;
import com.norvivel.tara.features.inAppMessaging.InAppMessagingViewHolder;
import com.norvivel.tara.features.merchants.redesign.acceptor.adapters.AcceptorSectionViewHolder;
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterMerchantDetailsSheet;
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.SearchResultViewHolder;
import com.norvivel.tara.features.voucher.amount.adapter.VoucherViewHolder;

import app.payment.PaymentLauncher;
public final class ViewClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    /**
     * 0 to 5 select their own branch; any other value, negative included, falls to the
     * BnplInstallmentAdapter branch.
     */
    public final int kind;

    public ViewClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchResultViewHolder resultViewHolder = (SearchResultViewHolder) this.holder;
                SearchAcceptorResultItem resultItem = (SearchAcceptorResultItem) this.item;
                resultViewHolder.getItemClickListener().invoke(resultItem);
                return;
            case 1:
                VoucherViewHolder voucherViewHolder = (VoucherViewHolder) this.holder;
                VoucherObjectDto voucher = (VoucherObjectDto) this.item;
                voucherViewHolder.getItemClickListener().invoke(voucher);
                return;
            case 2:
                AcceptorSectionViewHolder sectionViewHolder = (AcceptorSectionViewHolder) this.holder;
                AcceptorSection section = (AcceptorSection) this.item;
                sectionViewHolder.getShowAllClickListener().invoke(section);
                return;
            case 3:
                // Here holder carries the merchant data and item the sheet, the reverse of the
                // other kinds.
                ShoppingCenterMerchantItem merchant = (ShoppingCenterMerchantItem) this.holder;
                ShoppingCenterMerchantDetailsSheet sheet = (ShoppingCenterMerchantDetailsSheet) this.item;
                Context context;
                // Dials only when the merchant has a phone and the sheet has a context; if either
                // is null the click does nothing. The context is assigned inside the condition, so
                // it is read once.
                if (merchant.getPhone() != null && (context = sheet.getContext()) != null) {
                    PaymentLauncher.dial(context, merchant.getPhone());
                    return;
                }
                return;
            case 4:
                InAppMessagingViewHolder messagingViewHolder = (InAppMessagingViewHolder) this.holder;
                MessageUiModel.MessageModel message = (MessageUiModel.MessageModel) this.item;
                // Passes just the message's link, not the model, to the link callback.
                messagingViewHolder.getItemLinkClickListener().invoke(message.getLink());
                return;
            case 5:
                // The adapter itself, not a view holder, owns the delete callback for this kind.
                FavoriteBillAdapter favoriteBillAdapter = (FavoriteBillAdapter) this.holder;
                FavoriteBillItem favoriteBill = (FavoriteBillItem) this.item;
                favoriteBillAdapter.getItemDeleteClickListener().invoke(favoriteBill);
                return;
            default:
                // Also reached by any unlisted kind, so a wrong kind with other objects fails on
                // this cast.
                BnplInstallmentAdapter installmentAdapter = (BnplInstallmentAdapter) this.holder;
                BnplInstallmentItemDto installment = (BnplInstallmentItemDto) this.item;
                installmentAdapter.getItemClickListener().invoke(installment);
                return;
        }
    }
}
