/*
 * Stores the source card, destination card and destination owner of a transfer receipt as
 * ReceiptField wrappers; each getter unwraps one of them to its string value.
 */
package com.pelvolor.mpg.domain.receipt;

import java.io.Serializable;

public class Transfer implements Serializable {

    /**
     * The order values 1, 2 and 3 follow the declaration order and the order toString prints them
     * in.
     */
    @Displayable(order = 1)
    private ReceiptField sourcePAN;
    @Displayable(order = 2)
    private ReceiptField destinationPAN;
    @Displayable(order = 3)
    private ReceiptField destinationOwner;

    /**
     * Arguments are stored without null checks, so a null field makes its getter, and therefore
     * toString, throw NullPointerException.
     */
    public Transfer(ReceiptField sourcePAN, ReceiptField destinationPAN, ReceiptField destinationOwner) {
        this.sourcePAN = sourcePAN;
        this.destinationPAN = destinationPAN;
        this.destinationOwner = destinationOwner;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Transfer{");
        sb.append("sourcePAN=").append(getSourcePAN());
        sb.append(", destinationPAN=").append(getDestinationPAN());
        sb.append(", destinationOwner=").append(getDestinationOwner());
        sb.append('}');
        return sb.toString();
    }

    public String getDestinationOwner() {
        return destinationOwner.getValue();
    }

    public String getDestinationPAN() {
        return destinationPAN.getValue();
    }

    public String getSourcePAN() {
        return sourcePAN.getValue();
    }
}
