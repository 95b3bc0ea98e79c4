package com.norvivel.tara.domain.model

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra

/**
 * Holds either Idle or a wrapped ApiResponseWrapperExtra; out variance lets the single Idle object
 * serve every T.
 */
sealed class UseCaseExtraResultState<out T> {
    object Idle : UseCaseExtraResultState<Nothing>()

    data class Result<T>(
        val state: ApiResponseWrapperExtra<T>,
    ) : UseCaseExtraResultState<T>()
}
