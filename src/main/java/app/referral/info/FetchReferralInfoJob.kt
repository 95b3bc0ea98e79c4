/*
 * Fetches the referral dashboard for the mobile number stored in preferences and turns it into the
 * referral screen's UI state. That state holds the total reward, the referrer code, FAQ entries
 * built from the rewards, and the user action rewards, and isReferralFetched marks the load as
 * done. The loading flag covers only the repository call, and failures go to the view model.
 */
package app.referral.info

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.referral.referralinfo.ReferralFaqInfoModel
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoViewModel

internal class FetchReferralInfoJob(private val viewModel: ReferralInfoViewModel) {
    suspend fun run() {
        // A missing mobile entry falls back to "0", so the request is still sent.
        val mobile = viewModel.prefs.getString("mobile", "0") ?: "0"
        viewModel.setLoading(true)
        val wrapper = viewModel.referralRepository.getDashBoardReferralData(mobile)
        viewModel.setLoading(false)

        when (wrapper) {
            is ApiResponseWrapper.Success -> {
                val dashboardData = wrapper.value
                // Missing amounts become 0 and missing titles or descriptions become empty
                // strings. A null reward list yields no FAQ items.
                viewModel.submitUiState(
                    viewModel.currentHomeUiState.copy(
                        totalInvitation = dashboardData.totalRewardAmount ?: 0L,
                        invitationCode = dashboardData.referrerCode,
                        faqItems = dashboardData.rewards?.map { item ->
                            ReferralFaqInfoModel(
                                title = item.title.orEmpty(),
                                description = item.description.orEmpty(),
                                value = item.rewardValue ?: 0L
                            )
                        } ?: emptyList(),
                        actions = dashboardData.userActionRewards,
                        isReferralFetched = true
                    )
                )
            }

            is ApiResponseWrapper.Failure -> {
                viewModel.postFailure(wrapper)
            }
        }
    }
}
