/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * wrappers of one lambda count as equal.
 */
package com.norvivel.tara.features.home.newDesign

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a lambda to an Observer
class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter with an equal delegate matches, not
        // only another FunctionObserver.
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
