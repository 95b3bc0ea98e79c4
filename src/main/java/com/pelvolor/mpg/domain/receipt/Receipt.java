/*
 * Records one transaction result in two steps. The constructor stores the request side (amount,
 * masked PAN, invoice, token) and sets success to false, and fill then copies in the response
 * values. T carries a detail object specific to the transaction type and is bounded to
 * Serializable, so the whole receipt can be serialized. All fields are public, so the getters and
 * direct field access read the same state.
 */
package com.pelvolor.mpg.domain.receipt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class Receipt<T extends Serializable> implements Serializable {

    public T extra;
    public long amount;
    public boolean success;
    public String code;
    public String token;
    public String message;
    public long timestamp;
    public String invoice;
    public String rrn;
    public String maskedPAN;
    public int httpCode;

    /**
     * Until fill is called, success is false, httpCode and timestamp are 0, and code, message, rrn
     * and extra are null.
     */
    public Receipt(long amount, String maskedPAN, String invoice, String token) {
        this.success = false;
        this.maskedPAN = maskedPAN;
        this.amount = amount;
        this.invoice = invoice;
        this.token = token;
    }

    /**
     * Overwrites every response field, including success, so a second call replaces the earlier
     * values instead of merging with them; amount, maskedPAN, invoice and token are left
     * untouched.
     */
    public void fill(int httpCode, boolean success, String message, String code, long timestamp, String rrn, T extra) {
        this.httpCode = httpCode;
        this.success = success;
        this.message = message;
        this.code = code;
        this.timestamp = timestamp;
        this.rrn = rrn;
        this.extra = extra;
    }

    @NonNull
    @Override
    public String toString() {
        // extra is converted first so that a null extra prints as null instead of throwing
        // NullPointerException.
        final String extraStr = extra != null ? extra.toString() : null;
        final StringBuilder sb = new StringBuilder("Receipt{");
        sb.append(", maskedPAN='").append(maskedPAN).append('\'');
        sb.append(", amount=").append(amount);
        sb.append(", success=").append(success);
        sb.append(", httpCode=").append(httpCode);
        sb.append(", message='").append(message).append('\'');
        sb.append(", code='").append(code).append('\'');
        sb.append(", timestamp=").append(timestamp);
        sb.append(", invoice='").append(invoice).append('\'');
        sb.append(", rrn='").append(rrn).append('\'');
        sb.append(", token='").append(token).append('\'');
        sb.append(", extra='").append(extraStr).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public long getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the raw timestamp field; no date conversion happens here.
     */
    public long getDate() {
        return timestamp;
    }

    @Nullable
    public T getExtra() {
        return extra;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getMessage() {
        return message;
    }

    public String getPAN() {
        return maskedPAN;
    }

    public String getRRN() {
        return rrn;
    }

    public boolean getStatus() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
