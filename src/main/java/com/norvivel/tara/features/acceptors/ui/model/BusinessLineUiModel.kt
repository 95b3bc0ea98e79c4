/*
 * One business line entry, whose icon and link URLs are optional.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class BusinessLineUiModel(val id: Long, val title: String, val iconUrl: String?, val url: String?)
