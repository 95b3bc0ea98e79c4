/*
 * Fetches the landing sections. A failure or a null body posts an onboarding navigation event, and
 * only non-null sections rebuild the page.
 */
package app.koin

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.preLogin.PreLoginViewModel

suspend fun loadSections(viewModel: PreLoginViewModel) {
    val navigateToOnboardingLiveData = viewModel.navigateToOnboardingLiveData
    when (val preLoginLandingResponse = viewModel.preLoginRepository.getSections()) {
        is ApiResponseWrapper.Success -> {
            viewModel.sectionsResponse = preLoginLandingResponse.value
            // postValue hands the event to the main thread, so this works from a background
            // coroutine.
            if (viewModel.sectionsResponse == null) {
                navigateToOnboardingLiveData.postValue(Unit)
            } else viewModel.tryBuildPage()
        }

        is ApiResponseWrapper.Failure -> {
            navigateToOnboardingLiveData.postValue(Unit)
        }
    }
}
