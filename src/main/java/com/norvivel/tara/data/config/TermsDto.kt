/*
 * Wraps a reassignable list of title and description entries.
 */
package com.norvivel.tara.data.config

import androidx.annotation.Keep

@Keep
data class TermsDto(
  var value : ArrayList<TermsConditionsDto>)
