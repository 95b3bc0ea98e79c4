package validation

import app.validation.InputValidator

/** True when the 24 digits after "IR" fail the IBAN check (ISO 13616, mod 97). */
fun String.isCashInDigitVerification(): Boolean = InputValidator.isInvalidIban("IR$this")

/** The amount a field shows with its thousands separators, 0 when it is not a number. */
fun String.toIntSeparatedByCommaOrZero(): Long = InputValidator.parseAmount(this)
