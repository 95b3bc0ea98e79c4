/*
 * Implements the voucher repository on top of VoucherApi. Merchant listing, purchase and the
 * Shahkar check each run once through the inherited call helper on the injected dispatcher, which
 * defaults to Dispatchers.IO, and return an ApiResponseWrapperExtra. Voucher history is paged
 * instead: a Pager builds a VoucherHistoryPagingSource for the merchant and exposes a Flow of
 * PagingData.
 */
package com.norvivel.tara.data.voucher

import voucher.api.VoucherApi
import voucher.api.VoucherRepository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.giftCard.ShahkarCheckDto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class VoucherRepositoryImpl(
    private val api: VoucherApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegationExtra(), VoucherRepository {

    override suspend fun getAllVoucherMerchants(): ApiResponseWrapperExtra<VoucherMerchantsDto> {
        return call(dispatcher, {
            api.getAllVoucherMerchants()
        }, TopUpResponse::class.java)
    }

    /**
     * Nothing loads until the flow is collected, and each invalidation calls the factory again, so
     * every source starts fresh with the same merchantId and api.
     */
    override fun getVoucherHistory(
        merchantId: String,
    ): Flow<PagingData<VoucherHistoryItem>> {
        // With placeholders off, the list holds only loaded items and no null slots for unloaded
        // positions.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { VoucherHistoryPagingSource(merchantId, api) }
        ).flow
    }

    override suspend fun purchaseVoucher(dto: PurchaseVoucherBodyDto): ApiResponseWrapperExtra<PurchaseVoucherResponseDto> {
        return call(dispatcher, {
            api.purchaseVoucher(dto)
        }, TopUpResponse::class.java)
    }

    override suspend fun shahkarCheckV4(
        mobile: String,
        nationalCode: String,
        merchantId: String
    ): ApiResponseWrapperExtra<ShahkarCheckDto> {
        return call(
            dispatcher, {
                api.shahkarCheckV4(
                    mobile,
                    nationalCode,
                    merchantId
                )
            }, TopUpResponse::class.java
        )
    }

    /**
     * With NETWORK_PAGE_SIZE at 50, Paging's default initial load is three pages, 150 items, and
     * each later page is 50.
     */
    companion object {
        const val NETWORK_PAGE_SIZE = 50
        const val STARTING_PAGE_INDEX = 0
    }
}
