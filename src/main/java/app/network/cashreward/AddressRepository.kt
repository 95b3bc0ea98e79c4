/*
 * Fetches one numbered page of cash reward details, wrapped in ApiResponseWrapper.
 */
package app.network.cashreward

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.cashReward.CashRewardResponse

interface AddressRepository {
    suspend fun cashRewardDetails(page: Int): ApiResponseWrapper<CashRewardResponse>
}
