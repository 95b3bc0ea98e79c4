package mvi

/** The state a BaseMviViewModel holds and a BaseComposeFragment renders. */
interface UiState
