/*
 * Exposes one composable lambda with no arguments for the map block, built around
 * ComposeKoinLambda(1).
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.koin.ComposeKoinLambda

internal val mapBlockLambda =
    composableLambdaInstance(1169696971, false, ComposeKoinLambda(1)) as (Composer, Int) -> Unit
