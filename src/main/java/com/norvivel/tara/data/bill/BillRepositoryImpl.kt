/*
 * Implements BillRepository by forwarding each operation to the matching BillApi call through the
 * inherited call helper, passing the dispatcher the request runs on and the class used for the
 * error body. Bill types, favorites and deletion use TopUpResponse as the error class, while bill
 * inquiry, payment and telephone inquiry use BillResponse.
 */
package com.norvivel.tara.data.bill

import app.bill.api.BillApi
import app.bill.api.BillRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BillRepositoryImpl(
    private val api: BillApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegationExtra(),
    BillRepository {

    override suspend fun getAllBillsTypes() = call(
        dispatcher = dispatcher,
        apiCall = { api.billTypes(true) },
        errorClass = TopUpResponse::class.java,
    )

    override suspend fun getAllFavoriteBills() = call(
        dispatcher = dispatcher,
        apiCall = { api.fetchFavoriteBills() },
        errorClass = TopUpResponse::class.java,
    )

    override suspend fun billInquiry(body: BillInquiryBody?) = call(
        dispatcher = dispatcher,
        apiCall = { api.billInquiry(body) },
        errorClass = BillResponse::class.java,
    )

    override suspend fun billPayment(
        request: BillPaymentRequest?,
    ) = call(
        dispatcher = dispatcher,
        apiCall = { api.billPayment(request) },
        errorClass = BillResponse::class.java,
    )

    override suspend fun telephoneInquiry(
        body: BillTelephoneInquiryBody?
    ) = call(
        dispatcher = dispatcher,
        apiCall = { api.telephoneInquiry(body) },
        errorClass = BillResponse::class.java,
    )

    /**
     * The lambda ends with Unit, so the API result is discarded and the call yields Unit; the
     * error class is passed positionally here rather than by name.
     */
    override suspend fun deleteBill(id: Long?) = call(
        dispatcher = dispatcher,
        apiCall = {
            api.deleteBill(id)
            Unit
        },
        TopUpResponse::class.java,
    )
}
