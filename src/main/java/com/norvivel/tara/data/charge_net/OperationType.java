package com.norvivel.tara.data.charge_net;

/**
 * Renaming a constant changes what name() returns and what valueOf() accepts for it.
 */
public enum OperationType {
    Charge,
    Package
}
