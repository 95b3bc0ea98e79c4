/*
 * Runs one of twenty-one single-argument actions on a target object, chosen by an integer kind.
 * Kinds 0 to 19 each have their own branch, and every other value goes to a final branch for a
 * loan amount screen. The actions cover screen updates, navigation, analytics events, a float
 * state write and a full read of the Params table. Each branch casts target and arg to the exact
 * types it expects, so a mismatched pairing throws ClassCastException when invoked. Kind 2 returns
 * a list of ParamDto and every other branch returns Unit. Kind 5 hands its work to
 * applyAuthStatuses.
 */
package androidx.compose.runtime

import com.norvivel.tara.R
import android.os.Bundle

import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.database.ParamsDaoImpl
import app.format.AppUtils
import app.nav.directions.InstallmentToBnplInstallmentNewDirections
import goldreceipt.GoldPurchaseReceiptDirections
import app.ui.util.ViewUtils2
import acceptor.ui.NearYouMerchantListToBrandProfileDirections
import styling.IntToStringHelper

import com.norvivel.tara.data.auth.StatusesHubDto
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidItemDto
import com.norvivel.tara.data.config.AssetBackedFinancing
import com.norvivel.tara.data.config.BnplParam
import com.norvivel.tara.data.config.ConditionalAuthenticationDto
import com.norvivel.tara.data.config.ConditionsOfAmountPurchaseDto
import com.norvivel.tara.data.config.MellatLoanParam
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.PowerPurchase
import com.norvivel.tara.data.loan.LoanAmountDetailItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.microInvestment.CancelDeliveryResponse
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import com.norvivel.tara.data.microInvestment.GoldRegisterOrderRequest
import com.norvivel.tara.data.microInvestment.RegisterOrderAccountItem
import com.norvivel.tara.data.profile.ParamsKey
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentFragment
import com.norvivel.tara.features.bnpl.BnplInstallmentFragment
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragmentArgs
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment

/**
 * Single-argument callback shared by several screens; [kind] selects the action run on [target].
 */
class FragmentActionLambda(val target: Any, val kind: Int) : Function1<Any?, Any> {

    /** Updates the authorization hub views from the statuses of the profile, id card and video steps. */
    private fun applyAuthStatuses(arg: Any?): Any {
        // Only kind 5 reaches this method, so target must be an AuthorizationHubFragment or the
        // cast throws.
        val fragment = target as AuthorizationHubFragment
        // A null arg is accepted. dto?.current is then null and falls to the else branch, the
        // status_shahkar check takes its null path, and the id card and video passes are skipped
        // entirely.
        val dto = arg as StatusesHubDto?
        when (dto?.current) {
            "ID_CARD_UPLOADED" -> {
                // In the ID_CARD_UPLOADED stage the video step is marked done, its edit button is
                // passed to ViewUtils2.gone, the stepper gets 6 and the hub image becomes the
                // waiting icon.
                ViewUtils2.gone(fragment.binding?.editVideo?.btnEditVideo)
                fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_done)
                fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                fragment.binding?.tvVideoTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                // The stepper value depends on the stage: 0 for NO_AUTH, 3 for SHAHKAR_CONFIRMED,
                // 6 for ID_CARD_UPLOADED, and 8 for WAITING or any other value.
                fragment.binding?.authStepperView?.activeInactiveStep(6)
                fragment.binding?.imgHub?.setImageResource(R.drawable.ic_hub_waiting)
            }
            "SHAHKAR_CONFIRMED" -> {
                // In the SHAHKAR_CONFIRMED stage the id card step gets the done background and the
                // video step is reset to the inactive background and border color, so a video step
                // finished earlier looks inactive again until the video pass below changes it.
                fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_done)
                fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                fragment.binding?.authStepperView?.activeInactiveStep(3)
                fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                fragment.binding?.imgHub?.setImageResource(R.drawable.ic_auth_hub_id_card)
            }
            "NO_AUTH" -> {
                // NO_AUTH marks only the profile step as done. It sets the id card and video steps
                // to inactive and clears the uploaded video key on the view model.
                fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_done)
                fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                fragment.binding?.authStepperView?.activeInactiveStep(0)
                // resetUploadedVideoKey is also called when the id card or the video is REJECTED,
                // so reaching any of these states drops the stored video key.
                fragment.viewModel.resetUploadedVideoKey()
                fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                fragment.binding?.imgHub?.setImageResource(R.drawable.ic_hub_profile)
            }
            "WAITING" -> {
                // WAITING and the else branch do exactly the same things. Each disables btnStart,
                // and nothing in this method sets it back to enabled.
                fragment.binding?.authStepperView?.activeInactiveStep(8)
                fragment.binding?.imgHub?.setImageResource(R.drawable.ic_hub_waiting)
                fragment.binding?.btnStart?.isEnabled = false
            }
            else -> {
                // This branch also covers a null dto and any stage text not listed above, for
                // example a lower-case "waiting".
                fragment.binding?.authStepperView?.activeInactiveStep(8)
                fragment.binding?.imgHub?.setImageResource(R.drawable.ic_hub_waiting)
                fragment.binding?.btnStart?.isEnabled = false
            }
        }
        // The per-step passes run after the stage pass, so for the profile views they override it.
        // For example, current NO_AUTH with status_shahkar REJECTED ends with the rejected
        // background, not the done one. Inside this block dto is smart-cast to non-null.
        if (dto?.status_shahkar != null) {
            when (dto.status_shahkar) {
                "CONFIRMED" -> {
                    // CONFIRMED shows the completed text in tara_green. WAITING keeps the done
                    // background but shows the waiting text in blackText.
                    fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.tara_green, it) }
                    fragment.binding?.tvProfileTime?.text = fragment.resources.getString(R.string.auth_step_completed)
                }
                "WAITING" -> {
                    fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                    fragment.binding?.tvProfileTime?.text = fragment.resources.getString(R.string.auth_step_waiting)
                }
                "REJECTED" -> {
                    // REJECTED passes btnEditAuthRegister to ViewUtils2.visible and copies
                    // reasonRejection_shahkar into the rejection label, which may be null. The
                    // time label turns SpanishRed05 with the rejected text.
                    fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_rejected)
                    fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    ViewUtils2.visible(fragment.binding?.editAuthRegister?.btnEditAuthRegister)
                    fragment.binding?.editAuthRegister?.tvReasonRejectionAuthRegister?.text =
                        dto.reasonRejection_shahkar
                    fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.SpanishRed05, it) }
                    fragment.binding?.tvProfileTime?.text = fragment.resources.getString(R.string.auth_step_rejected)
                }
                "" -> {
                    // An empty status restores the done look without touching the label text. A
                    // non-null value that matches no branch leaves the profile views exactly as
                    // the stage pass set them.
                    fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                }
            }
        } else {
            // A null status_shahkar, including the null-dto case, gives the same result as the
            // empty-string branch.
            fragment.binding?.imgProfile?.setBackgroundResource(R.drawable.bg_auth_step_done)
            fragment.binding?.imgProfile?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
            fragment.binding?.tvProfileTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
        }
        // The id card pass is skipped when the status is null. Unlike the profile pass, it has an
        // else branch, so an unknown non-null value falls back to the inactive look.
        if (dto?.status_idCard != null) {
            when (dto.status_idCard) {
                "CONFIRMED" -> {
                    // Same three-state pattern as the profile step, this time applied to imgIdCard
                    // and tvIdCardTime.
                    fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.tara_green, it) }
                    fragment.binding?.tvIdCardTime?.text = fragment.resources.getString(R.string.auth_step_completed)
                }
                "WAITING" -> {
                    fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                    fragment.binding?.tvIdCardTime?.text = fragment.resources.getString(R.string.auth_step_waiting)
                }
                "REJECTED" -> {
                    // A rejected id card shows its edit button and reason and also clears the
                    // uploaded video key. An id card rejection therefore discards an uploaded
                    // video as well.
                    ViewUtils2.visible(fragment.binding?.editIdCard?.btnEditIdCard)
                    fragment.binding?.editIdCard?.tvReasonRejectionIdCard?.text = dto.reasonRejection_idCard
                    fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_rejected)
                    fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.SpanishRed05, it) }
                    fragment.binding?.tvIdCardTime?.text = fragment.resources.getString(R.string.auth_step_rejected)
                    fragment.viewModel.resetUploadedVideoKey()
                }
                "" -> {
                    // The empty-string and else branches are identical: inactive background,
                    // borderColor and blackText, with the label text left unchanged.
                    fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                    fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                    fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                }
                else -> {
                    fragment.binding?.imgIdCard?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                    fragment.binding?.imgIdCard?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                    fragment.binding?.tvIdCardTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                }
            }
        }
        // The video pass runs last, so its changes to btnEditVideo and btnStart win over the stage
        // pass. With no else branch, an unknown video status keeps whatever the earlier passes
        // set.
        if (dto?.status_video != null) {
            when (dto.status_video) {
                "CONFIRMED" -> {
                    // CONFIRMED and WAITING both pass the edit video button to ViewUtils2.gone.
                    // WAITING also disables btnStart, even if the stage pass left it enabled.
                    ViewUtils2.gone(fragment.binding?.editVideo?.btnEditVideo)
                    fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvVideoTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.tara_green, it) }
                    fragment.binding?.tvVideoTime?.text = fragment.resources.getString(R.string.auth_step_completed)
                }
                "WAITING" -> {
                    ViewUtils2.gone(fragment.binding?.editVideo?.btnEditVideo)
                    fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_done)
                    fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvVideoTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                    fragment.binding?.tvVideoTime?.text = fragment.resources.getString(R.string.auth_step_waiting)
                    fragment.binding?.btnStart?.isEnabled = false
                }
                "REJECTED" -> {
                    // A rejected video shows the edit button with reasonRejection_video, marks the
                    // step rejected in SpanishRed05 and clears the uploaded video key.
                    ViewUtils2.visible(fragment.binding?.editVideo?.btnEditVideo)
                    fragment.binding?.editVideo?.tvReasonRejectionVideo?.text = dto.reasonRejection_video
                    fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_rejected)
                    fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.shimmer_color, it) }
                    fragment.binding?.tvVideoTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.SpanishRed05, it) }
                    fragment.binding?.tvVideoTime?.text = fragment.resources.getString(R.string.auth_step_rejected)
                    fragment.viewModel.resetUploadedVideoKey()
                }
                "" -> {
                    // The empty status hides the edit button and resets the video step to inactive
                    // without changing the label text.
                    ViewUtils2.gone(fragment.binding?.editVideo?.btnEditVideo)
                    fragment.binding?.imgVideo?.setBackgroundResource(R.drawable.bg_auth_step_inactive)
                    fragment.binding?.imgVideo?.let { IntToStringHelper.applyTextColor(fragment, R.color.borderColor, it) }
                    fragment.binding?.tvVideoTime?.let { IntToStringHelper.applyTextColor(fragment, R.color.blackText, it) }
                }
            }
        }
        // Unit is returned so the result fits Function1<Any?, Any>, the same as the other Unit
        // branches of invoke.
        return kotlin.Unit
    }

    /**
     * The kind field picks the branch, and each branch uses its own cast of target. A kind whose
     * target type does not match fails at the first cast, before any side effect.
     */
    override fun invoke(arg: Any?): Any {
        // No value of kind throws here, because the else branch takes every value outside 0 to 19.
        when (kind) {
            // Sets the float state's value; a null arg fails the Float cast.
            0 -> {
                (target as MutableFloatState).floatValue = arg as Float
                // Unit is returned even though the caller only needs the side effect of setting
                // the float state.
                return kotlin.Unit
            }
            // Kind 1 ignores arg completely. If the fragment has no activity, the safe call skips
            // onBackPressed and nothing happens.
            1 -> {
                val fragment = target as GiftCardRecipientFragment
                fragment.activity?.onBackPressed()
                return kotlin.Unit
            }
            // Kind 2 is the only branch that returns data. It returns an ArrayList of ParamDto
            // with one entry per row, in the order the statement steps through them.
            2 -> {
                // Reads every row of the Params table.
                val dao = target as ParamsDaoImpl
                // arg must be a non-null SQLiteConnection. The dao supplies only the converters
                // used for the list and JSON-like columns below.
                val connection = arg as SQLiteConnection
                val converters = dao.converters
                // The statement is closed in the finally block, so it is released even when a
                // column lookup, an enum mapping or a converter throws partway through.
                val stmt = connection.prepare("select * FROM Params")
                try {
                    // Columns are found by name, so the physical column order in the table does
                    // not matter. A missing column throws before the first row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfKey = getColumnIndexOrThrow(stmt, "key")
                    val _columnIndexOfTotpWindowSize = getColumnIndexOrThrow(stmt, "totpWindowSize")
                    val _columnIndexOfMaxCashIn = getColumnIndexOrThrow(stmt, "maxCashIn")
                    val _columnIndexOfMinCashIn = getColumnIndexOrThrow(stmt, "minCashIn")
                    val _columnIndexOfMaxCashInMI = getColumnIndexOrThrow(stmt, "maxCashInMI")
                    val _columnIndexOfMinCashInMI = getColumnIndexOrThrow(stmt, "minCashInMI")
                    val _columnIndexOfMaxP2P = getColumnIndexOrThrow(stmt, "maxP2P")
                    val _columnIndexOfMinP2P = getColumnIndexOrThrow(stmt, "minP2P")
                    val _columnIndexOfBarcodePrefix = getColumnIndexOrThrow(stmt, "barcodePrefix")
                    val _columnIndexOfDefaultCashIn = getColumnIndexOrThrow(stmt, "defaultCashIn")
                    val _columnIndexOfDefaultCashInMI = getColumnIndexOrThrow(stmt, "defaultCashInMI")
                    val _columnIndexOfCashInMethod = getColumnIndexOrThrow(stmt, "cashInMethod")
                    val _columnIndexOfShowInvitationButton = getColumnIndexOrThrow(stmt, "showInvitationButton")
                    val _columnIndexOfMaxCashOut = getColumnIndexOrThrow(stmt, "maxCashOut")
                    val _columnIndexOfMinCashOut = getColumnIndexOrThrow(stmt, "minCashOut")
                    val _columnIndexOfCashOutfee = getColumnIndexOrThrow(stmt, "cashOutfee")
                    val _columnIndexOfCashOutdescription = getColumnIndexOrThrow(stmt, "cashOutdescription")
                    val _columnIndexOfLoyaltyPointTitle = getColumnIndexOrThrow(stmt, "loyaltyPointTitle")
                    val _columnIndexOfLoyaltyPointDesc = getColumnIndexOrThrow(stmt, "loyaltyPointDesc")
                    val _columnIndexOfLightLoyaltyIcon = getColumnIndexOrThrow(stmt, "lightLoyaltyIcon")
                    val _columnIndexOfDarkLoyaltyIcon = getColumnIndexOrThrow(stmt, "darkLoyaltyIcon")
                    val _columnIndexOfTopupIconLight = getColumnIndexOrThrow(stmt, "topupIcon_light")
                    val _columnIndexOfInternetpackageIconLight = getColumnIndexOrThrow(stmt, "internetpackageIcon_light")
                    val _columnIndexOfTopupIconDark = getColumnIndexOrThrow(stmt, "topupIcon_Dark")
                    val _columnIndexOfInternetpackageIconDark = getColumnIndexOrThrow(stmt, "internetpackageIcon_Dark")
                    val _columnIndexOfConditionalAuthentication = getColumnIndexOrThrow(stmt, "conditionalAuthentication")
                    val _columnIndexOfConditionsOfAmountPurchase = getColumnIndexOrThrow(stmt, "conditionsOfAmountPurchase")
                    val _columnIndexOfMellatLoanParam = getColumnIndexOrThrow(stmt, "mellatLoanParam")
                    val _columnIndexOfAssetBackedFinancing = getColumnIndexOrThrow(stmt, "assetBackedFinancing")
                    val _columnIndexOfBnplParam = getColumnIndexOrThrow(stmt, "bnplParam")
                    val _columnIndexOfSearchUrl = getColumnIndexOrThrow(stmt, "searchUrl")
                    val _columnIndexOfSearchBoxTitle = getColumnIndexOrThrow(stmt, "searchBoxTitle")
                    val _columnIndexOfPowerPurchase = getColumnIndexOrThrow(stmt, "powerPurchase")
                    val _columnIndexOfShowChatBot = getColumnIndexOrThrow(stmt, "showChatBot")
                    val _result = ArrayList<ParamDto>()
                    // Each call to step() moves to the next row. An empty table skips the loop and
                    // returns an empty list.
                    while (stmt.step()) {
                        val _item: ParamDto
                        // Every nullable column is checked with isNull first, so a SQL NULL
                        // becomes a Kotlin null instead of a default number or text.
                        val _tmpId: Long? =
                            if (stmt.isNull(_columnIndexOfId)) null else stmt.getLong(_columnIndexOfId)
                        val _tmpKey: ParamsKey?
                        if (stmt.isNull(_columnIndexOfKey)) {
                            _tmpKey = null
                        } else {
                            val _keyText = stmt.getText(_columnIndexOfKey)
                            // Only the exact texts LIMITS and CONFIG map to ParamsKey. Any other
                            // text, such as "limits", throws IllegalArgumentException, which
                            // aborts the whole read, and no partial list is returned.
                            _tmpKey = when (_keyText) {
                                "LIMITS" -> ParamsKey.LIMITS
                                "CONFIG" -> ParamsKey.CONFIG
                                else -> throw IllegalArgumentException(
                                    "Can't convert value to enum, unknown value: " + _keyText
                                )
                            }
                        }
                        // The column is read as a Long and narrowed with toInt, which keeps the
                        // low 32 bits. For example, 4294967297 becomes 1.
                        val _tmpTotpWindowSize: Int? =
                            if (stmt.isNull(_columnIndexOfTotpWindowSize)) null
                            else stmt.getLong(_columnIndexOfTotpWindowSize).toInt()
                        // Each _tmp value is tied to its column by the index it reads, not by its
                        // own name. These six limits read maxCashIn through minP2P in order.
                        val _tmpMaxCashIn: Long? =
                            if (stmt.isNull(_columnIndexOfMaxCashIn)) null else stmt.getLong(_columnIndexOfMaxCashIn)
                        val _tmpMinCashIn: Long? =
                            if (stmt.isNull(_columnIndexOfMinCashIn)) null else stmt.getLong(_columnIndexOfMinCashIn)
                        val _tmpMaxCashInMI: Long? =
                            if (stmt.isNull(_columnIndexOfMaxCashInMI)) null else stmt.getLong(_columnIndexOfMaxCashInMI)
                        val _tmpMinCashInMI: Long? =
                            if (stmt.isNull(_columnIndexOfMinCashInMI)) null else stmt.getLong(_columnIndexOfMinCashInMI)
                        val _tmpMaxP2P: Long? =
                            if (stmt.isNull(_columnIndexOfMaxP2P)) null else stmt.getLong(_columnIndexOfMaxP2P)
                        val _tmpMinP2P: Long? =
                            if (stmt.isNull(_columnIndexOfMinP2P)) null else stmt.getLong(_columnIndexOfMinP2P)
                        val _tmpBarcodePrefix: String? =
                            if (stmt.isNull(_columnIndexOfBarcodePrefix)) null else stmt.getText(_columnIndexOfBarcodePrefix)
                        // _tmpAccounts holds the converted defaultCashIn column, and
                        // _tmpEnabledAccounts below holds the converted defaultCashInMI column.
                        val _tmpAccounts: List<String>?
                        val _text =
                            if (stmt.isNull(_columnIndexOfDefaultCashIn)) null else stmt.getText(_columnIndexOfDefaultCashIn)
                        // The defaultCashIn and defaultCashInMI texts both go through
                        // fromChangeLog; a NULL column gives null without reaching it.
                        _tmpAccounts = _text?.let { converters.fromChangeLog(it) }
                        val _tmpEnabledAccounts: List<String>?
                        val _text_1 =
                            if (stmt.isNull(_columnIndexOfDefaultCashInMI)) null else stmt.getText(_columnIndexOfDefaultCashInMI)
                        // A NULL defaultCashInMI gives a null list, which ParamDto accepts at this
                        // position, unlike the defaultCashIn list.
                        _tmpEnabledAccounts = _text_1?.let { converters.fromChangeLog(it) }
                        // Despite its name, _tmpLatestChange holds the cashInMethod text. Kind 19
                        // later reads it through ParamDto.cashInMethod.
                        val _tmpLatestChange: String? =
                            if (stmt.isNull(_columnIndexOfCashInMethod)) null else stmt.getText(_columnIndexOfCashInMethod)
                        val _tmpShowInvitationButtonValue: Int? =
                            if (stmt.isNull(_columnIndexOfShowInvitationButton)) null
                            else stmt.getLong(_columnIndexOfShowInvitationButton).toInt()
                        // The integer is turned into a Boolean: 0 gives false, any other value
                        // such as 1 or 2 gives true, and NULL stays null.
                        val _tmpShowInvitationButton: Boolean? = _tmpShowInvitationButtonValue?.let { it != 0 }
                        val _tmpMaxCashOut: Long? =
                            if (stmt.isNull(_columnIndexOfMaxCashOut)) null else stmt.getLong(_columnIndexOfMaxCashOut)
                        val _tmpMinCashOut: Long? =
                            if (stmt.isNull(_columnIndexOfMinCashOut)) null else stmt.getLong(_columnIndexOfMinCashOut)
                        val _tmpCashOutfee: Long? =
                            if (stmt.isNull(_columnIndexOfCashOutfee)) null else stmt.getLong(_columnIndexOfCashOutfee)
                        val _tmpCashOutdescription: String? =
                            if (stmt.isNull(_columnIndexOfCashOutdescription)) null
                            else stmt.getText(_columnIndexOfCashOutdescription)
                        val _tmpLoyaltyPointTitle: String? =
                            if (stmt.isNull(_columnIndexOfLoyaltyPointTitle)) null
                            else stmt.getText(_columnIndexOfLoyaltyPointTitle)
                        val _tmpLoyaltyPointDesc: String? =
                            if (stmt.isNull(_columnIndexOfLoyaltyPointDesc)) null
                            else stmt.getText(_columnIndexOfLoyaltyPointDesc)
                        val _tmpLightLoyaltyIcon: String? =
                            if (stmt.isNull(_columnIndexOfLightLoyaltyIcon)) null
                            else stmt.getText(_columnIndexOfLightLoyaltyIcon)
                        val _tmpDarkLoyaltyIcon: String? =
                            if (stmt.isNull(_columnIndexOfDarkLoyaltyIcon)) null
                            else stmt.getText(_columnIndexOfDarkLoyaltyIcon)
                        val _tmpTopupIcon_light: String? =
                            if (stmt.isNull(_columnIndexOfTopupIconLight)) null
                            else stmt.getText(_columnIndexOfTopupIconLight)
                        val _tmpInternetpackageIcon_light: String? =
                            if (stmt.isNull(_columnIndexOfInternetpackageIconLight)) null
                            else stmt.getText(_columnIndexOfInternetpackageIconLight)
                        val _tmpTopupIcon_Dark: String? =
                            if (stmt.isNull(_columnIndexOfTopupIconDark)) null
                            else stmt.getText(_columnIndexOfTopupIconDark)
                        val _tmpInternetpackageIcon_Dark: String? =
                            if (stmt.isNull(_columnIndexOfInternetpackageIconDark)) null
                            else stmt.getText(_columnIndexOfInternetpackageIconDark)
                        // For conditionalAuthentication and the five structured columns after it,
                        // the raw text, possibly null, goes straight to a converter, so the null
                        // case is handled inside the converter and not here.
                        val _tmpChangeLog: String? =
                            if (stmt.isNull(_columnIndexOfConditionalAuthentication)) null
                            else stmt.getText(_columnIndexOfConditionalAuthentication)
                        val _tmpDatabaseState: ConditionalAuthenticationDto? =
                            converters.fromConditionalAuthenticationDto(_tmpChangeLog)
                        val _tmpLoginTimestamp: String? =
                            if (stmt.isNull(_columnIndexOfConditionsOfAmountPurchase)) null
                            else stmt.getText(_columnIndexOfConditionsOfAmountPurchase)
                        // conditionsOfAmountPurchase is converted into a list of
                        // ConditionsOfAmountPurchaseDto, despite the variable name
                        // _tmpLoginTimestamp.
                        val _tmpCurrentUser: List<ConditionsOfAmountPurchaseDto>? =
                            converters.fromConditionsOfAmountPurchase(_tmpLoginTimestamp)
                        val _tmpCurrentProfile: String? =
                            if (stmt.isNull(_columnIndexOfMellatLoanParam)) null
                            else stmt.getText(_columnIndexOfMellatLoanParam)
                        // The mellatLoanParam, assetBackedFinancing and bnplParam columns each go
                        // through their own converter method on the dao's converters.
                        val _tmpInstalmentCounts: MellatLoanParam? =
                            converters.fromMellatLoanParam(_tmpCurrentProfile)
                        val _tmpLastSyncTime: String? =
                            if (stmt.isNull(_columnIndexOfAssetBackedFinancing)) null
                            else stmt.getText(_columnIndexOfAssetBackedFinancing)
                        val _tmpDeviceId: AssetBackedFinancing? =
                            converters.fromAssetBackedFinancing(_tmpLastSyncTime)
                        val _tmpUserData: String? =
                            if (stmt.isNull(_columnIndexOfBnplParam)) null else stmt.getText(_columnIndexOfBnplParam)
                        val _tmpInstalmentCounts_1: BnplParam? =
                            converters.fromBnplParam(_tmpUserData)
                        val _tmpSearchURL: String? =
                            if (stmt.isNull(_columnIndexOfSearchUrl)) null else stmt.getText(_columnIndexOfSearchUrl)
                        val _tmpBoxTitle: String? =
                            if (stmt.isNull(_columnIndexOfSearchBoxTitle)) null else stmt.getText(_columnIndexOfSearchBoxTitle)
                        val _tmpPowerPurchase: String? =
                            if (stmt.isNull(_columnIndexOfPowerPurchase)) null else stmt.getText(_columnIndexOfPowerPurchase)
                        // powerPurchase follows the same text-then-converter pattern, producing a
                        // PowerPurchase or whatever the converter returns for null.
                        val _tmpAuthorizeParam: PowerPurchase? =
                            converters.fromPowerPurchase(_tmpPowerPurchase)
                        val _tmpShowChatBotValue: Int? =
                            if (stmt.isNull(_columnIndexOfShowChatBot)) null
                            else stmt.getLong(_columnIndexOfShowChatBot).toInt()
                        // showChatBot uses the same integer-to-Boolean rule as
                        // showInvitationButton.
                        val _tmpShowChatBot: Boolean? = _tmpShowChatBotValue?.let { it != 0 }
                        // The arguments are positional, so their order must match ParamDto's
                        // constructor exactly. The defaultCashIn list goes through checkNotNull,
                        // so a row with NULL defaultCashIn throws IllegalStateException and ends
                        // the read.
                        _item = ParamDto(
                            _tmpId,
                            _tmpKey,
                            _tmpTotpWindowSize,
                            _tmpMaxCashIn,
                            _tmpMinCashIn,
                            _tmpMaxCashInMI,
                            _tmpMinCashInMI,
                            _tmpMaxP2P,
                            _tmpMinP2P,
                            _tmpBarcodePrefix,
                            checkNotNull(_tmpAccounts),
                            _tmpEnabledAccounts,
                            _tmpLatestChange,
                            _tmpShowInvitationButton,
                            _tmpMaxCashOut,
                            _tmpMinCashOut,
                            _tmpCashOutfee,
                            _tmpCashOutdescription,
                            _tmpLoyaltyPointTitle,
                            _tmpLoyaltyPointDesc,
                            _tmpLightLoyaltyIcon,
                            _tmpDarkLoyaltyIcon,
                            _tmpTopupIcon_light,
                            _tmpInternetpackageIcon_light,
                            _tmpTopupIcon_Dark,
                            _tmpInternetpackageIcon_Dark,
                            _tmpDatabaseState,
                            _tmpCurrentUser,
                            _tmpInstalmentCounts,
                            _tmpDeviceId,
                            _tmpInstalmentCounts_1,
                            _tmpSearchURL,
                            _tmpBoxTitle,
                            _tmpAuthorizeParam,
                            _tmpShowChatBot
                        )
                        // Rows are added in the order they are read, and the ParamDto objects are
                        // not deduplicated.
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result
                } finally {
                    stmt.close()
                }
            }
            // Kind 3 opens the brand profile for the tapped merchant. arg must be a
            // NearestMerchantItem.
            3 -> {
                val fragment = target as NearYouMerchantListFragment
                val item = arg as NearestMerchantItem
                // acceptorId is force-unwrapped, so a merchant item with no acceptorId throws
                // NullPointerException before any navigation.
                val direction = NearYouMerchantListToBrandProfileDirections(item.acceptorId!!)
                // A null binding or root skips navigation through the safe calls.
                fragment.binding?.root?.findNavController()
                    ?.navigate(direction)
                return kotlin.Unit
            }
            // Kind 4 ends the loading state on MainLoanHubFragment by calling hideLoading on the
            // start button and passing the progress bar to ViewUtils2.gone.
            4 -> {
                val fragment = target as MainLoanHubFragment
                // arg must be a non-null Boolean or this cast throws, but its value does not
                // change what the branch does.
                val isBottomSheetShowing = arg as Boolean
                fragment.binding?.btnStart?.hideLoading()
                ViewUtils2.gone(fragment.binding?.progressBar)
                return kotlin.Unit
            }
            5 -> return applyAuthStatuses(arg)
            // Kind 6 continues a BNPL request only for an enabled selected account.
            6 -> {
                val fragment = target as HomeFragment
                // enable is force-unwrapped, so a null selectedAccount or a null enable throws
                // NullPointerException. When it is false, the user is sent to the
                // deactivated-account screen.
                if (fragment.viewModel.selectedAccount?.enable!!) {
                    fragment.viewModel.bnplSpecificRequestClicked()
                } else {
                    fragment.navigateToDeactivatedAccount()
                }
                return kotlin.Unit
            }
            // Kind 7 navigates with an action-only direction, so no arguments are passed to the
            // gold request screen.
            7 -> {
                val fragment = target as GoldProviderDetailFragment
                val navDirection = ActionOnlyNavDirections(R.id.action_goldProviderDetailFragment_to_goldRequestFragment)
                fragment.binding?.root?.findNavController()
                    ?.navigate(navDirection)
                return kotlin.Unit
            }
            // Kind 8 submits a gold purchase order built from the wallets listed on
            // GoldWalletListFragment.
            8 -> {
                val fragment = target as GoldWalletListFragment
                val binding = fragment.binding
                val registerAccounts = fragment.accounts
                // Submits only while the pay button is present and not already loading.
                if (binding?.btnPay?.isLoading() != false) {
                    // A null binding or btnPay makes the check null, which is not false, so the
                    // branch also returns early without reporting or submitting.
                    return kotlin.Unit
                }
                // The event always sends the same two fixed attributes, whatever the order.
                reportEventWithAttributes(
                    "gold_buy_submit_clicked",
                    Pair("app_version", "1.60.0"),
                    Pair("platform", "android")
                )
                // Loading is shown before the request starts, so a second tap during the request
                // stops at the isLoading guard above.
                fragment.binding?.btnPay?.showLoading()
                // The accounts list belongs to the fragment and is reused between taps, so
                // clearing it stops a retry from sending duplicate entries.
                registerAccounts.clear()
                // Each wallet item adds one entry with its external number and priority. A null
                // priority throws after loading is already showing, and nothing here hides it
                // again.
                for (accData in fragment.walletItems) {
                    registerAccounts.add(
                        RegisterOrderAccountItem(accData.accountDetail.externalNumber, accData.priority!!)
                    )
                }
                // An orderId from the shared view model wins over the navigation argument. The
                // argument is read only when initOrderData or its orderId is null, and it must then be
                // non-null.
                if (fragment.sharedViewModel.initOrderData != null && fragment.sharedViewModel.initOrderData?.orderId != null) {
                    fragment.viewModel.registerOrder(
                        GoldRegisterOrderRequest(
                            (fragment.sharedViewModel.initOrderData?.orderId!!),
                            registerAccounts
                        )
                    )
                } else {
                    // The navigation argument is used only on this path, and a null orderId throws
                    // at the !! below.
                    val orderId = GoldWalletListFragmentArgs.fromBundle(fragment.requireArguments()).orderId
                    fragment.viewModel.registerOrder(
                        GoldRegisterOrderRequest(
                            orderId!!.toLong(),
                            registerAccounts
                        )
                    )
                }
                return kotlin.Unit
            }
            // Kind 9 builds the purchase receipt model from the shared payment detail and
            // navigates to the receipt screen.
            9 -> {
                val fragment = target as GoldPurchaseReceiptFragment
                // The pager is moved back to page 0 before leaving, so it starts on the first page
                // if this screen is shown again.
                fragment.binding?.viewPager?.setCurrentItem(0)
                // The fee title puts purchaseFee between fixed text. A null detail or fee puts the
                // text null into the title through string concatenation.
                val title = "کارمزد (" + fragment.sharedViewModel.paymentDetail?.purchaseFee + " درصد)"
                val receiptHeader = fragment.sharedViewModel.paymentStatus
                // If paymentDetail is missing, the amounts and weight become 0 and the date
                // becomes an empty string, while refNumber stays null.
                val weightMg = fragment.sharedViewModel.paymentDetail?.volume ?: 0L
                val amount = fragment.sharedViewModel.paymentDetail?.finalAmount ?: 0L
                val netAmount = fragment.sharedViewModel.paymentDetail?.commissionAmount ?: 0L
                val unitPrice = fragment.sharedViewModel.paymentDetail?.pricePerUnit ?: 0L
                val timestamp = fragment.sharedViewModel.paymentDetail?.purchaseDate.orEmpty()
                val reservationNumber = fragment.sharedViewModel.paymentDetail?.refNumber
                // The fields are positional: header, the fixed trade type BUY, weight, final
                // amount, commission, title, unit price, date, reference number and the shared
                // purchase error.
                val uiModel = GoldReceiptUiModel(
                    receiptHeader,
                    "BUY",
                    weightMg,
                    amount,
                    netAmount,
                    title,
                    unitPrice,
                    timestamp,
                    reservationNumber,
                    fragment.sharedViewModel.purchaseError
                )
                val action = GoldPurchaseReceiptDirections(uiModel)
                // Navigation runs only when a binding exists, so a fragment whose view is gone
                // skips it.
                fragment.binding?.let {
                    Navigation.findNavController(it.root)
                        .navigate(action)
                }
                return kotlin.Unit
            }
            // Kind 10 calls hideLoading on the done button. arg must be a non-null Boolean for the
            // cast, but its value is not used further.
            10 -> {
                val fragment = target as CurrentInstallmentFragment
                val isBottomSheetShowing = arg as Boolean
                fragment.binding?.btnDone?.hideLoading()
                return kotlin.Unit
            }
            // Kind 11 uses the fragment's own nav controller instead of one found from the binding
            // root, so it does not depend on the binding being present.
            11 -> {
                val fragment = target as GoldRequestFragment
                val actionToDelivery = ActionOnlyNavDirections(R.id.action_goldRequestFragment_to_goldDeliveryAssetListFragment)
                fragment.findNavController().navigate(actionToDelivery)
                return kotlin.Unit
            }
            // Kind 12 starts completing the gold delivery and shows loading on the submit button
            // first.
            12 -> {
                val fragment = target as GoldDeliveryAddressFragment
                fragment.binding?.buttonSubmit?.showLoading()
                // With no delivery init or no selected time, the request is still sent, with id 0
                // and an empty time id.
                fragment.viewModel.completeDelivery(
                    DeliveryCompleteRequest(
                        fragment.deliveryViewModel.deliveryInit?.id ?: 0L,
                        fragment.viewModel.selectedTimeId ?: ""
                    )
                )
                return kotlin.Unit
            }
            // Kind 13 reacts to a cancel-delivery response by hiding the cancel button's loading
            // and going back. arg must be a CancelDeliveryResponse.
            13 -> {
                val fragment = target as GoldDeliveryRequestDetailFragment
                val cancelResponse = arg as CancelDeliveryResponse
                fragment.binding?.buttonCancel?.hideLoading()
                fragment.goBack()
                return kotlin.Unit
            }
            // Kind 14 records the map-list event before switching the map screen to its list view.
            14 -> {
                val fragment = target as NearestMapFragment
                reportBooleanEvent("store_map_list_clicked")
                fragment.showListView(true)
                return kotlin.Unit
            }
            // Kind 15 opens the installment detail for an unpaid BNPL item after recording the
            // selection event.
            15 -> {
                val fragment = target as BnplCurrentInstallmentFragment
                val item = arg as BnplInstallmentUnpaidItemDto
                reportBooleanEvent("home_bnpl_credit_billing_select_order")
                // A null or empty merchant icon or mobile number becomes an empty string. For
                // example, a null mobileNumber gives "", and so does "".
                val direction = InstallmentToBnplInstallmentNewDirections(
                    item.purchaseId,
                    item.merchantName,
                    item.merchantIcon?.takeIf { it.isNotEmpty() } ?: "",
                    item.purchaseDate,
                    item.mobileNumber?.takeIf { it.isNotEmpty() } ?: ""
                )
                fragment.binding?.let {
                    Navigation.findNavController(it.root)
                        .navigate(direction)
                }
                return kotlin.Unit
            }
            // Kind 16 passes four BNPL views to ViewUtils2.gone when arg is true. false does
            // nothing and does not show them again.
            16 -> {
                val fragment = target as BnplInstallmentFragment
                if (arg as Boolean) {
                    ViewUtils2.gone(fragment.binding?.ll1)
                    ViewUtils2.gone(fragment.binding?.ll2)
                    ViewUtils2.gone(fragment.binding?.tvPaymentPeriod)
                    ViewUtils2.gone(fragment.binding?.btnRequest)
                }
                return kotlin.Unit
            }
            // Kind 17 applies the pending sort. It stores the sort in the shared view model before
            // posting the result and popping, so a listener for apply_key that reads the shared
            // view model finds the new sort.
            17 -> {
                val fragment = target as AcceptorProductFilterSortBottomSheet
                fragment.sharedViewModel.acceptorProductSort = fragment.pendingSort
                // The bundle holds a fixed key_result text, so listeners know the result is an
                // apply and not any other action.
                val result = Bundle()
                result.putString("key_result", "Apply Sort")
                fragment.setFragmentResult("apply_key", result)
                fragment.findNavController().popBackStack()
                return kotlin.Unit
            }
            // Kind 18 shows the live gold price with its thousands grouped by
            // AppUtils.groupThousands, using the price's toString text.
            18 -> {
                val fragment = target as AssetCalculatorFragment
                val price = arg as GoldPriceData
                fragment.binding?.realTimePriceValue?.text =
                    AppUtils.groupThousands(price.price.toString())
                return kotlin.Unit
            }
            // Kind 19 copies a cash-in method from the loaded params into the IPG bottom sheet.
            19 -> {
                val fragment = target as IpgBottomSheet
                val paramsList = arg as List<ParamDto>?
                for (params in paramsList!!) {
                    if (params.cashInMethod != null) {
                        fragment.cashInMethod = params.cashInMethod!!
                        return kotlin.Unit
                    }
                }
                return kotlin.Unit
            }
            else -> {
                // The else branch takes every kind outside 0 to 19, including negative values, and
                // expects a LoanAmountFragment with a LoanAmountDetailItem.
                val fragment = target as LoanAmountFragment
                val item = arg as LoanAmountDetailItem
                // Both amounts are formatted as Rial from their toString text, so the monthly and
                // total values follow the same format.
                fragment.binding?.tvValueMonthlyInstallment?.text =
                    AppUtils.formatRial(item.amountEveryInstallment.toString())
                fragment.binding?.tvValueRefundTotal?.text =
                    AppUtils.formatRial(item.totalAmountInstallment.toString())
                // The chosen installment count is stored on the fragment for later steps. The
                // analytics event below is sent each time a repayment period is chosen.
                fragment.countInstallment = item.countInstallment
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosen\u0640_repayment_period")
                return kotlin.Unit
            }
        }
    }
}
