package app.data.installment

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.CurrentInstallmentsResponseData
import com.norvivel.tara.data.installment.InstallmentDto
import com.norvivel.tara.data.installment.InstallmentOverdueResponse
import com.norvivel.tara.data.installment.InstallmentPlanData
import com.norvivel.tara.data.installment.InstallmentsResponse
import com.norvivel.tara.data.installment.PaidInstallmentsResponseData

/**
 * The installments the server holds for the signed-in user, and their payment.
 */
interface InstallmentApi2 {
    /**
     * The paid and unpaid variants take the same parameters and differ only in the response type.
     */
    suspend fun getDetailsPaidInstallments(installmentType: String, contractId: Long, page: Int, mobile: String): ApiResponseWrapper<PaidInstallmentsResponseData?>

    suspend fun getDetailsUnpaidInstallments(installmentType: String, contractId: Long, page: Int, mobile: String): ApiResponseWrapper<CurrentInstallmentsResponseData?>

    suspend fun getAllCategoriesInstallments(mobile: String): ApiResponseWrapper<InstallmentsResponse>

    suspend fun getInstallmentOverdue(accountNo: String): ApiResponseWrapper<InstallmentOverdueResponse?>

    suspend fun getAllInstallment(mobile: String): ApiResponseWrapper<InstallmentDto?>

    suspend fun installmentPlan(payedStatus: String, contractId: String, mobile: String): ApiResponseWrapper<InstallmentPlanData?>

    /**
     * Unlike the other methods, request comes before token here, so callers must pass them in this
     * order.
     */
    suspend fun paymentInstallments(installmentPayRequestDto: InstallmentPayRequestDto, mobile: String): ApiResponseWrapper<BnplMultiPayResponseData?>
}
