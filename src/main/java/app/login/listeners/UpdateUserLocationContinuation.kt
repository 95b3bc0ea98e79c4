/*
 * Sends the view model's lat, lon and permission flag to the profile repository as one request.
 * The outcome is only logged under the "Login" tag. No view-model state changes either way.
 */
package app.login.listeners

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.features.login.LoginViewModel

suspend fun LoginViewModel.updateUserLocation() {
    val result = profileRepository.updateUserLocation(
        UserLocationRequestDto(
            lat = lat,
            lon = lon,
            locationPermission = hasPermission
        )
    )
    when (result) {
        is ApiResponseWrapper.Success -> {
            Log.d("Login", "updateUserLocation: ")
        }

        is ApiResponseWrapper.Failure -> {
            // On failure, only the API error message is logged.
            Log.d("Login", "updateUserLocation: ERROR${result.apiError.message}")

        }
    }
}
