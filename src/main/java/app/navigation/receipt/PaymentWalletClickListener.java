/*
 * Handles a tap on one wallet row in PaymentWalletAdapter: it clears the adapter's error flag and
 * the row's error text, moves the single selection to this row, redraws the old and new rows, and
 * passes the chosen account and its position to the adapter's cardClickListener.
 */
package app.navigation.receipt;

import android.view.View;

import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.features.bill.payment.PaymentWalletAdapter;

import app.ui.util.ViewUtils2;

import kotlin.Unit;

public final class PaymentWalletClickListener implements View.OnClickListener {
    public final PaymentWalletAdapter adapter;
    public final PaymentWalletAdapter.PaymentWalletViewHolder viewHolder;
    public final AccountDto account;

    public PaymentWalletClickListener(PaymentWalletAdapter paymentWalletAdapter, PaymentWalletAdapter.PaymentWalletViewHolder paymentWalletViewHolder, AccountDto accountDto) {
        this.adapter = paymentWalletAdapter;
        this.viewHolder = paymentWalletViewHolder;
        this.account = accountDto;
    }

    @Override
    public final void onClick(View view) {
        PaymentWalletAdapter.PaymentWalletViewHolder paymentWalletViewHolder;
        PaymentWalletAdapter paymentWalletAdapter = this.adapter;
        paymentWalletAdapter.setError(false);
        paymentWalletViewHolder = this.viewHolder;
        ViewUtils2.hide(paymentWalletViewHolder.binding.tvErrorWallet);
        // getAdapterPosition gives the row's current place in the adapter, which can differ from
        // the position it was bound at if items have moved since.
        paymentWalletAdapter.selectedItemPos = paymentWalletViewHolder.getAdapterPosition();
        // A value of -1 means nothing was selected yet, so there is no old row to redraw. For
        // example, a first tap on row 2 sets both positions to 2; a later tap on row 4 redraws row
        // 2, then row 4, and leaves lastItemSelectedPos at 4.
        if (paymentWalletAdapter.lastItemSelectedPos == -1) {
            paymentWalletAdapter.lastItemSelectedPos = paymentWalletAdapter.selectedItemPos;
        } else {
            // Refresh the previously selected item so it loses its selection state
            paymentWalletAdapter.notifyItemChanged(paymentWalletAdapter.lastItemSelectedPos);
            paymentWalletAdapter.lastItemSelectedPos = paymentWalletAdapter.selectedItemPos;
        }
        paymentWalletAdapter.notifyItemChanged(paymentWalletAdapter.selectedItemPos);
        paymentWalletAdapter.cardClickListener.invoke(this.account, Integer.valueOf(paymentWalletViewHolder.getAdapterPosition()));
    }
}
