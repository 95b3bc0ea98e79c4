/*
 * Base type for navigation events from the branch listing screen.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import app.repository.NavigationEvent

sealed class BranchListingUiNavigation : NavigationEvent {
}
