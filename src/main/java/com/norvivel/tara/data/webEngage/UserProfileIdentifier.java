/*
 * Declares a three-value enum of profile identifier kinds; @Keep keeps its names through
 * shrinking.
 */
package com.norvivel.tara.data.webEngage;

import androidx.annotation.Keep;

@Keep
public enum UserProfileIdentifier {
    MOBILE, PROFILE_ID, NATIONAL_CODE
}
