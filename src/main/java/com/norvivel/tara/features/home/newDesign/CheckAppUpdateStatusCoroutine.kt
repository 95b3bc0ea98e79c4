/*
 * Runs the forced-update check through the view model's use case and, when the result asks for the
 * modal sheet, sends a bottom-sheet dismiss navigation event.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.domain.CheckingForcingAppUpdateUseCase

suspend fun checkAppUpdateStatus(viewModel: NewHomeViewModel) {
    val result = viewModel.checkingForcingAppUpdateUseCase()

    if (result.showModalSheet) {
            viewModel.sendNavigationEvent(
                HomeNavigation.BottomSheetNavigation.DismissBottomSheet
            )
    }
}

/**
 * Lets the use case be called with a view model argument, delegating straight to
 * checkAppUpdateStatus.
 */
suspend operator fun CheckingForcingAppUpdateUseCase.invoke(viewModel: NewHomeViewModel) = checkAppUpdateStatus(viewModel)
