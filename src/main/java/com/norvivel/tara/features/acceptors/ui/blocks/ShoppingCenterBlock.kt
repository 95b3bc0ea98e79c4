/*
 * Defines the shopping center item lambda. Its cast type takes an Int after the scope, so it fits
 * indexed lazy list items.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.ShoppingCenterItemContent

internal val shoppingCenterItemLambda =
    composableLambdaInstance(1135500433, false, ShoppingCenterItemContent()) as (LazyItemScope, Int, Composer, Int) -> Unit
