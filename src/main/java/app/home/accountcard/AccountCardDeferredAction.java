/*
 * Wraps one of two deferred card actions as a no-argument function, chosen by variant, with the
 * two captured objects cast back to the types that branch needs. Variant 0 inflates the
 * loan-request layout for an account card view; any other variant triggers a balance refresh for
 * an account card view holder. Callers must pair each variant with objects of the matching types,
 * or the casts in invoke fail.
 */
package app.home.accountcard;

import android.content.Context;
import android.view.LayoutInflater;

import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.databinding.LayoutRequestLoanBinding;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AccountCardDeferredAction implements Function0 {
    public final Object captured;
    public final Object captured2;
    /**
     * Selects the branch in invoke: 0 for layout inflation, any other value for the balance
     * refresh.
     */
    public final int variant;

    public AccountCardDeferredAction(int variant, Object captured, Object captured2) {
        this.variant = variant;
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object second = this.captured2;
        Object first = this.captured;
        switch (variant) {
            case 0:
                Context context = (Context) first;
                AccountCardComponentView accountCardComponentView = (AccountCardComponentView) second;
                int stable = AccountCardComponentView.$stable;
                LayoutInflater from = LayoutInflater.from(context);
                // Passing false for attachToRoot means the inflated layout is not added to
                // stateContainer; the container only supplies layout parameters, and the caller
                // must attach the returned binding itself.
                return LayoutRequestLoanBinding.inflate(from, accountCardComponentView.binding.stateContainer, false);
            default:
                AccountDto accountDto = (AccountDto) first;
                AccountCardViewHolder accountCardViewHolder = (AccountCardViewHolder) second;
                // A null account skips the refresh callback entirely, but invoke still returns
                // Unit.
                if (accountDto != null) {
                    String accountNumber = accountDto.getAccountNumber();
                    String accountTitle = accountDto.getAccountTitle();
                    // A null title is passed as an empty string, so the listener always gets a
                    // non-null title.
                    accountCardViewHolder.refreshBalanceListener.invoke(accountNumber, accountTitle == null ? "" : accountTitle);
                } else {
                    AccountCardViewHolder.Companion companion = AccountCardViewHolder.Companion;
                }
                return Unit.INSTANCE;
        }
    }
}
