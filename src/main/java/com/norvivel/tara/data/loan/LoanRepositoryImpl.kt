/*
 * Adapts LoanApi to LoanService with two keying schemes: legacy members identify a loan by the
 * facilityTrade, creditProvider and contractId strings, V5 members use a Long
 * loanCategoryElementId, and a few members take no key or only a request body. Each method builds
 * a lambda and hands it to the inherited call with the constructor's dispatcher, which defaults to
 * Dispatchers.IO and can be replaced through the constructor, for example in tests. A lambda body
 * takes one of four shapes: a direct api method, a *Continuation object built with api and invoked
 * with (), a *Call object built with the repository itself and cast to an expected response type,
 * or a helper function named *Continuation. The class holds only the api and dispatcher given at
 * construction.
 */
package com.norvivel.tara.data.loan

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.loan.api2.LoanApi
import app.loan.api2.LoanService
import okhttp3.MultipartBody

/**
 * Every member sends one LoanApi request through the inherited call, always with the same
 * dispatcher and TopUpResponse::class.java. Nothing is validated or transformed here, so empty
 * strings reach the API as given, and failures come back as ApiResponseWrapperExtra.Failure.
 */
class LoanRepositoryImpl(
    val api: LoanApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegationExtra(),
    LoanService {
    /**
     * The request is built inside a lambda, so no network call happens until call invokes the
     * block. This pattern holds for every member below.
     */
    override suspend fun inquiryLoanAllocation(loanAllocationId: Long) =
        call(dispatcher, { api.inquiryLoanAllocation(loanAllocationId) }, TopUpResponse::class.java)

    /**
     * Postal code lookup sends only the code string, with no loan or contract key, unlike the
     * keyed members further down.
     */
    override suspend fun inquiryPostalCode(postalCode: String) =
        call(dispatcher, { api.inquiryPostalCode(postalCode) }, TopUpResponse::class.java)

    /**
     * The service method and the endpoint have different names: updateLoanPlan sends its body to
     * insertLoanPlanAndWarrantyType, so search for the endpoint name when tracing this request.
     */
    override suspend fun updateLoanPlan(updateLoanPlanBody: UpdateLoanPlanBody) =
        call(dispatcher, { api.insertLoanPlanAndWarrantyType(updateLoanPlanBody) }, TopUpResponse::class.java)

    /**
     * Here the endpoint and the method share a name, unlike updateLoanPlan above.
     */
    override suspend fun updateLoanPaymentPlanCustomer(updateLoanPaymentPlanBody: UpdateLoanPaymentPlanBody) =
        call(dispatcher, { api.updateLoanPaymentPlanCustomer(updateLoanPaymentPlanBody) }, TopUpResponse::class.java)

    /**
     * Argument-free override. The four-argument registerCertificate further down is a separate
     * overload with no override modifier, so no supertype declares it, and it goes through
     * RegisterCertificateCall instead of calling api directly.
     */
    override suspend fun registerCertificate() = call(dispatcher, { api.registerCertificate() }, TopUpResponse::class.java)

    /**
     * This is the unkeyed variant: no loanCategoryElementId or contractId is sent.
     */
    override suspend fun completeCustomerInfo(
        nationalCode: String,
        postalCode: String,
        phoneNumber: String,
        birthDateCertificateId: String,
        birthDate: String,
        fatherName: String,
        file: MultipartBody.Part
    ) = call(
        dispatcher, {
            // The customer fields are forwarded to completeCustomerInfoContinuation in declared
            // order. Six of the seven arguments are Strings, so a swapped pair would still
            // compile.
            completeCustomerInfoContinuation(
                nationalCode, postalCode, phoneNumber, birthDateCertificateId,
                birthDate, fatherName, file
            )
        },
        TopUpResponse::class.java
    )

    /**
     * Argument-free, like registerCertificate. The four-String overload registerCustomerInquiry
     * and the V6 form registerCustomerInquiryV6 are separate entry points.
     */
    override suspend fun registerCustomerInquiry() =
        call(dispatcher, { api.registerCustomerInquiry() }, TopUpResponse::class.java)

    /**
     * Unkeyed payment plan. The keyed forms are getLoanPaymentPlan and getLoanPaymentPlanV5.
     */
    override suspend fun loanPaymentPlan() = call(dispatcher, { api.loanPaymentPlan() }, TopUpResponse::class.java)

    /**
     * Takes no arguments, so nothing identifying the customer or contract is sent from here.
     */
    override suspend fun postalAddress() = call(dispatcher, { api.postalAddress() }, TopUpResponse::class.java)

    /**
     * Maps the service's getCurrentStatus onto LoanApi.getCurrentStatusV2, which receives
     * nationalCode.
     */
    override suspend fun getCurrentStatus(nationalCode: String, contractId: String) = call(dispatcher, { api.getCurrentStatusV2(nationalCode) }, TopUpResponse::class.java)

    /**
     * The lock body passes through unchanged. Compare inquiryCryptoV5 and inquiryCrypto, which
     * take scalar keys and cast their result to CryptoInquiryResponse.
     */
    override suspend fun lockCrypto(lockCryptoRequestBody: LockCryptoRequestBody) =
        call(dispatcher, { api.lockCrypto(lockCryptoRequestBody) }, TopUpResponse::class.java)

    /**
     * loanCategoryElementId is a non-null Long, so a missing category must be resolved before
     * calling.
     */
    override suspend fun cancelLoanRegister(
        nationalCode: String,
        loanCategoryElementId: Long,
        contractId: String
    ) = call(
        dispatcher,
        { cancelLoanRegisterContinuation(nationalCode, loanCategoryElementId, contractId) },
        TopUpResponse::class.java)

    /**
     * The V5 key here is only the Long category id plus cityId, with no national code or contract.
     * cityId is non-null, unlike the legacy chooseDeliverCheck, which accepts null.
     */
    override suspend fun chooseDeliverCheckV5(
        cityId: String,
        loanCategoryElementId: Long,
    ) = call(
        dispatcher,
        { chooseDeliverCheckV5Continuation(cityId, loanCategoryElementId) },
        TopUpResponse::class.java)

    /**
     * The parameter is contractNum rather than contractId. It is passed third to
     * getWarrantyConditionDetailV5, after the Long category id.
     */
    override suspend fun getChequeHubDataV5(
        nationalCode: String, loanCategoryElementId: Long, contractNum: String
    ) = call(
        dispatcher,
        { api.getWarrantyConditionDetailV5(nationalCode, loanCategoryElementId, contractNum) },
        TopUpResponse::class.java)

    /**
     * Forwards the three-part V5 key of nationalCode, loanCategoryElementId and contractId in that
     * order. The legacy getChequeRegisterGuide targets a reject-check endpoint instead.
     */
    override suspend fun getChequeRegisterGuideV5(
        nationalCode: String, loanCategoryElementId: Long, contractId: String
    ) = call(
        dispatcher,
        { api.getChequeRegisterGuideV5(nationalCode, loanCategoryElementId, contractId) },
        TopUpResponse::class.java)

    /**
     * Customer rule hub for the V5 key. getCustomerRule takes no key, and getCustomerRuleHub uses
     * the legacy facilityTrade and creditProvider pair.
     */
    override suspend fun getCustomerRuleHubV5(
        nationalCode: String, loanCategoryElementId: Long, contractId: String
    ) = call(
        dispatcher,
        { api.getCustomerRuleHubV5(nationalCode, loanCategoryElementId, contractId) },
        TopUpResponse::class.java)

    /**
     * Targets getCurrentStatusV5 with the full V5 key. By contrast, getCurrentStatus goes to the
     * V2 endpoint and getCurrentStatusLoan goes to the legacy one.
     */
    override suspend fun getCustomerCurrentStatusLoan(
        nationalCode: String, loanCategoryElementId: Long,
        contractId: String
    ) = call(
        dispatcher,
        { api.getCurrentStatusV5(nationalCode, loanCategoryElementId, contractId) },
        TopUpResponse::class.java)

    /**
     * trackCode comes last, after the V5 key. Because contractId and trackCode are both Strings,
     * keep their order aligned with registerTrackingCodeV5Continuation.
     */
    override suspend fun registerTrackingCodeV5(
        nationalCode: String, loanCategoryElementId: Long, contractId: String,
        trackCode: String
    ) = call(
        dispatcher,
        { registerTrackingCodeV5Continuation(nationalCode, loanCategoryElementId, contractId, trackCode) },
        TopUpResponse::class.java)

    /**
     * Fund listing for the V5 key, delegated to a helper function rather than called on api
     * directly.
     */
    override suspend fun availableFixedIncomeFundListV5(
        nationalCode: String, loanCategoryElementId: Long,
        contractId: String, amount: Long, warrantyTypeId: Long
    ) = call(
        dispatcher,
        {
            // amount and warrantyTypeId are both Long, so swapping them compiles. Here they follow
            // contractId in that order.
            availableFixedIncomeFundListV5Continuation(
                nationalCode, loanCategoryElementId, contractId, amount,
                warrantyTypeId
            )
        },
        TopUpResponse::class.java
    )

    /**
     * This takes the same arguments as availableFixedIncomeFundListV5 but targets a different
     * endpoint, getIncomeConditionsV5. Arguments are passed by position, so the literal "Rayan"
     * lands in whichever sixth parameter getIncomeConditionsV5 declares. Reordering that signature
     * changes its meaning without a compile error when the types match.
     */
    override suspend fun fixedIncomeFundsListV5(
        nationalCode: String, categoryId: Long,
        contractId: String, loanAmount: Long, warrantyType: Long
    ) =
        call(
            dispatcher,
            { api.getIncomeConditionsV5(nationalCode, categoryId, contractId, loanAmount, warrantyType, "Rayan") },
            TopUpResponse::class.java
        )

    /**
     * dsCode is sent alongside the V5 key to request the OTP for one fund.
     */
    override suspend fun getFixedIncomeFundOtpV5(
        nationalCode: String, categoryId: Long,
        contractId: String, dsCode: String
    ) =
        call(
            dispatcher,
            { GetFixedIncomeFundOtpV5Continuation(api, nationalCode, categoryId, contractId, dsCode)() },
            TopUpResponse::class.java
        )

    /**
     * Unlike most V5 members, the third argument is warrantyTypeName rather than contractId. The
     * GetLoanPaymentPlanV5Continuation object receives api and is invoked immediately with ().
     */
    override suspend fun getLoanPaymentPlanV5(
        nationalCode: String, loanCategoryElementId: Long,
        warrantyTypeName: String
    ) =
        call(dispatcher, { GetLoanPaymentPlanV5Continuation(api, nationalCode, loanCategoryElementId, warrantyTypeName)() }, TopUpResponse::class.java)


    /**
     * This is the V5 form of customer info completion. The argument order must match
     * LoanApi.loanCompleteCustomerInfoV5 exactly, because most parameters are same-typed
     * strings and a swap would still compile.
     */
    override suspend fun loanCompleteCustomerInfoV5(
        nationalCode: String,
        loanCategoryElementId: Long,
        contractId: String,
        postalCode: String,
        phoneNumber: String,
        birthDateCertificateId: String,
        birthDate: String,
        fatherName: String,
        file: MultipartBody.Part,
    ) =
        call(
            dispatcher,
            {
                // The Call object receives the repository itself rather than api, and its invoke
                // result is cast to LoanResponseDto. If invoke returns another type, the cast
                // throws ClassCastException inside the lambda.
                LoanCompleteCustomerInfoV5Call(
                    this, nationalCode, loanCategoryElementId, contractId, postalCode, phoneNumber,
                    birthDateCertificateId, birthDate, fatherName, file
                )() as LoanResponseDto
            },
            TopUpResponse::class.java)

    /**
     * Keyed V5 counterpart of the argument-free registerCertificate. It is built the same way as
     * loanCompleteCustomerInfoV5, with the repository passed to the Call object.
     */
    override suspend fun registerCertificateV5(
        nationalCode: String,
        loanCategoryElementId: Long,
        contractId: String,
    ) =
        call(
            dispatcher,
            { RegisterCertificateV5Call(this, nationalCode, loanCategoryElementId, contractId)() as LoanResponseDto },
            TopUpResponse::class.java)

    /**
     * The only V6 member in this class. It keeps the V5 key shape of nationalCode,
     * loanCategoryElementId and contractId.
     */
    override suspend fun registerCustomerInquiryV6(
        nationalCode: String,
        loanCategoryElementId: Long,
        contractId: String,
    ) =
        call(
            dispatcher,
            {
                // A new Call object is created every time the lambda runs, so no request state
                // carries over between calls. Its result is cast to LoanResponseDto.
                RegisterCustomerInquiryV6Call(
                    this, nationalCode,
                    loanCategoryElementId, contractId
                )() as LoanResponseDto
            },
            TopUpResponse::class.java)

    /**
     * docId, docUrl and checkNumber are positional strings. Swapping them still compiles,
     * so keep the order identical to LoanApi.uploadFileStep2V5.
     */
    override suspend fun uploadFileStep2V5(
        nationalCode: String, loanCategoryElementId: Long,
        contractId: String, docId: String, docUrl: String, checkNumber: String
    ) = call(
        dispatcher,
        {
            // Five of the six arguments are Strings, including nationalCode and contractId, so the
            // positional risk covers the key as well as the document fields.
            uploadFileStep2V5Continuation(
                nationalCode, loanCategoryElementId, contractId, docId,
                docUrl, checkNumber
            )
        },
        TopUpResponse::class.java)

    /**
     * amount is a Long appended after the V5 key. The result is cast to CryptoInquiryResponse
     * rather than LoanResponseDto.
     */
    override suspend fun inquiryCryptoV5(
        nationalCode: String, loanCategoryElementId: Long,
        contractId: String, amount: Long
    ) =
        call(
            dispatcher,
            {
                // Uses the same cast as inquiryCrypto, so invoke on both crypto Call objects must
                // yield a CryptoInquiryResponse.
                InquiryCryptoV5Call(
                    this, nationalCode,
                    loanCategoryElementId, contractId, amount
                )() as CryptoInquiryResponse
            },
            TopUpResponse::class.java)

    /**
     * The parameter names differ from the other V5 members (submittedNationalCode,
     * loanCategoryElementID) but fill the same positions. installmentId and
     * chargeLoanCommissionFeeType are both Strings and follow the Long.
     */
    override suspend fun payLoanFeesV5(
        submittedNationalCode: String, loanCategoryElementID: Long,
        installmentId: String, chargeLoanCommissionFeeType: String
    ) =
        call(
            dispatcher,
            {
                // The invoke result is cast to PayLoanFeesResponse, the same type the legacy
                // payLoanFees expects.
                PayLoanFeesV5Call(
                    this, submittedNationalCode,
                    loanCategoryElementID, installmentId, chargeLoanCommissionFeeType
                )() as PayLoanFeesResponse
            },
            TopUpResponse::class.java)

    /**
     * Sends only two keys, nationalCode and loanCategoryElementId. No contractId is sent for the
     * V5 main hub.
     */
    override suspend fun getMainLoanHubV5(
        nationalCode: String, loanCategoryElementId: Long
    ) =
        call(dispatcher, { GetMainLoanHubV5Continuation(api, nationalCode, loanCategoryElementId)() }, TopUpResponse::class.java)

    /**
     * Legacy key: facilityTrade and creditProvider take the place of loanCategoryElementId, and
     * all four arguments are Strings.
     */
    override suspend fun getCurrentStatusLoan(
        nationalCode: String, facilityTrade: String,
        creditProvider: String, contractId: String
    ) =
        call(
            dispatcher,
            {
                // With four String arguments any swap still compiles, so keep this order matched
                // to LoanApi.getCurrentStatusLoan.
                api.getCurrentStatusLoan(
                    nationalCode,
                    facilityTrade, creditProvider, contractId
                )
            },
            TopUpResponse::class.java)

    /**
     * Legacy tracking code registration, taking five String arguments with trackCode last.
     */
    override suspend fun registerTrackingCode(
        nationalCode: String, facilityTrade: String,
        creditProvider: String, contractId: String, trackCode: String
    ) =
        call(
            dispatcher,
            {
                // Goes through RegisterTrackingCodeCall with the repository, whereas
                // registerTrackingCodeV5 uses a helper function. The result is cast to
                // LoanResponseDto.
                RegisterTrackingCodeCall(
                    this, nationalCode, facilityTrade, creditProvider,
                    contractId, trackCode
                )() as LoanResponseDto
            },
            TopUpResponse::class.java)

    /**
     * Not an override, so only code holding a LoanRepositoryImpl reference can reach it. Its V5
     * counterpart, availableFixedIncomeFundListV5, is an override.
     */
    suspend fun availableFixedIncomeFundList(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String, amount: Long, warrantyTypeId: Long
    ) =
        call(
            dispatcher,
            {
                // amount and warrantyTypeId are both Long and follow the four String keys.
                availableFixedIncomeFundListContinuation(
                    nationalCode, facilityTrade, creditProvider, contractId,
                    amount, warrantyTypeId
                )
            },
            TopUpResponse::class.java)

    /**
     * cityId is nullable and passed through as is, so a null city reaches sendDeliverCheckV2. This
     * member is not an override either.
     */
    suspend fun chooseDeliverCheck(cityId: String?) =
        call(dispatcher, { api.sendDeliverCheckV2(cityId) }, TopUpResponse::class.java)

    /**
     * The collateral company sent is always the fixed literal "Rayan"; callers cannot supply their
     * own.
     */
    suspend fun fixedIncomeFundsList(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String, amount: Long, warrantyTypeId: Long
    ) =
        call(
            dispatcher,
            {
                // Seven positional arguments: four Strings, two Longs, then the literal. The V3
                // endpoint differs from getIncomeConditionsV5, which takes the Long category id in
                // place of facilityTrade and creditProvider.
                api.getIncomeConditionsV3(
                    nationalCode, facilityTrade, creditProvider, contractId,
                    amount, warrantyTypeId, "Rayan"
                )
            },
            TopUpResponse::class.java)

    /**
     * The body is passed to verifyOtpV3 unchanged. Any rule about an empty OTP body must be
     * enforced by the caller or the server.
     */
    suspend fun fixedIncomeFundsVerifyOtp(body: FixedIncomeFundSendOtpBody) =
        call(dispatcher, { api.verifyOtpV3(body) }, TopUpResponse::class.java)

    /**
     * Legacy cheque hub that goes to getWarrantyConditionDetailB2C, the endpoint without the V2
     * suffix.
     */
    suspend fun getChequeHubData(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { api.getWarrantyConditionDetailB2C(nationalCode, facilityTrade, creditProvider, contractId) },
            TopUpResponse::class.java)

    /**
     * Unlike getChequeHubData, this V2 call is declared in LoanService, so it is the one reachable
     * through the interface. Despite its name, this calls getWarrantyConditionDetailB2CV2.
     */
    override suspend fun getChequeHubDataV2(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractNum: String
    ) =
        call(
            dispatcher,
            { api.getWarrantyConditionDetailB2CV2(nationalCode, facilityTrade, creditProvider, contractNum) },
            TopUpResponse::class.java)

    /**
     * Despite the guide name, this sends the legacy key to
     * getWarrantyConditionDetailB2CRejectCheckV2.
     */
    suspend fun getChequeRegisterGuide(
        nationalCode: String, facilityTrade: String,
        creditProvider: String, contractId: String
    ) =
        call(
            dispatcher,
            {
                api.getWarrantyConditionDetailB2CRejectCheckV2(
                    nationalCode, facilityTrade, creditProvider,
                    contractId
                )
            },
            TopUpResponse::class.java)

    /**
     * Argument-free rule lookup and an override. The keyed forms getCustomerRuleHub and
     * getCustomerRuleHubV5 go to other endpoints.
     */
    override suspend fun getCustomerRule() = call(dispatcher, { api.getCustomerRule() }, TopUpResponse::class.java)

    /**
     * Calls getCustomerRuleB2C with the legacy four-String key. Not an override.
     */
    suspend fun getCustomerRuleHub(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { api.getCustomerRuleB2C(nationalCode, facilityTrade, creditProvider, contractId) },
            TopUpResponse::class.java)

    /**
     * Legacy OTP request. Unlike getFixedIncomeFundOtpV5, it sends no dsCode, only the four-String
     * key, and the Continuation object is built with api and invoked at once.
     */
    suspend fun getFixedIncomeFundOtp(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { GetFixedIncomeFundOtpContinuation(api, nationalCode, facilityTrade, creditProvider, contractId)() },
            TopUpResponse::class.java)

    /**
     * Legacy payment plan keyed by contractId, whereas getLoanPaymentPlanV5 takes warrantyTypeName
     * in the last position.
     */
    suspend fun getLoanPaymentPlan(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { GetLoanPaymentPlanContinuation(api, nationalCode, facilityTrade, creditProvider, contractId)() },
            TopUpResponse::class.java)

    /**
     * Legacy main hub. Unlike getMainLoanHubV5, it includes contractId.
     */
    suspend fun getMainLoanHub(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { GetMainLoanHubContinuation(api, nationalCode, facilityTrade, creditProvider, contractId)() },
            TopUpResponse::class.java)

    /**
     * Legacy crypto inquiry and not an override. amount is the only non-String argument.
     */
    suspend fun inquiryCrypto(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String, amount: Long
    ) =
        call(
            dispatcher,
            {
                InquiryCryptoCall(
                    this, nationalCode, facilityTrade, creditProvider, contractId,
                    amount
                )() as CryptoInquiryResponse
            },
            TopUpResponse::class.java)

    /**
     * Override taking ten arguments: the four-String legacy key followed by the customer fields of
     * completeCustomerInfo. Nine String parameters therefore sit side by side, and only their
     * order keeps them apart.
     */
    override suspend fun loanCompleteCustomerInfo(
        nationalCode: String,
        facilityTrade: String,
        creditProvider: String,
        contractId: String,
        postalCode: String,
        phoneNumber: String,
        birthDateCertificateId: String,
        birthDate: String,
        fatherName: String,
        file: MultipartBody.Part
    ) =
        call(
            dispatcher,
            {
                // The Call object is given the repository, and its result is cast to
                // LoanResponseDto, as in loanCompleteCustomerInfoV5.
                LoanCompleteCustomerInfoCall(
                    this, nationalCode, facilityTrade, creditProvider, contractId, postalCode,
                    phoneNumber, birthDateCertificateId, birthDate, fatherName, file
                )() as LoanResponseDto
            },
            TopUpResponse::class.java)

    /**
     * Legacy fee payment. installmentType is a fifth String after the key, and there is no
     * commission fee type as in payLoanFeesV5.
     */
    suspend fun payLoanFees(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String, installmentType: String
    ) =
        call(
            dispatcher,
            {
                PayLoanFeesCall(
                    this, nationalCode, facilityTrade, creditProvider, contractId,
                    installmentType
                )() as PayLoanFeesResponse
            },
            TopUpResponse::class.java)

    /**
     * Overload of the argument-free registerCertificate. Kotlin picks this one only when all four
     * Strings are supplied.
     */
    suspend fun registerCertificate(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { RegisterCertificateCall(this, nationalCode, facilityTrade, creditProvider, contractId)() as LoanResponseDto },
            TopUpResponse::class.java)

    /**
     * Overload of the argument-free registerCustomerInquiry, chosen only when the four-String key
     * is supplied. The result is cast to LoanResponseDto.
     */
    suspend fun registerCustomerInquiry(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { RegisterCustomerInquiryCall(this, nationalCode, facilityTrade, creditProvider, contractId)() as LoanResponseDto },
            TopUpResponse::class.java)

    /**
     * No V5 resend exists in this class. Delegates to resendCustomerCheckContinuation with the
     * four-String key.
     */
    suspend fun resendCustomerCheck(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { resendCustomerCheckContinuation(nationalCode, facilityTrade, creditProvider, contractId) },
            TopUpResponse::class.java)

    /**
     * Legacy services cost payment and not an override. Its override counterpart
     * servicesCostPaymentV5 follows.
     */
    suspend fun servicesCostPayment(
        nationalCode: String, facilityTrade: String, creditProvider: String,
        contractId: String
    ) =
        call(
            dispatcher,
            { servicesCostPaymentContinuation(nationalCode, facilityTrade, creditProvider, contractId) },
            TopUpResponse::class.java)

    /**
     * V5 form, declared in a supertype and keyed by nationalCode, loanCategoryElementId and
     * contractId.
     */
    override suspend fun servicesCostPaymentV5(
        nationalCode: String, loanCategoryElementId: Long, contractId: String
    ) =
        call(
            dispatcher,
            { servicesCostPaymentV5Continuation(nationalCode, loanCategoryElementId, contractId) },
            TopUpResponse::class.java)

    /**
     * This is the legacy counterpart of uploadFileStep2V5 and has the same positional string risk
     * for docId, docUrl and originValue.
     */
    override suspend fun uploadFileStep2(
        nationalCode: String, facilityTradeNumber: String, creditProviderBranchcode: String,
        finalContractRef: String, docId: String, docUrl: String,
        originValue: String
    ) =
        call(
            dispatcher,
            {
                // Seven Strings in a row, so parameter order is the only guard. The key parameters
                // are named facilityTradeNumber, creditProviderBranchcode and finalContractRef
                // here but fill the same positions as facilityTrade, creditProvider and contractId
                // elsewhere.
                uploadFileStep2Continuation(
                    nationalCode, facilityTradeNumber, creditProviderBranchcode, finalContractRef,
                    docId, docUrl, originValue
                )
            },
            TopUpResponse::class.java)
}
