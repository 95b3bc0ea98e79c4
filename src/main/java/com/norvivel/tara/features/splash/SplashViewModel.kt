/*
 * Does splash work off the UI thread: getAllOnBoardingScreen fetches on-boarding entries on IO
 * under a time limit and stores the first through ConfigRepository. getNotificationToken asks
 * Firebase Messaging for the token and saves it in SharedPreferences when that succeeds.
 */
package com.norvivel.tara.features.splash

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SplashViewModel(
    private val configRepository: ConfigRepository,
    val prefs: SharedPreferences
) : BaseViewModel() {

    val job: Job = Job()
    /**
     * Cancelling job cancels anything launched in scope, which runs on the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    fun getAllOnBoardingScreen() {
        viewModelScope.launch(Dispatchers.IO) {
            // After 3000 ms the block is cancelled with TimeoutCancellationException, so a slower
            // response saves nothing.
            withTimeout(3000) {
                when (val response = configRepository.getAllOnBoardingScreen(
                    "userEngagement", "onboarding", 896
                )) {
                    is ApiResponseWrapper.Success -> {
                        val list = response.value
                        // Only the first entry's value is saved, and an empty list saves nothing.
                        if (list.isNotEmpty()) {
                            configRepository.saveOnBoardingScreen(list[0].value)
                        }
                    }

                    is ApiResponseWrapper.Failure -> {
                        Log.d("boardingScreen", "boardingScreen: ApiResponseWrapper.Failure")
                    }
                }
            }
        }
    }

    fun getNotificationToken() {
        // The listener runs later; a failed task writes nothing, which leaves any earlier token in
        // prefs.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Keep the new FCM registration token
                prefs.edit().putString("notificationToken", task.result).apply()
            }
        }
    }
}
