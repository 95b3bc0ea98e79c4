package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.DefinitionFactory2
import app.acceptors.blocks.MerchantBusinessLinesItemsContent

/**
 * Invoked per lazy item with its index, plus the composer and change flags.
 */
internal val merchantBusinessLinesItemLambda =
    composableLambdaInstance(1048193200, false, MerchantBusinessLinesItemsContent()) as (LazyItemScope, Int, Composer, Int) -> Unit

/**
 * Has no scope or index argument, unlike the item lambda above.
 */
internal val merchantBusinessLinesHeaderLambda =
    composableLambdaInstance(-817333830, false, DefinitionFactory2(0)) as (Composer, Int) -> Unit
