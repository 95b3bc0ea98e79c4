package app.validation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.format.groupThousands
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.appUtilities.util.PersianNumberUtils
import java.math.BigInteger
import java.util.regex.Pattern

/** Digit normalising, amount parsing and the checks the app's forms run on their input. */
object InputValidator {
    /** Persian letters, the zero-width non-joiner and spaces only. */
    @JvmField val persianPattern: Pattern = Pattern.compile("^[\\u0600-\\u06FF\\u200C ]+$")
    @JvmField val namePattern: Pattern = persianPattern
    private val mobile = Regex("^(\\+98|0098|98|0)?9\\d{9}$")

    /** Persian and Arabic-Indic digits become ASCII digits; everything else is kept. */
    @JvmStatic fun toEnglishDigits(text: CharSequence?): String = buildString {
        text?.forEach {
            append(when (it) {
                in '۰'..'۹' -> '0' + (it - '۰')
                in '٠'..'٩' -> '0' + (it - '٠')
                else -> it
            })
        }
    }
    @JvmStatic fun normalize(text: CharSequence?) = toEnglishDigits(text)
    @JvmStatic fun normalizeInput(text: CharSequence?) = toEnglishDigits(text)
    @JvmStatic fun normalizeNumber(text: CharSequence?) = toEnglishDigits(text)
    @JvmStatic fun normalizeDigits(text: CharSequence?) = toEnglishDigits(text)
    @JvmStatic fun toPersianDigits(text: CharSequence?): String = PersianNumberUtils.toPersianDigits(text ?: "")

    /** Only the digits, made ASCII: "۱,۲۳۴ ریال" gives "1234". */
    @JvmStatic fun digitsOnly(text: CharSequence?) = toEnglishDigits(text).filter { it in '0'..'9' }
    @JvmStatic fun stripFormatting(text: CharSequence?) = digitsOnly(text)
    @JvmStatic fun unFormatInputForValidation(text: CharSequence?) = digitsOnly(text)
    @JvmStatic fun removeSeparators(text: CharSequence?) = text.toString().replace(",", "")
    /** Letters and digits only (spaces, dashes and separators dropped), digits made ASCII. */
    @JvmStatic fun sanitize(text: CharSequence?) = toEnglishDigits(text).filter { it.isLetterOrDigit() }

    /** The amount a field shows, 0 when it holds no digits. */
    @JvmStatic fun parseAmount(text: CharSequence?): Long = digitsOnly(text).toLongOrNull() ?: 0L
    @JvmStatic fun toAmount(text: CharSequence?): Long = parseAmount(text)
    @JvmStatic fun normalizeAmount(text: CharSequence?): String = digitsOnly(text)
    @JvmStatic fun formatNumber(value: Any?): String = value.toString().groupThousands()

    /** A +98, 0098 or 98 prefix becomes 0: "+989121234567" gives "09121234567". */
    @JvmStatic fun formatPhoneNumber(phone: String): String = when {
        phone.startsWith("+98") -> "0" + phone.removePrefix("+98")
        phone.startsWith("0098") -> "0" + phone.removePrefix("0098")
        phone.startsWith("98") && phone.length == 12 -> "0" + phone.removePrefix("98")
        else -> phone
    }

    /** A number as typed or picked, made plain: digits only, a 98 or 0098 prefix as 0. */
    @JvmStatic fun clean(text: CharSequence?) = formatPhoneNumber(digitsOnly(text))

    @JvmStatic fun isValid(text: CharSequence?, type: ValidationType): Boolean = when (type) {
        ValidationType.PHONE -> mobile.matches(toEnglishDigits(text).filter { !it.isWhitespace() })
    }
    @JvmStatic fun validate(text: CharSequence?, type: ValidationType) = isValid(text, type)

    @JvmStatic fun isValidName(text: CharSequence?) = text != null && namePattern.matcher(text).find()
    @JvmStatic fun isInvalidName(text: CharSequence?) = !isValidName(text)
    @JvmStatic fun isInvalid(text: CharSequence?) = !isValidName(text)
    @JvmStatic fun containsNonAlphabetic(text: CharSequence) = text.any { !it.isLetter() && !it.isWhitespace() && it != '\u200C' }

    /** Ten digits, not all the same, whose last is the check digit of the first nine. */
    @JvmStatic fun isValidNationalCode(code: CharSequence?): Boolean {
        val digits = toEnglishDigits(code)
        if (!digits.matches(Regex("\\d{10}")) || digits.all { it == digits[0] }) return false
        val r = (0..8).sumOf { (digits[it] - '0') * (10 - it) } % 11
        val check = digits[9] - '0'
        return if (r < 2) check == r else check == 11 - r
    }

    /** A date written yyyy/mm/dd (or with dashes) whose month is 1-12 and day 1-31. */
    @JvmStatic fun validateDateOfBirthFormat(text: CharSequence?): Boolean {
        val m = Regex("(\\d{4})[/-](\\d{2})[/-](\\d{2})").matchEntire(toEnglishDigits(text).trim()) ?: return false
        return m.groupValues[2].toInt() in 1..12 && m.groupValues[3].toInt() in 1..31
    }

    /** Not "IR" and 24 digits whose ISO 13616 remainder (mod 97) is 1. */
    @JvmStatic fun isInvalidIban(text: CharSequence?): Boolean {
        val iban = sanitize(text).uppercase()
        if (!iban.matches(Regex("IR\\d{24}"))) return true
        val moved = iban.substring(4) + "1827" + iban.substring(2, 4)
        return BigInteger(moved).mod(BigInteger.valueOf(97)) != BigInteger.ONE
    }

    /** [start, end) of [part] in [text], as setSpan takes it. */
    @JvmStatic fun findRange(text: String, part: String): IntArray {
        val start = text.indexOf(part)
        return intArrayOf(start, start + part.length)
    }
    @JvmStatic fun findTextRange(text: String, part: String) = findRange(text, part)
    @JvmStatic fun findSubstringRange(text: String, part: String) = findRange(text, part)

    /** Turns Persian and Arabic digits typed or pasted into the field into ASCII as they come. */
    @JvmStatic fun attach(field: EditText) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val plain = toEnglishDigits(s)
                if (plain != s.toString()) s.replace(0, s.length, plain)
            }
        })
    }
}

fun String.normalizeNumber(): String = InputValidator.normalizeNumber(this)
fun String.toLongNumber(): Long = InputValidator.parseAmount(this)
fun String.normalize(): String = InputValidator.normalize(this)
fun String.stripFormatting(): String = InputValidator.stripFormatting(this)
fun String.phoneNumberIsNotNullOrEmpty() = isNotEmpty()
fun String.isValidPhoneNumber() = InputValidator.isValid(this, ValidationType.PHONE)
/** A mobile number as data packages are sold for: 09 and nine more digits. */
fun String.isValidMobileDataPhoneNumber() = matches(Regex("09\\d{9}"))
/** Begins as a mobile number does, with 09. */
fun String.isValidMobilePrefix() = startsWith("09")
