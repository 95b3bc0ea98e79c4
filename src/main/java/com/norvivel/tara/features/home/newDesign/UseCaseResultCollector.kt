/*
 * Applies emissions of the current-account service use case to home state. Idle puts the services
 * card into loading. A success stores the returned services and card state on the selected card.
 * Any failure other than a network failure is posted through the view model. Unlike the
 * extra-result collector, it applies no B2C condition.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo
import com.norvivel.tara.domain.model.UseCaseResultState
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseResultCollector(
    private val model: NewHomeViewModel
) : FlowCollector<UseCaseResultState<SelectedAccountInfo>> {

    override suspend fun emit(value: UseCaseResultState<SelectedAccountInfo>) {
        when (value) {
            UseCaseResultState.Idle ->
                model.setState(
                    model.currentState().copy(servicesCardState = AccountServicesCardState.LoadingState())
                )

            is UseCaseResultState.Result -> {
                when (value.state) {
                    is ApiResponseWrapper.Failure ->
                        if (value.state.apiError !is ApiError.NetworkFailure) {
                            model.postFailure(value.state)
                        }

                    is ApiResponseWrapper.Success -> {
                        // A null services list is replaced with an empty list before updating, so
                        // the selected card always receives a list.
                        model.setState(
                            model.currentState().updateSelectedCardServiceInfo(
                                value.state.value.services ?: emptyList(),
                                value.state.value.servicesCardState
                            )
                        )
                    }
                }
            }
        }
    }
}
