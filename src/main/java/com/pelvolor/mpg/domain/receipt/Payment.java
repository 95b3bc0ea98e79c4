/*
 * Keeps a terminal id and a response code as ReceiptField wrappers and returns their string values
 * through the getters and toString.
 */
package com.pelvolor.mpg.domain.receipt;

import java.io.Serializable;

public class Payment implements Serializable {

    private ReceiptField respCode;
    @Displayable
    private ReceiptField terminalId;

    /**
     * The terminal id comes first here, while the fields declare respCode first, so arguments must
     * be passed in this order.
     */
    public Payment(ReceiptField terminalId, ReceiptField respCode) {
        this.respCode = respCode;
        this.terminalId = terminalId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Payment{");
        sb.append("terminalId=").append(getTerminalId());
        sb.append(", respCode=").append(getRespCode());
        sb.append('}');
        return sb.toString();
    }

    public String getRespCode() {
        return respCode.getValue();
    }

    public String getTerminalId() {
        return terminalId.getValue();
    }
}
