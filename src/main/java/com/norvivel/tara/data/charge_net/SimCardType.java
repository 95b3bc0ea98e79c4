/*
 * Lists the two SIM card kinds: Permanent and Prepaid.
 */
package com.norvivel.tara.data.charge_net;

public enum SimCardType {
    Permanent,
    Prepaid
}
