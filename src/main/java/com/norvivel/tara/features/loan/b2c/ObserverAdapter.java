/*
 * Bridges a Kotlin Function1 to LiveData's Observer interface: onChanged forwards each value
 * unchanged to the wrapped function.
 */
package com.norvivel.tara.features.loan.b2c;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
  public final Function1 function;

  public ObserverAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object o) {
    function.invoke(o);
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality and hash follow the wrapped function, so an adapter equals any Observer that is
    // also a FunctionAdapter with an equal delegate function.
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
