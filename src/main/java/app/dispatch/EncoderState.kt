/*
 * A single function type carries several unrelated bodies, and the integer `type` fixed at
 * construction picks which one `invoke` runs on each call. Bodies 0, 1, 5 and the fallback work on
 * an androidx.sqlite `SQLiteConnection` passed in as the argument. They update the Accounts table,
 * map one Accounts row into an `AccountDto`, or hand objects to a DAO's update adapter. Bodies 2
 * and 6 react to UI events: one forwards a warranty click to its view holder, the other opens a
 * browser screen from the home fragment. The three fields are read-only, and `invoke` keeps no
 * state of its own between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import com.norvivel.tara.R
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.MerchantTypesDaoImpl
import androidx.core.os.bundleOf
import com.norvivel.tara.appUtilities.dataBase.Converters
import com.norvivel.tara.data.config.Agreement
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.loan.ItemTypeWarranty
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractCardKyc
import com.norvivel.tara.data.profile.SecretInfo
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.data.profile.UiInfo
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.loan.b2c.warranty.TypeWarrantyViewHolder
import com.norvivel.tara.features.mainActivity.MainActivity
import kotlin.jvm.internal.Ref
import location.db.DistrictsDaoImpl

/**
 * Function object shared by several call sites; [type] selects which body runs,
 * [first] and [second] hold the captured values of that body.
 */
class EncoderState(
  val type: Int,
  val first: Any?,
  val second: Any?,
) : (Any?) -> Any? {

  /**
   * Builds a type-1 instance for the account lookup, with the order swapped relative to the
   * parameters: the account number goes into `first` and the DAO into `second`, which is the
   * layout body 1 casts back.
   */
  constructor(dao: AccountDaoImpl, accountNumber: String?) : this(1, accountNumber, dao)

  /**
   * Casts `first`, `second` and `o` to the types the selected body expects. An instance built with
   * a mismatched type and values, or called with the wrong argument, fails with
   * `ClassCastException` at the first cast. Write bodies return null, UI bodies return `Unit`, and
   * body 1 returns an `AccountDto` or null.
   */
  override operator fun invoke(o: Any?): Any? {
    // Any type outside 0 to 6, such as 7 or -1, falls through to the else branch and is treated as
    // a districts batch update.
    when (type) {
      0 -> {
        // `first` holds the new showAmount text and `second` the account number whose row it sets;
        // both may be null.
        val showAmount = first as String?
        val accountNumber = second as String?
        val _stmt: SQLiteStatement =
            (o as SQLiteConnection).prepare("UPDATE Accounts SET showAmount = ? WHERE accountNumber = ?")
        try {
          // A null value is bound as SQL NULL. For the WHERE parameter that means `accountNumber =
          // NULL`, which SQL never evaluates as true, so no row changes.
          if (showAmount == null) {
            _stmt.bindNull(1)
          } else {
            _stmt.bindText(1, showAmount)
          }
          if (accountNumber == null) {
            _stmt.bindNull(2)
          } else {
            _stmt.bindText(2, accountNumber)
          }
          // The Boolean that `step` returns is ignored, so callers cannot tell whether any row
          // matched.
          _stmt.step()
        } finally {
          // Closing in finally releases the prepared statement even when binding or stepping
          // throws.
          _stmt.close()
        }
        // Returns null rather than `Unit`, as the other database write bodies do.
        return null
      }
      1 -> {
        // Matches the layout of the secondary constructor: `second` is the DAO and `first` the
        // account number to look up.
        val dao = second as AccountDaoImpl
        val p0 = first as String?
        val db = o as SQLiteConnection
        // The DAO's `Converters` instance turns the userOptions and service text columns into
        // lists; it is read once here and used for both.
        val converters: Converters = dao.converters
        // LIKE with an argument holding no % or _ matches the whole value, and SQLite's default
        // LIKE ignores ASCII case, so 'ab12' also finds 'AB12'. With no ORDER BY, when several
        // rows match, SQLite decides which one comes first.
        val _sql: String = "select * FROM Accounts WHERE accountNumber LIKE ?"
        val _stmt: SQLiteStatement = db.prepare(_sql)
        val _result: AccountDto?
        try {
          // Binding NULL makes the test `LIKE NULL`, which is never true, so a null account number
          // always yields a null result.
          if (p0 == null) {
            _stmt.bindNull(1)
          } else {
            _stmt.bindText(1, p0)
          }
          // Every column index is resolved before stepping. If the Accounts table lacks any of
          // these names, `getColumnIndexOrThrow` throws and the finally block still closes the
          // statement.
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
          val _columnIndexOfContractAccountDisabled: Int = getColumnIndexOrThrow(_stmt,
              "contractAccountDisabled")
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
          val _columnIndexOfHasDigitalCertificateCost: Int = getColumnIndexOrThrow(_stmt,
              "hasDigitalCertificateCost")
          val _columnIndexOfHasInfrastructureCost: Int = getColumnIndexOrThrow(_stmt,
              "hasInfrastructureCost")
          val _columnIndexOfPayable: Int = getColumnIndexOrThrow(_stmt, "payable")
          val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "textColor")
          val _columnIndexOfGradientStart: Int = getColumnIndexOrThrow(_stmt, "gradientStart")
          val _columnIndexOfGradientEnd: Int = getColumnIndexOrThrow(_stmt, "gradientEnd")
          val _columnIndexOfGradientAngle: Int = getColumnIndexOrThrow(_stmt, "gradientAngle")
          val _columnIndexOfOrgLogoUrl: Int = getColumnIndexOrThrow(_stmt, "orgLogoUrl")
          // Only the first row is read; `step` returning false means no match, and the else branch
          // yields null.
          if (_stmt.step()) {
            // Each nullable column is tested with `isNull` before its getter, so a stored NULL
            // becomes a Kotlin null instead of a getter default.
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
            val _tmpEnable: Boolean
            // `enable` and `isShare` are read without a null check and map to non-null Booleans:
            // any nonzero integer is true, so 1 or 2 give true and 0 gives false.
            _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
            val _tmpIsShare: Boolean
            _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
            val _tmpBalance: String?
            if (_stmt.isNull(_columnIndexOfBalance)) {
              _tmpBalance = null
            } else {
              _tmpBalance = _stmt.getText(_columnIndexOfBalance)
            }
            val _tmpOrder: Int?
            if (_stmt.isNull(_columnIndexOfOrder)) {
              _tmpOrder = null
            } else {
              // `order` is stored as a 64-bit integer and narrowed with `toInt`, which keeps only
              // the low 32 bits for values outside the `Int` range.
              _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
            }
            val _tmpAvailableBalance: String?
            if (_stmt.isNull(_columnIndexOfAvailableBalance)) {
              _tmpAvailableBalance = null
            } else {
              _tmpAvailableBalance = _stmt.getText(_columnIndexOfAvailableBalance)
            }
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfUserOptions)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfUserOptions)
            }
            // The userOptions text is asserted non-null before conversion, so a row whose
            // userOptions column is NULL throws `NullPointerException` here and no `AccountDto` is
            // returned.
            val _tmpUserOptions: List<UserOptions>? = converters.fromUserOptions(_tmp!!)
            val _tmpContractGroupType: String?
            if (_stmt.isNull(_columnIndexOfContractGroupType)) {
              _tmpContractGroupType = null
            } else {
              _tmpContractGroupType = _stmt.getText(_columnIndexOfContractGroupType)
            }
            val _tmpShowInfo: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfShowInfo)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfShowInfo).toInt()
            }
            // Nullable flags keep three states: NULL stays null, 0 becomes false and any other
            // value becomes true.
            _tmpShowInfo = _tmp_1?.let { it != 0 }
            val _tmpSpecialContract: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfSpecialContract)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfSpecialContract).toInt()
            }
            _tmpSpecialContract = _tmp_2?.let { it != 0 }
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
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfContractAccountDisabled)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfContractAccountDisabled).toInt()
            }
            _tmpContractAccountDisabled = _tmp_3?.let { it != 0 }
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfKey)
            }
            val _tmp_5: Long?
            if (_stmt.isNull(_columnIndexOfExpire)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfExpire)
            }
            // The key and expire columns are always combined into a `SecretInfo`, never null.
            // `key` is asserted non-null, so a NULL key throws, while a NULL expire is passed
            // through.
            val _tmpSecretInfo = SecretInfo(_tmp_4!!, _tmp_5)
            // `ServiceOptions` is set to null only when all fifteen of its columns are NULL. A
            // single non-null column, for example taraAccount alone, still builds the object, with
            // each nested group whose columns are all NULL set to null.
            val _tmpService: ServiceOptions?
            if (_stmt.isNull(_columnIndexOfService) && _stmt.isNull(_columnIndexOfTaraAccount) &&
                _stmt.isNull(_columnIndexOfShowAmount) && _stmt.isNull(_columnIndexOfProfileLevel) &&
                _stmt.isNull(_columnIndexOfUrlContractCardKyc) && _stmt.isNull(_columnIndexOfType) &&
                _stmt.isNull(_columnIndexOfCompletedStatus) && _stmt.isNull(_columnIndexOfRequired) &&
                _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfFacilityTrade) &&
                _stmt.isNull(_columnIndexOfCreditProvider) &&
                _stmt.isNull(_columnIndexOfHasAllocationCheque) &&
                _stmt.isNull(_columnIndexOfHasDigitalCertificateCost) &&
                _stmt.isNull(_columnIndexOfHasInfrastructureCost) &&
                _stmt.isNull(_columnIndexOfPayable)) {
              _tmpService = null
            } else {
              val _tmpServiceInfo: ArrayList<UserInfoService>?
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfService)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfService)
              }
              // The service column goes to the converter even when NULL, so the service list for a
              // NULL column is whatever `fromUserInfoService` returns for null.
              _tmpServiceInfo = converters.fromUserInfoService(_tmp_6)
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
              // The nested groups follow the same rule on their own columns. `ContractCardKyc`
              // needs one of its three columns, `Agreement` one of required and url, and the
              // credit terms one of six, so the outer object can exist while each nested one is
              // null.
              val _tmpKyc: ContractCardKyc?
              if (_stmt.isNull(_columnIndexOfUrlContractCardKyc) &&
                  _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfCompletedStatus)) {
                _tmpKyc = null
              } else {
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrlContractCardKyc)) {
                  _tmpUrl = null
                } else {
                  _tmpUrl = _stmt.getText(_columnIndexOfUrlContractCardKyc)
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
                _tmpKyc = ContractCardKyc(_tmpUrl, _tmpType, _tmpCompletedStatus)
              }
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
                val _tmpUrl_1: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                  _tmpUrl_1 = null
                } else {
                  _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl)
                }
                _tmpAgreement = Agreement(_tmpRequired, _tmpUrl_1)
              }
              val _tmpTermsCreditFacility: TermsCreditFacilityDto?
              if (_stmt.isNull(_columnIndexOfFacilityTrade) &&
                  _stmt.isNull(_columnIndexOfCreditProvider) &&
                  _stmt.isNull(_columnIndexOfHasAllocationCheque) &&
                  _stmt.isNull(_columnIndexOfHasDigitalCertificateCost) &&
                  _stmt.isNull(_columnIndexOfHasInfrastructureCost) &&
                  _stmt.isNull(_columnIndexOfPayable)) {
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
                  _tmpHasDigitalCertificateCost =
                      _stmt.getText(_columnIndexOfHasDigitalCertificateCost)
                }
                val _tmpHasInfrastructureCost: String?
                if (_stmt.isNull(_columnIndexOfHasInfrastructureCost)) {
                  _tmpHasInfrastructureCost = null
                } else {
                  _tmpHasInfrastructureCost = _stmt.getText(_columnIndexOfHasInfrastructureCost)
                }
                val _tmpPayable: Boolean?
                val _tmp_7: Int?
                if (_stmt.isNull(_columnIndexOfPayable)) {
                  _tmp_7 = null
                } else {
                  _tmp_7 = _stmt.getLong(_columnIndexOfPayable).toInt()
                }
                _tmpPayable = _tmp_7?.let { it != 0 }
                _tmpTermsCreditFacility = TermsCreditFacilityDto(_tmpFacilityTrade,
                    _tmpCreditProvider, _tmpHasAllocationCheque, _tmpHasDigitalCertificateCost,
                    _tmpHasInfrastructureCost, _tmpPayable)
              }
              _tmpService = ServiceOptions(_tmpServiceInfo, _tmpTaraAccount, _tmpShowAmount,
                  _tmpProfileLevel, _tmpKyc, _tmpAgreement, _tmpTermsCreditFacility)
            }
            // `UiInfo` is null only when textColor, gradientStart, gradientEnd, gradientAngle and
            // orgLogoUrl are all NULL.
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
              _tmpUiInfo = UiInfo(_tmpTextColor, _tmpGradientStart, _tmpGradientEnd,
                  _tmpGradientAngle, _tmpOrgLogoUrl)
            }
            // `accountNumber`, `groupCode` and the converted userOptions list are asserted
            // non-null here. A matching row with a NULL groupCode therefore throws
            // `NullPointerException` after all other columns have been read.
            _result = AccountDto(_tmpId, _tmpContractId, _tmpAccountNumber!!, _tmpAccountTitle,
                _tmpAccountType, _tmpAccountTypeTitle, _tmpExpirationDate, _tmpGroupCode!!,
                _tmpEnable, _tmpIsShare, _tmpBalance, _tmpOrder, _tmpAvailableBalance,
                _tmpSecretInfo, _tmpService, _tmpUserOptions!!, _tmpUiInfo, _tmpContractGroupType,
                _tmpShowInfo, _tmpSpecialContract, _tmpErrorMessage, _tmpDisableReason,
                _tmpContractAccountDisabled)
          } else {
            // No row matched, so the lookup result is null rather than an exception.
            _result = null
          }
        } finally {
          // The statement is closed whether a row was found, none matched, or a null assertion
          // threw.
          _stmt.close()
        }
        return _result
      }
      2 -> {
        // `first` is the warranty item and `second` the view holder whose listener receives it.
        val warranty = first as ItemTypeWarranty
        val holder = second as TypeWarrantyViewHolder
        // The clicked `View` is only cast, not used; the cast fails if the argument is not a
        // `View`.
        o as View
        holder.onClickListener.invoke(warranty)
        return Unit
      }
      3 -> {
        first as List<*>
        second as Function2<*, *, *>
        o as LazyListScope
        // The compiled item lambdas of this list are not in the first commit.
        return Unit
      }
      4 -> { first as Ref.IntRef; second as Ref.IntRef; return Unit }
      5 -> {
        // Passes one `MerchantTypeDto` to the DAO's update adapter on the caller's connection; the
        // result is null like the other write bodies.
        val dao = first as MerchantTypesDaoImpl
        val dto = second as MerchantTypeDto
        val connection = o as SQLiteConnection
        dao.__updateAdapterOfMerchantTypeDto.handle(connection, dto)
        return null
      }
      6 -> {
        // `first` is an optional `SavedStateHandle`, `second` the `HomeFragment`, and `o` the URL
        // delivered to this callback.
        val handle = first as SavedStateHandle?
        val fragment: Fragment = second as HomeFragment
        val url = o as String?
        handle?.remove<String>("urlInApp")
        // The urlInApp entry has already been removed before the URL is asserted non-null, so it
        // is cleared even when a null URL then throws `NullPointerException`.
        val target = url!!
        // The activity is cast to `MainActivity` and its `currentDestinationLabel` asserted
        // non-null. A fragment with no activity, or hosted by another activity type, fails here.
        val currentLabel: CharSequence? = (fragment.activity as MainActivity).currentDestinationLabel
        // Navigation to browserFragment happens only while the current destination label equals
        // fragment_home. From any other screen the URL is dropped, though the saved-state entry is
        // already gone.
        if (currentLabel!! == "fragment_home") {
          // The URL travels to the browser destination in the bundle under the key url.
          val bundle = bundleOf("url" to target)
          fragment.findNavController().navigate(R.id.browserFragment, bundle)
        }
        return Unit
      }
      else -> {
        // Hands the whole list to the districts DAO's update adapter in one `handleMultiple` call
        // on the given connection. The list is cast unchecked, so its element type is not verified
        // here.
        val dao = first as DistrictsDaoImpl
        val list = second as List<Nothing>
        val connection = o as SQLiteConnection
        dao.districtUpdateAdapter.handleMultiple(connection, list)
        return null
      }
    }
  }
}
