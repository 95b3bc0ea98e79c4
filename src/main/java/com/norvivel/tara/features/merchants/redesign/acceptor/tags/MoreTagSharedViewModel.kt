/*
 * Keeps a mutable tag list at activity scope; MoreTagFragment reads it, and nothing in this class
 * fills it.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tags

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.merchants.redesign.TagItem

@StabilityInferred(parameters = 0)
class MoreTagSharedViewModel : ViewModel() {

    val tags = arrayListOf<TagItem>()

}
