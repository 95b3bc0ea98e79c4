/*
 * Implements InstallmentRepository by forwarding each method to one InstallmentApi endpoint,
 * wrapped in the inherited call helper together with the dispatcher given at construction, which
 * defaults to Dispatchers.IO. No state is kept between calls; the api and dispatcher fields are
 * the only shared pieces. Several parameters are passed under a different argument name, so the
 * parameter-to-argument mapping in each method is the part to check when either side changes.
 */
package com.norvivel.tara.data.installment

import app.data.installment.InstallmentApi
import app.data.installment.InstallmentRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A different dispatcher can be injected through the constructor, and every method hands this same
 * instance to call.
 */
class InstallmentRepositoryImpl(
    private val api: InstallmentApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegation(), InstallmentRepository {

    override suspend fun getAllCategoriesInstallments(
        mobile: String,
    ): ApiResponseWrapper<InstallmentsResponse> {
        return call(dispatcher) {
            api.getAllCategoriesInstallments(mobile)
        }
    }

    override suspend fun getAllInstallment(
        mobile: String,
    ): ApiResponseWrapper<InstallmentDto?> {
        return call(dispatcher) {
            // The repository's mobile parameter is sent as the API's accountNumber argument.
            api.getAccountInstallmentPlan(accountNumber = mobile)
        }
    }

    override suspend fun getDetailsPaidInstallments(
        installmentType: String,
        contractId: Long,
        page: Int,
        mobile: String,
    ): ApiResponseWrapper<PaidInstallmentsResponseData?> {
        return call(dispatcher) {
            // Only the page number comes from the caller; the page size is fixed at 50, the same
            // as in the unpaid-installments query below, so both lists page through the same
            // number of rows.
            api.getPayedInstallments(
                mobile,
                contractId = contractId,
                type = installmentType,
                pageNo = page,
                pageSize = 50
            )
        }
    }

    override suspend fun getDetailsUnpaidInstallments(
        installmentType: String,
        contractId: Long,
        page: Int,
        mobile: String,
    ): ApiResponseWrapper<CurrentInstallmentsResponseData?> {
        return call(dispatcher) {
            api.getUnpayedInstallments(
                mobile,
                contractId = contractId,
                type = installmentType,
                pageNo = page,
                pageSize = 50
            )
        }
    }

    override suspend fun getInstallmentOverdue(
        accountNo: String,
    ): ApiResponseWrapper<InstallmentOverdueResponse?> {
        return call(dispatcher) {
            // The accountNo parameter is sent as the API's mobile argument.
            api.getInstallmentOverdue(
                mobile = accountNo
            )
        }
    }

    override suspend fun installmentPlan(
        payedStatus: String,
        contractId: String,
        mobile: String,
    ): ApiResponseWrapper<InstallmentPlanData?> {
        return call(dispatcher) {
            api.installmentPlan(
                payedStatus = payedStatus,
                contractId = contractId,
                mobile = mobile
            )
        }
    }

    override suspend fun paymentInstallments(
        installmentPayRequestDto: InstallmentPayRequestDto,
        mobile: String,
    ): ApiResponseWrapper<BnplMultiPayResponseData?> {
        return call(dispatcher) {
            // The request DTO is forwarded unchanged, and the result is typed with the bnpl
            // package's multi-pay response data.
            api.payInstallment(
                mobile,
                installmentPayRequestDto = installmentPayRequestDto,
            )
        }
    }
}
