/*
 * Fetches BNPL installments and pays them by passing each request on to BnplApi, with one suspend
 * function per endpoint. Every function runs a single API call inside the inherited call helper on
 * the injected dispatcher and returns the ApiResponseWrapper that helper produces. Most operations
 * come in pairs: a plain one and a Spec one that calls the matching Spec endpoint with the same
 * arguments. Nothing is stored beyond the api and the dispatcher.
 */
package com.norvivel.tara.data.bnpl

import app.bnpl.BnplApi
import app.bnpl.BnplInstallmentRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BnplInstallmentRepositoryImpl(
    private val api: BnplApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), BnplInstallmentRepository {
    override suspend fun getBnplInstallmentUnpaid(
        page: Int,
    ): ApiResponseWrapper<BnplInstallmentUnpaidDto> {
        return call(dispatcher) {
            // unpaid installments are loaded with a much larger page than the paid list
            val BNPL_INSTALLMENT_PAGE_SIZE = 1000
            api.getCurrentWithTotalDebt(page, BNPL_INSTALLMENT_PAGE_SIZE)
        }
    }

    override suspend fun getUnpaidBnplInstallments(): ApiResponseWrapper<BnplUnpaidInstallment> {
        return call(dispatcher) { api.getUnpaidBnplInstallments() }
    }

    override suspend fun getUnpaidBnplSpecInstallments(): ApiResponseWrapper<BnplUnpaidInstallment> {
        return call(dispatcher) { api.getUnpaidBnplSpecInstallments() }
    }

    override suspend fun getBnplInstallmentPaid(
        page: Int,
    ): ApiResponseWrapper<BnplInstallmentPaidDto> {
        return call(dispatcher) {
            // No local value shadows the constant here, so the companion page size of 20 is sent.
            api.getPaidInstallments(
                page,
                BNPL_INSTALLMENT_PAGE_SIZE
            )
        }
    }

    override suspend fun getBnplInstallment(id: Long): ApiResponseWrapper<BnplInstallmentDto> {
        return call(dispatcher) { api.getInstallmentDetails(id) }
    }

    override suspend fun bnplReceipt(id: Long): ApiResponseWrapper<IpgBnplInstallmentResponseDto> {
        return call(dispatcher) { api.bnplReceipt(id) }
    }

    override suspend fun bnplPayment(id: Long): ApiResponseWrapper<IpgPurchaseBnplResponseDto> {
        return call(dispatcher) { api.bnplPayment(id) }
    }

    override suspend fun payMultipleInstallments(request: BnplMultiPayRequestDto): ApiResponseWrapper<BnplMultiPayResponseDto> {
        return call(dispatcher) { api.payMultipleInstallments(request) }
    }

    /**
     * Declared without override, so it is not a member of BnplInstallmentRepository. Callers must
     * hold this concrete class to reach it, and the same holds for bnplDefaultPay.
     */
    suspend fun bnplPaybackMulti(mobile: String): ApiResponseWrapper<IpgPurchaseBnplResponseDto> {
        return call(dispatcher) { api.payMultipleInstallmentsByMobile(mobile) }
    }

    suspend fun bnplDefaultPay(request: BnplDefaultPayRequestDto): ApiResponseWrapper<BnplDefaultPayResponseDto> {
        return call(dispatcher) { api.payAllInstallments(request) }
    }
    override suspend fun addAccount(request: AddAccountBnplRequestDto
    ): ApiResponseWrapper<Unit> {
        return call(dispatcher) { api.addInvite(request) }

    }

    override suspend fun getBnplSpecInstallmentUnpaid(page: Int): ApiResponseWrapper<BnplInstallmentUnpaidDto> {
        return call(dispatcher) {
            // Shadows the companion constant just as the non-Spec unpaid query does, so Spec
            // unpaid pages also hold 1000 items while Spec paid pages hold 20.
            val BNPL_INSTALLMENT_PAGE_SIZE = 1000
            api.getCurrentWithTotalDebtSpec(page, BNPL_INSTALLMENT_PAGE_SIZE)
        }
    }

    override suspend fun getBnplSpecInstallmentPaid(page: Int): ApiResponseWrapper<BnplInstallmentPaidDto> {
        return call(dispatcher) {
            api.getPaidInstallmentsSpec(
                page,
                BNPL_INSTALLMENT_PAGE_SIZE
            )
        }
    }

    override suspend fun getBnplSpecInstallment(id: Long): ApiResponseWrapper<BnplInstallmentDto> {
        return call(dispatcher) { api.getInstallmentDetailsSpec(id) }
    }

    override suspend fun bnplSpecReceipt(id: Long): ApiResponseWrapper<IpgBnplInstallmentResponseDto> {
        return call(dispatcher) { api.bnplSpecReceipt(id) }
    }

    override suspend fun bnplSpecPayment(id: Long): ApiResponseWrapper<IpgPurchaseBnplResponseDto> {
        return call(dispatcher) { api.bnplSpecPayment(id) }
    }

    override suspend fun payMultipleInstallmentsSpec(request: BnplMultiPayRequestDto): ApiResponseWrapper<BnplMultiPayResponseDto> {
        return call(dispatcher) { api.payMultipleInstallmentsSpec(request) }
    }

    /**
     * Used only by the paid queries. The unpaid queries define a local value with the same name,
     * and inside their blocks that value takes precedence.
     */
    companion object {
        const val BNPL_INSTALLMENT_PAGE_SIZE = 20
    }

}
