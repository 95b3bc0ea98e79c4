/*
 * pay asks the BNPL repository to make the payment and routes the result. A Success value is
 * posted to a private event source that is exposed as read-only LiveData, and a Failure goes to
 * BaseViewModel's handleFailure. BnplDefaultPayCoroutine is a suspend function object; when
 * invoked with a scope, it runs pay for the request it was built with.
 */
package bnplpay

import androidx.lifecycle.LiveData
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplDefaultPayRequestDto
import com.norvivel.tara.data.bnpl.BnplDefaultPayResponseDto
import com.norvivel.tara.data.bnpl.BnplInstallmentRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Pays a BNPL line's overdue debt through the gateway; the gateway's data comes back on payResponseDto. */
class BnplDefaultPayViewModel(private val repository: BnplInstallmentRepositoryImpl) : BaseViewModel() {
    /**
     * Private, so this class alone posts; observers see it only through payResponseDto.
     */
    private val payResponseSource = SingleLiveEvent<BnplDefaultPayResponseDto?>()

    @JvmField
    val payResponseDto: LiveData<BnplDefaultPayResponseDto?> = payResponseSource

    /**
     * postValue, not setValue, so pay may run on a background dispatcher.
     */
    suspend fun pay(request: BnplDefaultPayRequestDto) = when (val result = repository.bnplDefaultPay(request)) {
        is ApiResponseWrapper.Success -> payResponseSource.postValue(result.value)
        is ApiResponseWrapper.Failure -> handleFailure(result)
    }
}

/** The sheet's payment request, run in the view model's scope. */
class BnplDefaultPayCoroutine(
    private val viewModel: BnplDefaultPayViewModel,
    private val request: BnplDefaultPayRequestDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pay(request)
    }
}
