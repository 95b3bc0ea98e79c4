package com.norvivel.tara.appUtilities.util.ui.components.stepperView

/** A step's state: done, the one in progress, or still to come. */
enum class StepperState { Checked, Current, UnChecked }

/** Where a step stands in a vertical stepper; picks its progress line's background. */
enum class StepperItemPosition { FIRST, MIDDLE, LAST }
