/*
 * Navigation action that passes one long orderId to its destination; equality and hashing depend
 * only on that id.
 */
package app.ui.callbacks8;

import strings.LongStringBuilderAppender;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ShowAllActivityToOrderDetailAction implements NavDirections {
    public final long orderId;

    public ShowAllActivityToOrderDetailAction(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof ShowAllActivityToOrderDetailAction ? this.orderId == ((ShowAllActivityToOrderDetailAction)other).orderId : false;
    }

    @Override
    public int getActionId() {
        return 0x7F0A025D;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored under the key orderId as a long, the same value that equals and
        // hashCode use.
        bundle.putLong("orderId", this.orderId);
        return bundle;
    }

    @Override
    public int hashCode() {
        long value = this.orderId;
        // Folds the high 32 bits into the low 32, as Long.hashCode does. For orderId 0x100000002
        // the XOR gives 0x100000003, which the int cast cuts to 3.
        return (int)(value ^ value >>> 0x20);
    }

    @Override
    public String toString() {
        return LongStringBuilderAppender.appendAndBuild(new StringBuilder("ActionShowAllRecentActivityFragmentToGoldOrderDetailFragment(orderId="), this.orderId, ')');
    }
}
