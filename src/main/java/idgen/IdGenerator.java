/*
 * Builds time-based string IDs: encode writes a non-negative long in base 64 using ALPHABET as
 * digits, and nextId encodes the current epoch milliseconds. nextId keeps the last key and a
 * counter in shared static fields, so a later call within the same millisecond gets a suffixed
 * key.
 */
package idgen;

import java.util.Date;
import java.util.HashMap;

public final class IdGenerator {
    public static final char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int ALPHABET_LENGTH = ALPHABET.length;
    public static int sequence = 0;
    public static String lastTimestampKey;

    // reverse lookup from alphabet character to its digit value
    public static final HashMap DECODE_MAP = new HashMap(ALPHABET_LENGTH);

    static {
        for (int i = 0; i < ALPHABET_LENGTH; i++) {
            DECODE_MAP.put(ALPHABET[i], i);
        }
    }

    public static String encode(long x) {
        StringBuilder buf = new StringBuilder();
        do {
            // Digits come out least significant first, so each is inserted at the front; 64 gives
            // '0' then '1', so "10", and the do-while makes 0 encode as "0".
            buf.insert(0, ALPHABET[(int) (x % ALPHABET_LENGTH)]);
            x /= ALPHABET_LENGTH;
        } while (x > 0);
        return buf.toString();
    }

    public static String nextId() {
        String timestampKey = encode(new Date().getTime());
        // The first call in a new millisecond returns the bare key; later calls in that
        // millisecond return key.0, key.1 and so on.
        if (!timestampKey.equals(lastTimestampKey)) {
            sequence = 0;
            lastTimestampKey = timestampKey;
            return timestampKey;
        } else {
            return new StringBuilder(timestampKey).append(".")
                    .append(encode(sequence++))
                    .toString();
        }
    }
}
