/*
 * Declares the loan operations as Kotlin suspend functions seen from Java. Each method takes its
 * request values plus a Continuation that receives an ApiResponseWrapperExtra holding the typed
 * result. Following the coroutine calling convention, each returns Object, which is either that
 * result or the suspension marker. Every method with a V5 or V6 suffix takes a token and a numeric
 * customerId, while several others identify the customer by national code, often with mobile or
 * birth date. No shared state or call order is declared; any sequence between status, plan,
 * document and fee calls is left to callers.
 */
package app.loan.api2;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundResponse;
import com.norvivel.tara.data.loan.ChequeRegisterGuide;
import com.norvivel.tara.data.loan.ChequeRegisterGuideResponse;
import com.norvivel.tara.data.loan.CryptoInquiryResponse;
import com.norvivel.tara.data.loan.CryptoLockResponse;
import com.norvivel.tara.data.loan.CurrentStatusDto;
import com.norvivel.tara.data.loan.CurrentStatusLoanDto;
import com.norvivel.tara.data.loan.CustomerRuleResponse;
import com.norvivel.tara.data.loan.DeliverCheckResponse;
import com.norvivel.tara.data.loan.FixedIncomeFundOtpResponse;
import com.norvivel.tara.data.loan.FixedIncomeFundResponse;
import com.norvivel.tara.data.loan.HubResponseDto;
import com.norvivel.tara.data.loan.LoanAmountHubResponse;
import com.norvivel.tara.data.loan.LoanAmountResponse;
import com.norvivel.tara.data.loan.LoanResponseDto;
import com.norvivel.tara.data.loan.LockCryptoRequestBody;
import com.norvivel.tara.data.loan.PayLoanFeesResponse;
import com.norvivel.tara.data.loan.PostalAddressResponse;
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse;
import com.norvivel.tara.data.loan.UpdateLoanPaymentPlanBody;
import com.norvivel.tara.data.loan.UpdateLoanPlanBody;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;

public interface LoanService {
    /**
     * Takes only the token and national code, with no customerId, and yields a CurrentStatusDto,
     * the same type that cancelLoanRegister yields.
     */
    Object getCurrentStatus(
            String token,
            String nationalCode, Continuation<? super ApiResponseWrapperExtra<CurrentStatusDto>> cont);

    /**
     * Identifies the customer by type, national code and mobile. getCustomerCurrentStatusLoan
     * yields the same CurrentStatusLoanDto from a numeric id instead.
     */
    Object getCurrentStatusLoan(
            String token,
            String customerType,
            String nationalCode,
            String mobile,
            Continuation<? super ApiResponseWrapperExtra<CurrentStatusLoanDto>> cont);

    Object getCustomerCurrentStatusLoan(
            String token,
            long id,
            String customerType,
            Continuation<? super ApiResponseWrapperExtra<CurrentStatusLoanDto>> cont);

    Object getCustomerRuleHubV5(
            String token,
            long customerId,
            String customerType,
            Continuation<? super ApiResponseWrapperExtra<CustomerRuleResponse>> cont);

    /**
     * Unlike the other V5 hub calls, this one takes no customerType, only the token and
     * customerId.
     */
    Object getMainLoanHubV5(String token, long customerId, Continuation<? super ApiResponseWrapperExtra<HubResponseDto>> cont);

    /**
     * Takes the same arguments as getChequeRegisterGuideV5 below, but yields the
     * ChequeRegisterGuideResponse wrapper rather than a bare ChequeRegisterGuide.
     */
    Object getChequeHubDataV5(String token, long customerId, String customerType, Continuation<? super ApiResponseWrapperExtra<ChequeRegisterGuideResponse>> cont);

    Object getChequeRegisterGuideV5(
            String token,
            long customerId,
            String customerType,
            Continuation<? super ApiResponseWrapperExtra<ChequeRegisterGuide>> cont);

    /**
     * Yields the same ChequeRegisterGuideResponse as getChequeHubDataV5, but identifies the
     * customer by national code and mobile instead of customerId.
     */
    Object getChequeHubDataV2(String token,
                              String customerType,
                              String nationalCode,
                              String mobile,
                              Continuation<? super ApiResponseWrapperExtra<ChequeRegisterGuideResponse>> cont);

    /**
     * This method and registerCustomerInquiry below take nothing but the continuation, so they
     * carry no token or customer identifier in their arguments.
     */
    Object getCustomerRule(
            Continuation<? super ApiResponseWrapperExtra<CustomerRuleResponse>> cont);


    Object registerCustomerInquiry(
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object registerCustomerInquiryV6(
            String token,
            long customerId,
            String customerType,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object chooseDeliverCheckV5(
            String token,
            long customerId,
            Continuation<? super ApiResponseWrapperExtra<DeliverCheckResponse>> cont);

    Object getLoanPaymentPlanV5(String token, long customerId,
                                String customerType, Continuation<? super ApiResponseWrapperExtra<LoanAmountHubResponse>> cont);


    /**
     * Request fields arrive bundled in a body object rather than as separate parameters, and no
     * token argument is passed, as with updateLoanPlan.
     */
    Object updateLoanPaymentPlanCustomer(UpdateLoanPaymentPlanBody updateLoanPaymentPlanBody,
                                         Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object loanPaymentPlan(Continuation<? super ApiResponseWrapperExtra<LoanAmountResponse>> cont);

    /**
     * This is the narrowest of the three customer-info variants: no customerId and no address. The
     * image travels as a MultipartBody.Part, so the data is sent as a multipart form.
     */
    Object completeCustomerInfo(String token,
                                String firstName,
                                String lastName,
                                String nationalCode,
                                String birthDate,
                                String postalCode,
                                MultipartBody.Part image,
                                Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    /**
     * Adds customerId and address to the fields of completeCustomerInfo and otherwise takes the
     * same fields and image part.
     */
    Object loanCompleteCustomerInfoV5(
            String token,
            long customerId,
            String firstName,
            String lastName,
            String nationalCode,
            String birthDate,
            String postalCode,
            String address,
            MultipartBody.Part image,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    /**
     * Identifies the customer without a customerId, but adds address, phone and fatherName to the
     * fields the other two variants send.
     */
    Object loanCompleteCustomerInfo(
            String token,
            String firstName,
            String lastName,
            String nationalCode,
            String birthDate,
            String postalCode,
            String address,
            String phone,
            String fatherName,
            MultipartBody.Part image,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object updateLoanPlan(UpdateLoanPlanBody updateLoanPlanBody, Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object registerCertificate(Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object registerCertificateV5(
            String token,
            long customerId,
            String certificateCode,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    /**
     * Takes a trackingCode and a feeType. servicesCostPaymentV5 yields the same
     * PayLoanFeesResponse from a feeType alone.
     */
    Object payLoanFeesV5(
            String token,
            long customerId,
            String trackingCode,
            String feeType,
            Continuation<? super ApiResponseWrapperExtra<PayLoanFeesResponse>> cont);

    Object servicesCostPaymentV5(
            String token,
            long customerId,
            String feeType,
            Continuation<? super ApiResponseWrapperExtra<PayLoanFeesResponse>> cont);

    Object registerTrackingCodeV5(
            String token,
            long customerId,
            String trackingCode,
            String mobile,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    Object registerTrackingCode(
            String token,
            String nationalCode,
            String trackingCode,
            String mobile,
            String birthDate,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont
    );

    /**
     * File content is passed as a String rather than a multipart part. This V5 form sends a
     * fileName and customerId, while uploadFileStep2 sends national code, mobile and birth date
     * instead.
     */
    Object uploadFileStep2V5(
            String token,
            long customerId,
            String trackingCode,
            String documentType,
            String fileName,
            String fileContent,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont
    );

    Object uploadFileStep2(
            String token,
            String trackingCode,
            String documentType,
            String nationalCode,
            String mobile,
            String birthDate,
            String fileContent,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont
    );

    Object postalAddress(Continuation<? super ApiResponseWrapperExtra<PostalAddressResponse>> cont);

    /**
     * Takes the postal code and no token or customer identifier.
     */
    Object inquiryPostalCode(
            String postalCode,
            Continuation<? super ApiResponseWrapperExtra<PostalCodeInquiryResponse>> cont);


    /**
     * Takes a customerId but, unlike the V5 calls, no token.
     */
    Object inquiryLoanAllocation(
            long customerId,
            Continuation<? super ApiResponseWrapperExtra<LoanResponseDto>> cont);

    /**
     * Needs the trackingCode along with the customerId and yields a CurrentStatusDto rather than a
     * LoanResponseDto.
     */
    Object cancelLoanRegister(
            String token,
            long customerId,
            String trackingCode,
            Continuation<? super ApiResponseWrapperExtra<CurrentStatusDto>> cont
    );

    /**
     * page and size are passed as long values with no bounds set here.
     * availableFixedIncomeFundListV5 takes the same arguments but yields
     * AvailableFixedIncomeFundResponse.
     */
    Object fixedIncomeFundsListV5(
            String token,
            long customerId,
            String fundType,
            long page,
            long size,
            Continuation<? super ApiResponseWrapperExtra<FixedIncomeFundResponse>> cont
    );

    Object availableFixedIncomeFundListV5(
            String token,
            long customerId,
            String fundType,
            long page,
            long size,
            Continuation<? super ApiResponseWrapperExtra<AvailableFixedIncomeFundResponse>> cont
    );

    Object getFixedIncomeFundOtpV5(
            String token,
            long customerId,
            String fundType,
            String mobile,
            Continuation<? super ApiResponseWrapperExtra<FixedIncomeFundOtpResponse>> cont
    );

    /**
     * The amount is a whole-number long, with cryptoType choosing the asset that is looked up.
     */
    Object inquiryCryptoV5(
            String token,
            long customerId,
            String cryptoType,
            long amount,
            Continuation<? super ApiResponseWrapperExtra<CryptoInquiryResponse>> cont
    );

    /**
     * Takes its request as a single LockCryptoRequestBody with no separate token argument, and
     * yields a CryptoLockResponse.
     */
    Object lockCrypto(LockCryptoRequestBody lockCryptoRequestBody, Continuation<? super ApiResponseWrapperExtra<CryptoLockResponse>> cont);

}
