/*
 * A nullable list of blocks, kept through code shrinking.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class AcceptorsDynamicBlocks(val items: List<AcceptorDynamicBlock>?)
