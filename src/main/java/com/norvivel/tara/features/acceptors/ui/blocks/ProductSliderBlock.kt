/*
 * Defines the product slider's indexed item lambda, which wraps DispatchingFunction4(0) and is
 * cast to item scope, index, composer and flags.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.DispatchingFunction4

internal val productSliderItemLambda =
    composableLambdaInstance(-945684528, false, DispatchingFunction4(0)) as (LazyItemScope, Int, Composer, Int) -> Unit
