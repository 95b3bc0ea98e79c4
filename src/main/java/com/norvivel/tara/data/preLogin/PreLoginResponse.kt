/*
 * Pre-login screen content: a show flag, hero title and image, and four PreLoginSectionItem lists,
 * all nullable.
 */
package com.norvivel.tara.data.preLogin

import androidx.annotation.Keep

@Keep
data class PreLoginResponse(
    val showPreLogin: Boolean?,
    val heroTitle: String?,
    val heroImageUrl: String?,
    val subHeroSection: List<PreLoginSectionItem>?,
    val services: List<PreLoginSectionItem>?,
    val topStores: List<PreLoginSectionItem>?,
    val ads: List<PreLoginSectionItem>?
)
