package app.loan.api2

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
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

/**
 * Every method suspends and returns its typed response wrapped in ApiResponseWrapperExtra.
 */
interface LoanService {
    suspend fun getCurrentStatus(
            nationalCode: String,
            contractId: String): ApiResponseWrapperExtra<CurrentStatusDto>

    /**
     * facilityTrade, creditProvider and contractId are all Strings in this order. Swapping them still
     * compiles, so keep call sites aligned.
     */
    suspend fun getCurrentStatusLoan(
            nationalCode: String,
            facilityTrade: String,
            creditProvider: String,
            contractId: String): ApiResponseWrapperExtra<CurrentStatusLoanDto>

    /**
     * Looks the loan up by category id instead of facility trade and credit provider, yet returns the same
     * CurrentStatusLoanDto as getCurrentStatusLoan.
     */
    suspend fun getCustomerCurrentStatusLoan(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<CurrentStatusLoanDto>

    suspend fun getCustomerRuleHubV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<CustomerRuleResponse>

    /**
     * Unlike the other V5 hub calls, this one takes no contractId.
     */
    suspend fun getMainLoanHubV5(nationalCode: String, loanCategoryElementId: Long): ApiResponseWrapperExtra<HubResponseDto>

    suspend fun getChequeHubDataV5(nationalCode: String, loanCategoryElementId: Long, contractNum: String): ApiResponseWrapperExtra<ChequeRegisterGuideResponse>

    suspend fun getChequeRegisterGuideV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<ChequeRegisterGuide>

    suspend fun getChequeHubDataV2(nationalCode: String,
                              facilityTrade: String,
                              creditProvider: String,
                              contractNum: String): ApiResponseWrapperExtra<ChequeRegisterGuideResponse>

    /**
     * Declares no national code or loan argument, unlike getCustomerRuleHubV5, which returns the same
     * CustomerRuleResponse.
     */
    suspend fun getCustomerRule(): ApiResponseWrapperExtra<CustomerRuleResponse>


    suspend fun registerCustomerInquiry(): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun registerCustomerInquiryV6(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun chooseDeliverCheckV5(
            cityId: String,
            loanCategoryElementId: Long): ApiResponseWrapperExtra<DeliverCheckResponse>

    suspend fun getLoanPaymentPlanV5(nationalCode: String, loanCategoryElementId: Long,
                                warrantyTypeName: String): ApiResponseWrapperExtra<LoanAmountHubResponse>


    /**
     * Takes its whole input as one request body, with no separate token parameter.
     */
    suspend fun updateLoanPaymentPlanCustomer(updateLoanPaymentPlanBody: UpdateLoanPaymentPlanBody): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun loanPaymentPlan(): ApiResponseWrapperExtra<LoanAmountResponse>

    /**
     * Like loanCompleteCustomerInfo but without the loan key. The file part is
     * the last argument.
     */
    suspend fun completeCustomerInfo(nationalCode: String,
                                postalCode: String,
                                phoneNumber: String,
                                birthDateCertificateId: String,
                                birthDate: String,
                                fatherName: String,
                                file: MultipartBody.Part): ApiResponseWrapperExtra<LoanResponseDto>

    /**
     * Identifies the loan by loanCategoryElementId. Compared with
     * loanCompleteCustomerInfo, it drops facilityTrade and creditProvider.
     */
    suspend fun loanCompleteCustomerInfoV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String,
            postalCode: String,
            phoneNumber: String,
            birthDateCertificateId: String,
            birthDate: String,
            fatherName: String,
            file: MultipartBody.Part?): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun loanCompleteCustomerInfo(
            nationalCode: String,
            facilityTrade: String,
            creditProvider: String,
            contractId: String,
            postalCode: String,
            phoneNumber: String,
            birthDateCertificateId: String,
            birthDate: String,
            fatherName: String,
            file: MultipartBody.Part?): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun updateLoanPlan(updateLoanPlanBody: UpdateLoanPlanBody): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun registerCertificate(): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun registerCertificateV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<LoanResponseDto>

    /**
     * installmentId precedes chargeLoanCommissionFeeType, and both are Strings, so an exchanged pair still compiles.
     * servicesCostPaymentV5 returns the same response without a fee type.
     */
    suspend fun payLoanFeesV5(
            submittedNationalCode: String,
            loanCategoryElementID: Long,
            installmentId: String,
            chargeLoanCommissionFeeType: String): ApiResponseWrapperExtra<PayLoanFeesResponse>

    suspend fun servicesCostPaymentV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<PayLoanFeesResponse>

    suspend fun registerTrackingCodeV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String,
            trackCode: String): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun registerTrackingCode(
            nationalCode: String,
            facilityTrade: String,
            creditProvider: String,
            contractId: String,
            trackCode: String): ApiResponseWrapperExtra<LoanResponseDto>

    /**
     * The V5 upload keys the loan by loanCategoryElementId. uploadFileStep2 instead puts facilityTrade and
     * creditProvider between nationalCode and contractId.
     */
    suspend fun uploadFileStep2V5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String,
            docId: String,
            docUrl: String,
            checkNumber: String): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun uploadFileStep2(
            nationalCode: String,
            facilityTradeNumber: String,
            creditProviderBranchcode: String,
            finalContractRef: String,
            docId: String,
            docUrl: String,
            originValue: String): ApiResponseWrapperExtra<LoanResponseDto>

    suspend fun postalAddress(): ApiResponseWrapperExtra<PostalAddressResponse>

    suspend fun inquiryPostalCode(
            postalCode: String): ApiResponseWrapperExtra<PostalCodeInquiryResponse>


    suspend fun inquiryLoanAllocation(
            loanAllocationId: Long): ApiResponseWrapperExtra<LoanResponseDto>

    /**
     * Returns CurrentStatusDto, not LoanResponseDto, matching getCurrentStatus rather than the
     * other registration calls.
     */
    suspend fun cancelLoanRegister(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String): ApiResponseWrapperExtra<CurrentStatusDto>

    /**
     * loanAmount and warrantyType are adjacent longs, so passing them in the wrong order compiles without
     * warning.
     */
    suspend fun fixedIncomeFundsListV5(
            nationalCode: String,
            categoryId: Long,
            contractId: String,
            loanAmount: Long,
            warrantyType: Long): ApiResponseWrapperExtra<FixedIncomeFundResponse>

    suspend fun availableFixedIncomeFundListV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String,
            amount: Long,
            warrantyTypeId: Long): ApiResponseWrapperExtra<AvailableFixedIncomeFundResponse>

    suspend fun getFixedIncomeFundOtpV5(
            nationalCode: String,
            categoryId: Long,
            contractId: String,
            dsCode: String): ApiResponseWrapperExtra<FixedIncomeFundOtpResponse>

    /**
     * Inquiry takes separate arguments, while lockCrypto takes a single LockCryptoRequestBody.
     */
    suspend fun inquiryCryptoV5(
            nationalCode: String,
            loanCategoryElementId: Long,
            contractId: String,
            amount: Long): ApiResponseWrapperExtra<CryptoInquiryResponse>

    suspend fun lockCrypto(lockCryptoRequestBody: LockCryptoRequestBody): ApiResponseWrapperExtra<CryptoLockResponse>

}
