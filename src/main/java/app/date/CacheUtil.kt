/*
 * Gathers unrelated helpers in one singleton with no shared state: a Glide disk cache that stores
 * nothing, guarded trace sections, Farsi-locale date formatting, and string helpers for Kotlin
 * names and prefixed type names.
 */
package app.date

import android.os.Trace
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.android.exoplayer2.util.Util
import com.norvivel.tara.appUtilities.util.ui.components.date.DateUtils
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated as KeywordStrings

object CacheUtil : DiskCache {

    /**
     * Always a miss, since put, delete and clear keep nothing.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun put(key: Key, writer: DiskCache.Writer) {

    }

    override fun delete(key: Key) {}

    override fun clear() {}
    fun addSuppressed(first: Throwable, second: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, hence the
        // identity check.
        if (first !== second) {
            first.addSuppressed(second)
        }
    }
    fun beginTraceSection(sectionName: String) {
        // Trace sections exist from API 18; each begin needs a matching endTraceSection on the
        // same thread.
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName)
        }
    }

    // Only boxes the value; the result is discarded.
    fun boxInt(value: Int) {
        java.lang.Integer(value)
    }

    fun endTraceSection() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection()
        }
    }

    fun formatTimestamp(timestamp: Long, isTimeNeeded: Boolean): String  {
        return  formatLocaleDate(Date(timestamp), isTimeNeeded)
    }

    fun formatLocaleDate(date: Date, isTimeNeeded: Boolean): String {
        val dateFormat: String = if (isTimeNeeded) {
            "yyyy/MM/dd - HH:mm"
        } else {
            "yyyy/MM/dd"
        }
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        val formattedDate = DateUtils.getLocaleDate(DateUtils.FARSI_LOCALE, date, dateFormat, true)
        // The left-to-right embedding and pop marks keep the date's digits and slashes in order
        // inside right-to-left text; an empty result gets no marks.
        return if (formattedDate.isEmpty()) {
            ""
        } else {
            '\u202a' + formattedDate + "\u202c"
        }
    }

    fun escapeIdentifier(name: Name): String {
        val ident = name.asString()
        if (ident in KeywordStrings.KEYWORDS) return "`$ident`"
        // Any char outside letters, digits and underscore forces backticks, so "a-b" renders as
        // `a-b`.
        if(ident.any { !(it.isLetterOrDigit() || it == '_') }) return "`$ident`"
        return name.asString()
    }

    fun renderQualifiedName(path: List<Name>) = buildString {
        path.forEach { name ->
            if(isNotEmpty()) append(".")
            append(escapeIdentifier(name))
        }
    }

    /**
     * Example: ("lInt","l","uInt?","u","f") strips to a="Int", b="Int?", builds "fInt", and
     * returns "fInt!"; a missing prefix returns null.
     */
    fun mergePrefixedNames(dartName1: String, lowerPrefix: String, dartName2: String, upperPrefix: String, foldedPrefix: String): String? {
        val a = dartName1.takeIf {
            it.startsWith(lowerPrefix)
        }?.removePrefix(lowerPrefix) ?: return null
        val b = dartName2.takeIf {
            it.startsWith(upperPrefix)
        }?.removePrefix(upperPrefix) ?: return null
        val common = "$foldedPrefix$a"
        if(a == b) return common
        if(
            a == b.removeSuffix("?")
            || b.endsWith("?") && "$a?" == b
            || "($a)?" == b
        ) return "${common}!"
        return null
    }

    /**
     * Same nullable-match test as in mergePrefixedNames: ("Int","(Int)?") is true.
     */
    fun isNullableVariant(a: String, b: String): Boolean {
        return a == b.removeSuffix("?") ||
                (b.endsWith("?") && "$a?" == b) ||
                "($a)?" == b
    }
}
