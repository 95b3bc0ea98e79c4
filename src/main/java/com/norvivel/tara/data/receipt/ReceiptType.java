/*
 * Names the eleven kinds of receipt, from transfers and top-ups to bills.
 */
package com.norvivel.tara.data.receipt;

public enum ReceiptType {
    IPG,
    TRANSFER,
    TRANSACTION_DETAILS,
    MPG,
    BNPL,
    TOP_UP,
    PACKAGE,
    VOUCHER_AMOUNT,
    VOUCHER,
    BILL,
    DEBT_COLLECTION
}
