/*
 * Gathers static helpers that do not depend on each other: rendering part of an array, scoring
 * runs in a bit matrix, a random-range message, a main-looper probe, unsigned reads from a
 * ByteBuffer, reporting a repeated subscription and nulling an array range. An instance holds no
 * fields. It reports wall-clock time, and from get() it builds a per-Priority map, checks that map
 * against Priority, and returns a_2 applied to a fresh instance and the map.
 */
package app.util

import app.collections.BackedCollection
import app.inject.BiConsumerTask
import app.io.ByteBufferReader
import app.plugins.ErrorPlugins
import app.text.CharClassifier
import app.time.Clock
import bitmatrix.BitMatrix
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import io.reactivex.exceptions.ProtocolViolationException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

open class SchedulerConfigProvider : BiConsumerTask, Clock, CharClassifier {

    companion object {
        /**
         * Renders array[offset until offset + length] as a bracketed, comma-separated list. For
         * [a, b, c, d] with offset 2 and length 2 the result is "[c, d]", and length 0 gives "[]".
         * A range that runs past the array end throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun subarrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: BackedCollection): String {
            // The capacity guesses about three characters per element plus the two brackets; the
            // builder grows if elements print longer.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // The check is by identity, so only the very same collection object prints as the
                // marker; an equal but distinct collection is appended through its own toString.
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        // Counts runs of five or more equal cells along rows or columns; each run scores its length minus two.
        @JvmStatic
        fun penaltyRule1(matrix: BitMatrix, isHorizontal: Boolean): Int {
            // Horizontal mode walks each of the height rows across width cells. Vertical mode
            // swaps the limits so that i picks a column and j walks down it, with bytes always
            // indexed as [row][column].
            var jLimit = matrix.width
            val height = matrix.height
            val iLimit = if (isHorizontal) height else jLimit
            if (!isHorizontal) {
                jLimit = height
            }
            val bytes = matrix.bytes
            var penalty = 0
            for (i in 0 until iLimit) {
                // With previous at -1 and runLength at 0, the first cell ends up with runLength 1
                // whichever branch it takes.
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until jLimit) {
                    val current = if (isHorizontal) bytes[i][j] else bytes[j][i]
                    if (current == previous) {
                        runLength++
                    } else {
                        // A run is scored only when a different value ends it; for example, six
                        // equal cells followed by another value add 6 - 2 = 4.
                        if (runLength >= 5) {
                            penalty += runLength - 2
                        }
                        previous = current
                        runLength = 1
                    }
                }
                // Scores the run still open at the end of the line; without this, a run touching
                // the last cell would never count.
                if (runLength >= 5) {
                    penalty += runLength - 2
                }
            }
            return penalty
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        /**
         * Looper is resolved by name at run time, and invoke(null) calls the static getMainLooper.
         * The result is true only for a non-null looper, and exceptions other than the four caught
         * ones propagate.
         */
        @JvmStatic
        fun hasMainLooper(): Boolean {
            var result = false
            // Any reflection failure means no main looper is available.
            try {
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    result = true
                }
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return result
        }

        /**
         * Widths 1 to 4 are widened to Long, and 8 is returned as read. Any other count, including
         * 5 to 7, throws RuntimeException.
         */
        @JvmStatic
        fun readUnsigned(byteCount: Int, buffer: ByteBuffer): Long {
            return when (byteCount) {
                1 -> ByteBufferReader.readUInt8(buffer).toLong()
                2 -> ByteBufferReader.readUInt16(buffer).toLong()
                3 -> ByteBufferReader.readUInt24(buffer).toLong()
                4 -> ByteBufferReader.readUInt32(buffer)
                8 -> ByteBufferReader.readUInt64(buffer)
                else -> throw RuntimeException("I don't know how to read $byteCount bytes")
            }
        }

        /**
         * The violation goes to ErrorPlugins.onError instead of being thrown from here.
         */
        @JvmStatic
        fun reportDoubleSubscription(consumer: Class<*>) {
            val name = consumer.name
            ErrorPlugins.onError(
                ProtocolViolationException(
                    "It is not allowed to subscribe with a(n) $name multiple times. Please create a fresh instance of $name and subscribe that to the target source instead."
                )
            )
        }

        /**
         * Nulls indices from fromIndex inclusive to toIndex exclusive; if fromIndex is at least
         * toIndex, nothing changes.
         */
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }
    }

    /**
     * This is wall-clock time, so it can move backward if the system clock is changed.
     */
    override fun getTime(): Long = System.currentTimeMillis()

    override fun get(): Any {
        val clock = SchedulerConfigProvider()
        val map = HashMap<Priority, SchedulerConfig.ConfigValue>()
        val priority = Priority.DEFAULT
        val set = Collections.emptySet<SchedulerConfig.Flag>()
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT and HIGHEST share the empty flag set and differ only in their first number,
        // 30000 against 1000.
        map[priority] = com.google.android.datatransport.runtime.scheduling.jobscheduling.b(30000L, 86400000L, set)
        val priority1 = Priority.HIGHEST
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        map[priority1] = com.google.android.datatransport.runtime.scheduling.jobscheduling.b(1000L, 86400000L, set)
        val priority2 = Priority.VERY_LOW
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW alone gets a flag, DEVICE_IDLE, held in an unmodifiable set.
        val set1 = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)))
        if (set1 == null) {
            throw NullPointerException("Null flags")
        }
        map[priority2] = com.google.android.datatransport.runtime.scheduling.jobscheduling.b(86400000L, 86400000L, set1)
        // Only three keys are put, so this passes only if those three are all of Priority's
        // values; otherwise get throws IllegalStateException.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(clock, map)
    }
}
