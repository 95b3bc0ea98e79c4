/*
 * Holds one process-wide mutable score, starting at zero.
 */
package com.norvivel.tara.appUtilities

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class GeneralSingleton {
    companion object {
        var score: Long = 0
    }
}
