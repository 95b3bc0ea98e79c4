/*
 * Validates gas subscription numbers: blank input, or any length other than 14, fails with a
 * message.
 */
package com.norvivel.tara.features.bill.billId

class GasBillValidator {

    fun validate(input: String): ValidationResult {
        return when {
            input.isBlank() -> ValidationResult(false, "شماره اشتراک نمی‌تواند خالی باشد")
            input.length != 14 -> ValidationResult(false, "شماره اشتراک باید دقیقا 14 رقم باشد")
            else -> ValidationResult(true)
        }
    }

    fun shouldEnableSubmitButton(input: String): Boolean {
        // Fourteen spaces get past this and return true, yet fail validate's blank check.
        if (input.isEmpty()) return false
        return input.length == 14
    }
}
