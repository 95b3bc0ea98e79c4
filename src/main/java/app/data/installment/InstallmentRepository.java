/*
 * Declares asynchronous lookups and a payment call for installment data in the compiled form of
 * Kotlin suspend functions. Each method takes its inputs plus a Continuation and returns Object,
 * which is either the finished ApiResponseWrapper or the coroutine suspension marker.
 */
package app.data.installment;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData;
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto;
import com.norvivel.tara.data.installment.CurrentInstallmentsResponseData;
import com.norvivel.tara.data.installment.InstallmentDto;
import com.norvivel.tara.data.installment.InstallmentOverdueResponse;
import com.norvivel.tara.data.installment.InstallmentPlanData;
import com.norvivel.tara.data.installment.InstallmentsResponse;
import com.norvivel.tara.data.installment.PaidInstallmentsResponseData;

import kotlin.coroutines.Continuation;

public interface InstallmentRepository {
    /**
     * Paid and unpaid detail lookups take the same type, contract id, page and mobile arguments
     * and differ only in the wrapped response type.
     */
    public Object getDetailsPaidInstallments(String installmentType, long contractId, int page, String mobile, Continuation<? super ApiResponseWrapper<PaidInstallmentsResponseData>> continuation);

    public Object getDetailsUnpaidInstallments(String installmentType, long contractId, int page, String mobile, Continuation<? super ApiResponseWrapper<CurrentInstallmentsResponseData>> continuation);

    public Object getAllCategoriesInstallments(String mobile, Continuation<? super ApiResponseWrapper<InstallmentsResponse>> continuation);

    /**
     * This is the only method keyed by an account number instead of a mobile number.
     */
    public Object getInstallmentOverdue(String accountNo, Continuation<? super ApiResponseWrapper<InstallmentOverdueResponse>> continuation);

    public Object getAllInstallment(String mobile, Continuation<? super ApiResponseWrapper<InstallmentDto>> continuation);

    /**
     * Unlike the detail lookups, contractId is passed here as a String rather than a long.
     */
    public Object installmentPlan(String payedStatus, String contractId, String mobile, Continuation<? super ApiResponseWrapper<InstallmentPlanData>> continuation);

    /**
     * The request comes before the mobile number, so callers must pass them in this order.
     */
    public Object paymentInstallments(InstallmentPayRequestDto request, String mobile, Continuation<? super ApiResponseWrapper<BnplMultiPayResponseData>> continuation);
}
