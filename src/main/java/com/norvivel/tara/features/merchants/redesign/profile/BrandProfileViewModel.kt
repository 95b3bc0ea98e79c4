/*
 * Loads the data behind a brand (acceptor) profile screen: acceptor details, contract limitations,
 * the user's accounts and the acceptor's products. Each fetch runs in viewModelScope on
 * Dispatchers.IO. A Success value is posted to a SingleLiveEvent that the screen observes through
 * a read-only LiveData, and a Failure goes to handleFailureExtra. The products result is paired
 * with the offline part of whatever details _brandInfoResult holds at that moment. So products
 * carry real offline data only if a details fetch has already succeeded, and otherwise a blank
 * placeholder is used.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.data.search.SearchRepository
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorDetail
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractAddition
import com.norvivel.tara.data.merchants.redesign.AcceptorOffline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandProfileViewModel(
  val prefs: SharedPreferences,
  profileRepository: ProfileRepository,
  private val acceptorsRepository: AcceptorsApi,
  private val searchAcceptorsRepository: SearchRepository
) : BaseViewModel() {

  var isLocationPermissionAsked: Boolean = false

  private val _brandInfoResult = SingleLiveEvent<AcceptorDetail>()
  var brandInfoResult: LiveData<AcceptorDetail> = _brandInfoResult

  private val _limitationsResult = SingleLiveEvent<List<ContractAddition>>()
  var limitationsResult: LiveData<List<ContractAddition>> = _limitationsResult

  /**
   * Fetched once, when the view model is built. Nothing in this class reloads it.
   */
  var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()

  private val _productsResult = SingleLiveEvent<BrandProducts>()
  var productsResult: LiveData<BrandProducts> = _productsResult

  // fetching acceptor details
  fun acceptorDetails(id: Long) {
    // Progress is turned on by the caller and turned off from the IO coroutine before the result
    // is examined. So it is hidden on both success and failure.
    showProgress(true)
    viewModelScope.launch(Dispatchers.IO) {
      // The API takes the id as text, so a Long such as 42 is sent as "42".
      val result = acceptorsRepository.getAcceptorDetailById(id.toString())
      showProgress(false)
      when (result) {
        is ApiResponseWrapperExtra.Success -> {
          _brandInfoResult.postValue(result.value)
        }

        is ApiResponseWrapperExtra.Failure -> {
          handleFailureExtra(result)
        }
      }
    }
  }

  //get acceptor limitations
  fun getAcceptorLimitations(id: Int) {
    // Unlike the other fetches, this one takes an Int id. It uses the same progress on/off pattern
    // as acceptorDetails.
    showProgress(true)
    viewModelScope.launch(Dispatchers.IO) {
      val result = acceptorsRepository.getContractInfo(id)
      showProgress(false)
      // A failure posts nothing to limitationsResult and is passed to handleFailureExtra.
      when (result) {
        is ApiResponseWrapperExtra.Success -> {
          // Null additions become an empty list, so observers always receive a list, never null.
          _limitationsResult.postValue(result.value.additions.orEmpty())
        }

        is ApiResponseWrapperExtra.Failure -> {
          handleFailureExtra(result)
        }
      }
    }
  }

  fun getAcceptorProfileProducts(id: Long) {
    // No progress indicator is shown for this fetch.
    viewModelScope.launch(Dispatchers.IO) {
      // If no "mobileId" is stored, 0 is sent as the user id.
      val userId = prefs.getLong("mobileId", 0L)
      when (val result =
        searchAcceptorsRepository.getAcceptorProfileProducts(
          userId,
          id
        )) {
        is ApiResponseWrapperExtra.Failure -> {
          handleFailureExtra(result)
        }

        is ApiResponseWrapperExtra.Success -> {
          // If details have not been loaded yet, AcceptorOffline("", false) stands in for the
          // offline info. Products may be null and are passed through as they are.
          _productsResult.postValue(BrandProducts(_brandInfoResult.value?.offline ?: AcceptorOffline("", false), result.value.items))
        }
      }
    }
  }

}

/** The acceptor's products with the offline side of its brand info. */
class BrandProducts(val offline: AcceptorOffline, val products: List<ProfileProductItem>?)
