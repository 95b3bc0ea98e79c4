package com.norvivel.tara.domain.model

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

/**
 * The same two-state shape as the extra variant, wrapping ApiResponseWrapper instead.
 */
sealed class UseCaseResultState<out T> {
    /**
     * Typed Nothing, so one shared instance is assignable to UseCaseResultState of any T.
     */
    object Idle : UseCaseResultState<Nothing>()

    data class Result<T>(
        val state: ApiResponseWrapper<T>,
    ) : UseCaseResultState<T>()
}
