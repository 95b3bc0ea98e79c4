/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each onChanged value
 * straight to that function.
 */
package com.norvivel.tara.features.login.redesigned;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationFragment$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ActivationFragment$FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both follow the wrapped function, so two wrappers around the same
        // function count as the same observer, whatever their own identity.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
