/*
 * Load result of the home service categories; Success always holds a non-null list.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.services.ServiceItem

sealed interface HomeServiceCategoryState {
    object LoadingState : HomeServiceCategoryState
    object ErrorState : HomeServiceCategoryState
    data class Success(val data: List<ServiceItem>) : HomeServiceCategoryState
}
