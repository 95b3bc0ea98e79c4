package com.norvivel.tara.data.charge_net;

/**
 * Renaming a constant changes what name() returns and what valueOf() accepts for it.
 */
public enum OperationType {
    Charge,
    Package;

    /** A package purchase, under the name the top-up screens use. */
    public static final OperationType BUY_PACKAGE = Package;
    /** PIN (voucher code) top-ups are not sold here, so no operation is one. */
    public static final OperationType PIN = null;
}
