/*
 * Loads the home widget into the view model's dynamic state. The widget state is first reset to
 * Empty, then the use case result replaces it with the loaded value or a failed state. The invoke
 * extension lets callers run this loader through the use case object.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.domain.GetHomeWidgetUseCase

class HomeWidgetLoader(private val viewModel: NewHomeViewModel) {

    suspend fun load() {
        // The reset comes before the request, so any widget state from an earlier load is cleared
        // while the call runs.
        viewModel.setDynamicState(
            viewModel.currentDynamicState().copy(homeWidgetState = HomeWidgetUiState.Empty)
        )

        // Failure passes null with isFailed true, so updateWidgetState gets no value on that path.
        when (val result = viewModel.getHomeWidgetUseCase()) {
            is ApiResponseWrapper.Success ->
                viewModel.setDynamicState(
                    viewModel.currentDynamicState()
                        .updateWidgetState(result.value, isFailed = false)
                )

            is ApiResponseWrapper.Failure ->
                viewModel.setDynamicState(
                    viewModel.currentDynamicState()
                        .updateWidgetState(null, isFailed = true)
                )
        }
    }
}

/** The loader's compiled body reads no item limit: the widget is one card. */
@Suppress("UNUSED_PARAMETER")
suspend operator fun GetHomeWidgetUseCase.invoke(scope: NewHomeViewModel, maxItemForShow: Int) = HomeWidgetLoader(scope).load()
