/*
 * Declares the Retrofit service for the loan registration backend. Each method is a suspend call:
 * its annotation gives the HTTP verb and a path relative to the base URL, and its parameters
 * become URL query pairs, a body encoded by the configured converter, or multipart parts. Many
 * steps come in two shapes. One is keyed by loanCategoryElementId plus contractId on the v5/v6
 * loan paths; the other is keyed by facilityTrade and creditProvider on the customer paths. A few
 * v1 calls take no parameters at all. A non-success HTTP status surfaces as an exception thrown
 * from the suspending call, not as a returned value.
 */
package app.loan.api2

import com.norvivel.tara.data.loan.AvailableFixedIncomeFundResponse
import com.norvivel.tara.data.loan.ChequeRegisterGuide
import com.norvivel.tara.data.loan.ChequeRegisterGuideResponse
import com.norvivel.tara.data.loan.CryptoInquiryResponse
import com.norvivel.tara.data.loan.CryptoLockResponse
import com.norvivel.tara.data.loan.CurrentStatusDto
import com.norvivel.tara.data.loan.CurrentStatusLoanDto
import com.norvivel.tara.data.loan.CustomerRuleResponse
import com.norvivel.tara.data.loan.DeliverCheckResponse
import com.norvivel.tara.data.loan.FixedIncomeFundOtpResponse
import com.norvivel.tara.data.loan.FixedIncomeFundResponse
import com.norvivel.tara.data.loan.FixedIncomeFundSendOtpBody
import com.norvivel.tara.data.loan.HubChequeResponseDto
import com.norvivel.tara.data.loan.HubResponseDto
import com.norvivel.tara.data.loan.LoanAmountHubResponse
import com.norvivel.tara.data.loan.LoanAmountResponse
import com.norvivel.tara.data.loan.LoanResponseDto
import com.norvivel.tara.data.loan.LockCryptoRequestBody
import com.norvivel.tara.data.loan.PayLoanFeesResponse
import com.norvivel.tara.data.loan.PostalAddressResponse
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import com.norvivel.tara.data.loan.UpdateLoanPaymentPlanBody
import com.norvivel.tara.data.loan.UpdateLoanPlanBody

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path instead of
 * replacing it.
 */
interface LoanApi {

    /**
     * A parameterless GET whose URL is the path alone. The keyed variants getLoanPaymentPlanV5 and
     * getLoanPlanPolicyB2C return LoanAmountHubResponse instead.
     */
    @GET("register_loan/api/v1/customer/loanPaymentPlan")
    suspend fun loanPaymentPlan(
    ): LoanAmountResponse


    @POST("register_loan/api/v1/customer/updateLoanPaymentPlanCustomer")
    suspend fun updateLoanPaymentPlanCustomer(
        @Body
        updateLoanPaymentPlanBody: UpdateLoanPaymentPlanBody
    ): LoanResponseDto


    /**
     * Sends nothing but the path, like loanPaymentPlan; the keyed counterparts are
     * registerCustomerInquiryV6 and registerCustomerInquiryB2C.
     */
    @GET("register_loan/api/v1/customer/registerCustomerInquiry")
    suspend fun registerCustomerInquiry(
    ): LoanResponseDto

    /**
     * Keyed counterparts are registerCertificateV5 and registerCertificateB2C.
     */
    @GET("register_loan/api/v1/customer/registerCertificate")
    suspend fun registerCertificate(
    ): LoanResponseDto

    @Multipart
    @POST("register_loan/api/v1/customer/completeCustomerInfo")
    @Suppress("LongParameterList")
    suspend fun completeCustomerInfo(
        @Query("nationalCode") nationalCode: String,
        @Query("postalCode") postalCode: String,
        @Query("phoneNumber") phoneNumber: String,
        @Query("birthDateCertificateId") birthDateCertificateId: String?,
        @Query("birthDate") birthDate: String?,
        @Query("fatherName") fatherName: String?,
        @Part file: MultipartBody.Part
    ): LoanResponseDto


    /**
     * Needs only nationalCode and returns CurrentStatusDto, whereas getCurrentStatusV5 and
     * getCurrentStatusLoan add contract keys and return CurrentStatusLoanDto.
     */
    @GET("register_loan/api/v2/customer/currentStatus")
    suspend fun getCurrentStatusV2(
        @Query("nationalCode") nationalCode: String
    ): CurrentStatusDto

    /**
     * Long ids are written as their decimal text, so loanCategoryElementId 42 yields
     * loanCategoryElementId=42. The trailing comma after contractId is legal Kotlin and changes
     * nothing.
     */
    @GET("register_loan/api/B2C/v5/loan/getCustomerRule")
    suspend fun getCustomerRuleHubV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
    ): CustomerRuleResponse

    /**
     * Same three keys as getCustomerRuleHubV5 but against the plan policy path; its result type is
     * shared with getLoanPlanPolicyB2C.
     */
    @GET("register_loan/api/B2C/v5/loan/loanPlanPolicy")
    suspend fun getLoanPaymentPlanV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): LoanAmountHubResponse

    /**
     * facilityTrade and creditProvider take the place of the single numeric loanCategoryElementId
     * used by the v5 calls.
     */
    @GET("register_loan/api/B2C/v1/customer/loanPlanPolicyB2C")
    suspend fun getLoanPlanPolicyB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String
    ): LoanAmountHubResponse

    /**
     * Keyed like the v5 calls and returns the LoanResponseDto shared by many inquiry and write
     * steps in this interface.
     */
    @GET("register_loan/api/B2C/v6/loan/registerCustomerInquiry")
    suspend fun registerCustomerInquiryV6(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): LoanResponseDto


    /**
     * Only loanCategoryElementId is sent, with no nationalCode or contractId in the query.
     */
    @GET("register_loan/api/B2C/v6/loan/loanAllocationInquiry")
    suspend fun inquiryLoanAllocation(
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
    ): LoanResponseDto

    /**
     * Besides the three usual keys, dsCode is forwarded as given. The result type matches
     * sendOtpV3 and verifyOtpV3.
     */
    @GET("register_loan/api/B2C/v6/loan/sendOtp")
    suspend fun sendOtpV6(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("dsCode") dsCode: String
    ): FixedIncomeFundOtpResponse



    /**
     * Multipart variant keyed by loanCategoryElementId. Null optional fields are omitted from the
     * URL just as in completeCustomerInfo, and the file part is the only content of the body.
     */
    @Multipart
    @POST("register_loan/api/B2C/v5/loan/completeCustomerInfo")
    suspend fun loanCompleteCustomerInfoV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("postalCode") postalCode: String,
        @Query("phoneNumber") phoneNumber: String,
        @Query("birthDateCertificateId") birthDateCertificateId: String?,
        @Query("birthDate") birthDate: String?,
        @Query("fatherName") fatherName: String?,
        @Part file: MultipartBody.Part
    ): LoanResponseDto

    /**
     * Unlike the other v5 loan calls, it sends no nationalCode or contract keys.
     */
    @GET("register_loan/api/B2C/v5/loan/postAddress")
    suspend fun postalAddress(
    ): PostalAddressResponse

    /**
     * When cityId is null, Retrofit omits it and only loanCategoryElementId remains in the query.
     * sendDeliverCheckV2 is the same request without the category id.
     */
    @GET("register_loan/api/B2C/v5/loan/sendCheck")
    suspend fun chooseDeliverCheckV5(
        @Query("cityId") cityId: String?,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
    ): DeliverCheckResponse

    @GET("register_loan/api/B2C/v5/loan/registerCertificate")
    suspend fun registerCertificateV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): LoanResponseDto


    /**
     * Returns PayLoanFeesResponse, the same type as payLoanFeesV5, though it takes no
     * installmentType.
     */
    @GET("register_loan/api/B2C/v5/loan/customerFinalPayment")
    suspend fun servicesCostPaymentV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): PayLoanFeesResponse


    /**
     * Customer-path counterpart of registerCustomerInquiryV6, using facilityTrade and
     * creditProvider.
     */
    @GET("register_loan/api/B2C/v1/customer/registerCustomerInquiry")
    suspend fun registerCustomerInquiryB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): LoanResponseDto

    /**
     * Returns CurrentStatusDto, the type of getCurrentStatusV2, not the CurrentStatusLoanDto that
     * getCurrentStatusV5 returns for the same keys.
     */
    @GET("register_loan/api/B2C/v5/loan/cancelLoanRegister")
    suspend fun cancelLoanRegister(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): CurrentStatusDto

    /**
     * amount and warrantyTypeId are required, while a null collateralCompany is dropped from the
     * query. For example, amount 5000000, warrantyTypeId 3 and collateralCompany null send
     * amount=5000000&warrantyTypeId=3 with no collateralCompany key.
     */
    @GET("register_loan/api/B2C/v5/loan/getIncomeConditions")
    suspend fun getIncomeConditionsV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long,
        @Query("warrantyTypeId") warrantyTypeId: Long,
        @Query("collateralCompany") collateralCompany: String?,
    ): FixedIncomeFundResponse

    /**
     * Takes exactly the query set of getIncomeConditionsV5 but returns
     * AvailableFixedIncomeFundResponse; inquiryCollateralV3 mirrors it on the customer path.
     */
    @GET("register_loan/api/B2C/v5/loan/inquiryCollateral")
    suspend fun inquiryCollateralV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long,
        @Query("warrantyTypeId") warrantyTypeId: Long,
        @Query("collateralCompany") collateralCompany: String?,
    ): AvailableFixedIncomeFundResponse

    @GET("register_loan/api/B2C/v5/loan/currentStatus")
    suspend fun getCurrentStatusV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): CurrentStatusLoanDto

    /**
     * Sends only postalCode, with no file or identity fields.
     */
    @GET("register_loan/api/B2C/v6/loan/getPostalCode")
    suspend fun inquiryPostalCode(
        @Query("postalCode") postalCode: String,
    ): PostalCodeInquiryResponse

    /**
     * amount is non-null and always sent; inquiryCryptoV4 sends the same amount with the
     * customer-path keys.
     */
    @GET("register_loan/api/B2C/v5/loan/inquiryCrypto")
    suspend fun inquiryCryptoV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long
    ): CryptoInquiryResponse

    /**
     * Requests the getWarrantyConditionDetailB2CRejectCheck path and yields ChequeRegisterGuide.
     * getWarrantyConditionDetailV5, with the same keys, yields ChequeRegisterGuideResponse
     * instead.
     */
    @GET("register_loan/api/B2C/v5/loan/getWarrantyConditionDetailB2CRejectCheck")
    suspend fun getChequeRegisterGuideV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): ChequeRegisterGuide

    @GET("register_loan/api/B2C/v5/loan/getWarrantyConditionDetail")
    suspend fun getWarrantyConditionDetailV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String
    ): ChequeRegisterGuideResponse

    /**
     * Customer-path form of the reject-check detail, returning the same ChequeRegisterGuide as
     * getChequeRegisterGuideV5.
     */
    @GET("register_loan/api/B2C/v2/customer/getWarrantyConditionDetailB2CRejectCheck")
    suspend fun getWarrantyConditionDetailB2CRejectCheckV2(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String
    ): ChequeRegisterGuide

    /**
     * Returns HubChequeResponseDto, while getWarrantyConditionDetailB2CV2, with identical keys,
     * returns ChequeRegisterGuideResponse.
     */
    @GET("register_loan/api/B2C/v1/customer/getWarrantyConditionDetailB2CV1")
    suspend fun getWarrantyConditionDetailB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): HubChequeResponseDto


    @GET("register_loan/api/B2C/v2/customer/sendCheck")
    suspend fun sendDeliverCheckV2(
        @Query("cityId") cityId: String?,
    ): DeliverCheckResponse

    /**
     * fillHubProcessStepV5 returns the same HubResponseDto from only nationalCode and
     * loanCategoryElementId, without contractId.
     */
    @GET("register_loan/api/B2C/v4/customer/fillHubProcessStepB2CV4")
    suspend fun fillHubProcessStepB2CV4(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): HubResponseDto

    @GET("register_loan/api/B2C/v5/loan/fillHubProcessStep")
    suspend fun fillHubProcessStepV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
    ): HubResponseDto


    /**
     * A POST whose whole payload is the query string: docId, docUrl and checkNumber are escaped as
     * query values in the URL, and no body parameter is declared.
     */
    @POST("register_loan/api/B2C/v2/customer/sendCustomerCheckB2CV1")
    suspend fun uploadFileStep2(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("docId") docId: String,
        @Query("docUrl") docUrl: String,
        @Query("checkNumber") checkNumber: String,
    ): LoanResponseDto


    /**
     * Same as uploadFileStep2, with loanCategoryElementId replacing facilityTrade and
     * creditProvider.
     */
    @POST("register_loan/api/B2C/v5/loan/sendCustomerCheck")
    suspend fun uploadFileStep2V5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("docId") docId: String,
        @Query("docUrl") docUrl: String,
        @Query("checkNumber") checkNumber: String,
    ): LoanResponseDto


    /**
     * Customer-path twin of getIncomeConditionsV5, with the same omit-on-null rule for
     * collateralCompany.
     */
    @GET("register_loan/api/B2C/v3/customer/getIncomeConditions")
    suspend fun getIncomeConditionsV3(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long,
        @Query("warrantyTypeId") warrantyTypeId: Long,
        @Query("collateralCompany") collateralCompany: String?,
    ): FixedIncomeFundResponse

    @GET("register_loan/api/B2C/v1/customer/customerFinalPaymentB2CV1")
    suspend fun customerFinalPaymentB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): PayLoanFeesResponse


    @GET("register_loan/api/B2C/v3/customer/inquiryCollateral")
    suspend fun inquiryCollateralV3(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long,
        @Query("warrantyTypeId") warrantyTypeId: Long,
        @Query("collateralCompany") collateralCompany: String?,
    ): AvailableFixedIncomeFundResponse


    @GET("register_loan/api/B2C/v1/customer/currentStatus")
    suspend fun getCurrentStatusLoan(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String
    ): CurrentStatusLoanDto


    /**
     * Hits the v1 rule path with no query; getCustomerRuleB2C and getCustomerRuleHubV5 return the
     * same CustomerRuleResponse for keyed requests.
     */
    @GET("register_loan/api/v1/customer/getCustomerRule")
    suspend fun getCustomerRule(): CustomerRuleResponse

    @GET("register_loan/api/B2C/v1/customer/getCustomerRuleB2CV1")
    suspend fun getCustomerRuleB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): CustomerRuleResponse


    @GET("register_loan/api/B2C/v2/customer/getWarrantyConditionDetailB2CV2")
    suspend fun getWarrantyConditionDetailB2CV2(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): ChequeRegisterGuideResponse


    /**
     * installmentType is passed through as text, with no check on this side; payLoanFeesV5 takes
     * it together with the v5 keys.
     */
    @GET("register_loan/api/B2C/v1/customer/registerCustomerInstallmentToPay")
    suspend fun registerCustomerInstallmentToPayB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("installmentType") installmentType: String
    ): PayLoanFeesResponse


    @GET("register_loan/api/B2C/v5/loan/registerCustomerInstallmentToPay")
    suspend fun payLoanFeesV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("installmentType") installmentType: String
    ): PayLoanFeesResponse


    @GET("register_loan/api/B2C/v3/customer/sendOtp")
    suspend fun sendOtpV3(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String
    ): FixedIncomeFundOtpResponse

    /**
     * Unlike sendOtpV3, whose data is all in the query, this call sends everything in the request
     * body, so no keys appear in the URL.
     */
    @POST("register_loan/api/B2C/v3/customer/verifyOtp")
    suspend fun verifyOtpV3(
        @Body
        fixedIncomeFundSendOtpBody: FixedIncomeFundSendOtpBody
    ): FixedIncomeFundOtpResponse

    @GET("register_loan/api/B2C/v1/customer/registerCertificateB2CV1")
    suspend fun registerCertificateB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String
    ): LoanResponseDto

    /**
     * trackCode travels as a query value on this POST, and no body parameter is declared.
     */
    @POST("register_loan/api/B2C/v2/customer/sendTrackingPostCode")
    suspend fun registerTrackingCode(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("trackCode") trackCode: String,
    ): LoanResponseDto


    @POST("register_loan/api/B2C/v5/loan/sendTrackingPostCode")
    suspend fun registerTrackingCodeV5(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryElementId") loanCategoryElementId: Long,
        @Query("contractId") contractId: String,
        @Query("trackCode") trackCode: String,
    ): LoanResponseDto

    @GET("register_loan/api/B2C/v1/customer/resendCustomerCheck")
    suspend fun resendCustomerCheckB2C(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
    ): LoanResponseDto


    @Multipart
    @POST("register_loan/api/B2C/v1/customer/completeCustomerInfoB2CV1")
    @Suppress("LongParameterList")
    suspend fun loanCompleteCustomerInfo(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("postalCode") postalCode: String,
        @Query("phoneNumber") phoneNumber: String,
        @Query("birthDateCertificateId") birthDateCertificateId: String?,
        @Query("birthDate") birthDate: String?,
        @Query("fatherName") fatherName: String?,
        @Part file: MultipartBody.Part
    ): LoanResponseDto


    @GET("register_loan/api/B2C/v4/customer/inquiryCrypto")
    suspend fun inquiryCryptoV4(
        @Query("nationalCode") nationalCode: String,
        @Query("facilityTrade") facilityTrade: String,
        @Query("creditProvider") creditProvider: String,
        @Query("contractId") contractId: String,
        @Query("amount") amount: Long
    ): CryptoInquiryResponse

    /**
     * The body is an UpdateLoanPlanBody, not the UpdateLoanPaymentPlanBody posted by
     * updateLoanPaymentPlanCustomer; the parameter name plays no part in the request.
     */
    @POST("register_loan/api/B2C/v6/loan/insertLoanPlanAndWarrantyType")
    suspend fun insertLoanPlanAndWarrantyType(
        @Body
        updateLoanPaymentPlanBody: UpdateLoanPlanBody
    ): LoanResponseDto


    /**
     * Everything is sent in LockCryptoRequestBody, and the answer is a CryptoLockResponse,
     * distinct from the CryptoInquiryResponse of the inquiry calls.
     */
    @POST("register_loan/api/B2C/v4/customer/lockCrypto")
    suspend fun lockCrypto(
        @Body
        lockCryptoRequestBody: LockCryptoRequestBody
    ): CryptoLockResponse


}
