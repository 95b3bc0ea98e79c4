/*
 * Gathers unrelated top-level helpers that Java code reaches through the class name AnalyticsKt.
 * Most of them build an attribute map and send one AppMetrica event, replacing null, empty or -1
 * inputs with a placeholder or leaving the key out. The rest are standalone utilities:
 * package-fragment lookups on a provider, conversions between Date and seconds since 1904, URL
 * percent-encoding, reading a picked contact's phone number, pulling a 33-bit timestamp from a
 * packet, mapping a purchase-status DTO to a Receipt, building a JVM signature and raising a
 * polymorphic serializer error. None of them keep state between calls.
 */
@file:JvmName("AnalyticsKt")

package app.analytics

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri

import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.receipt.Receipt

import io.appmetrica.analytics.AppMetrica
import com.google.android.exoplayer2.util.ParsableByteArray

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.text.Regex

import kotlinx.serialization.SerializationException

fun reportBooleanEvent(event: String) {
    // The payload is a JSON object whose only key is the event name, with the string "true" as its
    // value. For example, "login" sends {"login":"true"}.
    AppMetrica.reportEvent(event, """{"$event":"true"}""")
}


fun reportEventWithAttributes(eventName: String, vararg attrs: Pair<String, Any>) {
    // When the same key appears more than once, the later pair wins, because mapOf keeps the last
    // value for each key.
    val attributes = mapOf<String, Any>(
        *attrs
    )

    AppMetrica.reportEvent(
        eventName,
        attributes
    )
}

/**
 * A null or empty title is sent as "no title" and a null id as 0. The extra attribute is sent
 * whenever it differs from the literal "extra", so the default empty string is still sent as "".
 */
fun reportTitledIdEvent(id: Int?, eventName: String, title: String?, extra: String = "") {
    val attributes = mutableMapOf<String, Any>()

    if (title.isNullOrEmpty()) {
        attributes["title"] = "no title"
    } else {
        attributes["title"] = title
    }

    if (id != null) {
        attributes["id"] = id
    } else {
        attributes["id"] = 0
    }

    if (extra != "extra") {
        attributes["extra"] = extra
    }

    AppMetrica.reportEvent(eventName, attributes)
}

fun reportProfileIdEvent(eventName: String, profileId: String?) {
    val attributes = mutableMapOf<String, Any>()

    attributes["title"] = "profile_id"

    if (profileId != null) {
        attributes["id"] = profileId
    } else {
        attributes["id"] = ""
    }

    AppMetrica.reportEvent(eventName, attributes)
}

/**
 * Works like reportTitledIdEvent but uses the product_title and product_index keys and has no
 * extra attribute.
 */
fun reportProductClicked(id: Int?, eventName: String, title: String?) {
    val attributes = mutableMapOf<String, Any>()

    if (title.isNullOrEmpty()) {
        attributes["product_title"] = "no title"
    } else {
        attributes["product_title"] = title
    }

    if (id != null) {
        attributes["product_index"] = id
    } else {
        attributes["product_index"] = 0
    }

    AppMetrica.reportEvent(eventName, attributes)
}

fun reportStoreBlockClicked(
    blockTitle: String?,
    blockPosition: Int?,
    blockType: String?,
    blockContentType: String?,
    clickedItemIndex: Int? = -1,
    viewAllClicked: Boolean = false
) {

    // Every key is always present; a missing value is sent as an empty string. clickedItemIndex is
    // compared only with -1, so a null index becomes the string "null". view_all_clicked is either
    // boolean true or "".
    val attributes: MutableMap<String, Any> = mutableMapOf(

        "block_title" to (blockTitle ?: ""),

        "block_position" to (blockPosition ?: ""),

        "block_type" to (blockType ?: ""),

        "block_content_type" to (blockContentType ?: ""),

        "clicked_item_index" to if (clickedItemIndex == -1) "" else clickedItemIndex.toString(),

        "view_all_clicked" to if (viewAllClicked) true else ""
    )

    AppMetrica.reportEvent("store_block_clicked", attributes)
}

fun reportStoreBlockListClicked(
    blockTitle: String,
    blockPosition: Int?,
    blockType: String?,
    blockContentType: String?,
    clickedItemIndex: Int
) {

    // Unlike reportStoreBlockClicked, the title is required and there is no view-all flag. An
    // index of -1 is sent as "".
    val attributes: MutableMap<String, Any> = mutableMapOf(
        "block_title" to blockTitle,

        "block_position" to (blockPosition ?: ""),

        "block_type" to (blockType ?: ""),

        "block_content_type" to (blockContentType ?: ""),

        "clicked_list_item_index" to if (clickedItemIndex == -1) "" else clickedItemIndex.toString(),
    )

    AppMetrica.reportEvent("store_block_list_clicked", attributes)
}

fun reportHomeActionClicked(
    index: Int,
    title: String?,
    amount: String?
) {
    // Keys are left out rather than filled in: an empty title, an index of -1 or an empty amount
    // drops its key. The amount is sent under wallet_name.
    val attributes = mutableMapOf<String, Any>()

    if (!title.isNullOrEmpty()) {
        attributes["action_title"] = title
    }

    if (index != -1) {
        attributes["action_index"] = index
    }

    if (!amount.isNullOrEmpty()) {
        attributes["wallet_name"] = amount
    }

    AppMetrica.reportEvent(
        "Home_actions_clicked",
        attributes
    )
}

fun reportHomeSliderClicked(
    index: Int,
    sliderName: String?
) {
    // An index of -1 or an empty slider name drops its key, so the event can be sent with no
    // attributes at all.
    val attributes = mutableMapOf<String, Any>()

    if (index != -1) {
        attributes["index"] = index
    }

    if (!sliderName.isNullOrEmpty()) {
        attributes["slider_name"] = sliderName
    }

    AppMetrica.reportEvent(
        "Home_sliders_clicked",
        attributes
    )
}

// Uses the optimized provider's own collection when it is available.
fun PackageFragmentProvider.collectPackageFragmentsInto(
    fqName: FqName,
    packageFragments: ArrayList<PackageFragmentDescriptor>
) {
    // Appends to the caller's list without clearing it, so fragments from several providers can be
    // gathered into one list.
    if (this is PackageFragmentProviderOptimized) {
        collectPackageFragments(fqName, packageFragments)
        return
    }
    packageFragments.addAll(getPackageFragments(fqName))
}

fun PackageFragmentProvider.isPackageEmpty(fqName: FqName): Boolean {
    // Providers without the optimized check get their fragments collected into a fresh list, which
    // is then tested for emptiness.
    if (this is PackageFragmentProviderOptimized) {
        return isEmpty(fqName)
    }
    return packageFragmentsOf(fqName).isEmpty()
}

fun PackageFragmentProvider.packageFragmentsOf(fqName: FqName): ArrayList<PackageFragmentDescriptor> {
    val packageFragments = ArrayList<PackageFragmentDescriptor>()
    collectPackageFragmentsInto(fqName, packageFragments)
    return packageFragments
}

// 2082844800 is the number of seconds between 1904-01-01 and 1970-01-01.
fun toSecondsSince1904(date: Date): Long {
    // Milliseconds are truncated to whole seconds before the offset is added. For example, Date(0)
    // gives 2082844800.
    return date.time / 1000L + 2082844800L
}

fun dateFromSecondsSince1904(seconds: Long): Date {
    // Inverse of toSecondsSince1904, accurate to the whole second. For example, 2082844800 gives
    // Date(0).
    return Date((seconds - 2082844800L) * 1000L)
}

// Percent-encodes spaces as %20 and leaves ! ' ( ) ~ unescaped.
fun percentEncode(value: String): String {
    try {
        // URLEncoder encodes a literal plus sign as %2B, so the only "+" characters left to
        // replace stand for spaces. For example, "a b!" becomes "a+b%21" and then "a%20b!".
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
            .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
}

// Reads the phone number of the picked contact, turns a +98 or 0098 prefix into 0
// and strips whitespace and any other separators.
fun readPickedPhoneNumber(context: Context, intent: Intent?): String {
    var cursor: Cursor? = null
    // The result is "" when there is no intent, no data Uri, no cursor or no row. Only the first
    // row is read.
    val data: Uri? = if (intent != null) {
        intent.data
    } else {
        null
    }
    val projection = arrayOf("data1")
    if (data != null) {
        cursor = context.contentResolver.query(data, projection, null, null, null)
    }
    var phoneNumber = ""
    try {
    if (cursor != null && cursor.moveToNext()) {
        val rawNumber = cursor.getString(cursor.getColumnIndex("data1"))
        // Whitespace is removed before the prefix test, so "+98 912 345 6789" becomes
        // "+989123456789" and then "09123456789".
        var number = Regex("\\s").replace(rawNumber!!, "")
        if (number.startsWith("+98", false)) {
            number = number.replaceFirst("+98", "0")
        } else if (number.startsWith("0098", false)) {
            number = number.replaceFirst("0098", "0")
        }
        // Letters, digits, spaces and hyphens are kept; all other characters are removed.
        val cleaned = Regex("[^A-Za-z0-9 -]").replace(number, "")
        phoneNumber = Regex("\\s").replace(cleaned, "")
    }
    } finally {
        // The finally block closes the cursor even if reading or cleaning the number throws.
        if (cursor != null) {
            cursor.close()
        }
    }
    return phoneNumber
}

// Reads a 33-bit timestamp from the packet at the given position when its header
// carries the expected id; otherwise returns the unset sentinel.
fun readTimestampFromPacket(packet: ParsableByteArray, position: Int, expectedId: Int): Long {
    packet.setPosition(position)
    // All three early returns give the same sentinel value as the end of the method, so callers
    // cannot tell which check failed.
    if (packet.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    val header = packet.readInt()
    // The header's bit 23 must be clear, and bits 8 to 20 must equal expectedId.
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    if (((0x1fff00 and header) shr 8) != expectedId) {
        return -9223372036854775807L
    }
    // Reading goes on only if header bit 5 is set, the next byte is at least 7, at least 7 bytes
    // remain, and the following byte has bit 4 set. These checks are short-circuited, so each read
    // happens only after the checks before it pass.
    if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() and 0x10) == 16) {
        val bytes = ByteArray(6)
        packet.readBytes(bytes, 0, 6)
        // The first four bytes supply 32 bits and the top bit of the fifth byte supplies one more,
        // giving 33 bits in all. For example, bytes 00 00 00 00 80 give 1. The sixth byte is read
        // but not used.
        return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
            ((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
            ((bytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}

fun toReceipt(
    dto: IpgPurchaseStatusResponseDto?,
    firstLabel: String? = "",
    secondLabel: String? = "",
    thirdLabel: String? = "",
    fourthLabel: String? = ""
): Receipt {
    // A null dto gives null amount, date, card number and reference number. The labels are not
    // passed in parameter order: fourthLabel comes before the card number, and thirdLabel comes
    // after the reference number.
    return Receipt(
        dto?.amount, dto?.date, firstLabel, secondLabel, fourthLabel,
        dto?.cardNo, dto?.referenceNumber, thirdLabel, false,
        null, null, null
    )
}

fun SignatureBuildingComponents.signatureOf(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val map = JavaToKotlinClassMap.INSTANCE
    // Kotlin built-ins that have a Java counterpart are named by the mapped Java class. Any other
    // class gets its internal name computed from the descriptor.
    val unsafeFqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
    val javaClassId = map.mapKotlinToJava(unsafeFqName)
    val internalName = if (javaClassId != null) {
        JvmClassName.byClassId(javaClassId).internalName
    } else {
        DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
    }
    return signature(internalName, jvmDescriptor)
}

fun throwSubclassSerializerNotFound(subClassName: String?, baseClass: KClass<*>): Nothing {
    val scope = "in the polymorphic scope of '" + baseClass.simpleName + "'"
    // The message depends on the name. A null subclass name means no discriminator was found. A
    // non-null name yields registration hints that mention both the subclass and the base class.
    throw SerializationException(
        if (subClassName == null)
            "Class discriminator was missing and no default serializers were registered $scope."
        else
            "Serializer for subclass '$subClassName' is not found $scope.\nCheck if class with serial name '" +
                subClassName +
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" +
                subClassName + "' has to be '@Serializable', and the base class '" +
                baseClass.simpleName + "' has to be sealed and '@Serializable'."
    )
}

/** The same event report under the object name some screens call it by. */
object KeepMyData {
    /**
     * The call is fully qualified because an unqualified call here would resolve to this member
     * and recurse.
     */
    fun reportBooleanEvent(event: String) = app.analytics.reportBooleanEvent(event)
}
