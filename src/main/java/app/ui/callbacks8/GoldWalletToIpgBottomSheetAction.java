/*
 * Navigation action carrying three string arguments plus a constant calculationNeed of true;
 * equals, hashCode and toString cover the same values.
 */
package app.ui.callbacks8;

import app.util3.HashCombiner;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class GoldWalletToIpgBottomSheetAction implements NavDirections {
    public final String accountNumber;
    public final String accountTitle;
    public final String deepLinkMedia;

    /**
     * All three arguments must be non-null, because equals and hashCode call methods on each
     * field.
     */
    public GoldWalletToIpgBottomSheetAction(String deepLinkMedia, String accountNumber, String accountTitle) {
        this.deepLinkMedia = deepLinkMedia;
        this.accountNumber = accountNumber;
        this.accountTitle = accountTitle;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GoldWalletToIpgBottomSheetAction)) {
            return false;
        }
        // Compares deepLinkMedia first, then accountNumber and accountTitle; calculationNeed is
        // constant, so it is not compared.
        return this.deepLinkMedia.equals(((GoldWalletToIpgBottomSheetAction)other).deepLinkMedia) ? this.accountNumber.equals(((GoldWalletToIpgBottomSheetAction)other).accountNumber) && this.accountTitle.equals(((GoldWalletToIpgBottomSheetAction)other).accountTitle) : false;
    }

    @Override
    public int getActionId() {
        return 0x7F0A012B;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deepLinkMedia", this.deepLinkMedia);
        bundle.putString("accountNumber", this.accountNumber);
        bundle.putString("accountTitle", this.accountTitle);
        // calculationNeed is not a field, and every instance sends true.
        bundle.putBoolean("calculationNeed", true);
        return bundle;
    }

    @Override
    public int hashCode() {
        // 0x4CF is Boolean.hashCode(true) for the constant calculationNeed argument
        return (this.accountTitle.hashCode() + HashCombiner.combine(this.deepLinkMedia.hashCode() * 0x1F, 0x1F, this.accountNumber)) * 0x1F + 0x4CF;
    }

    @Override
    public String toString() {
        return "ActionGoldWalletListFragmentToGoldIpgBottomSheet(deepLinkMedia=" + this.deepLinkMedia + ", accountNumber=" + this.accountNumber + ", accountTitle=" + this.accountTitle + ", calculationNeed=true)";
    }
}
