/*
 * Exposes a composable lambda with a RowScope receiver, so the caller must supply a RowScope, as a
 * Row's content block does.
 */
package com.norvivel.tara.features.acceptors.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.listing.ComposableLambdaSwitch

internal val acceptorOverdueAlarmRowLambda =
    composableLambdaInstance(201524195, false, ComposableLambdaSwitch(2)) as (RowScope, Composer, Int) -> Unit
