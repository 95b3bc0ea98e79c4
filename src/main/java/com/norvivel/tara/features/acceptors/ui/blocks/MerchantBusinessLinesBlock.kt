/*
 * Provides an indexed item body and a header lambda with no arguments for merchant business lines.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.DefinitionFactory2
import app.acceptors.blocks.MerchantBusinessLinesItemsContent

/**
 * Creates a fresh MerchantBusinessLinesItemsContent on every invocation, then calls it with this
 * item scope and the index.
 */
internal val merchantBusinessLinesItemLambda: @Composable LazyItemScope.(Int) -> Unit =
    { MerchantBusinessLinesItemsContent()(this, it) }

internal val merchantBusinessLinesHeaderLambda =
    composableLambdaInstance(-817333830, false, DefinitionFactory2(0)) as (Composer, Int) -> Unit
