/*
 * Exposes one composable lambda with no arguments for the festival product card, wrapping
 * ComposeKoinLambda(2).
 */
package com.norvivel.tara.features.acceptors.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.koin.ComposeKoinLambda

internal val festivalProductCardLambda =
    composableLambdaInstance(-404109614, false, ComposeKoinLambda(2)) as (Composer, Int) -> Unit
