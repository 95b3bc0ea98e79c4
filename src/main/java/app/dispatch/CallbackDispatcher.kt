/*
 * Runs one of several one-argument callbacks, picked by the integer kind fixed at construction,
 * against the target object given with it. invoke casts target and arg to the types that kind
 * expects, then either reads every Accounts row into AccountDto objects or drives a fragment,
 * bottom sheet or Compose state. Those handlers update views, write shared view-model fields, post
 * results and navigate. A caller must pair each kind with a target (and argument) of the matching
 * type; a mismatch fails at the cast with a ClassCastException before any work is done. The two
 * file annotations let the Compose branches name library-internal and experimental foundation
 * types.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.dataBase.Converters
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.club.CustomerClubItem
import com.norvivel.tara.data.config.Agreement
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.CryptoInquiryResponse
import com.norvivel.tara.data.loan.FixedIncomeFundResponse
import com.norvivel.tara.data.loan.LoanAmountDetailHubItem
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractCardKyc
import com.norvivel.tara.data.profile.SecretInfo
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.data.profile.UiInfo
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.databinding.SheetCreditTransferBinding
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.directDebit.PermissionConfirmBottomSheet
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.info.LoanUserSignatureFragment
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPostalCodeFragment
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsDialog
import com.norvivel.tara.features.loan.progress.LoanHubFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsBottomSheet
import com.norvivel.tara.features.simCardCharge.OperatorsErrorBottomSheet
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import app.analytics.reportBooleanEvent
import club.zenvinex.RewardSheetDirections
import app.date.CacheUtil
import app.ui.util.hide
import app.ui.util.hideKeyboard
import extensions.requestFocusSelectOnEnter
import app.ui.util.show
import app.format.AppUtils
import app.loan.navigation2.LoanProgressToWaitingDirections
import app.ui.util.safeNavigate
import app.validation.InputValidator
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * A single one-argument callback whose behaviour is chosen by [kind];
 * [target] is the object the chosen callback works on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind codes run from 0 to 28 with no gaps or repeats; a caller must pass one of these exact
     * values. Any other number reaches the else branch, which expects a MediatorLiveData target.
     */
    companion object {
        private const val KIND_DAO_IMPL_ACCOUNTDAOIMPL_1                      = 0
        private const val KIND_LOAN_ADDRESS_FRAGMENT_CRYPTO_INQUIRYRESULT_1   = 1
        private const val KIND_PRODUCT_FILTER_SORT_BOTTOM_SHEET_RESET_1       = 2
        private const val KIND_SEARCH_ACCEPTOR_FRAGMENT_LOADING_1             = 3
        private const val KIND_OPERATORES_ERROR_BOTTOM_SHEET_HANDLING_1       = 4
        private const val KIND_CUSTOMER_CLUB_FRAGMENT_SELLING_1               = 5
        private const val KIND_ADD_ACCOUNT_BOTTOM_SHEET_TEXT_INITIALS_1       = 6
        private const val KIND_LOAN_USER_SIGNATURE_FRAGMENT_BIRTHDAY_1        = 7
        private const val KIND_TOP_UP_LANDING_FRAGMENT_INTERNET_1             = 8
        private const val KIND_PERMISSION_CONFIRM_BOTTOM_SHEET_PERMISSION_1   = 9
        private const val KIND_LOAN_AMOUNT_HUB_FRAGMENT_INSTALLMENT_1         = 10
        private const val KIND_APP_PROFILE_FRAGMENT_SUPPORT_1                 = 11
        private const val KIND_DISCOUNT_CODES_FRAGMENT_TAB_1                  = 12
        private const val KIND_POSTAL_ADDRESS_FRAGMENT_PHONE_1                = 13
        private const val KIND_SURVEY_RATING_FRAGMENT_TAB_1                   = 14
        private const val KIND_CRYPTO_COLLATERAL_INQUIRY_FRAGMENT_PAGES_1     = 15
        private const val KIND_FIXED_INCOME_FUND_DETAILS_FRAGMENT_DATA_1      = 16
        private const val KIND_BANK_INQUIRY_POSTAL_CODE_FRAGMENT_PHONE_1      = 17
        private const val KIND_CREDIT_TRANSFER_BOTTOM_SHEET_NUMBER_1          = 18
        private const val KIND_LOAN_CRYPTO_TERMS_DIALOG_ACCEPT_1              = 19
        private const val KIND_LOAN_HUB_FRAGMENT_CLICK_1                      = 20
        private const val KIND_DYNAMIC_SERVICE_CONDITIONS_BOTTOM_SHEET_CLICK_1 = 21
        private const val KIND_BRAND_DETAILS_FRAGMENT_REFRESH_1               = 22
        /**
         * Codes 23 to 28 pair with Compose foundation and UI types rather than with app screens;
         * their branches return Unit, except 25, which returns a Float.
         */
        private const val KIND_CLICKABLE_TRAVERSE_1                           = 23
        private const val KIND_SCROLLABLE_NODE_1                              = 24
        private const val KIND_LAZY_LIST_STATE_1                              = 25
        private const val KIND_PAGER_STATE_1                                  = 26
        private const val KIND_TEXT_FIELD_CORE_MODIFIER_NODE_1                = 27
        private const val KIND_TEXT_STRING_SIMPLE_NODE_1                      = 28
    }

    /**
     * Needed for the cast to List<ParamDto>? in kind 15: the element type is erased at run time,
     * so that cast checks only that arg is a List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The value of the chosen branch is what invoke returns. That is the AccountDto list for
        // kind 0, the result of navigate for kind 13 and the consumed Float for kind 25; every
        // other branch ends in Unit.
        return when (kind) {

            // Kind 0 runs one query on the SQLiteConnection passed as arg and maps each row into
            // an AccountDto. It uses the DAO's converters for the userOptions and service columns.
            // An empty table yields an empty list.
            KIND_DAO_IMPL_ACCOUNTDAOIMPL_1 -> {
                val __dao = target as AccountDaoImpl
                val _connection = arg as SQLiteConnection
                val _tmpConverters: Converters = __dao.converters
                // order is back-quoted because ORDER is an SQL keyword. In SQLite, NULLs sort
                // below every value, so rows with a NULL order come last under DESC.
                val _stmt: SQLiteStatement = _connection.prepare("select * FROM Accounts ORDER BY `order` DESC")
                // The finally block closes the statement even when mapping throws, for example on
                // a missing column or on one of the non-null assertions further down.
                try {
                    // Each column index is looked up once, before any row is read, and reused for
                    // every row. A column missing from the result set throws here, so a renamed
                    // column in the Accounts table must be renamed in these lookups too.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfContractId: Int = getColumnIndexOrThrow(_stmt, "contractId")
                    val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "accountNumber")
                    val _columnIndexOfAccountTitle: Int = getColumnIndexOrThrow(_stmt, "accountTitle")
                    val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "accountType")
                    val _columnIndexOfAccountTypeTitle: Int = getColumnIndexOrThrow(_stmt, "accountTypeTitle")
                    val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
                    val _columnIndexOfGroupCode: Int = getColumnIndexOrThrow(_stmt, "groupCode")
                    val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
                    val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "isShare")
                    val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfAvailableBalance: Int = getColumnIndexOrThrow(_stmt, "availableBalance")
                    val _columnIndexOfUserOptions: Int = getColumnIndexOrThrow(_stmt, "userOptions")
                    val _columnIndexOfContractGroupType: Int = getColumnIndexOrThrow(_stmt, "contractGroupType")
                    val _columnIndexOfShowInfo: Int = getColumnIndexOrThrow(_stmt, "showInfo")
                    val _columnIndexOfSpecialContract: Int = getColumnIndexOrThrow(_stmt, "specialContract")
                    val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
                    val _columnIndexOfDisableReason: Int = getColumnIndexOrThrow(_stmt, "disableReason")
                    val _columnIndexOfContractAccountDisabled: Int = getColumnIndexOrThrow(_stmt, "contractAccountDisabled")
                    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfExpire: Int = getColumnIndexOrThrow(_stmt, "expire")
                    val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
                    val _columnIndexOfTaraAccount: Int = getColumnIndexOrThrow(_stmt, "taraAccount")
                    val _columnIndexOfShowAmount: Int = getColumnIndexOrThrow(_stmt, "showAmount")
                    val _columnIndexOfProfileLevel: Int = getColumnIndexOrThrow(_stmt, "profileLevel")
                    val _columnIndexOfUrlContractCardKyc: Int = getColumnIndexOrThrow(_stmt, "urlContractCardKyc")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCompletedStatus: Int = getColumnIndexOrThrow(_stmt, "completedStatus")
                    val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfFacilityTrade: Int = getColumnIndexOrThrow(_stmt, "facilityTrade")
                    val _columnIndexOfCreditProvider: Int = getColumnIndexOrThrow(_stmt, "creditProvider")
                    val _columnIndexOfHasAllocationCheque: Int = getColumnIndexOrThrow(_stmt, "hasAllocationCheque")
                    val _columnIndexOfHasDigitalCertificateCost: Int = getColumnIndexOrThrow(_stmt, "hasDigitalCertificateCost")
                    val _columnIndexOfHasInfrastructureCost: Int = getColumnIndexOrThrow(_stmt, "hasInfrastructureCost")
                    val _columnIndexOfPayable: Int = getColumnIndexOrThrow(_stmt, "payable")
                    val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "textColor")
                    val _columnIndexOfGradientStart: Int = getColumnIndexOrThrow(_stmt, "gradientStart")
                    val _columnIndexOfGradientEnd: Int = getColumnIndexOrThrow(_stmt, "gradientEnd")
                    val _columnIndexOfGradientAngle: Int = getColumnIndexOrThrow(_stmt, "gradientAngle")
                    val _columnIndexOfOrgLogoUrl: Int = getColumnIndexOrThrow(_stmt, "orgLogoUrl")
                    // Rows are appended in the order step() returns them, so the list keeps the
                    // query's descending order.
                    val _result: MutableList<AccountDto> = mutableListOf()
                    // step() returns true once per row and false after the last one; each pass
                    // builds exactly one AccountDto.
                    while (_stmt.step()) {
                        // Nullable columns are checked with isNull before they are read. SQLite
                        // reads a NULL as 0 or as empty text, so without the check a NULL would
                        // turn into a real value.
                        val _tmpId: Long?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getLong(_columnIndexOfId)
                        }
                        val _tmpContractId: String?
                        if (_stmt.isNull(_columnIndexOfContractId)) {
                            _tmpContractId = null
                        } else {
                            _tmpContractId = _stmt.getText(_columnIndexOfContractId)
                        }
                        val _tmpAccountNumber: String?
                        if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                            _tmpAccountNumber = null
                        } else {
                            _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                        }
                        val _tmpAccountTitle: String?
                        if (_stmt.isNull(_columnIndexOfAccountTitle)) {
                            _tmpAccountTitle = null
                        } else {
                            _tmpAccountTitle = _stmt.getText(_columnIndexOfAccountTitle)
                        }
                        val _tmpAccountType: String?
                        if (_stmt.isNull(_columnIndexOfAccountType)) {
                            _tmpAccountType = null
                        } else {
                            _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                        }
                        val _tmpAccountTypeTitle: String?
                        if (_stmt.isNull(_columnIndexOfAccountTypeTitle)) {
                            _tmpAccountTypeTitle = null
                        } else {
                            _tmpAccountTypeTitle = _stmt.getText(_columnIndexOfAccountTypeTitle)
                        }
                        val _tmpExpirationDate: Long?
                        if (_stmt.isNull(_columnIndexOfExpirationDate)) {
                            _tmpExpirationDate = null
                        } else {
                            _tmpExpirationDate = _stmt.getLong(_columnIndexOfExpirationDate)
                        }
                        val _tmpGroupCode: String?
                        if (_stmt.isNull(_columnIndexOfGroupCode)) {
                            _tmpGroupCode = null
                        } else {
                            _tmpGroupCode = _stmt.getText(_columnIndexOfGroupCode)
                        }
                        // enable and isShare are read without a null check: any non-zero value
                        // means true, 0 means false, and a NULL, which reads as 0, also becomes
                        // false.
                        val _tmpEnable: Boolean
                        val _tmpEnableInt: Int = _stmt.getLong(_columnIndexOfEnable).toInt()
                        _tmpEnable = _tmpEnableInt != 0
                        val _tmpIsShare: Boolean
                        val _tmpIsShareInt: Int = _stmt.getLong(_columnIndexOfIsShare).toInt()
                        _tmpIsShare = _tmpIsShareInt != 0
                        val _tmpBalance: String?
                        if (_stmt.isNull(_columnIndexOfBalance)) {
                            _tmpBalance = null
                        } else {
                            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
                        }
                        // The 64-bit value is narrowed with toInt(), which keeps the low 32 bits;
                        // a stored 4294967297 would come out as 1.
                        val _tmpOrder: Int?
                        if (_stmt.isNull(_columnIndexOfOrder)) {
                            _tmpOrder = null
                        } else {
                            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        }
                        val _tmpAvailableBalance: String?
                        if (_stmt.isNull(_columnIndexOfAvailableBalance)) {
                            _tmpAvailableBalance = null
                        } else {
                            _tmpAvailableBalance = _stmt.getText(_columnIndexOfAvailableBalance)
                        }
                        val _tmpUserOptions: String?
                        if (_stmt.isNull(_columnIndexOfUserOptions)) {
                            _tmpUserOptions = null
                        } else {
                            _tmpUserOptions = _stmt.getText(_columnIndexOfUserOptions)
                        }
                        // userOptions is read as nullable but asserted with !!, so a NULL in this
                        // column throws NullPointerException and ends the whole query.
                        val _tmpUserOptionsList: List<UserOptions> = _tmpConverters.fromUserOptions(_tmpUserOptions!!)
                        val _tmpContractGroupType: String?
                        if (_stmt.isNull(_columnIndexOfContractGroupType)) {
                            _tmpContractGroupType = null
                        } else {
                            _tmpContractGroupType = _stmt.getText(_columnIndexOfContractGroupType)
                        }
                        // showInfo is three-valued: NULL gives null, 0 gives false and any other
                        // number gives true. specialContract and contractAccountDisabled below
                        // follow the same rule.
                        val _tmpShowInfo: Boolean?
                        val _tmpShowInfoInt: Int?
                        if (_stmt.isNull(_columnIndexOfShowInfo)) {
                            _tmpShowInfoInt = null
                        } else {
                            _tmpShowInfoInt = _stmt.getLong(_columnIndexOfShowInfo).toInt()
                        }
                        _tmpShowInfo = _tmpShowInfoInt?.let { it != 0 }
                        val _tmpSpecialContract: Boolean?
                        val _tmpSpecialContractInt: Int?
                        if (_stmt.isNull(_columnIndexOfSpecialContract)) {
                            _tmpSpecialContractInt = null
                        } else {
                            _tmpSpecialContractInt = _stmt.getLong(_columnIndexOfSpecialContract).toInt()
                        }
                        _tmpSpecialContract = _tmpSpecialContractInt?.let { it != 0 }
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpDisableReason: String?
                        if (_stmt.isNull(_columnIndexOfDisableReason)) {
                            _tmpDisableReason = null
                        } else {
                            _tmpDisableReason = _stmt.getText(_columnIndexOfDisableReason)
                        }
                        val _tmpContractAccountDisabled: Boolean?
                        val _tmpContractAccountDisabledInt: Int?
                        if (_stmt.isNull(_columnIndexOfContractAccountDisabled)) {
                            _tmpContractAccountDisabledInt = null
                        } else {
                            _tmpContractAccountDisabledInt = _stmt.getLong(_columnIndexOfContractAccountDisabled).toInt()
                        }
                        _tmpContractAccountDisabled = _tmpContractAccountDisabledInt?.let { it != 0 }
                        val _tmpKey: String?
                        if (_stmt.isNull(_columnIndexOfKey)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_columnIndexOfKey)
                        }
                        val _tmpExpire: Long?
                        if (_stmt.isNull(_columnIndexOfExpire)) {
                            _tmpExpire = null
                        } else {
                            _tmpExpire = _stmt.getLong(_columnIndexOfExpire)
                        }
                        // key is asserted non-null, so a NULL key throws; expire may stay null.
                        // SecretInfo is therefore always built, never left null.
                        val _tmpSecretInfo: SecretInfo = SecretInfo(_tmpKey!!, _tmpExpire)
                        // ServiceOptions is null only when all fifteen columns from service
                        // through payable are NULL. If any one of them holds a value, the object
                        // is built, and the nested objects inside it follow the same rule for
                        // their own columns.
                        val _tmpServiceOptions: ServiceOptions?
                        if (_stmt.isNull(_columnIndexOfService) && _stmt.isNull(_columnIndexOfTaraAccount) &&
                                _stmt.isNull(_columnIndexOfShowAmount) && _stmt.isNull(_columnIndexOfProfileLevel) &&
                                _stmt.isNull(_columnIndexOfUrlContractCardKyc) && _stmt.isNull(_columnIndexOfType) &&
                                _stmt.isNull(_columnIndexOfCompletedStatus) && _stmt.isNull(_columnIndexOfRequired) &&
                                _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfFacilityTrade) &&
                                _stmt.isNull(_columnIndexOfCreditProvider) && _stmt.isNull(_columnIndexOfHasAllocationCheque) &&
                                _stmt.isNull(_columnIndexOfHasDigitalCertificateCost) && _stmt.isNull(_columnIndexOfHasInfrastructureCost) &&
                                _stmt.isNull(_columnIndexOfPayable)) {
                            _tmpServiceOptions = null
                        } else {
                            val _tmpService: String?
                            if (_stmt.isNull(_columnIndexOfService)) {
                                _tmpService = null
                            } else {
                                _tmpService = _stmt.getText(_columnIndexOfService)
                            }
                            // The converter's result is asserted with !!, so a null result throws
                            // here even when only some other service column holds a value.
                            val _tmpServiceList: ArrayList<UserInfoService> = _tmpConverters.fromUserInfoService(_tmpService)!!
                            val _tmpTaraAccount: String?
                            if (_stmt.isNull(_columnIndexOfTaraAccount)) {
                                _tmpTaraAccount = null
                            } else {
                                _tmpTaraAccount = _stmt.getText(_columnIndexOfTaraAccount)
                            }
                            val _tmpShowAmount: String?
                            if (_stmt.isNull(_columnIndexOfShowAmount)) {
                                _tmpShowAmount = null
                            } else {
                                _tmpShowAmount = _stmt.getText(_columnIndexOfShowAmount)
                            }
                            val _tmpProfileLevel: String?
                            if (_stmt.isNull(_columnIndexOfProfileLevel)) {
                                _tmpProfileLevel = null
                            } else {
                                _tmpProfileLevel = _stmt.getText(_columnIndexOfProfileLevel)
                            }
                            // ContractCardKyc is skipped only when its three columns are all NULL;
                            // a row with just type set gives an object whose url and status are
                            // null.
                            val _tmpContractCardKyc: ContractCardKyc?
                            if (_stmt.isNull(_columnIndexOfUrlContractCardKyc) && _stmt.isNull(_columnIndexOfType) &&
                                    _stmt.isNull(_columnIndexOfCompletedStatus)) {
                                _tmpContractCardKyc = null
                            } else {
                                val _tmpUrlContractCardKyc: String?
                                if (_stmt.isNull(_columnIndexOfUrlContractCardKyc)) {
                                    _tmpUrlContractCardKyc = null
                                } else {
                                    _tmpUrlContractCardKyc = _stmt.getText(_columnIndexOfUrlContractCardKyc)
                                }
                                val _tmpType: String?
                                if (_stmt.isNull(_columnIndexOfType)) {
                                    _tmpType = null
                                } else {
                                    _tmpType = _stmt.getText(_columnIndexOfType)
                                }
                                val _tmpCompletedStatus: String?
                                if (_stmt.isNull(_columnIndexOfCompletedStatus)) {
                                    _tmpCompletedStatus = null
                                } else {
                                    _tmpCompletedStatus = _stmt.getText(_columnIndexOfCompletedStatus)
                                }
                                _tmpContractCardKyc = ContractCardKyc(_tmpUrlContractCardKyc, _tmpType, _tmpCompletedStatus)
                            }
                            // Agreement works the same way for required and url, with required
                            // narrowed from Long to Int.
                            val _tmpAgreement: Agreement?
                            if (_stmt.isNull(_columnIndexOfRequired) && _stmt.isNull(_columnIndexOfUrl)) {
                                _tmpAgreement = null
                            } else {
                                val _tmpRequired: Int?
                                if (_stmt.isNull(_columnIndexOfRequired)) {
                                    _tmpRequired = null
                                } else {
                                    _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
                                }
                                val _tmpUrl: String?
                                if (_stmt.isNull(_columnIndexOfUrl)) {
                                    _tmpUrl = null
                                } else {
                                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                                }
                                _tmpAgreement = Agreement(_tmpRequired, _tmpUrl)
                            }
                            // The credit-facility terms use six columns. payable is the only
                            // Boolean among them and is three-valued like showInfo.
                            val _tmpTermsCreditFacility: TermsCreditFacilityDto?
                            if (_stmt.isNull(_columnIndexOfFacilityTrade) && _stmt.isNull(_columnIndexOfCreditProvider) &&
                                    _stmt.isNull(_columnIndexOfHasAllocationCheque) && _stmt.isNull(_columnIndexOfHasDigitalCertificateCost) &&
                                    _stmt.isNull(_columnIndexOfHasInfrastructureCost) && _stmt.isNull(_columnIndexOfPayable)) {
                                _tmpTermsCreditFacility = null
                            } else {
                                val _tmpFacilityTrade: String?
                                if (_stmt.isNull(_columnIndexOfFacilityTrade)) {
                                    _tmpFacilityTrade = null
                                } else {
                                    _tmpFacilityTrade = _stmt.getText(_columnIndexOfFacilityTrade)
                                }
                                val _tmpCreditProvider: String?
                                if (_stmt.isNull(_columnIndexOfCreditProvider)) {
                                    _tmpCreditProvider = null
                                } else {
                                    _tmpCreditProvider = _stmt.getText(_columnIndexOfCreditProvider)
                                }
                                val _tmpHasAllocationCheque: String?
                                if (_stmt.isNull(_columnIndexOfHasAllocationCheque)) {
                                    _tmpHasAllocationCheque = null
                                } else {
                                    _tmpHasAllocationCheque = _stmt.getText(_columnIndexOfHasAllocationCheque)
                                }
                                val _tmpHasDigitalCertificateCost: String?
                                if (_stmt.isNull(_columnIndexOfHasDigitalCertificateCost)) {
                                    _tmpHasDigitalCertificateCost = null
                                } else {
                                    _tmpHasDigitalCertificateCost = _stmt.getText(_columnIndexOfHasDigitalCertificateCost)
                                }
                                val _tmpHasInfrastructureCost: String?
                                if (_stmt.isNull(_columnIndexOfHasInfrastructureCost)) {
                                    _tmpHasInfrastructureCost = null
                                } else {
                                    _tmpHasInfrastructureCost = _stmt.getText(_columnIndexOfHasInfrastructureCost)
                                }
                                val _tmpPayable: Boolean?
                                val _tmpPayableInt: Int?
                                if (_stmt.isNull(_columnIndexOfPayable)) {
                                    _tmpPayableInt = null
                                } else {
                                    _tmpPayableInt = _stmt.getLong(_columnIndexOfPayable).toInt()
                                }
                                _tmpPayable = _tmpPayableInt?.let { it != 0 }
                                _tmpTermsCreditFacility = TermsCreditFacilityDto(_tmpFacilityTrade, _tmpCreditProvider,
                                        _tmpHasAllocationCheque, _tmpHasDigitalCertificateCost, _tmpHasInfrastructureCost,
                                        _tmpPayable)
                            }
                            _tmpServiceOptions = ServiceOptions(_tmpServiceList, _tmpTaraAccount, _tmpShowAmount,
                                    _tmpProfileLevel, _tmpContractCardKyc, _tmpAgreement, _tmpTermsCreditFacility)
                        }
                        // UiInfo is null only when all five colour, gradient and logo columns are
                        // NULL; any one value builds it with the rest left null.
                        val _tmpUiInfo: UiInfo?
                        if (_stmt.isNull(_columnIndexOfTextColor) && _stmt.isNull(_columnIndexOfGradientStart) &&
                                _stmt.isNull(_columnIndexOfGradientEnd) && _stmt.isNull(_columnIndexOfGradientAngle) &&
                                _stmt.isNull(_columnIndexOfOrgLogoUrl)) {
                            _tmpUiInfo = null
                        } else {
                            val _tmpTextColor: String?
                            if (_stmt.isNull(_columnIndexOfTextColor)) {
                                _tmpTextColor = null
                            } else {
                                _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                            }
                            val _tmpGradientStart: String?
                            if (_stmt.isNull(_columnIndexOfGradientStart)) {
                                _tmpGradientStart = null
                            } else {
                                _tmpGradientStart = _stmt.getText(_columnIndexOfGradientStart)
                            }
                            val _tmpGradientEnd: String?
                            if (_stmt.isNull(_columnIndexOfGradientEnd)) {
                                _tmpGradientEnd = null
                            } else {
                                _tmpGradientEnd = _stmt.getText(_columnIndexOfGradientEnd)
                            }
                            val _tmpGradientAngle: String?
                            if (_stmt.isNull(_columnIndexOfGradientAngle)) {
                                _tmpGradientAngle = null
                            } else {
                                _tmpGradientAngle = _stmt.getText(_columnIndexOfGradientAngle)
                            }
                            val _tmpOrgLogoUrl: String?
                            if (_stmt.isNull(_columnIndexOfOrgLogoUrl)) {
                                _tmpOrgLogoUrl = null
                            } else {
                                _tmpOrgLogoUrl = _stmt.getText(_columnIndexOfOrgLogoUrl)
                            }
                            _tmpUiInfo = UiInfo(_tmpTextColor, _tmpGradientStart, _tmpGradientEnd, _tmpGradientAngle,
                                    _tmpOrgLogoUrl)
                        }
                        // Arguments are positional and many share the type String?, so a reordered
                        // AccountDto constructor would still compile but would shift values into
                        // the wrong fields. accountNumber and groupCode are asserted, so a NULL in
                        // either throws.
                        _result.add(AccountDto(_tmpId, _tmpContractId, _tmpAccountNumber!!, _tmpAccountTitle,
                                _tmpAccountType, _tmpAccountTypeTitle, _tmpExpirationDate, _tmpGroupCode!!, _tmpEnable,
                                _tmpIsShare, _tmpBalance, _tmpOrder, _tmpAvailableBalance, _tmpSecretInfo, _tmpServiceOptions,
                                _tmpUserOptionsList, _tmpUiInfo, _tmpContractGroupType, _tmpShowInfo, _tmpSpecialContract,
                                _tmpErrorMessage, _tmpDisableReason, _tmpContractAccountDisabled))
                    }
                    // The list is the value of the try expression, so it becomes the branch
                    // result; the finally block runs after it has been produced.
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // Kind 1 stores the inquiry response in the shared view model before navigating, so
            // the destination reads it from there. Navigation happens only while binding is
            // non-null, that is while the view exists; the response is stored either way.
            KIND_LOAN_ADDRESS_FRAGMENT_CRYPTO_INQUIRYRESULT_1 -> {
                val __fragment = target as LoanAddressFragment
                val result = arg as CryptoInquiryResponse
                __fragment.sharedViewModel.cryptoInquiryResult = result
                val action = ActionOnlyNavDirections(R.id.action_loan_address_to_loan_crypto_inquiry_result)
                if (__fragment.binding != null) {
                    __fragment.findNavController().navigate(action)
                }
                Unit
            }

            // Kind 2: a listener gets the "reset_key" result only when a sort was actually set,
            // and the sort is cleared to an empty string first. The sheet is dismissed in both
            // cases.
            KIND_PRODUCT_FILTER_SORT_BOTTOM_SHEET_RESET_1 -> {
                val __productFilterBottomSheet = target as ProductFilterSortBottomSheet
                if (__productFilterBottomSheet.sharedViewModel.sort.isNotEmpty()) {
                  __productFilterBottomSheet.sharedViewModel.sort = ""
                  val result = Bundle().apply { putString("key_result", "Reset Sort") }
                  __productFilterBottomSheet.setFragmentResult("reset_key", result)
                }
                __productFilterBottomSheet.dismiss()
                Unit
            }

            // Kind 3: true shows both skeletons. false hides them and also hides the
            // suggested-product title and list in the history layout; those two are not shown
            // again on true.
            KIND_SEARCH_ACCEPTOR_FRAGMENT_LOADING_1 -> {
                val __fragment = target as SearchAcceptorFragment
                val showLoading = arg as Boolean
                if (showLoading) {
                    __fragment.ourSuggestedSkeleton?.show()
                    __fragment.suggestedTitleSkeleton?.show()
                } else {
                    __fragment.ourSuggestedSkeleton?.hide()
                    __fragment.suggestedTitleSkeleton?.hide()
                    // The safe-call chain yields a nullable view, so hide here takes a nullable
                    // receiver and is reached even when binding is null.
                    __fragment.binding?.layoutHistory?.tvSuggestedProductSearch.hide()
                    __fragment.binding?.layoutHistory?.rvSuggestedProductSearch.hide()
                }
                Unit
            }

            // Kind 4 logs the retry event, then pops back to the form for the current operation
            // type. inclusive = true removes that form as well. The pop happens only while
            // MainActivity reports "operatorErrorBottomSheet" as the current destination. An
            // operation type other than Charge or Package pops nothing. The sheet is dismissed in
            // every case.
            KIND_OPERATORES_ERROR_BOTTOM_SHEET_HANDLING_1 -> {
                val __operatorsErrorBottomSheet = target as OperatorsErrorBottomSheet
                reportBooleanEvent("home_account_topupSimcardAndInternet_topup_tryagain_button")
                when (__operatorsErrorBottomSheet.args.operationType) {
                    OperationType.Charge -> {
                        // The activity is cast to MainActivity; a sheet hosted by another
                        // activity, or one that is detached, throws here.
                        val mainActivity = __operatorsErrorBottomSheet.activity as MainActivity
                        val currentDestination = mainActivity.currentDestination
                        if(currentDestination == "operatorErrorBottomSheet")__operatorsErrorBottomSheet.findNavController().popBackStack(R.id.simCardChargeFragment, true)
                    }
                    OperationType.Package -> {
                        val mainActivity = __operatorsErrorBottomSheet.activity as MainActivity
                        val currentDestination = mainActivity.currentDestination
                        if(currentDestination == "operatorErrorBottomSheet")__operatorsErrorBottomSheet.findNavController().popBackStack(R.id.internetPackageFragment, true)
                    }
                }
                __operatorsErrorBottomSheet.dismiss()
                Unit
            }

            // Kind 5 logs before its checks, so the event is recorded even when navigation is
            // skipped. Navigation to the reward sheet needs both a non-null imageUrl and a live
            // binding, and the selected item is passed along with the image.
            KIND_CUSTOMER_CLUB_FRAGMENT_SELLING_1 -> {
                val __fragment = target as CustomerClubFragment
                val customerClubItem = arg as CustomerClubItem
                reportBooleanEvent("home_taraland_selectForPurchase_button")
                val imageUrl = __fragment.imageUrl
                if (imageUrl != null) {
                    val action = RewardSheetDirections(customerClubItem, imageUrl)
                    val binding = __fragment.binding
                    if (binding != null) {
                        val navController = Navigation.findNavController(binding.root)
                        navController.safeNavigate(action)
                    }
                }
                Unit
            }

            // Kind 6 reacts to each text change. Non-empty text clears the error and enables the
            // share button; empty text sets the error and disables it. Only at exactly 11
            // characters is the phone check run. A valid number clears the error and moves focus
            // on; an invalid one shows the error while the button stays enabled from the first
            // check.
            KIND_ADD_ACCOUNT_BOTTOM_SHEET_TEXT_INITIALS_1 -> {
                val __addAccountBottomSheet = target as AddAccountBottomSheet
                val it = arg as String
                if (it.isNotEmpty()) {
                    __addAccountBottomSheet.setInputError(false)
                    __addAccountBottomSheet.binding.btnSharing.isEnabled = true
                } else{
                    __addAccountBottomSheet.setInputError(true)
                    __addAccountBottomSheet.binding.btnSharing.isEnabled = false
                }
                if (it.length == 11){
                    if (InputValidator.isValid(it, ValidationType.PHONE)) {
                        __addAccountBottomSheet.binding.contactsInput.etInput.requestFocusSelectOnEnter()
                        __addAccountBottomSheet.setInputError(false)
                    } else {
                        __addAccountBottomSheet.setInputError(true)
                    }
                }
                Unit
            }

            // Kind 7 sets the shared birthDay from the profile's birthDate when that is present
            // and non-zero. A null profile, a null birthDate or 0L falls back to
            // viewModel.birthday instead. The inner if has type Unit, so let never returns null
            // and the run block fires only for a missing date. Both paths format without the
            // second option and convert the digits; a null format result leaves birthDay null.
            KIND_LOAN_USER_SIGNATURE_FRAGMENT_BIRTHDAY_1 -> {
                val __fragment = target as LoanUserSignatureFragment
                val user = arg as UserDto
                user.profile?.birthDate?.let {
                    if (user.profile?.birthDate == 0L) {
                        __fragment.sharedViewModel.birthDay = CacheUtil.formatTimestamp(__fragment.viewModel.birthday, false)?.let { InputValidator.toPersianDigits(it) }
                    } else {
                        __fragment.sharedViewModel.birthDay = user.profile?.birthDate
                            ?.let { birthDate -> CacheUtil.formatTimestamp(birthDate, false) }?.let { InputValidator.toPersianDigits(it) }
                    }
                } ?: run {
                    __fragment.sharedViewModel.birthDay = CacheUtil.formatTimestamp(__fragment.viewModel.birthday, false)?.let { InputValidator.toPersianDigits(it) }
                }
                Unit
            }

            // Kind 8 sets operationType to Package before calling topUpInitial, so that call sees
            // the new type.
            KIND_TOP_UP_LANDING_FRAGMENT_INTERNET_1 -> {
                val __fragment = target as TopUpLandingFragment
                reportBooleanEvent("home_account_topupSimcardAndInternet_internet_button")
                __fragment.operationType = OperationType.Package
                __fragment.viewModel.topUpInitial()
                Unit
            }

            // Kind 9 hands the confirmation back by writing it under "delete_permission" into the
            // previous back-stack entry's SavedStateHandle, then goes up. With no previous entry
            // it does nothing and the sheet stays open.
            KIND_PERMISSION_CONFIRM_BOTTOM_SHEET_PERMISSION_1 -> {
                val __permissionConfirmBottomSheet = target as PermissionConfirmBottomSheet
                val permission = arg as Boolean
                val previousBackStackEntry = __permissionConfirmBottomSheet.findNavController().previousBackStackEntry
                if (previousBackStackEntry != null) {
                    previousBackStackEntry.savedStateHandle.set("delete_permission", permission)
                    __permissionConfirmBottomSheet.findNavController().navigateUp()
                }
                Unit
            }

            // Kind 10 fills the installment summary from the item the user picked and stores the
            // plan policy in the shared view model. It also logs the chosen repayment period.
            KIND_LOAN_AMOUNT_HUB_FRAGMENT_INSTALLMENT_1 -> {
                val __fragment = target as LoanAmountHubFragment
                val selectedInstallment = arg as LoanAmountDetailHubItem
                // The label is the installment count followed by a fixed text suffix; a count of
                // 12 gives "12" and then that suffix.
                val selectedButtonData = selectedInstallment.countInstallment.toString() + " قسط "
                val loanAmountDetailsList = __fragment.loanAmountDetails
                __fragment.binding?.tvValueFirstInstallment?.text = selectedButtonData
                __fragment.binding?.tvValueMonthlyInstallment?.text = AppUtils.formatRial(selectedInstallment.amountEveryInstallment.toString())
                __fragment.binding?.tvValueRefundTotal?.text = AppUtils.formatRial(selectedInstallment.totalAmountInstallment.toString())

                // The digital-contract fee row is shown only for a non-zero fee; zero sets it to
                // GONE. The services-cost row below follows the same rule.
                if (selectedInstallment.loanCommissionDigitalCertificate != 0L) {
                    val commissionLoan = selectedInstallment.loanCommissionDigitalCertificate
                    __fragment.setDigitalContractFeeVisibility(View.VISIBLE)
                    __fragment.binding?.tvValueDigitalContractFee?.text = AppUtils.formatRial(selectedInstallment.loanCommissionDigitalCertificate.toString())
                } else
                    __fragment.setDigitalContractFeeVisibility(View.GONE)

                if (selectedInstallment.loanCommissionAmountFix != 0L) {
                    val commissionLoan = selectedInstallment.loanCommissionAmountFix
                    __fragment.setCostServicesVisibility(View.VISIBLE)
                    __fragment.binding?.tvValueCostServicesTitle?.text = AppUtils.formatRial(selectedInstallment.loanCommissionAmountFix.toString())
                } else
                    __fragment.setCostServicesVisibility(View.GONE)

                val countInstallment = selectedInstallment.countInstallment
                __fragment.sharedViewModel.refCreditPlanPolicy = selectedInstallment.refCreditPlanPolicy
                // Both commissions saved to the shared view model come from the first entry of
                // loanAmountDetails, not from the selected item; an empty list throws
                // IndexOutOfBoundsException here.
                __fragment.sharedViewModel.loanCommissionDigitalCertificate = loanAmountDetailsList[0].loanCommissionDigitalCertificate
                __fragment.sharedViewModel.loanCommissionAmountFix = loanAmountDetailsList[0].loanCommissionAmountFix
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosenـ_repayment_period")
                Unit
            }

            // Kind 11 logs the support tap and navigates only while binding, and so the view,
            // exists.
            KIND_APP_PROFILE_FRAGMENT_SUPPORT_1 -> {
                val __fragment = target as AppProfileFragment
                reportBooleanEvent("profile_support")
                val action = ActionOnlyNavDirections(R.id.action_profile_to_supportFragment)
                val binding = __fragment.binding
                if (binding != null) {
                    val navController = Navigation.findNavController(binding.root)
                    navController.navigate(action)
                }
                Unit
            }

            // Kind 12 moves the pager to page 0 and restyles tab 0. With a null binding the page
            // does not change, but updateTabStyles still runs.
            KIND_DISCOUNT_CODES_FRAGMENT_TAB_1 -> {
                (target as DiscountCodesFragment).run {
                    binding?.viewPager?.currentItem = 0
                    updateTabStyles(0)
                }
                Unit
            }

            // Kind 13 navigates with no checks. Whatever navigate returns is the branch value.
            KIND_POSTAL_ADDRESS_FRAGMENT_PHONE_1 ->
                (target as PostalAddressFragment).findNavController()
                    .navigate(R.id.action_postalAddressFragment_to_bankInquiryPostalCodeFragment)

            // Kind 14 is the same first-tab reset for the survey screen, through updateTabStyle.
            KIND_SURVEY_RATING_FRAGMENT_TAB_1 -> {
                (target as SurveyRatingFragment).run {
                    binding?.viewPager?.currentItem = 0
                    updateTabStyle(0)
                }
                Unit
            }

            // Kind 15 asserts that the list is non-null, takes the first ParamDto whose key name
            // is "CONFIG", and reads the agreementLink list from its loan parameters.
            KIND_CRYPTO_COLLATERAL_INQUIRY_FRAGMENT_PAGES_1 -> {
                val terms = (arg as List<ParamDto>?)!!
                    .find { it.key?.name == "CONFIG" }?.mellatLoanParam?.agreementLink

                // Only the entry whose urlKey equals the terms-and-conditions key literal is used.
                // If no entry matches, or it has no urlValue, url keeps its previous value.
                val link = terms?.find {
                    it.urlKey == "mellatLoan_termsAndConditions_crypto_url"
                }
                // target is cast only inside this block, so a target of the wrong type fails only
                // when a link is found.
                link?.urlValue?.let {
                    (target as CryptoCollateralInquiryFragment).url = it
                }
                Unit
            }

            // Kind 16 accepts a null response. The continue button is still enabled, and the three
            // texts and the adapter list all receive null.
            KIND_FIXED_INCOME_FUND_DETAILS_FRAGMENT_DATA_1 -> {
                val binding = (target as FixedIncomeFundDetailsFragment).binding
                val result = arg as FixedIncomeFundResponse?
                binding?.btnContinue?.isEnabled = true
                binding?.tvTitle?.text = result?.title
                binding?.tvDescription?.text = result?.subTitle
                binding?.tvAmount?.text = result?.text
                (target as FixedIncomeFundDetailsFragment).chequeAdapter.submitList(result?.fixedIncomeFundList)
                Unit
            }

            // Kind 17 trims the postal-code text before the emptiness check, so input that is only
            // spaces counts as empty and shows the error.
            KIND_BANK_INQUIRY_POSTAL_CODE_FRAGMENT_PHONE_1 ->
                with(target as BankInquiryPostalCodeFragment) {
                    val postalCodeInput = binding?.etPostalCode?.text?.trim()

                    // without a binding the input reads as "null", which does not count as empty
                    if (postalCodeInput.toString().isEmpty()) {
                        binding?.etPostalCode?.setError(R.string.empty_postal_code)
                    } else {
                        binding?.etPostalCode?.removeError()
                        binding?.etPostalCode?.removeError()
                        reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_phoneNumber_continue_button")
                        hideKeyboard()

                        // The stored value is the untrimmed text, so a code typed with surrounding
                        // spaces passes the check and is saved with those spaces.
                        sharedViewModel.postalCode = binding?.etPostalCode?.text.toString()
                        val action =
                            ActionOnlyNavDirections(R.id.action_bankInquiryPostalCodeFragment_to_createAddressFragment)
                        binding?.let {
                            Navigation.findNavController(it.root).navigate(action)
                        }
                    }
                    Unit
                }

            // Kind 18 hides the words label when the input equals the fixed literal; any other
            // input shows the label with that text.
            KIND_CREDIT_TRANSFER_BOTTOM_SHEET_NUMBER_1 -> {
                val _binding = (target as CreditTransferBottomSheet).binding
                val input = arg as String
                if (input == "صفر") {
                    _binding.tvNumberToWord.hide()
                } else {
                    _binding.tvNumberToWord.show()
                    _binding.tvNumberToWord.text = input
                }
                Unit
            }

            // Kind 19 calls the listener before dismiss, so the listener runs while the dialog is
            // still attached.
            KIND_LOAN_CRYPTO_TERMS_DIALOG_ACCEPT_1 -> {
                val this_ = target as LoanCryptoTermsDialog
                this_.clickListener.invoke()
                this_.dismiss()
                Unit
            }

            // Kind 20 always stops the start button's loading state first. Only when arg is true,
            // and the view still exists, does it navigate to the waiting screen with "loan".
            KIND_LOAN_HUB_FRAGMENT_CLICK_1 -> {
                val this_ = target as LoanHubFragment
                val canNavigate = arg as Boolean
                this_.binding?.btnStart?.hideLoading()

                if (canNavigate) {
                    val action = LoanProgressToWaitingDirections("loan")
                    this_.binding?.let { binding ->
                        Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                Unit
            }

            // Kind 21 navigates only while MainActivity reports this sheet as the current
            // destination. A null destination throws at the !!, and a host that is not
            // MainActivity fails at the cast.
            KIND_DYNAMIC_SERVICE_CONDITIONS_BOTTOM_SHEET_CLICK_1 -> {
                val this_ = target as DynamicServiceConditionsBottomSheet
                val activty = this_.activity as MainActivity

                if (activty.currentDestination!! == "DynamicServiceConditionsBottomSheet") {
                    val action = ActionOnlyNavDirections(R.id.action_dynamicServiceConditionBottomSheet_to_dynamicServiceBottomSheet)
                    val binding = this_.binding
                    this_.findNavController().navigate(action)
                }
                Unit
            }

            // Kind 22 passes the page's items to the adapter, or null when arg is null.
            KIND_BRAND_DETAILS_FRAGMENT_REFRESH_1 -> {
                (target as BrandDetailsFragment).adapter?.submitData(
                    (arg as MerchantsSearchResponseDto?)?.items
                )
                // target is a val, so the earlier cast lets it be used here as a
                // BrandDetailsFragment. A null response sets totalPage to 0. page goes up on every
                // call, even with no data; for example, page 1 with totalPages 5 becomes page 2
                // and totalPage 5.
                target.totalPage = (arg as MerchantsSearchResponseDto?)?.totalPages ?: 0
                target.page++
                Unit
            }

            // Library lambdas on private members: only `target` and `arg` are cast, except the list delta.
            KIND_CLICKABLE_TRAVERSE_1 ->
                run { target as BooleanRef; arg as TraversableNode; Unit }

            // Each cast here is to a non-null type, so a null arg fails as surely as a mismatched
            // one. The same holds for kinds 26 to 28.
            KIND_SCROLLABLE_NODE_1 ->
                run { target as ScrollableNode; arg as LayoutCoordinates; Unit }

            // dispatchRawDelta returns the part of the delta the list consumed, and that Float
            // becomes invoke's result. arg must be a non-null Float.
            KIND_LAZY_LIST_STATE_1 ->
                // The list's scroll delta, through its public scrollable-state entry.
                (target as LazyListState).dispatchRawDelta(arg as Float)

            // Kind 26 checks only that arg is a NestedPrefetchScope; nothing is prefetched here.
            KIND_PAGER_STATE_1 ->
                run { target as PagerState; arg as NestedPrefetchScope; Unit }

            // Kind 27 checks a LayoutCoordinates argument against the text-field core node and
            // returns Unit.
            KIND_TEXT_FIELD_CORE_MODIFIER_NODE_1 ->
                run { target as TextFieldCoreModifierNode; arg as LayoutCoordinates; Unit }

            // Kind 28 expects a Boolean arg. Any kind not listed above falls through to the else
            // branch below, which casts target to MediatorLiveData and ignores arg.
            KIND_TEXT_STRING_SIMPLE_NODE_1 ->
                run { target as TextStringSimpleNode; arg as Boolean; Unit }

            else ->
                // switchMap's source observer keeps its state in private library fields.
                run { target as MediatorLiveData<*>; Unit }
        }
    }

}
