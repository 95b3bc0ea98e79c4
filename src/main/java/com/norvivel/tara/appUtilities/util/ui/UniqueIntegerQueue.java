/*
 * A FIFO of Integers that ignores any value already queued.
 */
package com.norvivel.tara.appUtilities.util.ui;

import java.util.LinkedList;

public final class UniqueIntegerQueue extends LinkedList {
    @Override
    public final boolean add(Object o) {
        Integer value = (Integer) o;
        if (this.contains(value))
            return false;
        return super.add(value);
    }
}
