/*
 * Rejects empty codes and codes made only of whitespace.
 */
package com.norvivel.tara.features.discount.addDiscount

fun isTextValid(code: String) = code.isNotBlank()
