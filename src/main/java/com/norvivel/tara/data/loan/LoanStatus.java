/*
 * Lists loan request states, grouped under customer and bank steps, plus a separate error value.
 */
package com.norvivel.tara.data.loan;

public enum LoanStatus {
    //Customer
    AUTHORIZED,
    UN_AUTHORIZED,
    CUSTOMER_COMPLETE_INFO,

    //Bank
    BANK_INQUIRY,
    BANK_INQUIRY_RESPONSE_SUCCESS,
    BANK_INQUIRY_RESPONSE_FAIL,
    REGISTER_CERTIFICATE,
    DONE,

    //Other Status
    error
}
