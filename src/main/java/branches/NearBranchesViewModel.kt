/*
 * Fetches, on Dispatchers.IO, the branches of one acceptor near a map point and publishes them on
 * nearMerchantsListFlow; failures go to BaseViewModel's handleFailureExtra. Each request sends two
 * coordinate pairs: the user's position read from SharedPreferences, and the map point with a
 * range.
 */
package branches

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The branches of one acceptor around the map's centre, from the user's stored location. */
class NearBranchesViewModel(
    val sharedPreferences: SharedPreferences,
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {
    private val _nearMerchants = MutableLiveData<List<NearestMerchantItem>?>()
    val nearMerchantsListFlow: LiveData<List<NearestMerchantItem>?> = _nearMerchants

    fun getFloat(key: String) = sharedPreferences.getFloat(key, 0f)

    /**
     * acceptorId must parse as a Long, or toLong throws inside the launched job. Results go out
     * through postValue because this runs off the main thread.
     */
    fun fetchNearBranches(acceptorId: String, latitude: Double, longitude: Double, range: Int) = viewModelScope.launch(Dispatchers.IO) {
        when (val res = acceptorsRepository.getNearestMerchantListByAcceptor(acceptorId.toLong(),
            getFloat("location_lat").toDouble(), getFloat("location_lng").toDouble(), latitude, longitude, range)) {
            is ApiResponseWrapperExtra.Success -> _nearMerchants.postValue(res.value.merchantNearestObjectList)
            is ApiResponseWrapperExtra.Failure -> handleFailureExtra(res)
        }
    }
}
