/*
 * Validates electricity bill ids by length and returns a ValidationResult that carries a message
 * on failure.
 */
package com.norvivel.tara.features.bill.billId

class ElectricityBillValidator {

    fun validate(input: String): ValidationResult {
        return when {
            input.isBlank() -> ValidationResult(false, "شناسه قبض نمی‌تواند خالی باشد")
            input.length != 15 -> ValidationResult(false, "شناسه قبض باید دقیقا 15 رقم باشد")
            else -> ValidationResult(true)
        }
    }

    /**
     * Fifteen spaces enable submit yet fail validate's blank check.
     */
    fun shouldEnableSubmitButton(input: String): Boolean = input.length == 15
}
