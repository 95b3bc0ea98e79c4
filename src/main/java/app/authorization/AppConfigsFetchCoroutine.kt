/*
 * Asks the config repository for every config for the Android app at a fixed version, and on
 * success hands the result to the view model. A failure only writes a debug log.
 */
package app.authorization

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.authorization.AuthorizationViewModel

suspend fun AuthorizationViewModel.getAllAppConfigs() {
    when (val result =
        configRepository.getAllAppConfigs(
            usage = "app",
            version = 896,
            platform = "android"
        )) {
        is ApiResponseWrapper.Success -> updateAllAppConfigs(result.value)
        is ApiResponseWrapper.Failure -> {
            Log.d("Configs", "getAllAppConfigs: ")
        }
    }
}
