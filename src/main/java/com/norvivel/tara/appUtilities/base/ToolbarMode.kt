package com.norvivel.tara.appUtilities.base

import androidx.annotation.StringRes

/**
 * Sealed, so a `when` over a screen's mode must handle all four cases and breaks when one is
 * added.
 */
sealed interface ToolbarMode {
    /**
     * Screen has a back button and a non-changing title.
     */
    data class Title(@StringRes val titleRes: Int) : ToolbarMode

    /**
     * Screen has a back button and a title that is set during runtime.
     */
    data object DynamicTitle : ToolbarMode

    /**
     * Back button is displayed without title.
     */
    data object BackOnly : ToolbarMode

    /**
     * No back button and toolbar at all.
     */
    data object Hidden : ToolbarMode
}
