/*
 * Loads an account through a LiveData that also fills services, fetches a fresh balance from the
 * bank, and changes the card's show-on-home option on the server. Both network calls read the
 * mobile number from SharedPreferences and call ProfileRepository. On success they store the
 * result locally and post it to a LiveData. On failure they pass the result to handleFailure.
 */
package accountdetails

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.acceptors.NavigationUtils
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ChangeStatusCardRequestDto
import com.norvivel.tara.data.profile.UserOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One account's management screen: its balance, its show-on-home option and its services. */
class AccountManagementDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Only refreshBalance writes this, using postValue, which works off the main thread.
     */
    private val balanceSource = SingleLiveEvent<String>()
    val balance: LiveData<String> = balanceSource

    /**
     * true means the card shows on home. This is the inverse of the option that was sent.
     */
    private val showCardStateSource = SingleLiveEvent<Boolean>()
    val showCardState: LiveData<Boolean> = showCardStateSource

    /**
     * Filled as a side effect of the LiveData that Accounts.getAccount returns. That mapping runs
     * only while the LiveData is observed.
     */
    private val servicesSource = MutableLiveData<AccountDto>()

    /** The account that the screen reads through [repository], for its services. */
    val services: LiveData<AccountDto>? = servicesSource

    val repository = Accounts()

    inner class Accounts {
        // Each account passes through unchanged and is copied into servicesSource, so services
        // holds the last account read.
        fun getAccount(accountNumber: String): LiveData<AccountDto> =
            profileRepository.getAccountByAccountNumber(accountNumber).map { it.also(servicesSource::setValue) }
    }

    /** Sends the account's "isHidden" option ("true" keeps the card off home) to the server, then stores it. */
    fun postUserAccountOptions(accountInfo: AccountDto, newOption: String) {
        // Only the isHidden entry is replaced and the other options keep their values. With no
        // isHidden entry the list stays the same.
        val options = accountInfo.userOptions.map { if (it.key == "isHidden") UserOptions(it.key, newOption) else it }
        viewModelScope.launch(Dispatchers.IO) {
            val mobile = prefs.getString("mobile", "0").orEmpty()
            when (val result = profileRepository.changeStatusCard(mobile, accountInfo.accountNumber, ChangeStatusCardRequestDto(newOption))) {
                is ApiResponseWrapper.Success -> {
                    // The local copy changes only after the server accepts, so a failure leaves
                    // the stored options as they were.
                    profileRepository.update(accountInfo.accountNumber, options)
                    // Example: a newOption of "true" posts false (hidden), and "false" posts true.
                    showCardStateSource.postValue(newOption != "true")
                }
                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }

    /** Asks the bank for the account's balance, stores it and posts it. */
    suspend fun refreshBalance(accountNumber: String) {
        val mobile = prefs.getString("mobile", "0").orEmpty()
        when (val result = profileRepository.getAccountNewBalance(mobile, AccountBalanceRequestDto(NavigationUtils.answerOf(accountNumber)))) {
            is ApiResponseWrapper.Success -> {
                // Every returned balance is saved, not only this account's.
                profileRepository.saveAccountsNewBalance(result.value.list)
                // Only the entry whose accountNumber matches is posted. With no match nothing is
                // posted.
                result.value.list.firstOrNull { it.accountNumber == accountNumber }?.let { balanceSource.postValue(it.balance) }
            }
            is ApiResponseWrapper.Failure -> handleFailure(result)
        }
        // Loading is cleared after both success and failure, but an exception thrown above skips
        // this.
        setLoading(false)
    }
}
