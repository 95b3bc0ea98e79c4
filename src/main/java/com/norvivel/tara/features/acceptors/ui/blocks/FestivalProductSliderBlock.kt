/*
 * Holds two prebuilt composable lambdas for the festival product slider. One is cast as a plain
 * LazyItemScope body, and the other also takes an Int index.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.FestivalProductSliderItemContent
import app.acceptors.blocks.FestivalProductSliderItemsContent

/**
 * Cast as (LazyItemScope, Composer, Int), which is the item scope, the composer and the
 * changed-flags bitmask.
 */
internal val festivalProductSliderItemLambda =
    composableLambdaInstance(1386648414, false, FestivalProductSliderItemContent()) as (LazyItemScope, Composer, Int) -> Unit

/**
 * Adds an Int before the composer, which matches an indexed lazy list item body.
 */
internal val festivalProductSliderHeaderLambda =
    composableLambdaInstance(802205749, false, FestivalProductSliderItemsContent()) as (LazyItemScope, Int, Composer, Int) -> Unit
