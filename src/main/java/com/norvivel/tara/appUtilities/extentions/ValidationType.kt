package com.norvivel.tara.appUtilities.extentions

/** What a text field holds, for InputValidator.isValid. */
enum class ValidationType {
    PHONE
}
