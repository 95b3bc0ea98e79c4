package com.norvivel.tara.features.city

/** Why a load failed: no connection (worth a retry) or another failure. */
enum class ErrorState { ERROR_STATE_NO_CONNECTION, ERROR_STATE_FAILURE }

/** A load's outcome: its data, or the failure's message and kind. */
class DataState<T> private constructor(private val data: T?, private val errorMessage: String?, private val errorState: ErrorState?) {
    fun onSuccess(onError: (String?, ErrorState) -> Unit, onSuccess: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        if (errorState != null) onError(errorMessage, errorState) else onSuccess(data as T)
    }

    companion object {
        fun <T> success(data: T) = DataState(data, null, null)
        fun <T> error(message: String?, state: ErrorState) = DataState<T>(null, message, state)
    }
}
