package com.norvivel.tara.features.home.newDesign

suspend fun checkAppUpdateStatus(viewModel: NewHomeViewModel) {
    val result = viewModel.checkingForcingAppUpdateUseCase()

    // A dismiss event is sent only when the result requests a modal sheet.
    if (result.showModalSheet) {
            viewModel.sendNavigationEvent(
                HomeNavigation.BottomSheetNavigation.DismissBottomSheet
            )
    }
}
