package com.norvivel.tara.appUtilities.util.ui.components.stepper

/** The state of a step of the zero-step stepper (ItemZeroStepBinding rows). */
enum class StepperState { Zero }
