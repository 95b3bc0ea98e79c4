package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Receiver scope for awaiting the end of a press.
 */
interface PressGestureScope : Density {

    /**
     * Suspends until the press ends and returns whether it ended in a release.
     */
    suspend fun tryAwaitRelease(): Boolean

    /**
     * Suspends until the press is released.
     */
    suspend fun awaitRelease()
}
