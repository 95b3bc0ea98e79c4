/*
 * Runs a use case's execute on the given dispatcher, Dispatchers.IO unless a subclass passes
 * another, so callers can invoke it from the main thread and get the wrapped result back there.
 */
package com.norvivel.tara.appUtilities.base

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseUseCase<in P, R>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend operator fun invoke(f: P): ApiResponseWrapperExtra<R> {
        return withContext(dispatcher) {
            execute(f)
        }
    }

    abstract suspend fun execute(f: P): ApiResponseWrapperExtra<R>
}
