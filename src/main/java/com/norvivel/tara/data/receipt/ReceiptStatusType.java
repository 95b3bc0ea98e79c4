/*
 * Receipt outcome with only two values, SUCCESS or FAILURE.
 */
package com.norvivel.tara.data.receipt;

public enum ReceiptStatusType {
    SUCCESS,
    FAILURE
}
