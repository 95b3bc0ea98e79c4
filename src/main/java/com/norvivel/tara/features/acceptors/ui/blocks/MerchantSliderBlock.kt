/*
 * Defines the merchant slider's indexed item lambda. Its cast signature is item scope, index,
 * composer, then changed flags.
 */
package com.norvivel.tara.features.acceptors.ui.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.acceptors.blocks.MerchantSliderItem

internal val merchantSliderItemLambda =
    composableLambdaInstance(-856278306, false, MerchantSliderItem()) as (LazyItemScope, Int, Composer, Int) -> Unit
