/*
 * Fetches the dashboard referral banner and, on success, copies the first banner's image URL into
 * the referral screen's UI state, leaving every other field as it was. The URL becomes null when
 * the banner list is empty. A failure is passed to the view model as it is.
 */
package app.referral.info

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoViewModel

internal class FetchReferralBannerJob(private val viewModel: ReferralInfoViewModel) {
    suspend fun run() {
        when (val bannerResponse = viewModel.referralRepository.getDashboardReferral()) {
            is ApiResponseWrapper.Success -> {
                val current = viewModel.currentHomeUiState
                viewModel.submitUiState(
                    current.copy(
                        bannerUrl = bannerResponse.value.bannerEntityList.firstOrNull()?.imageUrl
                    )
                )
            }

            is ApiResponseWrapper.Failure -> {
                viewModel.postFailure(bannerResponse)
            }
        }
    }
}
