/*
 * Holds the three bill-payment details of a receipt as ReceiptField wrappers and returns each one
 * as its unwrapped string through a getter; toString builds its text from those same getters.
 */
package com.pelvolor.mpg.domain.receipt;

import java.io.Serializable;

public class BillPayment implements Serializable {

    /**
     * The order values put type first, billId second and billPaymentId third, which is the order
     * toString prints them in, not the order the fields are declared.
     */
    @Displayable(order = 2)
    private ReceiptField billId;
    @Displayable(order = 3)
    private ReceiptField billPaymentId;
    @Displayable(order = 1)
    private ReceiptField type;

    public BillPayment(ReceiptField billId, ReceiptField billPaymentId, ReceiptField type) {
        this.billId = billId;
        this.billPaymentId = billPaymentId;
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BillPayment{");
        sb.append("type=").append(getType());
        sb.append(", billId=").append(getBillId());
        sb.append(", billPaymentId=").append(getBillPaymentId());
        sb.append('}');
        return sb.toString();
    }

    public String getBillId() {
        return billId.getValue();
    }

    public String getBillPaymentId() {
        return billPaymentId.getValue();
    }

    public String getType() {
        return type.getValue();
    }
}
