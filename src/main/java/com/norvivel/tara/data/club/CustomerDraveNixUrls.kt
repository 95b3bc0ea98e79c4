/*
 * Holds relative paths for the customer club event list and transfer endpoints, each taking a
 * {mobile} path placeholder.
 */
package com.norvivel.tara.data.club

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CustomerDraveNixUrls{
    companion object{
        const val customerClubItemsUrl = "club/ellazo/v1/loyalty/eventlist/{mobile}"
        const val customerClubTransferUrl = "club/ellazo/v1/loyalty/transfer/{mobile}"
    }
}
