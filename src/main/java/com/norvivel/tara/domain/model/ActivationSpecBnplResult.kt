/*
 * Pairs a card state with step data; the services list defaults to null.
 */
package com.norvivel.tara.domain.model

import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.userScoring.StepDto

data class ActivationSpecBnplResult(
    val cardState: AccountServicesCardState,
    val selectedAccountServices: List<UserInfoService>? = null,
    val stepInfo: StepDto
)
