/*
 * Runs the B2C loan hub's server calls and posts their results to single-event live data for the
 * screen. loadHub should run first: it stores the trade and credit provider that submitContractId
 * and submitTrackingCode reuse, and until then they send empty strings. loadHub and start are
 * suspend functions run in the caller's coroutine, while both submit methods launch their own IO
 * coroutine in viewModelScope. Failures go to handleFailureExtra. Start and the submit methods
 * also post false on loadingLiveData, while loadHub instead posts "error" as the progress.
 */
package loanhub

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.CurrentStatusLoanDto
import com.norvivel.tara.data.loan.HubResponseDto
import com.norvivel.tara.data.loan.LoanRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The B2C loan hub's requests, keyed by the facility's trade and credit provider. [savedStateHandle] holds the
 * user's stored "nationalCode".
 */
class LoanHubStateViewModel(
    @JvmField val savedStateHandle: SharedPreferences,
    private val repository: LoanRepositoryImpl,
) : BaseViewModel() {
    /**
     * Receives the hub's current status after a load, or "error" when the load fails.
     */
    @JvmField val progressLiveData = SingleLiveEvent<String>()
    @JvmField val hubLiveData = SingleLiveEvent<HubResponseDto>()
    @JvmField val currentStatusLiveData = SingleLiveEvent<CurrentStatusLoanDto>()
    @JvmField val bankInquiryLiveData = SingleLiveEvent<String>()
    @JvmField val registerCertificateLiveData = SingleLiveEvent<Boolean>()
    @JvmField val loadingLiveData = SingleLiveEvent<Boolean>()
    var initialized = false
    var stepIndex = 0
    /**
     * Both stay empty until loadHub sets them; start does not change them.
     */
    private var facilityTrade = ""
    private var creditProvider = ""

    /**
     * Read anew on each access; a missing key gives "".
     */
    private val nationalCode get() = savedStateHandle.getString("nationalCode", "").orEmpty()

    /**
     * Uses the national code passed in, not the stored one. Null trade or provider is stored as
     * "", so loadHub(code, null, "X", null) keeps "" and "X" and sends an empty contract id.
     */
    internal suspend fun loadHub(nationalCode: String, facilityTrade: String?, creditProvider: String?, contractId: String?) {
        this.facilityTrade = facilityTrade.orEmpty()
        this.creditProvider = creditProvider.orEmpty()
        // On success the hub is posted before its status, and a null currentStatus becomes "".
        when (val hub = repository.getMainLoanHub(nationalCode, this.facilityTrade, this.creditProvider, contractId.orEmpty())) {
            is ApiResponseWrapperExtra.Success -> { hubLiveData.postValue(hub.value); progressLiveData.postValue(hub.value.currentStatus.orEmpty()) }
            is ApiResponseWrapperExtra.Failure -> { progressLiveData.postValue("error"); handleFailureExtra(hub) }
        }
    }

    /**
     * Uses the stored national code and sends null arguments as empty strings.
     */
    internal suspend fun start(facilityTrade: String?, creditProvider: String?, contractId: String?) {
        when (val status = repository.getCurrentStatusLoan(nationalCode, facilityTrade.orEmpty(), creditProvider.orEmpty(), contractId.orEmpty())) {
            is ApiResponseWrapperExtra.Success -> currentStatusLiveData.postValue(status.value)
            is ApiResponseWrapperExtra.Failure -> { loadingLiveData.postValue(false); handleFailureExtra(status) }
        }
    }

    /** Registers the customer's bank inquiry for the contract; its state opens the bank inquiry. */
    fun submitContractId(contractId: String) {
        // Runs off the main thread, so results are posted with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the trade and provider stored by the last loadHub, not values passed here.
            when (val result = repository.registerCustomerInquiry(nationalCode, facilityTrade, creditProvider, contractId)) {
                is ApiResponseWrapperExtra.Success -> bankInquiryLiveData.postValue(result.value.registerCustomerInquiryResult?.state.orEmpty())
                is ApiResponseWrapperExtra.Failure -> { loadingLiveData.postValue(false); handleFailureExtra(result) }
            }
        }
    }

    /** Sends the posted cheque's tracking code, when there is one; a saved code leads to the cheque picture step. */
    fun submitTrackingCode(contractId: String?, trackingCode: String?) {
        // A null tracking code returns before any request and posts nothing.
        trackingCode ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A null contract id is sent as "".
            when (val result = repository.registerTrackingCode(nationalCode, facilityTrade, creditProvider, contractId.orEmpty(), trackingCode)) {
                is ApiResponseWrapperExtra.Success -> registerCertificateLiveData.postValue(true)
                is ApiResponseWrapperExtra.Failure -> { loadingLiveData.postValue(false); handleFailureExtra(result) }
            }
        }
    }
}
