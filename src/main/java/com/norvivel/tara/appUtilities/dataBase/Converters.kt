/*
 * Stores the config, profile, alert and search DTOs of Room entities as JSON text columns and
 * restores them with Gson. The methods come in pairs: a to-method serializes a value, and its
 * from-method parses the text back with the same generic type. Each call builds a new Gson, so the
 * converters share no state and can run in any order.
 */
package com.norvivel.tara.appUtilities.dataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvivel.tara.data.alert.ActionDto
import com.norvivel.tara.data.config.AcceptorIcon
import com.norvivel.tara.data.config.AgreementLink
import com.norvivel.tara.data.config.AssetBackedFinancing
import com.norvivel.tara.data.config.BnplParam
import com.norvivel.tara.data.config.ConditionalAuthenticationDto
import com.norvivel.tara.data.config.ConditionsOfAmountPurchaseDto
import com.norvivel.tara.data.config.CryptoExchangeDto
import com.norvivel.tara.data.config.HubStep
import com.norvivel.tara.data.config.MellatLoanParam
import com.norvivel.tara.data.config.PowerPurchase
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import java.lang.reflect.Type

/**
 * Room calls these methods for entity fields of the types below and picks one by its declared
 * parameter and return types, so a List and an ArrayList of the same element are matched
 * separately.
 */
class Converters {

    @TypeConverter
    fun fromPowerPurchase(value: String?): PowerPurchase? {
        // The anonymous TypeToken subclass keeps the generic type at run time, which the list
        // readers below need so that Gson builds DTO elements instead of generic maps; a null or
        // empty string yields null.
        return Gson().fromJson(value, object : TypeToken<PowerPurchase?>() {}.type)
    }

    @TypeConverter
    fun toPowerPurchase(powerPurchase: PowerPurchase?): String {
        // Gson writes a null argument as the text null, so this column holds that text rather than
        // SQL NULL, and the paired reader turns it back into null.
        return Gson().toJson(powerPurchase)
    }

    @TypeConverter
    fun fromConditionalAuthenticationDto(value: String?): ConditionalAuthenticationDto? {
        return Gson().fromJson(
            value,
            object : TypeToken<ConditionalAuthenticationDto?>() {}.type
        )
    }

    @TypeConverter
    fun toConditionalAuthenticationDto(conditionalAuthenticationDto: ConditionalAuthenticationDto?): String? {
        return Gson().toJson(conditionalAuthenticationDto)
    }

    @TypeConverter
    fun fromCryptoExchangeDto(value: String?): List<CryptoExchangeDto>? {
        // For example, a stored array of two JSON objects comes back as a list of two
        // CryptoExchangeDto objects in the same order.
        return Gson().fromJson(
            value,
            object : TypeToken<List<CryptoExchangeDto>?>() {}.type
        )
    }

    @TypeConverter
    fun toCryptoExchangeDto(cryptoExchangeDto: List<CryptoExchangeDto>?): String? {
        return Gson().toJson(cryptoExchangeDto)
    }

    /**
     * This pair handles List<UserInfoService>, while the pair below handles
     * ArrayList<UserInfoService>; both write the same JSON array, so either reader can parse text
     * from either writer.
     */
    @TypeConverter
    fun toServiceOptions(list: List<UserInfoService>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromServiceOptions(string: String): List<UserInfoService> {
        return Gson().fromJson(
            string,
            object : TypeToken<List<UserInfoService>?>() {}.type
        )
    }

    @TypeConverter
    fun toUserInfoService(list: ArrayList<UserInfoService>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromUserInfoService(list: String?): ArrayList<UserInfoService>? {
        return Gson().fromJson(
            list,
            object : TypeToken<ArrayList<UserInfoService>?>() {}.type
        )
    }

    /**
     * This method is not annotated as a converter, so Room never calls it; it parses the list with
     * fromUserInfoService and puts it in the first field of a ServiceOptions whose other six
     * fields are null.
     */
    fun toUserInfoServiceObject(list: String?): ServiceOptions =
        ServiceOptions(fromUserInfoService(list), null, null, null, null, null, null)

    @TypeConverter
    fun fromHistorySearchList(value: String?): HistorySearchDto {
        return Gson().fromJson(
            value,
            object : TypeToken<HistorySearchDto?>() {}.type
        )
    }

    @TypeConverter
    fun toHistorySearchList(list: HistorySearchDto?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toUserOptions(list: List<UserOptions>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromUserOptions(string: String): List<UserOptions> {
        // The element type is nullable, so an array such as [null, {...}] gives a two-element list
        // whose first entry is null.
        return Gson().fromJson(
            string,
            object : TypeToken<List<UserOptions?>?>() {}.type
        )
    }

    //Convert Alerts
    @TypeConverter
    fun toAlerts(alerts: List<ActionDto>?): String {
        return Gson().toJson(alerts)
    }

    @TypeConverter
    fun fromAlerts(string: String?): List<ActionDto>? {
        return Gson().fromJson(string, object : TypeToken<List<ActionDto>?>() {}.type)
    }

    @TypeConverter
    fun fromAcceptorIcon(string: String?): List<AcceptorIcon>? {
        val gson: Gson = Gson()
        val type: Type = object : TypeToken<List<AcceptorIcon?>?>() {}.type
        return gson.fromJson(string, type)
    }

    @TypeConverter
    fun toAcceptorIcon(someObjects: List<AcceptorIcon?>?): String? {
        return Gson().toJson(someObjects)
    }

    @TypeConverter
    fun fromHubStepLink(link: String?): List<HubStep>? {
        val gson: Gson = Gson()
        val type: Type = object : TypeToken<List<HubStep?>?>() {}.type
        return gson.fromJson(link, type)
    }

    @TypeConverter
    fun toHubStep(agreementLinkList: List<HubStep?>?): String {
        return Gson().toJson(agreementLinkList)
    }

    @TypeConverter
    fun fromAgreementLink(link: String?): List<AgreementLink>? {
        val gson: Gson = Gson()
        val type: Type = object : TypeToken<List<AgreementLink?>?>() {}.type
        return gson.fromJson(link, type)
    }

    @TypeConverter
    fun toAgreementLink(agreementLinkList: List<AgreementLink?>?): String {
        return Gson().toJson(agreementLinkList)
    }
    @TypeConverter
    fun fromExtraOptions(string: String): List<OptionsDto> {
        return Gson().fromJson(string, object :
            TypeToken<List<OptionsDto>>() {}.type)
    }

    @TypeConverter
    fun toExtraOptions(options: List<OptionsDto>?): String {
        return Gson().toJson(options)
    }

    @TypeConverter
    fun toChangeLog(options: List<String>?): String {
        return Gson().toJson(options)
    }

    /**
     * Round trip example: toChangeLog(listOf("a", "b")) stores ["a","b"], and this reader returns
     * a two-element list with those strings, while a null column or the text null gives null.
     */
    @TypeConverter
    fun fromChangeLog(string: String?): List<String>? {
        return Gson().fromJson(string, object : TypeToken<List<String>>() {}.type)
    }


    @TypeConverter
    fun fromBnplParam(value: String?): BnplParam? {
        return Gson().fromJson(
            value,
            object : TypeToken<BnplParam?>() {}.type
        )
    }

    // Convert BnplParam
    @TypeConverter
    fun toBnplParam(bnplParam: BnplParam?): String {
        return Gson().toJson(bnplParam)
    }

    @TypeConverter
    fun fromMellatLoanParam(value: String?): MellatLoanParam? {
        return Gson().fromJson(value, object : TypeToken<MellatLoanParam?>() {}.type)
    }

    @TypeConverter
    fun toMellatLoanParam(loanParam: MellatLoanParam?): String {
        return Gson().toJson(loanParam)
    }

    @TypeConverter
    fun fromAssetBackedFinancing(value: String?): AssetBackedFinancing? {
        return Gson().fromJson(value, object : TypeToken<AssetBackedFinancing?>() {}.type)
    }

    @TypeConverter
    fun toAssetBackedFinancing(assetBackedFinancing: AssetBackedFinancing?): String {
        return Gson().toJson(assetBackedFinancing)
    }

    @TypeConverter
    fun toConditionsOfAmountPurchase(items: List<ConditionsOfAmountPurchaseDto>?): String {
        return Gson().toJson(items)
    }

    @TypeConverter
    fun fromConditionsOfAmountPurchase(jsonString: String?): List<ConditionsOfAmountPurchaseDto>? {
        // The type token leaves out the nullable marker, but Gson still returns null for null or
        // empty input, like the other readers.
        return Gson().fromJson(
            jsonString,
            object : TypeToken<List<ConditionsOfAmountPurchaseDto>>() {}.type
        )
    }
}
