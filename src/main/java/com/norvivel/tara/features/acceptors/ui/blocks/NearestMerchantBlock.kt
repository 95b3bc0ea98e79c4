/*
 * Exposes one composable lambda with no arguments for nearest-merchant content, wrapping
 * DispatchingFunction2(0).
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.DispatchingFunction2

internal val nearestMerchantItemLambda =
    composableLambdaInstance(1717353390, false, DispatchingFunction2(0)) as (Composer, Int) -> Unit
