/*
 * Wraps the target mobile number and charge type of a top-up receipt as ReceiptField objects and
 * returns their string values.
 */
package com.pelvolor.mpg.domain.receipt;

import com.pelvolor.mpg.utils.Utils;

import java.io.Serializable;

public class TopUpPayment implements Serializable {

    @Displayable(order = 1)
    private ReceiptField targetMobile;
    @Displayable(order = 2)
    private ReceiptField chargeType;

    public TopUpPayment(ReceiptField targetMobile, ReceiptField chargeType) {
        this.targetMobile = targetMobile;
        this.chargeType = chargeType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TopUpPayment{");
        sb.append("targetMobile=").append(getTargetMobile());
        sb.append(", chargeType=").append(getChargeType());
        sb.append('}');
        return sb.toString();
    }


    public String getChargeType() {
        return chargeType.getValue();
    }

    /**
     * The stored value goes through Utils.toStandardMobileFormat, so this getter and toString both
     * show the reformatted number, while getChargeType returns its value unchanged.
     */
    public String getTargetMobile() {
        return Utils.toStandardMobileFormat(targetMobile.getValue());
    }
}
