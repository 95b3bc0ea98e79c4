/*
 * Exposes one composable lambda with no arguments for the product card, wrapping
 * LambdaDispatcher(2).
 */
package com.norvivel.tara.features.acceptors.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.koin.LambdaDispatcher

internal val productCardLambda =
    composableLambdaInstance(137838290, false, LambdaDispatcher(2)) as (Composer, Int) -> Unit
