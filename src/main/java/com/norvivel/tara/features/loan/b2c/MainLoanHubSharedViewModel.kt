/*
 * Holds the values that the loan hub screens write and read as the user moves through the flow,
 * from inquiry results and address to plan, amount and account. The fields are plain mutable
 * properties and none of them is observable, so a screen sees a value only if another screen has
 * set it before the read. resetData is the one method, and it clears only some of the fields.
 */
package com.norvivel.tara.features.loan.b2c

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.loan.CryptoInquiryResponse
import com.norvivel.tara.data.loan.HubResponseDto
import com.norvivel.tara.data.loan.ItemChequeRegisterGuide
import com.norvivel.tara.data.loan.RegisterCustomerInquiryResult
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.TermsCreditFacilityDto

class MainLoanHubSharedViewModel : ViewModel() {
  var cryptoInquiryResult: CryptoInquiryResponse? = null
  var loanCategoryElementId: Long? = null
  var cryptoResponse: String? = null
  var docId: String? = null
  var docUrl: String? = null
  var maxApprovedAmount: String? = null
  var chequeDeliveryTypeKey: String? = null
  var inquiryResultAddress: String? = null
  var inquiryResultNo: String? = null
  var inquiryResultCity: String? = null
  var inquiryResultFloor: String? = null
  var hubResponseDto: HubResponseDto? = null
  @JvmField var currentStatus: String? = null
  var cityInfo: CityDto? = null
  @JvmField var contractId: String? = null
  var refCreditPlanPolicy: Long? = null
  var warrantyType: String? = null
  var warrantyTypeId: Long? = null
  var loanAmount: Long? = null
  var postalCode: String? = null
  var loanCommissionDigitalCertificate: Long? = null
  var loanCommissionAmountFix: Long? = null
  var termsConditionsUrl: String? = null
  var unit: String? = null
  var dsCode: String? = null
  @JvmField var showCondition = false
  var afiId: Long? = null
  var id: String? = null
  var fatherName: String? = null
  var phoneNumber: String? = null
  var accountNumber: String? = null
  var birthDay: String? = null
  var nationalCode: String? = null
  var termsConditionsMellatLoanUrl:String? = null
  var selectedAccount:AccountDto? = null
  var status:Boolean = false
  var canUserRegisterLoan = false
  var registerCustomerInquiryResult: RegisterCustomerInquiryResult? = null
  var videoTutorialLink: String? = null
  /** The plan picked on the loan plans screen and its amount. */
  var selectedLoanPlanId: Int = 0
  /** Set once the loan's payment plan is chosen on the amount step. */
  var isFromFax = false
  /**
   * Unlike loanAmount, this is not nullable and starts at 0, and resetData does not touch it.
   */
  var selectedLoanAmount: Long = 0
  /** The older hub's facility, its posted cheque's tracking code and the birth date for the bank inquiry. */
  @JvmField var termsCreditFacility: TermsCreditFacilityDto? = null
  @JvmField var trackingCode: String? = null
  @JvmField var birthDate: String? = null
  /**
   * Starts as an empty list, not null.
   */
  var chequeRegisterGuide: ArrayList<ItemChequeRegisterGuide> = arrayListOf()

  /**
   * Clears the address, city, postal code, plan policy, amount, warranty and cheque delivery
   * fields; the ids, account data, hub response and the selected plan and amount keep their
   * values.
   */
  fun resetData() {
    cityInfo = null
    refCreditPlanPolicy = null
    loanAmount = null
    warrantyType = null
    warrantyTypeId = null
    chequeDeliveryTypeKey = null
    postalCode = null
    inquiryResultAddress = null
    inquiryResultNo = null
    inquiryResultCity = null
    inquiryResultFloor = null
  }
}
