package com.norvivel.tara.features.accountManagement

/** The value sent for an account's hidden option: "true" hides the account. */
enum class CalledStatus(private val optionValue: String) {
    HIDE("true"), UNHIDE("false");

    fun getValue() = optionValue
}
