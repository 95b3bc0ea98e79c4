/*
 * Home widget data as a sealed hierarchy, so an exhaustive when over HomeWidget must handle both
 * subclasses.
 */
package com.norvivel.tara.domain.model

sealed class HomeWidget {
    /**
     * Both step counts are nullable, and nothing here ties currentStep to allStepsCount.
     */
    class BnplWidgetModel(
        val visible: Boolean,
        val title: String,
        val subtitle: String,
        val allStepsCount: Int?,
        val currentStep: Int?,
    ) : HomeWidget()

    class InstallmentWidget(
        val visible: Boolean,
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val remainingDebtOverdueAmount: Long?
    ) : HomeWidget()
}
