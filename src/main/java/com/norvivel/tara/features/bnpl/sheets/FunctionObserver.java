package com.norvivel.tara.features.bnpl.sheets;

import androidx.lifecycle.Observer;

import nk.l_2;

import ok.d_2;
import ok.h;

import zj.a;

/**
 * Adapts a one-argument function to a LiveData Observer. Each onChanged value is passed to that
 * function.
 */
public final class FunctionObserver implements Observer, d_2 {
    public final l_2 function;

    /**
     * Two observers are equal when they wrap equal functions, so hashCode uses the function's hash
     * to stay consistent with equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof d_2) {
            return h.a(this.function, ((d_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final a<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
