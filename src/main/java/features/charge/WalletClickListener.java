/*
 * Selects the clicked wallet row in a WalletAdapter and reports its AccountDto with the row
 * position to cardClickListener. The selection positions are adapter fields shared across rows,
 * updated with the same previous-then-current redraw as the other selection listeners.
 */
package features.charge;

import android.view.View;

import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.features.simCardCharge.WalletAdapter;

import app.ui.util.ViewUtils2;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletAdapter adapter;
    public final WalletAdapter.WalletViewHolder holder;
    public final AccountDto account;

    public WalletClickListener(WalletAdapter walletAdapter, WalletAdapter.WalletViewHolder walletViewHolder, AccountDto accountDto) {
        this.adapter = walletAdapter;
        this.holder = walletViewHolder;
        this.account = accountDto;
    }

    @Override
    public final void onClick(View view) {
        WalletAdapter walletAdapter = this.adapter;
        WalletAdapter.WalletViewHolder viewHolder = this.holder;
        AccountDto account = this.account;
        // Clears the adapter's error flag and hides this row's error text first, so picking any
        // wallet dismisses a shown wallet error before rows are redrawn.
        walletAdapter.setError(false);
        ViewUtils2.hide(viewHolder.binding.tvErrorWallet);
        walletAdapter.selectedItemPos = viewHolder.getAdapterPosition();
        if (walletAdapter.lastItemSelectedPos == -1) {
            walletAdapter.lastItemSelectedPos = walletAdapter.selectedItemPos;
        } else {
            //deselect the previous and select the current item
            walletAdapter.notifyItemChanged(walletAdapter.lastItemSelectedPos);
            walletAdapter.lastItemSelectedPos = walletAdapter.selectedItemPos;
        }
        //update the ui
        walletAdapter.notifyItemChanged(walletAdapter.selectedItemPos);
        // The position is read again from the holder rather than from selectedItemPos; both hold
        // the same value at this point.
        walletAdapter.cardClickListener.invoke(account, viewHolder.getAdapterPosition());
    }
}
