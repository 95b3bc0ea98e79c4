/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and forwards each emitted value to
 * it unchanged. Equality and hash code come from the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Matching needs both interfaces, so a plain Observer, even one wrapping the same
        // function, is never equal to this wrapper.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function alone keeps hashCode consistent with equals.
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
