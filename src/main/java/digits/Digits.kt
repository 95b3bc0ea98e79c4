/*
 * String receiver shorthands that hand the string to InputValidator's digit helpers.
 */
package digits

import app.validation.InputValidator

fun String.normalizeDigits() = InputValidator.normalizeDigits(this)

fun String.stripSeparators() = InputValidator.digitsOnly(this)
