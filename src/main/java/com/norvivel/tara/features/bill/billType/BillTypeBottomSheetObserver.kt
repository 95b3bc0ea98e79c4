/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hash come
 * from the wrapped function, so two wrappers of the same function count as equal.
 */
package com.norvivel.tara.features.bill.billType

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BillTypeBottomSheetObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Any other Observer that also exposes a function delegate compares by that delegate;
        // everything else is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate() = function
}
