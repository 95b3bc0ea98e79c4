/*
 * Load result of the home banner; Success may hold a null banner.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.home.HomeBannerDto

sealed interface HomeBannerState {
    object LoadingState : HomeBannerState
    object ErrorState : HomeBannerState
    data class Success(val data: HomeBannerDto?) : HomeBannerState
}
