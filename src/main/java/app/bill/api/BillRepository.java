/*
 * Declares the bill operations a data source must offer: listing favourite bills and bill types,
 * deleting a bill by id, inquiring a bill or a telephone bill, and paying. Each method follows the
 * Kotlin suspend convention, taking a Continuation and returning either its result or the
 * coroutine-suspended marker, and every result comes wrapped in ApiResponseWrapperExtra.
 */
package app.bill.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.bill.BillInquiryBody;
import com.norvivel.tara.data.bill.BillInquiryResponse;
import com.norvivel.tara.data.bill.BillPaymentRequest;
import com.norvivel.tara.data.bill.BillPaymentResponse;
import com.norvivel.tara.data.bill.BillTelephoneInquiryBody;
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse;
import com.norvivel.tara.data.bill.BillTypeResponse;
import com.norvivel.tara.data.bill.FavoriteBillItem;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BillRepository {
    Object getAllFavoriteBills(
        Continuation<? super ApiResponseWrapperExtra<? extends List<FavoriteBillItem>>> continuation
    );

    Object getAllBillsTypes(
        Continuation<? super ApiResponseWrapperExtra<BillTypeResponse>> continuation
    );

    /**
     * The id is a boxed Long, so the signature allows null; success carries only Unit.
     */
    Object deleteBill(Long id, Continuation<? super ApiResponseWrapperExtra<Unit>> continuation);

    Object billInquiry(
        BillInquiryBody body, Continuation<? super ApiResponseWrapperExtra<BillInquiryResponse>> continuation
    );

    Object billPayment(
        BillPaymentRequest billPaymentRequest,
        Continuation<? super ApiResponseWrapperExtra<BillPaymentResponse>> continuation
    );

    Object telephoneInquiry(
        BillTelephoneInquiryBody telephoneInquiryBody,
        Continuation<? super ApiResponseWrapperExtra<BillTelephoneInquiryResponse>> continuation
    );
}
