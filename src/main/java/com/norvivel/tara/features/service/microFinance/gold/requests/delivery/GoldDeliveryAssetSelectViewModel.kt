/*
 * Loads the gold items a profile can have delivered, prices a delivery request and then starts it,
 * each call running on the IO dispatcher in viewModelScope and posting its outcome to a one-shot
 * event. The loaded list is also kept in goldItems for later reads, and selectedGoldItem is held
 * for the screen to set. Client failures of the list and the price check share goldsError, and so
 * feed failure, while start failures go to initError. Any other failure goes to the base class's
 * handleFailureExtra.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.format.groupThousands
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.DeliveryCalculatorResponse
import com.norvivel.tara.data.microInvestment.DeliveryGoldItem
import com.norvivel.tara.data.microInvestment.DeliveryGoldsResponse
import com.norvivel.tara.data.microInvestment.DeliveryInitResponse
import com.norvivel.tara.data.microInvestment.DeliveryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi as MicroInvestmentRepository

class GoldDeliveryAssetSelectViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built, and 0 if the key was never stored; getDeliveryGolds
     * does not use it and takes its id as an argument instead.
     */
    val profileId = this.prefs.getLong("mobileId", 0L)
    private val _goldsResult = SingleLiveEvent<List<DeliveryGoldItem>>()
    /**
     * A var typed as LiveData: assigning it another value would cut it off from _goldsResult, and
     * observers of the new value would no longer get posted lists.
     */
    var goldsResult: LiveData<List<DeliveryGoldItem>> = _goldsResult
    var goldItems = ArrayList<DeliveryGoldItem>()
    var selectedGoldItem: DeliveryGoldItem? = null

    private val _deliveryCalculateResult = SingleLiveEvent<DeliveryCalculatorResponse>()
    var deliveryCalculateResult: LiveData<DeliveryCalculatorResponse> = _deliveryCalculateResult

    private val _deliveryInitResult = SingleLiveEvent<DeliveryInitResponse>()
    var deliveryInitResult: LiveData<DeliveryInitResponse> = _deliveryInitResult


    private val _goldsError = SingleLiveEvent<String>()
    var goldsError: LiveData<String> = _goldsError

    /** Client errors of the list and the price check, as exceptions carrying the server's message. */
    val failure: LiveData<Throwable?> = goldsError.map { Exception(it) }

    /** The rial total of the gold items picked for delivery, grouped in thousands. */
    val totalDeliveryAmount = MutableLiveData<String?>()

    fun calcTotalAmountDelivery(items: List<DeliveryGoldItem>) {
        // Each item adds its count times its unit price, e.g. 2 × 1,500,000 plus 1 × 500,000 gives
        // 3500000, grouped for display; an empty list yields "0".
        totalDeliveryAmount.value = items.sumOf { it.selectedCount * it.rialAmount }.toString().groupThousands()
    }

    private val _initError = SingleLiveEvent<String>()
    var initError: LiveData<String> = _initError

    fun getDeliveryGolds(mobileId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the list load toggles progress; calculateDelivery and initDelivery show none.
            showProgress(true)
            microInvestmentRepository.getDeliveryGolds(mobileId).also {
                when (it) {
                    is ApiResponseWrapperExtra.Success -> {
                        showProgress(false)
                        // Clearing first keeps goldItems from piling up old items when the list is
                        // loaded again.
                        goldItems.clear()
                        val results = it.value.goldItemsList
                        // A null list leaves goldItems empty, but observers of goldsResult still
                        // receive the null.
                        goldItems.addAll(results ?: ArrayList())
                        _goldsResult.postValue(results)
                    }

                    is ApiResponseWrapperExtra.Failure -> {
                        showProgress(false)
                        when (it.apiError) {
                            is ApiErrorExtra.ClientFailureExtra -> {
                                val message =
                                    (it.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? BillResponse
                                _goldsError.postValue(message?.message ?: "")
                            }

                            else -> handleFailureExtra(it)
                        }
                    }
                }
            }
        }
    }

    fun calculateDelivery(request: DeliveryRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            microInvestmentRepository.calculateDelivery(request).also {
                when (it) {
                    is ApiResponseWrapperExtra.Success -> {
                        _deliveryCalculateResult.postValue(it.value)
                    }

                    is ApiResponseWrapperExtra.Failure -> {
                        when (it.apiError) {
                            is ApiErrorExtra.ClientFailureExtra -> {
                                val message =
                                    (it.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? BillResponse
                                // This shares goldsError with the list load, so an observer of
                                // failure cannot tell which of the two calls failed.
                                _goldsError.postValue(message?.message ?: "")
                            }

                            else -> handleFailureExtra(it)
                        }
                    }
                }
            }
        }
    }

    fun initDelivery(request: DeliveryRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            microInvestmentRepository.initDelivery(request).also {
                when (it) {
                    is ApiResponseWrapperExtra.Success -> {
                        _deliveryInitResult.postValue(it.value)
                    }

                    is ApiResponseWrapperExtra.Failure -> {
                        when (it.apiError) {
                            is ApiErrorExtra.ClientFailureExtra -> {
                                val message =
                                    (it.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? BillResponse
                                // Start errors stay apart from goldsError and are not mapped into
                                // failure.
                                _initError.postValue(message?.message ?: "")
                            }

                            else -> handleFailureExtra(it)
                        }
                    }
                }
            }
        }
    }

}
