/*
 * Builds the step from the active-session list to the terminate sheet, handing over the chosen
 * session as TerminateBottomSheetDirections.
 */
package com.norvivel.tara.features.activeSession

import activesession.ui.TerminateBottomSheetDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto

/**
 * The private constructor leaves only the companion function to call.
 */
class ActiveSessionFragmentDirections private constructor() {
    companion object {
        /** The sheet's position argument keeps its default of 0. */
        fun actionActiveSessionFragmentToTerminateSessionFragment(activeSessionItemDto: ActiveSessionItemDto): NavDirections =
            TerminateBottomSheetDirections(activeSessionItemDto, 0)
    }
}
