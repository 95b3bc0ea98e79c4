/*
 * Pairs a dynamic block with its load state and optional content, starting Idle with no content.
 */
package com.norvivel.tara.features.acceptors.ui.model

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock

data class AcceptorBlockUiModel(
    val block: AcceptorDynamicBlock,
    val loadState: AcceptorBlockLoadState = AcceptorBlockLoadState.Idle,
    val content: AcceptorBlockContent? = null
)
