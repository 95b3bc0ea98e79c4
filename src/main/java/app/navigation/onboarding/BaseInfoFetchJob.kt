/*
 * Fetches base profile info for the mobile number stored in the view model's prefs and saves the
 * returned user on success; a failure is only logged.
 */
package app.navigation.onboarding

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.profile.AppProfileViewModel

internal class BaseInfoFetchJob(private val viewModel: AppProfileViewModel) {
    suspend fun fetch() {
        val repo = viewModel.profileRepository
        // Falls back to "0" when no mobile number is stored.
        when (val r = repo.getBaseInfo(viewModel.prefs.getString("mobile", "0"))) {
            is ApiResponseWrapper.Success -> repo.saveUserInfo(r.value.user)
            is ApiResponseWrapper.Failure -> Log.d("MainActivityViewModel", "getBaseInfo: $r")
        }
    }
}
