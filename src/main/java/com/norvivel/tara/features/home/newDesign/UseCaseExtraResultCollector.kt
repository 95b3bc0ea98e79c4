/*
 * Turns loan card use case emissions into home state. Idle shows a loading services card. A
 * successful result writes the returned services and card state onto the selected card. A failure
 * is either posted or dropped, depending on the B2C flag and the kind of error. A new collector is
 * built for each load, carrying the flag computed from that account.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo
import com.norvivel.tara.domain.model.UseCaseExtraResultState
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseExtraResultCollector(
    private val model: NewHomeViewModel,
    private val isB2c: Boolean
) : FlowCollector<UseCaseExtraResultState<SelectedAccountInfo>> {

    override suspend fun emit(value: UseCaseExtraResultState<SelectedAccountInfo>) {
        when (value) {
            UseCaseExtraResultState.Idle ->
                model.setState(
                    model.currentState().copy(servicesCardState = AccountServicesCardState.LoadingState())
                )

            is UseCaseExtraResultState.Result -> {
                when (value.state) {
                    // Failures are only reported for B2C facilities, and never for network failures
                    is ApiResponseWrapperExtra.Failure ->
                        if (isB2c && value.state.apiError !is ApiErrorExtra.NetworkFailureExtra) {
                            // A failure never changes state here, so the services card keeps
                            // whatever Idle or an earlier result left.
                            model.postFailureExtra(value.state)
                        }

                    is ApiResponseWrapperExtra.Success<*> -> {

                        // The Success type is star-projected, so its value must be cast to
                        // SelectedAccountInfo. Null services become an empty list, so the card is
                        // still updated when the response has none.
                        val value2 = value.state.value as SelectedAccountInfo
                        model.setState(
                            model.currentState().updateSelectedCardServiceInfo(
                                value2.services ?: emptyList(),
                                value2.servicesCardState
                            )
                        )
                    }
                }
            }
        }
    }
}
