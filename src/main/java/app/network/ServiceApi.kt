/*
 * Declares the Retrofit calls for listing services and for activating or filling in one service.
 * Each call is a suspend function whose result is the parsed response body. Retrofit throws an
 * HttpException on a non-2xx reply. Each @Path("id") fills the {id} placeholder in its URL
 * constant.
 */
package app.network

import com.norvivel.tara.data.services.DynamicServiceFormData
import com.norvivel.tara.data.services.DynamicServiceSubmitRequest
import com.norvivel.tara.data.services.KindnessBody
import com.norvivel.tara.data.services.PensionFundRequestBody
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.data.services.ServiceApiUrls
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.services.ServiceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ServiceApi {
    /**
     * The filter is sent as the POST body, and the reply is parsed straight into a list.
     */
    @POST(ServiceApiUrls.serviceList)
    suspend fun getServiceList(@Body request: ServiceRequest): List<ServiceItem>

    /**
     * Only the id goes in the URL; this POST carries no body.
     */
    @POST(ServiceApiUrls.activateCharity)
    suspend fun activateCharity(@Path("id") chargeId: Int): ServiceActivationResponse

    @POST(ServiceApiUrls.activatePensionFund)
    suspend fun activatePensionFund(@Path("id") chargeId: Int, @Body request: PensionFundRequestBody): ServiceActivationResponse

    /**
     * This is the only GET here; it fetches the form a dynamic service asks the user to fill in.
     */
    @GET(ServiceApiUrls.dynamicServiceForm)
    suspend fun getDynamicServiceForm(@Path("id") chargeId: Int): DynamicServiceFormData

    /**
     * The user's answers to that form go in the body, under the same id.
     */
    @POST(ServiceApiUrls.submitDynamicInfo)
    suspend fun submitDynamicInfo(@Path("id") chargeId: Int, @Body request: DynamicServiceSubmitRequest): ServiceActivationResponse

    @POST(ServiceApiUrls.kindnessMatching)
    suspend fun kindnessMatching(@Path("id") chargeId: Int, @Body kindnessBody: KindnessBody): ServiceActivationResponse
}
