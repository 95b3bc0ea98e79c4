/*
 * Base for display forms of a parsed result of a fixed ParsedResultType. Subclasses supply
 * getDisplayResult, which toString returns, and can use the maybeAppend helpers to join optional
 * fields line by line.
 */
package result;

import com.google.zxing.client.result.ParsedResultType;

public abstract class ParsedResultDisplay {
    public final ParsedResultType type;

    public ParsedResultDisplay(ParsedResultType type) {
        this.type = type;
    }

    /**
     * A null array adds nothing; otherwise each element goes through the single-value rule, e.g.
     * an empty result plus {"a", null, "", "b"} gives "a\nb".
     */
    public static void maybeAppend(String[] value, StringBuilder result) {
        if (value != null) {
            for (String s : value) {
                maybeAppend(s, result);
            }
        }
    }

    // Appends a non-empty value, separating it from earlier content with a newline.
    public static void maybeAppend(String value, StringBuilder result) {
        if (value == null || value.isEmpty()) {
            return;
        }
        // The newline goes before a value only when the builder already holds text, so the result
        // never starts with a newline.
        if (result.length() > 0) {
            result.append('\n');
        }
        result.append(value);
    }

    public final ParsedResultType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Final, so any text form of a result is always its display text.
        return getDisplayResult();
    }

    public abstract String getDisplayResult();
}
