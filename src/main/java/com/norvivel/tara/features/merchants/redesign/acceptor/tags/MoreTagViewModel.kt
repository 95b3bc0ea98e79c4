/*
 * An empty BaseViewModel subclass that fills the view-model type parameter of MoreTagFragment.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tags

import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.appUtilities.base.BaseViewModel

@StabilityInferred(parameters = 0)
class MoreTagViewModel : BaseViewModel()
