/*
 * Pairs a step's length with its mutable StepperState.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepper

data class StepperModel(
    val length: Int,
    var state: StepperState
)
