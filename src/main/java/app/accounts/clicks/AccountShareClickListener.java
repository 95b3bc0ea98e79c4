/*
 * Forwards a click on an account row to the holder's delete callback. It passes the row position
 * and the account share captured when the listener was built.
 */
package app.accounts.clicks;

import android.view.View;

import com.norvivel.tara.data.creditSharing.AccountShareResponseDto;
import com.norvivel.tara.features.creditSharing.AccountViewHolder;

public final class AccountShareClickListener implements View.OnClickListener {
    public final AccountViewHolder holder;
    public final int position;
    public final AccountShareResponseDto accountShare;

    public AccountShareClickListener(AccountViewHolder accountViewHolder, int n, AccountShareResponseDto accountShareResponseDto) {
        this.holder = accountViewHolder;
        this.position = n;
        this.accountShare = accountShareResponseDto;
    }

    @Override
    public void onClick(View view) {
        // All three fields are final, so a click reports the position and share from the
        // listener's creation, not the row's current data.
        this.holder.deleteAccountClickListener.invoke(this.position, this.accountShare);
    }
}
