/*
 * Bundles a scoring step, optional campaign info and services, card state and a contract id into
 * one value with structural equality and copy.
 */
package com.norvivel.tara.domain.model

import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.data.userScoring.StepDto

data class RequestCampaign(
    val reqStep: StepDto,
    val campaignInfo: CampaignInfo?,
    val services: List<UserInfoService>? = null,
    val cardState: AccountServicesCardState,
    val contractId: String
)
