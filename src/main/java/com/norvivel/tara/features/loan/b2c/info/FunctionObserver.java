package com.norvivel.tara.features.loan.b2c.info;

import androidx.lifecycle.Observer;

import dl.l_2;

import el.e_2;

import ok.a;

import r8.b_2;

/**
 * Adapts a one-argument function to a LiveData Observer. hashCode follows the wrapped function,
 * and equals only considers objects that are both Observer and e_2.
 */
public final class FunctionObserver implements Observer, e_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof e_2)) {
            result = b_2.b(this.function, ((e_2) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final a<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emitted value is passed through unchanged; the function's return value is
        // discarded.
        this.function.invoke(obj);
    }
}
