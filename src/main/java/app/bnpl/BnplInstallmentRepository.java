/*
 * Paged listings take an int page, and single records take a long id. Every call answers with its
 * DTO inside ApiResponseWrapper. addAccount is the only call here without a Spec counterpart
 * below.
 */
package app.bnpl;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.bnpl.AddAccountBnplRequestDto;
import com.norvivel.tara.data.bnpl.BnplInstallmentDto;
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto;
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidDto;
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto;
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto;
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallment;
import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto;
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java: each takes its Continuation last and returns either
 * the result or the coroutine suspension marker.
 */
public interface BnplInstallmentRepository {
    /**
     * Returns Unit inside the wrapper, so only the outcome of adding the account comes back.
     */
    Object addAccount(AddAccountBnplRequestDto request, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    /**
     * Takes no page, unlike the two paged listings below. It answers with BnplUnpaidInstallment
     * rather than the paged unpaid DTO.
     */
    Object getUnpaidBnplInstallments(Continuation<? super ApiResponseWrapper<BnplUnpaidInstallment>> continuation);

    /**
     * The unpaid and paid pages take the same int page and differ only in their response type.
     */
    Object getBnplInstallmentUnpaid(int page, Continuation<? super ApiResponseWrapper<BnplInstallmentUnpaidDto>> continuation);

    Object getBnplInstallmentPaid(int page, Continuation<? super ApiResponseWrapper<BnplInstallmentPaidDto>> continuation);

    /**
     * One installment is fetched by its long id.
     */
    Object getBnplInstallment(long bnplInstallmentId, Continuation<? super ApiResponseWrapper<BnplInstallmentDto>> continuation);

    /**
     * Pays through a single request DTO and answers with a multi-pay response.
     */
    Object payMultipleInstallments(BnplMultiPayRequestDto request, Continuation<? super ApiResponseWrapper<BnplMultiPayResponseDto>> continuation);

    /**
     * The receipt is looked up by its own id, while the payment below is looked up by a payment
     * request id. The two answer with different IPG response types.
     */
    Object bnplReceipt(long id, Continuation<? super ApiResponseWrapper<IpgBnplInstallmentResponseDto>> continuation);

    Object bnplPayment(long paymentRequestId, Continuation<? super ApiResponseWrapper<IpgPurchaseBnplResponseDto>> continuation);


    /**
     * Each Spec method below pairs with a method above that takes and returns the same types.
     */
    Object payMultipleInstallmentsSpec(BnplMultiPayRequestDto request, Continuation<? super ApiResponseWrapper<BnplMultiPayResponseDto>> continuation);

    /**
     * Like its plain counterpart, takes no page.
     */
    Object getUnpaidBnplSpecInstallments(Continuation<? super ApiResponseWrapper<BnplUnpaidInstallment>> continuation);

    Object getBnplSpecInstallmentUnpaid(int page, Continuation<? super ApiResponseWrapper<BnplInstallmentUnpaidDto>> continuation);

    Object getBnplSpecInstallmentPaid(int page, Continuation<? super ApiResponseWrapper<BnplInstallmentPaidDto>> continuation);

    Object getBnplSpecInstallment(long bnplInstallmentId, Continuation<? super ApiResponseWrapper<BnplInstallmentDto>> continuation);

    Object bnplSpecReceipt(long id, Continuation<? super ApiResponseWrapper<IpgBnplInstallmentResponseDto>> continuation);

    /**
     * Takes the same kind of payment request id as bnplPayment.
     */
    Object bnplSpecPayment(long paymentRequestId, Continuation<? super ApiResponseWrapper<IpgPurchaseBnplResponseDto>> continuation);
}
