/*
 * Step title with its mutable state and its position among the steps.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

data class StepperModel(
    val title: String,
    var state: StepperState,
    var itemPosition: StepperItemPosition,
)
