/*
 * Defines the story item lambda, where one StoryItemContent is wrapped and cast to an indexed
 * LazyItemScope body.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.StoryItemContent

internal val storyItemLambda =
    composableLambdaInstance(1229599471, false, StoryItemContent()) as (LazyItemScope, Int, Composer, Int) -> Unit
