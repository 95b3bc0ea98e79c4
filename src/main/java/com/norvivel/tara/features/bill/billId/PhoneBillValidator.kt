/*
 * Validates phone numbers as exactly 11 characters and checks blank input first, so that case gets
 * its own message.
 */
package com.norvivel.tara.features.bill.billId

class PhoneBillValidator {

    fun validate(input: String): ValidationResult {
        return when {
            input.isBlank() -> ValidationResult(false, "شماره تلفن نمی‌تواند خالی باشد")
            input.length != 11 -> ValidationResult(false, "شماره تلفن باید دقیقا 11 رقم باشد")
            else -> ValidationResult(true)
        }
    }

    fun shouldEnableSubmitButton(input: String): Boolean {
        // Eleven spaces return true here but fail validate, because isBlank treats whitespace as
        // blank.
        if (input.isEmpty()) return false
        return input.length == 11
    }
}
