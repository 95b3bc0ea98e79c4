package app.format2;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Lenient {@code %s} string formatting.
 */

public final class LenientFormatter {

	/**
	 * Returns the string created by substituting {@code %s} placeholders in
	 * {@code template} with corresponding entries in {@code args}; or, if there
	 * are fewer placeholders than arguments, substitute what placeholders there
	 * are and append the leftover arguments to the resulting string in a
	 * square bracket-delimited list.
	 *
	 * <p>Each entry of {@code args} is replaced by its string form. If an argument's
	 * {@code toString()} throws, the exception is logged and a marker naming the
	 * argument and the exception is used instead.
	 *
	 * @param template a non-null string containing 0 or more %s placeholders.
	 * @param args     the arguments to be substituted into the message
	 *                 template. Arguments can be null.
	 */
	public static String format(@CheckForNull String template, @CheckForNull Object... args) {
		final int templateStart = 0;
		final int placeholderChars = 2;

		// With no args the loop never runs and the template comes back unchanged, any %s included.
		final int argsLength = args == null ? 0 : args.length;

		for (int i = 0; i < argsLength; i++) {
			Object arg = args[i];
			String toString = "null";

			if (arg != null) {
				try {
					toString = arg.toString();
				} catch (Exception e) {
					// Builds an identity form without calling the argument's own methods again,
					// e.g. java.lang.Object@1b6d3586.
					String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
					String warnMessage = "Exception during lenientFormat for " + objectToString;
					String exceptionMessage = "<" + objectToString + " threw " +
							e.getClass().getName() + ">";
					Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, warnMessage, e);
					toString = exceptionMessage;
				}
			}
			// Overwrites the caller's array with string forms, so an array passed directly as
			// varargs is changed.
			args[i] = toString;
		}

		final int templateLength = template.length();

		// Reserves 16 chars per argument beyond the template, e.g. a 10-char template with 2 args
		// gives 42.
		StringBuilder builder = new StringBuilder(templateLength + 16 * argsLength);
		int argIndex = 0;
		int nextTemplateIndex = templateStart;
		while (argIndex < argsLength) {

			int placeholderStartIndex = template.indexOf("%s", nextTemplateIndex);
			if (placeholderStartIndex == -1) {
				// no placeholders left in the template
				break;
			}

			// at this point, we now know that %s is present.
			builder.append(template, nextTemplateIndex, placeholderStartIndex);
			builder.append(args[argIndex++]);

			// Skips both chars of %s, so the next search starts after this placeholder.
			nextTemplateIndex = placeholderStartIndex + placeholderChars;
		}
		// place the rest of the template string
		builder.append(template, nextTemplateIndex, templateLength);

		// we have run out of %s placeholders. As a last resort, place the rest
		// of the arguments in square brackets.
		if (argIndex < argsLength) {
			// Leftovers follow the template, e.g. format("a %s", 1, 2, 3) gives "a 1 [2, 3]".
			builder.append(" [");
			builder.append(args[argIndex++]);

			for (int i = argIndex; i < argsLength; i++) {
				builder.append(", ");
				builder.append(args[i]);
			}
			builder.append(']');
		}

		return builder.toString();
	}
}
