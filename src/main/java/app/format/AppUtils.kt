/*
 * Gathers helpers for showing amounts and dates, reading binary fields from a ByteBuffer,
 * shortcutting RxJava sources built from a Callable, and working with Kotlin reflection
 * descriptors. Amount text goes through groupThousands, which strips it to digits, inserts commas
 * and passes the result to InputValidator.normalizeInput; formatRial and formatDigits build on it.
 * Each ByteBuffer reader consumes bytes from the buffer's current position, so the calls must be
 * made in the order of the byte layout being read. AppUtils exposes several of these as static
 * methods through @JvmStatic and also serves as a Clock.
 */
package app.format

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import android.os.SystemClock
import dates.formatTimestamp
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.util.BlockingIgnoringReceiver
import java.io.ByteArrayOutputStream
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import app.validation.InputValidator
import com.norvivel.tara.appUtilities.util.PersianNumberUtils
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import com.google.android.datatransport.runtime.time.Clock

class AppUtils : Clock {
    /**
     * Milliseconds since boot, counting deep sleep, so the value keeps rising even when the wall
     * clock is changed.
     */
    override fun getTime(): Long =
        SystemClock.elapsedRealtime()

    /** The string helpers below, called as AppUtils.name(text). */
    companion object {
        @JvmStatic fun formatRial(text: String) = text.formatRial()
        /** Whether the app runs as a preview without uploads; this build always uploads. */
        @JvmStatic fun isInPreview() = false
        @JvmStatic fun formatDigits(text: String) = text.formatDigits()
        // Same result as formatRial: the grouped digits followed by the rial unit.
        @JvmStatic fun formatAmount(text: String) = text.formatRial()
        // Groups the digits without adding a unit, unlike formatAmount.
        @JvmStatic fun formatPrice(text: String) = text.groupThousands()
        @JvmStatic fun groupThousands(text: String) = text.groupThousands()
        @JvmStatic fun isValidUrl(text: String) = text.isValidUrl()
        @JvmStatic fun toPersianDateTime(text: String) = text.toPersianDateTime()
        // The package-qualified name reaches the top-level function; unqualified, the call would
        // resolve to this member and call itself.
        @JvmStatic fun roundHalfAwayFromZero(value: Float) = app.format.roundHalfAwayFromZero(value)
        @JvmStatic fun readUInt8(buffer: ByteBuffer) = buffer.readUInt8()

        /** Opens the system share sheet for [text], titled [title]. */
        @JvmStatic fun implicitShareText(activity: android.app.Activity, title: String, text: String) =
            activity.startActivity(android.content.Intent.createChooser(
                android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, text), title))

        /** The receipt as shareable lines: merchant, amount, date, trace and reference numbers (absent fields skipped). */
        @JvmStatic fun generateReceiptContent(receiptData: com.norvivel.tara.data.receipt.Receipt, context: android.content.Context) =
            listOfNotNull(
                receiptData.merchantTitle,
                receiptData.amount?.let { context.getString(com.norvivel.tara.R.string.amount) + ": " + it.toString().formatRial() },
                receiptData.date?.formatTimestamp(true),
                receiptData.traceNumber?.let { context.getString(com.norvivel.tara.R.string.receipt_trace_number, it) },
                receiptData.referenceNumber?.let { context.getString(com.norvivel.tara.R.string.receipt_reference_number, it) }
            ).joinToString("\n")
    }
}

/**
 * Handles a source that is a Callable without a full subscription. Returns false for anything else
 * so the caller takes its normal path, and true once the observer has been given the outcome. A
 * null call result completes the observer at once; otherwise the source from the mapper is
 * subscribed with the observer.
 */
inline fun tryScalarCompletable(
    o: Any?,
    mapper: Function<*, out CompletableSource>,
    observer: CompletableObserver
): Boolean {
    if (o is Callable<*>) {
        val callable = o as Callable<Any?>
        val call: Any?

        try {
            call = callable.call()
        } catch (ex: Throwable) {
            // Fatal errors are rethrown; any other failure of the call goes to the observer as
            // onError, and the method still reports the case as handled.
            Exceptions.throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }

        val completableSource: CompletableSource?
        if (call != null) {
            try {
                val mapperFunc = mapper as Function<Any?, out CompletableSource>
                val mappedCompletable = mapperFunc.apply(call)
                // A null from the mapper becomes a NullPointerException here, which the catch
                // below passes to the observer.
                completableSource = ObjectHelper.requireNonNull(
                    mappedCompletable,
                    "The mapper returned a null CompletableSource"
                )
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                EmptyDisposable.error(ex, observer)
                return true
            }
        } else {
            completableSource = null
        }

        if (completableSource != null) {
            completableSource.subscribe(observer)
        } else {
            EmptyDisposable.complete(observer)
        }
        return true
    } else {
        return false
    }
}

/**
 * Same flow as tryScalarCompletable, but the mapped Maybe is subscribed through
 * MaybeToObservable.create, which adapts the plain Observer to receive it.
 */
inline fun <T : Any> tryScalarMaybe(
    o: Any?,
    mapper: Function<*, out MaybeSource<T>>,
    observer: Observer<T>
): Boolean {
    if (o is Callable<*>) {
        val callable = o as Callable<Any?>
        val call: Any?

        try {
            call = callable.call()
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }

        val maybeSource: MaybeSource<T>?
        if (call != null) {
            try {
                val mapperFunc = mapper as Function<Any?, out MaybeSource<T>>
                maybeSource = ObjectHelper.requireNonNull(
                    mapperFunc.apply(call),
                    "The mapper returned a null MaybeSource"
                )
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                EmptyDisposable.error(ex, observer)
                return true
            }
        } else {
            maybeSource = null
        }

        if (maybeSource != null) {
            maybeSource.subscribe(MaybeToObservable.create(observer))
        } else {
            // A null call result means there is no value, so the observer only receives
            // onComplete.
            EmptyDisposable.complete(observer)
        }
        return true
    } else {
        return false
    }
}

/**
 * Same flow as tryScalarMaybe, with the mapped Single subscribed through SingleToObservable.create
 * so the plain Observer can receive it.
 */
inline fun <T : Any> tryScalarSingle(
    o: Any?,
    mapper: Function<*, out SingleSource<T>>,
    observer: Observer<T>
): Boolean {
    if (o is Callable<*>) {
        val callable = o as Callable<Any?>
        val call: Any?

        try {
            call = callable.call()
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }

        val singleSource: SingleSource<T>?
        if (call != null) {
            try {
                val mapperFunc = mapper as Function<Any?, out SingleSource<T>>
                singleSource = ObjectHelper.requireNonNull(
                    mapperFunc.apply(call),
                    "The mapper returned a null SingleSource"
                )
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                EmptyDisposable.error(ex, observer)
                return true
            }
        } else {
            singleSource = null
        }

        if (singleSource != null) {
            singleSource.subscribe(SingleToObservable.create(observer))
        } else {
            EmptyDisposable.complete(observer)
        }
        return true
    } else {
        return false
    }
}

/**
 * The sum of all elements. An empty array gives 0, and a total beyond the Int range wraps around.
 */
fun sumInts(ints: IntArray) = ints.sum()

/**
 * Reads the Long's 64 bits as an unsigned value: the low 11 bits are added to the upper 53 bits
 * scaled by 2048, and each part fits a Double exactly. For -1 this gives 2047 + 2048 × (2^53 − 1),
 * about 1.8447e19, rather than -1.0.
 */
public fun unsignedLongToDouble(v: Long): Double =
    (v and 0x7ffL).toDouble() + 2048.0 * (v ushr 11).toDouble()

/**
 * Text of the Long read as unsigned, in the given radix. Non-negative values use the normal signed
 * conversion.
 */
public fun unsignedLongToString(radix: Int, value: Long): String {
    if (value >= 0L) {
        return value.toString(radix)
    }
    // Halve first so the division fits in a signed long, then fix up the remainder
    val divisor = radix.toLong()
    var quotient = ((value ushr 1) / divisor) shl 1
    var remainder = value - quotient * divisor
    // Example with radix 10 and value -1 (unsigned 18446744073709551615): halving and dividing
    // gives quotient 1844674407370955160 and remainder 15. Since 15 ≥ 10, the remainder becomes 5
    // and the quotient 1844674407370955161, and the two print together as the full number.
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

/**
 * Builds parameter descriptors for newOwner by pairing each new type with the old parameter at the
 * same place. zip stops at the shorter list, so extra items in either list are dropped. Each copy
 * keeps the old index, annotations, name, default-value flag, crossinline and noinline flags and
 * source, but takes the new type.
 */
fun copyValueParameters(
    newValueParameterTypes: List<KotlinType>,
    oldValueParameters: List<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): ArrayList<ValueParameterDescriptor> {
    newValueParameterTypes.size
    oldValueParameters.size

    val zipped = newValueParameterTypes.zip(oldValueParameters)

    val result: ArrayList<ValueParameterDescriptor> = ArrayList(zipped.size)
    for (item in zipped) {
        // A vararg parameter gets its element type from the new array type, through the built-ins
        // of newOwner's module; every other parameter gets null.
        result.add(
            ValueParameterDescriptorImpl(
                newOwner, null, item.second.index, item.second.getAnnotations(),
                item.second.getName(), item.first, item.second.declaresDefaultValue(),
                item.second.isCrossinline, item.second.isNoinline,
                if (item.second.getVarargElementType() != null) DescriptorUtils.getContainingModule(newOwner).builtIns
                    .getArrayElementType(item.first) else null, item.second.getSource()
            )
        )
    }
    return result
}

/**
 * Finds the nearest Java lazy static scope up the superclass chain, starting with a direct
 * supertype rather than this class. Any and Any? are skipped, and only the first supertype that is
 * a class or enum class is followed, so interfaces are never searched. Returns null when no such
 * superclass is left.
 */
fun ClassDescriptor.findLazyStaticScope(): LazyJavaStaticClassScope? {
    var hChain: ClassDescriptor? = null
    val supers = this.getDefaultType().constructor.supertypes
    for (superType in supers) {
        if (KotlinBuiltIns.isAnyOrNullableAny(superType)) {
            continue
        }
        val decl = superType.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(decl)) {
            hChain = decl as ClassDescriptor
            break
        }
    }
    if (hChain == null) {
        return null
    } else {
        val staticScope = hChain.getStaticScope()
        val com: LazyJavaStaticClassScope? = staticScope as? LazyJavaStaticClassScope
        // If that superclass's static scope is not a lazy Java scope, the search repeats from that
        // superclass.
        return if (com == null) hChain.findLazyStaticScope() else com
    }
}

/**
 * Four bytes read as a four-character text, one char per byte under ISO-8859-1.
 */
fun ByteBuffer.readTag() =
    ByteArray(4).let {
        get(it)
        String(it, Charsets.ISO_8859_1)
    }

/**
 * Signed fixed-point value with 30 fraction bits, read big-endian from four bytes. The top byte
 * keeps its sign and the other three are masked to unsigned before dividing by 2^30: bytes 40 00
 * 00 00 give 1.0, and C0 00 00 00 give -1.0.
 */
fun ByteBuffer.readFixed2Dot30() =
    ByteArray(4).let {
        get(it)
        (((it[0].toInt() shl 24) and 0xffffff.inv()) or ((it[1].toInt() shl 16) and 0xff0000) or
            ((it[2].toInt() shl 8) and 0xff00) or (it[3].toInt() and 0xff)) / 0x40000000.toDouble()
    }

/**
 * Same layout with 16 fraction bits: bytes 00 01 80 00 give 0x18000 / 65536 = 1.5.
 */
fun ByteBuffer.readFixed16Dot16() =
    ByteArray(4).let {
        get(it)
        (((it[0].toInt() shl 24) and 0xffffff.inv()) or ((it[1].toInt() shl 16) and 0xff0000) or
            ((it[2].toInt() shl 8) and 0xff00) or (it[3].toInt() and 0xff)) / 65536.0
    }

/**
 * Two bytes, high first, are cast to Short so the sign survives, then divided by 256: 01 80 gives
 * 1.5, and FF 00 gives -1.0.
 */
fun ByteBuffer.readFixed8Dot8() =
    ((((get().toInt() and 0xFF) shl 8) or (get().toInt() and 0xFF)).toShort()) / 256f

/**
 * Reads exactly length bytes and decodes them as UTF-8. get throws BufferUnderflowException when
 * fewer bytes remain.
 */
fun readBytesAsString(length: Int, buffer: ByteBuffer) =
    ByteArray(length).let {
        buffer.get(it)
        String(it, Charsets.UTF_8)
    }

/**
 * Reads bytes up to the first zero byte, which is consumed but not included, and decodes them as
 * UTF-8. If no zero byte is left, get throws BufferUnderflowException at the buffer's end.
 */
fun ByteBuffer.readNullTerminatedString() =
    ByteArrayOutputStream().let { baos ->
        while (true) get().takeIf { it != 0.toByte() }?.let { baos.write(it.toInt()) } ?: break
        String(baos.toByteArray(), Charsets.UTF_8)
    }

fun ByteBuffer.readUInt8() = get().unsignedByte
/**
 * Low byte first: bytes 02 01 give 0x0102 = 258.
 */
fun ByteBuffer.readUInt16LittleEndian() = readUInt8() or (readUInt8() shl 8)
/**
 * High byte first: bytes 01 02 give 258. readUInt24 adds a third, lower byte the same way.
 */
fun ByteBuffer.readUInt16() = (readUInt8() shl 8) + readUInt8()
fun ByteBuffer.readUInt24() = (readUInt16() shl 8) + readUInt8()
/**
 * getInt follows the buffer's byte order. A negative result is moved into unsigned range by adding
 * 2^32, so FF FF FF FF gives 4294967295.
 */
fun ByteBuffer.readUInt32() =
    (getInt().toLong()).let { if (it < 0) 2 * (Int.MAX_VALUE.toLong() + 1) + it else it }

/**
 * The first 32-bit word is the high half. When its top bit is set, the shifted value is negative
 * and a RuntimeException is thrown instead of returning a result.
 */
fun ByteBuffer.readUInt64() =
    (readUInt32() shl 32).let { hi ->
        if (hi < 0) throw RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        hi + readUInt32()
    }

/**
 * Unpacks three 5-bit fields, high to low, from a 16-bit value and adds 0x60 to each to get a
 * lowercase letter: 0x15C7 holds 5, 14 and 7 and reads as "eng".
 */
fun ByteBuffer.readPackedLanguage() =
    readUInt16().let { bytes ->
        StringBuilder().apply {
            for (i in 0..2)
                append((((bytes.shr(((2 - i) * 5))) and 0x1f) + 0x60).toChar())
        }.toString()
    }

/**
 * -1 gives 255; non-negative bytes are unchanged.
 */
val Byte.unsignedByte get() = if (this < 0) 256 + this else this.toInt()

/**
 * toInt truncates toward zero, so adding a half away from zero first rounds halves outward: 2.5
 * gives 3, and -2.5 gives -3.
 */
fun roundHalfAwayFromZero(value: Float) = (value + if (value < 0) -0.5f else 0.5f).toInt()

/**
 * Splits a timestamp text into a Persian calendar date and a 24-hour time. Blank input gives two
 * empty strings.
 */
fun String.toPersianDateTime(): Pair<String?, String?> {
    if (this.isBlank()) {
        return Pair("", "")
    }

    // Cuts a fraction of seconds to three digits, so .1234567 becomes .123.
    val fixed = this.replaceFirst(Regex("\\.(\\d{3})\\d*"), ".$1")
    // Parsing reads only up to the minutes and ignores the rest of the text. Text that does not
    // match throws ParseException. Both this parse and the time format below use the default time
    // zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
    val date = dateFormat.parse(fixed) ?: return Pair("", "")
    val cal = PersianCalendar().apply { time = date }

    // The month gets 1 added because Calendar months count from 0. No part is zero-padded, so a
    // day before the tenth shows a single digit.
    val dateString =
        "${cal.get(Calendar.YEAR)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)}"
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val timeString = formatter.format(date)
    return Pair(dateString, timeString)
}


/**
 * True when the text forms a URL with a known protocol that also converts to a URI. Text without a
 * scheme, such as a bare host name, gives false, and other exceptions are not caught.
 */
fun String.isValidUrl(): Boolean
    {
        return try {
            URL(this).toURI()
            true
        } catch (e: URISyntaxException) {
            false
        } catch (e: MalformedURLException) {
            false
        }
    }

/**
 * Blocks until the latch reaches zero, returning at once if it already has. On interrupt, the
 * subscription is disposed, the thread's interrupt flag is set again for callers, and an
 * IllegalStateException wraps the interruption.
 */
inline fun awaitOrDispose(latch: BlockingIgnoringReceiver, subscription: Disposable) {
    if (latch.getCount() == 0L) {
        return
    }
    try {
        latch.await();
    } catch (ex: InterruptedException) {
        subscription.dispose()
        Thread.currentThread().interrupt()
        throw IllegalStateException(
            "Interrupted while waiting for subscription to complete.",
            ex
        );
    }
}

/**
 * Throws NullPointerException for null and does nothing otherwise.
 */
inline fun checkNotNullProvides(`object`: Any?) {
    if (`object` == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Drops everything from the first dot on, then removes every character except ASCII and Persian
 * digits, so signs and existing commas vanish. Empty or digit-free text reaches normalizeInput as
 * an empty string.
 */
public fun String.groupThousands(): String {
    val input = if (this.contains(".")) {
        this.substring(0, this.indexOf("."))
    } else {
        this
    }

    val builder = StringBuilder()
    val reversedText = input.replace(Regex("[^0-9۰-۹]+"), "")

    for (i in reversedText.indices) {
        builder.append(reversedText[i])
        // A comma follows each digit that has a nonzero multiple of three digits after it, so
        // 1234567.89 becomes 1,234,567 before normalizeInput.
        if ((reversedText.length - 1 - i) % 3 == 0 && reversedText.length - 1 - i != 0) {
            builder.append(",")
        }
    }
    return InputValidator.normalizeInput(builder.toString())
}

/**
 * The grouped amount followed by a space and the rial word; formatDigits gives the same grouping
 * without the word.
 */
public fun String.formatRial(): String {
    return "${this.groupThousands()} ریال"
}

public fun String.formatDigits(): String {
    return this.groupThousands()
}

/** The value with its digits written in Persian: 1250 gives "۱۲۵۰". */
fun Any.getLocalizedString(): String = PersianNumberUtils.toPersianDigits(this)
/** The amount grouped by thousands, in Persian digits: 1250000 gives "۱,۲۵۰,۰۰۰". */
fun Long.getLocalizedNumber(): String = PersianNumberUtils.toPersianDigits(toString().groupThousands())
/**
 * Another name for groupThousands.
 */
fun String.formatWithComma(): String = groupThousands()
