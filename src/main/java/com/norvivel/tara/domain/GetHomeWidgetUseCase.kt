/*
 * Turns the repository's widget response into one of two HomeWidget variants and passes failures
 * through unchanged. The type string picks the variant, null text fields become empty strings, and
 * payload fields stay nullable.
 */
package com.norvivel.tara.domain

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.domain.model.HomeWidget
import app.remote.CheckRepository

class GetHomeWidgetUseCase(
    private val homeRepository: CheckRepository
) {
    suspend operator fun invoke(): ApiResponseWrapper<HomeWidget> {
        val result = homeRepository.getWidget()

        return when (result) {
            is ApiResponseWrapper.Failure -> result
            is ApiResponseWrapper.Success -> {
                // If a success carries a null value, this throws NullPointerException.
                val dto = result.value!!
                // This is an exact, case-sensitive match. Any other type, including null, falls
                // through to the BNPL model.
                if (dto.type == "OVERDUE_INSTALLMENT_WITH_PENALTY") {
                    ApiResponseWrapper.Success(
                        HomeWidget.InstallmentWidget(
                            visible = dto.visible,
                            title = dto.title.orEmpty(),
                            subtitle = dto.subtitle.orEmpty(),
                            ctaText = dto.ctaText.orEmpty(),
                            remainingDebtOverdueAmount = dto.payload?.remainingDebtOverdueAmount
                        )
                    )
                } else {
                    // Only the step counts are read from the payload here, so ctaText and the
                    // overdue amount are dropped.
                    ApiResponseWrapper.Success(
                        HomeWidget.BnplWidgetModel(
                            visible = dto.visible,
                            title = dto.title.orEmpty(),
                            subtitle = dto.subtitle.orEmpty(),
                            allStepsCount = dto.payload?.allStepsCount,
                            currentStep = dto.payload?.currentStep
                        )
                    )
                }
            }
        }
    }
}
