/*
 * Navigation action with a fixed destination id whose arguments are always orderId and providerId
 * set to null.
 */
package app.ui.callbacks8;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class GoldCalculatorToWalletListAction implements NavDirections {
    public final int actionId;

    public GoldCalculatorToWalletListAction() {
        this(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals every other, which matches hashCode returning the constant 0.
        return this == other ? true : other instanceof GoldCalculatorToWalletListAction;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are stored with null values rather than left out.
        bundle.putString("orderId", null);
        bundle.putString("providerId", null);
        return bundle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActionGoldCalculatorFragmentToGoldWalletListFragment(orderId=null, providerId=null)";
    }

    /**
     * The flags argument is ignored, so both constructors give actionId 0x7F0A010F.
     */
    public GoldCalculatorToWalletListAction(int flags) {
        this.actionId = 0x7F0A010F;
    }
}
