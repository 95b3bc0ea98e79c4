/*
 * Routes one-argument callbacks from many screens through one function object: the constructor
 * fixes a target object and a case index, and each call to invoke casts the target to the type
 * that case expects and runs that screen's logic on the argument. The argument is cast per case as
 * well, to a Boolean, a Bitmap, a response object, a list or a SQLite connection, and is ignored
 * where a case does not need it. Case 10 returns a list of CityDto read from the database; every
 * other path returns Unit. An index outside 0 to 18 falls through to the last branch, which treats
 * the target as an IpgBottomSheet, and a target or argument of the wrong type throws
 * ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.discount.navigation

import app.analytics.reportBooleanEvent
import app.analytics.reportTitledIdEvent
import app.directdebit.nav.DirectDebitBanksToBankTokenDirections
import app.ui.util.ViewUtils2
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import android.graphics.Bitmap
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.ReportResponse
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.flName.FLNameFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPictureFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardBackPreviewFragment
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultSheet
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitResultBottomSheet
import com.norvivel.tara.features.installment.InstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterListFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestSupportBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetListFragment
import app.validation.InputValidator
import app.payment.PaymentLauncher
/**
 * Single-argument callback shared by several screens; [caseIndex] selects which
 * screen's handler runs against [target].
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Runs the branch picked by caseIndex; p1 carries the value handed over by whichever caller
     * created this dispatcher.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val e = target as FLNameFragment
                // The first name is validated fully before the last name is looked at, so at most
                // one field's error changes per tap; the empty check runs on the trimmed text and
                // the InputValidator check only when it is non-empty.
                if (e.binding?.etFirstName?.text?.trim().toString().isEmpty()) {
                    e.binding?.etFirstName?.setError(R.string.error_first_name_empty)
                } else if (InputValidator.isInvalidName(e.binding?.etFirstName?.text?.toString()!!.trim())) {
                    e.binding?.etFirstName?.setError(R.string.error_first_name_null)
                } else {
                    e.binding?.etFirstName?.removeError()

                    // Reached only when the first name passed both checks; the last name then goes
                    // through the same two steps.
                    if (e.binding?.etLastName?.text?.trim().toString().isEmpty()) {
                        e.binding?.etLastName?.setError(R.string.error_last_name_empty)

                    } else if (InputValidator.isInvalidName(e.binding?.etLastName?.text?.toString()!!.trim())) {
                        // On an invalid last name the continue button gets its enabled background
                        // while the field shows the error.
                        e.binding?.btnContinue?.setBackgroundResource(R.drawable.btn_enable)
                        e.binding?.etLastName?.setError(R.string.error_last_name_null)
                    } else {
                        e.binding?.etLastName?.removeError()
                        e.binding?.etFirstName?.removeError()
                        e.binding?.etLastName?.removeError()
                        // Success path: the keyboard is hidden, the event is reported, and both
                        // names are stored on the view model before navigation, so the view model
                        // holds them even though the names also travel as arguments.
                        ViewUtils2.hideKeyboard(e)
                        reportBooleanEvent("profile_basic_information_name_continue_button")
                        e.viewModel.firstName = e.binding?.etFirstName?.text.toString()
                        e.viewModel.lastName = e.binding?.etLastName?.text.toString()
                        // birthDay falls back to 0L both when the profile's birthDate is null and
                        // when it is already 0, and nationalCode falls back to "" for null or
                        // empty, so the directions never receive null; a profile with birthDate
                        // null gives birthDay 0L.
                        val action =
                            NameToBirthdayDirections(
                                firstName = e.binding?.etFirstName?.text.toString(),
                                lastName = e.binding?.etLastName?.text.toString(),
                                birthDay = if (e.args.userProfile?.birthDate != null && e.args.userProfile?.birthDate != 0L) e.args.userProfile!!.birthDate!! else 0L,
                                nationalCode = if (e.args.userProfile?.nationalCode != null && e.args.userProfile?.nationalCode != "") e.args.userProfile!!.nationalCode!! else ""
                            )

                        // Navigation happens only while the binding exists; with a null binding
                        // the names are saved but the screen stays put.
                        e.binding?.run {
                            Navigation.findNavController(root).navigate(action)
                        }
                    }
                }
            }

            1 -> {
                val e = target as IdCardPictureFragment
                // The analytics event names which side of the card is being photographed.
                if (e.isIdCardFront) {
                    reportBooleanEvent("profile_profile_step2_nationalIdentityCard_front_takepicture_button")
                } else {
                    reportBooleanEvent("profile_profile_step2_nationalIdentityCard_back_takepicture_button")
                }
                // The capture button is disabled before the picture is requested, and nothing in
                // this branch turns it back on.
                e.binding?.imgTakePicture?.isEnabled = false
                e.camera?.takePicture(e.shutterCallback, e.idCardCallbackRaw, e.idCardCallbackJpg)
            }

            2 -> {
                val e = target as ShoppingCenterListFragment
                // The province picker reports its choice through this lambda: the name is stored,
                // the list adapter refreshes with it, and the back stack is popped to remove the
                // picker added below.
                val auxiliaryFragment = ProvinceFragment { result ->
                    e.provinceName = result.name
                    e.adapter.refresh()
                    e.requireActivity().supportFragmentManager.popBackStack()
                }
                e.requireActivity().supportFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The picker is added over the activity's content view and placed on the back
                    // stack, which is what lets the popBackStack in the callback dismiss it.
                    add(android.R.id.content, auxiliaryFragment).addToBackStack(null)
                    commit()
                }
            }

            3 -> {
                val e = target as IdCardBackPreviewFragment
                // A null bitmap is passed through, which clears the card image.
                p1 as Bitmap?
                e.binding?.imgIdCardBack?.setImageBitmap(p1)
            }

            4 -> {
                val e = target as GoldOrderDetailFragment
                // Pager page and selected tab are both set to 0 so the two stay in step.
                e.binding?.viewPager?.currentItem = 0
                e.selectTab(0)
            }

            5 -> {
                val e = target as GoldCalculatorFragment
                p1 as Boolean
                // Only true changes the button; false leaves whatever state it already has.
                if (p1)
                    e.binding?.buttonBuy?.isEnabled = false
            }

            6 -> {
                val e = target as BaseFragment<*, *>
                p1 as ApiResponseWrapperExtra.Failure
                // Failure handling is delegated to the shared base fragment, so any BaseFragment
                // target works here.
                e.handleFailureExtra(p1)
            }

            7 -> {
                val e = target as InstallmentFragment
                p1 as Boolean
                // A true value hides the consumption block, image and payment period; false leaves
                // them as they are.
                if (p1) {
                    ViewUtils2.gone(e.binding?.llConsume)
                    ViewUtils2.gone(e.binding?.img)
                    ViewUtils2.gone(e.binding?.tvPaymentPeriod)
                }
            }

            8 -> {
                val e = target as BillOtherInquiryResultSheet
                p1 as BillInquiryResponse?
                ViewUtils2.visible(e.binding.constraint.root)
                ViewUtils2.gone(e.binding.constraintError.root)
                // The response is stored on the shared view model before showInquiryResult is
                // called, so that call sees the new value; a null response is stored as null.
                e.sharedViewModel.billInquiryResponse = p1
                e.showInquiryResult()
            }

            9 -> {
                val e = target as CitySelectorDialog
                e.dismiss()
            }

            // Runs a raw Room query for cities: the SQL is prepared on the given connection, its
            // arguments are bound by the query's binding function, and rows are mapped to CityDto.
            10 -> {
                val e = target as RoomRawQuery
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(e.sql)
                e.getBindingFunction().invoke(_stmt)
                try {
                    // Column positions are looked up by name once, before stepping; a result
                    // without any of these columns throws before any row is read.
                    val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfProvinceId: Int = getColumnIndexOrThrow(_stmt, "provinceId")
                    val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
                    val _result: MutableList<CityDto> = mutableListOf()
                    // Each step advances one row; the loop ends when step returns false, so a
                    // query with no rows returns an empty list.
                    while (_stmt.step()) {
                        val _item: CityDto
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
                        val _tmpProvinceId: String?
                        if (_stmt.isNull(_columnIndexOfProvinceId)) {
                            _tmpProvinceId = null
                        } else {
                            _tmpProvinceId = _stmt.getText(_columnIndexOfProvinceId)
                        }
                        val _tmpIsSelected: Boolean
                        val _tmp: Int
                        // isSelected is read as an integer and any non-zero value means true; for
                        // example 1 or 2 both give true and 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                        _tmpIsSelected = _tmp != 0
                        _item =
                            CityDto(
                                uniqueId = _tmpUniqueId,
                                id = _tmpId!!,
                                name = _tmpName!!,
                                provinceId = _tmpProvinceId,
                                isSelected = _tmpIsSelected
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The statement is closed in finally, on both a normal return and a thrown
                    // exception.
                    _stmt.close()
                }
            }

            11 -> {
                val e = target as PaidInstallmentFragment
                p1 as Boolean
                if (p1) {
                    ViewUtils2.visible(e.binding?.tvError)
                    ViewUtils2.visible(e.binding?.btnRetry)
                }
            }

            12 -> {
                val e = target as GoldRequestSupportBottomSheet
                // The support URL is launched only while the sheet has a context; when detached
                // nothing happens.
                e.context?.let {
                    PaymentLauncher.launch(it, e.getString(R.string.gold_support_url))
                }
            }

            13 -> {
                val e = target as BillPaymentFragment
                // The loading flag acts as a guard: a tap while a payment is loading does nothing,
                // and a null binding also skips the branch.
                if (e.binding?.btnPay?.loading == false) {
                    e.binding?.btnPay?.showLoading()
                    // With no account, the loading is ended and the handler returns before any
                    // payment request is made.
                    val accountNumber = e.sharedViewModel.selectedCard?.accountNumber ?: return Unit.also { e.binding?.btnPay?.hideLoading() }
                    // The inquiry request id depends on the bill type: for "other" it comes from
                    // the general inquiry response; otherwise a selected phone bill of type
                    // "midterm" uses the midterm request id and any other type uses the final one.
                    e.viewModel.billPayment(
                        inquiryRequestId = if (e.sharedViewModel.billType == "other") e.sharedViewModel.billInquiryResponse?.requestId else (e.sharedViewModel.selectedBillPhone?.type == "midterm")
                            .let {
                                if (it) {
                                    e.sharedViewModel.billTelephoneInquiryResponse?.midterm?.requestId
                                } else e.sharedViewModel.billTelephoneInquiryResponse?.final?.requestId
                            },
                        accountNumber = accountNumber,
                        midterm = (e.sharedViewModel.billType != "other").let {
                            // midterm is true only for a non-"other" payment whose telephone
                            // item type is "midterm".
                            if (it) {
                                e.sharedViewModel.selectedBillPhone?.type == "midterm"
                            } else false
                        }
                    )

                }
            }

            14 -> {
                val e = target as ViolationTypesFragment
                p1 as ReportResponse?
                val currentFragment = (e.activity as MainActivity).currentDestination
                // Navigation happens only when the activity reports this fragment as its current
                // destination; the report response itself is not used.
                if (currentFragment!! == "ViolationTypesFragment") {
                    val directions = ActionOnlyNavDirections(R.id.actionTrackingViolationFragment)
                    e.binding?.root?.findNavController()?.navigate(directions)
                }
            }

            15 -> {
                val e = target as DirectDebitBanksFragment
                p1 as DirectDebitBankDto
                val currentFragment = (e.activity as MainActivity).currentDestination
                // The same current-destination check applies; the chosen bank's code is passed to
                // the token screen.
                if (currentFragment!! == "DirectDebitBanksFragment") {
                    reportBooleanEvent("installments_tab_directdebit_select_desired_bank_button")
                    val action = DirectDebitBanksToBankTokenDirections(p1.bankCode)
                    e.findNavController().navigate(action)
                }
            }

            16 -> {
                val e = target as DirectDebitResultBottomSheet
                p1 as ActiveTokenResponseDto?
                e.binding.dateTime.text = p1?.verifyRequestResponse?.createDate
            }

            17 -> {
                val itemId = target as BrandProfileFragment
                // The analytics event depends on args.from: "acceptor_tab", "offline" and
                // "category" each report their own event with the numeric id and acceptor name;
                // any other value, or null, reports nothing.
                if(itemId.args.from?.let { "acceptor_tab" == it } == true){
                    reportTitledIdEvent(itemId.args.id.toInt(),"acceptor_tab_tap_the_online_acceptor_profile_branches_button",itemId.acceptorName)
                }else if (itemId.args.from?.let { "offline" == it } == true){
                    reportTitledIdEvent(itemId.args.id.toInt(),"acceptor_tab_offline_acceptors_tap_the_acceptor_profile_branches_button",itemId.acceptorName)
                }else if (itemId.args.from?.let { "category" == it } == true){
                    reportTitledIdEvent(itemId.args.id.toInt(),"acceptor_tab_select_tag_desired_category_tap_the_acceptor_profile_branches_button",itemId.acceptorName)
                }
                // The flag is set before navigateWhenLocationReady runs, so it is already in place
                // when that method runs.
                itemId.pendingNavigation = true
                itemId.navigateWhenLocationReady()
            }

            18 -> {
                val e = target as GoldAssetListFragment
                p1 as List<*>
                // An empty list only shows the empty state; a non-empty one hides it and hands the
                // list to the adapter.
                if (p1.isEmpty())
                    e.showEmptyState(true)
                else {
                    e.showEmptyState(false)
                    @Suppress("UNCHECKED_CAST")
                    e.assetAdapter.submitList(p1 as List<Nothing>)
                }
            }

            else -> {
                val e = target as IpgBottomSheet
                p1 as Boolean
                // The purchase button is enabled as the inverse of the flag: true disables it,
                // false enables it.
                e.binding.btnPurchase.isEnabled = !p1
            }
        }

        // Every branch except the city query and the early return in the bill payment branch ends
        // here with Unit.
        return Unit
    }
}
