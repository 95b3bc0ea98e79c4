package mvi

/** An intent a screen sends to its BaseMviViewModel. */
interface MviAction
