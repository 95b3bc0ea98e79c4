package app.net

import android.net.Uri
import okhttp3.internal.parseHexDigit
import okio.Buffer
import java.io.Closeable
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

object HostUtils : UtilityContract {

    /**
     * Returns null if the host cannot be decoded or holds a forbidden character. Otherwise returns
     * a lowercase ASCII name or an IPv6 address in RFC 5952 form without brackets, e.g.
     * "[0:0:0:0:0:0:0:1]" gives "::1".
     */
    fun canonicalizeHost(host: String): String? {
        val inetAddress: InetAddress
        // If the input contains a :, it’s an IPv6 address.
        if (":" in host) {
            // If the input is encased in square braces "[...]", drop 'em.
            inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            }) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                return inet6AddressToAscii(address)
            }
            if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
            return inetAddress.hostAddress
        }

        // Do IDN decoding.
        val result = try {
            IDN.toASCII(host)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Locale.US keeps lowercasing independent of the device locale, such as the Turkish
        // dotless i.
        val lowerCase = result.lowercase(Locale.US)
        if (lowerCase.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        for (i in 0 until lowerCase.length) {
            val c = lowerCase[i]
            // Rejects control characters, non-ASCII and characters that delimit URL parts.
            if (c.toInt() <= 0x1f || c.toInt() >= 0x7f || " #%/:?@[\\]".indexOf(lowerCase[i]) != -1
            ) {
                return null
            }
        }
        return lowerCase
    }

    /**
     * Decodes an IPv6 address like 1111:2222:3333:4444:5555:6666:7777:8888 or ::1.
     */
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b: Int = pos
        var groupOffset = -1
        var groupStart = -1
        var a = 0

        while (true) {
            if (b < limit) {
                // a is the next byte to write, so 16 means eight groups were already read.
                if (a == address.size) return null // Too many groups.

                // Read a delimiter.
                if (b + 2 <= limit && input.startsWith("::", b)) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (groupOffset != -1) return null // Multiple "::" delimiters.
                    b += 2
                    // Counting two bytes for "::" makes it stand for at least one zero group.
                    // Those bytes stay zero because the array starts zeroed.
                    a += 2
                    groupOffset = a
                    if (b == limit) break // "::" at end of input.
                } else if (a != 0) {
                    // Group separator ":" delimiter.
                    if (input.startsWith(":", b)) {
                        ++b
                    } else if (input.startsWith(".", b)) {
                        // An IPv4 suffix: rewind to the start of the previous group and read four decimal octets.
                        val addressOffset = a - 2
                        var addressIndex = addressOffset
                        var cursor = groupStart
                        while (cursor < limit) {
                            if (addressIndex == address.size) return null // Too many bytes.
                            if (addressIndex != addressOffset) {
                                if (input[cursor] != '.') return null // Wrong delimiter.
                                cursor++
                            }
                            var octetValue = 0
                            val octetStart = cursor
                            while (cursor < limit) {
                                val c = input[cursor]
                                if (c < '0' || c > '9') break
                                if (octetValue == 0 && octetStart != cursor) return null // Leading '0'.
                                octetValue = octetValue * 10 + c.code - '0'.code
                                if (octetValue > 255) return null // Value out of range.
                                cursor++
                            }
                            if (cursor - octetStart == 0) return null // No digits.
                            address[addressIndex] = octetValue.toByte()
                            addressIndex++
                        }
                        if (addressIndex != a + 2) return null // Too few bytes.
                        a += 2 // Two bytes were rewound and four were written.
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }

                // Read a group, one to four hex digits.
                var groupValue = 0
                groupStart = b
                while (b < limit) {
                    val hexDigit = input[b].parseHexDigit()
                    if (hexDigit == -1) break
                    // Over-long digit runs may grow past 16 bits, but the length check below
                    // rejects them.
                    groupValue = (groupValue shl 4) + hexDigit
                    ++b
                }
                val groupLength = b - groupStart
                if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                // We've successfully read a group. Assign its value to our byte array.
                address[a++] = (groupValue ushr 8 and 0xff).toByte()
                address[a++] = (groupValue and 0xff).toByte()
            } else {
                break
            }
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. Here's a sample:
        //
        //      input: "1111:2222:3333::7777:8888"
        //     before: { 11, 11, 22, 22, 33, 33, 77, 77, 88, 88, 00, 00, 00, 00, 00, 00 }
        //   compress: 6
        //          a: 10
        //     after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
        if (a != address.size) {
            if (groupOffset == -1) return null // Address didn't have compression or enough groups.
            System.arraycopy(
                address,
                groupOffset,
                address,
                address.size - (a - groupOffset),
                a - groupOffset
            )
            // For 1111:2222:3333::7777:8888, groupOffset is 8 and a is 12. Bytes 8..11 move to
            // 12..15, then bytes 8..11 are zeroed.
            address.fill(0, groupOffset, groupOffset + (address.size - a))
        }
        // With a 16-byte array, getByAddress does no name lookup.
        return InetAddress.getByAddress(address)
    }

    /** Encodes an IPv6 address in canonical form according to RFC 5952.  */
    private fun inet6AddressToAscii(address: ByteArray): String {
        // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
        // A run must be longer than one group (section 4.2.2).
        // If there are multiple equal runs, the first one must be used (section 4.2.3).
        var longestRunOffset = -1
        var longestRunLength = 0
        run {
            var i = 0
            while (i < address.size) {
                var currentRunOffset = i
                // i is always even, so once i < 16 holds, address[i + 1] is in range.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // Length 4 means two zero groups. Strict > keeps the first of equal runs. For
                // 1:0:0:2:0:0:0:3 the run at byte 8 wins, giving 1:0:0:2::3.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Steps past the nonzero group that ended the run.
                i += 2
            }
        }

        // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
        val result = Buffer()

        var i = 0
        while (i < address.size) {
            if (i == longestRunOffset) {
                result.writeByte(':'.code)
                i += longestRunLength
                // This ':' and the next group's separator form "::". A run that reaches the end
                // gets a second ':', as in "1::".
                if (i == 16) result.writeByte(':'.code)
            } else {
                if (i > 0) result.writeByte(':'.code)
                val group = ((address[i].toInt() and 0xff) shl 8 or
                        (address[i + 1].toInt() and 0xff)).toLong()
                // Okio writes lowercase hex with no leading zeros, as RFC 5952 requires.
                result.writeHexadecimalUnsignedLong(group)
                i += 2
            }
        }

        return result.readUtf8()
    }

    /**
     * Returns true if this exception or one of its superclasses is IntelliJ's ProcessCanceledException.
     */
    fun isProcessCanceled(e: Throwable): Boolean {
        var c: Class<*>? = e::class.java
        while (c != null) {
            // Matching by name needs no compile-time dependency on that class.
            if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            c = c.superclass
        }
        return false
    }


    /**
     * Returns whether the given [Uri] is a `content://media/...` MediaStore URI.
     *
     * @param uri [Uri] to query.
     */
    fun isMediaStoreUri(uri: Uri?): Boolean =
        uri != null && "content" == uri.scheme && "media" == uri.authority


    /**
     * Formats the specified template strings using the given arguments. Null arguments
     * are converted to the text "null".
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Each entry is replaced by its string form before substitution.
        @Suppress("UNCHECKED_CAST")
        val args = args as Array<Any?>

        // convert the arguments to strings for later use
        for (i in args.indices) args[i] = lenientToString(args[i])

        // start substituting the arguments into the '%s' placeholders
        val builder: StringBuilder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            // When placeholders run out, the remaining args go into a bracketed tail. For example,
            // ("a %s", 1, 2) gives "a 1 [2]" and ("%s %s", 1) gives "1 %s".
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            templateStart = placeholderStart + 2 /* "%s".length() */
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Returns the string representation of [o]. If its toString throws, a warning is logged
     * and `<ClassName@hash threw ExceptionClass>` is returned.
     */
    private fun lenientToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        return try {
            // Only Exception is caught, so an Error thrown by toString propagates.
            o.toString()
        } catch (e: Exception) {
            // Default toString() behavior; see Object.toString()
            val objectToString = "${o.javaClass.name}@${Integer.toHexString(System.identityHashCode(o))}"
            Logger.getLogger("com.google.common.base.Strings")
                .logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }


    fun <T> createArrayIterator(array: Array<T>): Iterator<T> =
        array.iterator()

    /**
     * A null closeable does nothing. With a cause, a close failure is added to it as suppressed so
     * the cause stays primary. Without a cause, the close failure propagates.
     */
    fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
        closeable?.run {
            cause?.run {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            } ?: closeable.close()
        }
    }
}
