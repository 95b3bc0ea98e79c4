/*
 * Routes single-argument callbacks to one of many screens, DAOs or serializers, where an integer
 * picked at construction decides which branch runs and what type the owner and argument must have.
 * Each branch casts the owner and the argument, then updates views, view-model state, navigation
 * or a map source. The two SQLite branches read rows into data objects and return them. The
 * suppression lets this file use library members that are not normally visible, such as the column
 * lookup helper and the Triple serializer. A mismatch between index, owner type and argument type
 * shows up only as a ClassCastException at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.features.accounts

import com.norvivel.tara.R
import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.analytics.reportBooleanEvent
import app.acceptors.NavigationUtils
import app.database.AccountServiceDaoImpl
import app.gold.navigation.GoldNavigationAction
import app.merchants.filter.MerchantsToBrandProfileDirections
import app.payment.PaymentLauncher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import app.ui.util.ViewUtils2
import app.validation.InputValidator
import com.google.gson.JsonObject
import com.norvivel.tara.data.bnpl.BnplInstallmentItemDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.Agreement
import com.norvivel.tara.data.config.ServiceOptions
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentB2CDto
import com.norvivel.tara.data.loan.LoanAmountResponse
import com.norvivel.tara.data.location.DistrictDto
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.microInvestment.AddKycUserRequest
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.databinding.SheetBankTokenBinding
import com.norvivel.tara.features.accountManagement.AccountManagementFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureBackFragment
import com.norvivel.tara.features.authorization.AuthorizationFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteredMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryCancelRequestSheet
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment
import kotlinx.coroutines.launch
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [owner] is the object the callback acts on.
 */
class CallbackDispatcher(
    val owner: Any,
    val caseIndex: Int,
) : Function1<Any?, Any> {
    /**
     * Picks the branch by caseIndex. Because every branch matches a distinct constant, their order
     * does not matter, and any index not listed, including negative ones or those above 25, falls
     * through to the LoanAmountFragment branch. Most branches return Unit. Branch 1 returns a
     * String, branches 5 and 17 return lists of rows, and branch 20 returns whatever dismiss
     * returns.
     */
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        2 -> {
            val self = owner as NewHomeFragment
            // The argument is ignored; only the view model is told to move to the installment tab.
            self.viewModel.onNavigateToInstallmentTab()
            Unit
        }
        10 -> {
            val self = owner as GoldCalculatorFragment
            // Only a true value disables the buy button. A false value leaves the button in
            // whatever state it already has and never re-enables it here.
            if (p1 as Boolean) {
                self.binding?.buttonBuy?.setEnabled(false)
            }
            Unit
        }
        11 -> {
            val self = owner as GoldWalletListFragment
            // Back handling is delegated to the host activity. If the fragment is detached,
            // activity is null and nothing happens.
            self.activity?.onBackPressed()
            Unit
        }
        8 -> {
            val self = owner as GoldProviderDetailFragment
            val items = p1 as List<*>
            // An empty order list hides the recent-orders section. Otherwise the empty view is
            // hidden before the group is shown, so the two are never visible together.
            if (items.isEmpty()) {
                self.hideRecentOrders()
            } else {
                ViewUtils2.hide(self.binding?.constraintEmptyView)
                self.binding?.groupRecentOrders?.visibility = View.VISIBLE
                // The cast to List<Nothing> only satisfies the adapter's generic parameter. The
                // items themselves are passed through unchanged.
                self.recentOrderAdapter?.submitList(items as List<Nothing>)
            }
            Unit
        }
        12 -> {
            val self = owner as AuthorizationFragment
            val sharedViewModel = self.sharedViewModel
            val unScoredPurchaseResponse = p1 as LastUnScoredPurchaseResponse?
            if (unScoredPurchaseResponse?.scoreStatus == "READY") {
                sharedViewModel.lastUnScoredPurchaseResponse =
                    unScoredPurchaseResponse
            } else {
                sharedViewModel.lastUnScoredPurchaseResponse =
                    null
            }
            Unit
        }
        7 -> {
            val self = owner as AuthorizationHubFragment
            // Copies the three time labels from the view model. When binding is null, each
            // assignment is skipped through the safe calls.
            self.binding?.tvProfileTime?.text = self.viewModel.registerTime
            self.binding?.tvIdCardTime?.text = self.viewModel.idCardTime
            self.binding?.tvVideoTime?.text = self.viewModel.videoTime
            Unit
        }
        9 -> {
            val self = owner as IdCardPictureBackFragment
            // The analytics event is sent before the capture starts, so it is recorded even when
            // camera is null and no picture is taken.
            reportBooleanEvent("profile_profile_step2_nationalIdentityCard_front_takepicture_button")
            // Disabling the capture button before takePicture keeps a second tap from starting
            // another capture while this one is still running.
            self.binding?.imgTakePicture?.isEnabled = false
            self.camera?.takePicture(
                self.shutterCallback,
                self.idCardCallbackRaw,
                self.idCardCallbackJpg
            )
            Unit
        }
        4 -> {
            // kotlinx's Triple descriptor: its element serializers are private to the library.
            owner as TripleSerializer<*, *, *>
            p1 as ClassSerialDescriptorBuilder
            Unit
        }
        1 -> {
            val self = owner as SerialDescriptor
            val index = p1 as Int
            // Builds a label such as "first: kotlin.Int" for element 0 of a descriptor whose first
            // element is an Int. An index outside the descriptor's element range makes the
            // descriptor calls throw.
            self.getElementName(index) + ": " + self.getElementDescriptor(index).serialName
        }
        0 -> {
            val self = owner as AccountManagementFragment
            val accountDto = p1 as AccountDto
            // A new mutable copy is taken, so submitList gets a list instance different from the
            // adapter's current one. Submitting that same instance again would be ignored by a
            // list adapter.
            val accounts = self.adapter.currentList.toMutableList()
            val indexOfAccount =
                accounts.indexOfFirst { account -> account.id == accountDto.id }
            // This does not flip the flag. It normalises the "isHidden" option to "true" or "false", so
            // any value other than "true" becomes "false". An account without that option throws here.
            val newStatus = if (accountDto.userOptions.first { it.key == "isHidden" }.value == "true") "true" else "false"
            accountDto.userOptions.first { it.key == "isHidden" }.value = newStatus
            // The option on accountDto is updated even when the account is not in the list. In
            // that case the list is left as it is and nothing is submitted.
            if (indexOfAccount != -1) {
                accounts[indexOfAccount] = accountDto
                self.adapter.submitList(accounts)
            }
            Unit
        }
        3 -> {
            val self = owner as GiftCardRecipientFragment
            // Clears the text before removing the error. Both calls are skipped when binding or
            // etInput is null.
            self.binding?.etInput?.text?.clear()
            self.binding?.etInput?.setError(null)
            Unit
        }
        5 -> {
            val self = owner as AccountServiceDaoImpl
            val connection = p1 as SQLiteConnection
            // The statement reads every row of AccountServices. The finally block closes it
            // whether mapping succeeds or a lookup throws.
            val _stmt = connection.prepare("select * FROM AccountServices")
            try {
                // Each column index is looked up once before the loop. A missing column throws
                // here, before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfService = getColumnIndexOrThrow(_stmt, "service")
                val _columnIndexOfTaraAccount = getColumnIndexOrThrow(_stmt, "taraAccount")
                val _columnIndexOfShowAmount = getColumnIndexOrThrow(_stmt, "showAmount")
                val _columnIndexOfProfileLevel = getColumnIndexOrThrow(_stmt, "profileLevel")
                val _columnIndexOfRequired = getColumnIndexOrThrow(_stmt, "required")
                val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _result = mutableListOf<AccountServiceDto>()
                while (_stmt.step()) {
                    val _entity: AccountServiceDto
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpService: ServiceOptions?
                    if (_stmt.isNull(_columnIndexOfService) && _stmt.isNull(_columnIndexOfTaraAccount) && _stmt.isNull(
                            _columnIndexOfShowAmount
                        ) && _stmt.isNull(_columnIndexOfProfileLevel) && _stmt.isNull(
                            _columnIndexOfRequired
                        ) && _stmt.isNull(_columnIndexOfUrl)
                    ) {
                        _tmpService = null
                    } else {
                        val _tmpUserInfoService: ArrayList<UserInfoService>?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfService)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfService)
                        }
                        // The service text, which may be null, is handed to the converter on the
                        // DAO, and that converter decides how to turn it into the list.
                        _tmpUserInfoService =
                            self.converters.fromUserInfoService(_tmp)
                        val _tmpTaraAccount: Int?
                        if (_stmt.isNull(_columnIndexOfTaraAccount)) {
                            _tmpTaraAccount = null
                        } else {
                            // Integer columns are read as Long and narrowed with toInt. A value
                            // outside the Int range keeps only its low 32 bits.
                            _tmpTaraAccount = _stmt.getLong(_columnIndexOfTaraAccount).toInt()
                        }
                        val _tmpShowAmount: Int?
                        if (_stmt.isNull(_columnIndexOfShowAmount)) {
                            _tmpShowAmount = null
                        } else {
                            _tmpShowAmount = _stmt.getLong(_columnIndexOfShowAmount).toInt()
                        }
                        val _tmpProfileLevel: String?
                        if (_stmt.isNull(_columnIndexOfProfileLevel)) {
                            _tmpProfileLevel = null
                        } else {
                            _tmpProfileLevel = _stmt.getText(_columnIndexOfProfileLevel)
                        }
                        val _tmpRequired: Agreement?
                        if (_stmt.isNull(_columnIndexOfRequired) && _stmt.isNull(
                                _columnIndexOfUrl
                            )
                        ) {
                            _tmpRequired = null
                        } else {
                            val _tmpRequired_id: Int?
                            if (_stmt.isNull(_columnIndexOfRequired)) {
                                _tmpRequired_id = null
                            } else {
                                _tmpRequired_id = _stmt.getLong(_columnIndexOfRequired).toInt()
                            }
                            val _tmpRequired_url: String?
                            if (_stmt.isNull(_columnIndexOfUrl)) {
                                _tmpRequired_url = null
                            } else {
                                _tmpRequired_url = _stmt.getText(_columnIndexOfUrl)
                            }
                            _tmpRequired = Agreement(_tmpRequired_id, _tmpRequired_url)
                        }
                        _tmpService = ServiceOptions(
                            _tmpUserInfoService,
                            _tmpTaraAccount,
                            _tmpShowAmount,
                            _tmpProfileLevel,
                            _tmpRequired
                        )
                    }
                    _entity = AccountServiceDto(_tmpId, _tmpService)
                    _result.add(_entity)
                }
                // The list is the value of the try block and so the branch's result. It is empty
                // when the table has no rows.
                _result
            } finally {
                _stmt.close()
            }
        }
        6 -> {
            val self = owner as MainLoanHubFragment
            // The request starts only when the button exists and is not already loading. Repeated
            // taps during loading are ignored, and a null binding also skips the request.
            if (self.binding?.btnStart?.isLoading() == false) {
                self.viewModel.getCustomerCurrentStatusToNavigate(
                    self.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                    self.sharedViewModel.loanCategoryElementId
                )
                // Loading is shown after the request call, and the isLoading check above stays
                // true until the button is reset elsewhere.
                self.binding?.btnStart?.showLoading()
            }
            Unit
        }
        13 -> {
            val self = owner as MicroInvestmentIdentityInformationFragment
            if (self.binding?.btnContinue?.isLoading() == false) {
                // The checks run in order and stop at the first failure. Empty text shows the
                // required error, fewer than 10 characters shows the length error (for example
                // "12345"), and only then is the code checked with the validator.
                if (self.binding?.etNationalCode?.text.toString().length == 0) {
                    self.binding?.etNationalCode?.setError(R.string.error_field_required)
                } else if (self.binding?.etNationalCode?.text.toString().length < 10) {
                    self.binding?.etNationalCode?.setError(R.string.error_national_code_length)
                } else if (!InputValidator.isValidNationalCode(self.binding?.etNationalCode?.text.toString())) {
                    self.binding?.etNationalCode?.setError(R.string.error_national_code_invalid)
                } else {
                    self.binding?.etNationalCode?.removeError()
                    self.binding?.etNationalCode?.removeError()
                    // The keyboard is hidden only after the national code passes, before the birth
                    // date is checked.
                    ViewUtils2.hideKeyboard(self)
                    if (self.binding?.etBirthDate?.text.toString().length == 0) {
                        // An empty birth-date field blocks the request even though the value sent
                        // is not read from that field.
                        self.binding?.etBirthDate?.setError(R.string.empty_birth_date_message)
                    } else {
                        self.binding?.etBirthDate?.removeError()
                        self.binding?.btnContinue?.showLoading()
                        // birthDate comes from the shared view model, not from the etBirthDate text.
                        self.viewModel.addMicroInvestmentKycInfo(
                            AddKycUserRequest(
                                nationalId = self.binding?.etNationalCode?.text.toString(),
                                birthDate = self.sharedViewModel.birthDateString
                            )
                        )
                    }
                }
            }
            Unit
        }
        14 -> {
            val self = owner as GoldPurchaseReceiptFragment
            // Moving the pager and marking the tab separately keeps page 0 and the selected tab in
            // step.
            self.binding?.viewPager?.currentItem = 0
            self.selectTab(0)
            Unit
        }
        15 -> {
            val self = owner as CurrentInstallmentFragment
            val result = p1 as BnplMultiPayResponseDto?
            self.binding?.btnDone?.hideLoading()
            self.context?.let { ctx ->
                PaymentLauncher.launch(
                    ctx,
                    PaymentLauncher.buildIntent(
                        redirectUrl = result?.ipgRedirectUrl,
                        username = result?.ipgUsername,
                        refNumber = result?.ipgRefNumber
                    )
                )
            }
            Unit
        }
        16 -> {
            val self = owner as FilteredMerchantsFragment
            val merchant = p1 as AcceptorItem
            val directions = MerchantsToBrandProfileDirections(merchant.id)
            // Navigation uses the controller found from the root view. With no binding there is no
            // navigation.
            self.binding?.root?.let { root ->
                NavigationUtils.safeNavigate(
                    Navigation.findNavController(root),
                    directions
                )
            }
            Unit
        }
        18 -> {
            val self = owner as GoldRequestFragment
            // The support sheet opens only while the activity reports this fragment as its current
            // destination, which keeps navigate from running on a different destination. A null
            // destination throws.
            if ((self.activity as MainActivity).currentDestination!! == "GoldRequestFragment") {
                val navAction = ActionOnlyNavDirections(R.id.action_goldRequestFragment_to_goldRequestSupportBottomSheet)
                self.findNavController().navigate(navAction)
            }
            Unit
        }
        17 -> {
            val self = owner as RoomRawQuery
            val _internalResult: List<DistrictDto>
            val _conn: SQLiteConnection = p1 as SQLiteConnection
            // The raw query's SQL is prepared and then its binding function fills in the arguments
            // before the first step. The finally block closes the statement even if a read throws.
            val _stmt: SQLiteStatement = _conn.prepare(self.sql)
            self.bindingFunction.invoke(_stmt)
            try {
                val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
                val _result: MutableList<DistrictDto> = mutableListOf()
                while (_stmt.step()) {
                    val _item: DistrictDto
                    val _tmpUniqueId: Long?
                    if (_stmt.isNull(_columnIndexOfUniqueId)) {
                        _tmpUniqueId = null
                    } else {
                        _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId)
                    }
                    val _tmpId: String?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpCityId: String?
                    if (_stmt.isNull(_columnIndexOfCityId)) {
                        _tmpCityId = null
                    } else {
                        _tmpCityId = _stmt.getText(_columnIndexOfCityId)
                    }
                    // id and name must be non-null in every row. One null value in either column
                    // throws and ends the read. uniqueId and cityId may be null.
                    _item = DistrictDto(_tmpUniqueId, _tmpId!!, _tmpName!!, _tmpCityId)
                    _result.add(_item)
                }
                _internalResult = _result
            } finally {
                _stmt.close()
            }
            // The list was assigned inside try, so it is returned only after the statement is
            // closed.
            _internalResult
        }
        19 -> {
            val self = owner as GoldDeliveryAddressFragment
            val deliveryCompleteResponse = p1 as DeliveryCompleteResponse?
            self.binding?.buttonSubmit?.hideLoading()
            self.deliveryViewModel.deliveryComplete =
                deliveryCompleteResponse
            self.binding?.root?.findNavController()?.navigate(
                GoldNavigationAction(0)
            )
            Unit
        }
        // The argument is ignored, and the branch returns the value of dismiss().
        20 -> (owner as GoldDeliveryCancelRequestSheet).dismiss()
        21 -> {
            val self = owner as NearestMapFragment
            val fresh = p1 as List<NearestMerchantItem>?
            self.merchants.apply {
                clear()
                addAll(fresh.orEmpty())
            }
            val features = self.merchants.mapNotNull { merchant ->
                val lon = merchant.lon.toDoubleOrNull() ?: return@mapNotNull null
                val lat = merchant.lat.toDoubleOrNull() ?: return@mapNotNull null
                val icon = NearestMapFragment.merchantIconName(merchant, selected = false)
                val iconSelected =
                    NearestMapFragment.merchantIconName(merchant, selected = true)
                Feature.fromGeometry(
                    Point.fromLngLat(lon, lat),
                    JsonObject().apply {
                        // The id is stored as text so that it matches the string comparison used
                        // for the target merchant below.
                        addProperty("id", merchant.id.toString())
                        addProperty("name", merchant.name.orEmpty())
                        addProperty("lat", merchant.lat)
                        addProperty("lon", merchant.lon)
                        addProperty("icon", icon)
                        addProperty("iconSelected", iconSelected)
                    }
                )
            }
            val featureCollection = FeatureCollection.fromFeatures(features)
            // If the map has not loaded, the source is not updated and no selection reset or fit
            // happens for this batch. A missing source is skipped through the safe cast.
            self.map?.let { loadedMap ->
                (loadedMap.style?.getSource(self.clusterSourceId) as GeoJsonSource?)?.setGeoJson(
                    featureCollection.toJson()
                )
                // Clearing the selection before fitting keeps a marker from an earlier batch from
                // staying selected.
                self.selectMarker(null)
                self.fitMapToMerchants()
            }
            // The coroutine gets a copy, so a later refill of merchants does not change the list
            // it is loading images for.
            val merchantsSnapshot = self.merchants.toList()
            self.viewLifecycleOwner.lifecycleScope.launch {
                self.ensureChipImagesFor(merchantsSnapshot)
            }
            // When the list view is already showing, it is shown again so that it reflects the new
            // merchants.
            if (self.binding?.viewList?.root?.isVisible == true) {
                self.showListView(show = true)
            }
            // The merchant passed in the navigation arguments is focused only once. After the flag
            // is set, later updates do not move the map again.
            if (self.navArgs.info != null &&
                !self.hasFocusedMerchant
            ) {
                val targetId = self.navArgs.info!!.id.toString()
                val targetMerchant =
                    self.merchants.firstOrNull {
                        it.id.toString() ==
                                targetId
                    }
                if (targetMerchant != null) {
                    // The flag is set before the coroutine starts, so a second update that arrives
                    // before selection finishes does not launch another focus.
                    self.hasFocusedMerchant = true
                    self.viewLifecycleOwner.lifecycleScope.launch {
                        self.selectMerchant(targetMerchant, focusOnMap = true)
                    }
                }
            }
            Unit
        }
        22 -> {
            val self = owner as BnplInstallmentDetailsFragment
            val installment = p1 as BnplInstallmentItemDto
            // The event is sent before the payment request, using the id of the tapped
            // installment.
            reportBooleanEvent("home_bnpl_credit_billing_select_order_active_pay_button")
            self.viewModel.bnplPayment(installment.id)
            Unit
        }
        23 -> {
            val self = owner as InstallmentFragment
            // Only a false value stops the loading. A true value leaves the button as it is.
            if (!(p1 as Boolean)) {
                self.binding?.btnDirectDebit?.hideLoading()
            }
            Unit
        }
        24 -> {
            val self = owner as BankTokenBottomSheet
            val response = p1 as UserCreditInfoDto?
            val uiMode = self.requireContext().resources.configuration.uiMode.and(
                Configuration.UI_MODE_NIGHT_MASK
            )
            when (uiMode) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED ->
                    self.loadBankImage(response?.bankObject?.bankLogoLight.orEmpty())

                Configuration.UI_MODE_NIGHT_YES ->
                    self.loadBankImage(response?.bankObject?.bankLogoDark.orEmpty())
            }
            (self.binding!! as SheetBankTokenBinding).tvBankName.text =
                response?.bankObject?.persianBankName
            (self.binding!! as SheetBankTokenBinding).tvWithdrawalFrequency.text =
                response?.userCount?.defaultCount
                    .toString()
            androidx.collection.AmountText.setAmount(
                response?.userAmount?.defaultAmount,
                (self.binding!! as SheetBankTokenBinding).tvWithdrawalLimitPerMonth
            )
            // Each limit falls back to 0 when the response or its nested object is null, so the
            // fields always hold numbers after this branch runs.
            self.minAmount =
                response?.userAmount?.minAmount ?: 0
            self.maxAmount =
                response?.userAmount?.maxAmount ?: 0
            self.rateAmount =
                response?.userAmount?.rateAmount ?: 0
            self.minCount =
                response?.userCount?.minCount ?: 0
            self.maxCount =
                response?.userCount?.maxCount ?: 0
            self.rateCount =
                response?.userCount?.rateCount ?: 0
            // extraAmount takes the default count, not an amount value.
            self.extraAmount =
                response?.userCount?.defaultCount ?: 0
            self.currentAmount =
                response?.userAmount?.defaultAmount ?: 0
            Unit
        }
        25 -> {
            val self = owner as InstallmentB2CFragment
            val currentInstallment = p1 as ItemInstallmentB2CDto
            // The id is sent as text. The contract group type falls back to an empty string, while
            // the other fields are passed as they are.
            self.viewModel.loanPayment(
                id = currentInstallment.id.toString(),
                dueDate = currentInstallment.dueDate,
                refLoanNumber = currentInstallment.refLoanNumber,
                totalAmount = currentInstallment.totalAmountToGateway,
                contractGroupType = self.args.accountInfo.contractGroupType
                    .orEmpty(),
                accountNumber = self.args.accountInfo.accountNumber,
            )
            Unit
        }
        else -> {
            val self = owner as LoanAmountFragment
            val response = p1 as LoanAmountResponse?
            self.loanAmountList.clear()
            if (response != null) {
                self.loanAmountResponse = response
            }
            // A missing or empty first-installment date hides both its title and its value.
            // Otherwise only the value text is set.
            if (response?.dateFirstInstallment.isNullOrEmpty()) {
                ViewUtils2.hide(self.binding?.tvTitleFirstInstallment)
                ViewUtils2.hide(self.binding?.tvValueFirstInstallment)
            } else {
                self.binding?.tvValueFirstInstallment?.text =
                    response?.dateFirstInstallment
            }
            // A null response or null list throws here, after the list was already cleared.
            for (item in response?.loanAmountResponseList!!) {
                self.loanAmountList.add(item.loanAmount)
            }
            // max is the last valid index. For example, five amounts give max 4, and an empty list
            // gives -1.
            self.max = self.loanAmountList.size - 1
            // The increase control starts out disabled, in the disabled colour.
            self.setIncreasingState(
                ContextCompat.getColor(
                    self.requireContext(),
                    R.color.control_disabled
                ),
                false
            )
            self.updateMonths(response.loanAmountResponseList)
            // The installment count is taken from the first month that updateMonths produced from
            // the same list.
            self.countInstallment =
                self.months[0].countInstallment
            Unit
        }
    }
}
