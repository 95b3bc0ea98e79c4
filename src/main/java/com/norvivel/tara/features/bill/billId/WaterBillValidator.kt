/*
 * Validates water bill ids with the same 15-character rule and messages as the electricity
 * validator.
 */
package com.norvivel.tara.features.bill.billId

class WaterBillValidator {

    fun validate(input: String): ValidationResult {
        return when {
            input.isBlank() -> ValidationResult(false, "شناسه قبض نمی‌تواند خالی باشد")
            input.length != 15 -> ValidationResult(false, "شناسه قبض باید دقیقا 15 رقم باشد")
            else -> ValidationResult(true)
        }
    }

    fun shouldEnableSubmitButton(input: String): Boolean {
        // Fifteen spaces enable submit yet fail validate's blank check.
        if (input.isEmpty()) return false
        return input.length == 15
    }
}
