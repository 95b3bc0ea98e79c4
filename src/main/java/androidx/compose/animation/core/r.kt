/*
 * Tests whether a transition segment runs from the given initial state to the given target state,
 * comparing both with equals; b delegates to a.
 */
package androidx.compose.animation.core

object r {

    @JvmStatic
    fun <S> b(
        segment: Transition.Segment<S>,
        initialState: S,
        targetState: S,
    ) = a(segment, initialState, targetState)

    @JvmStatic
    fun <S> a(
        segment: Transition.Segment<S>,
        initialState: S,
        targetState: S,
    ) = initialState == segment.initialState && targetState == segment.targetState
}
