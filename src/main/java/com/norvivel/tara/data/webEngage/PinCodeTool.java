/*
 * Declares a two-value enum, BIOMETRICS or PIN_CODE; @Keep stops shrinking from renaming or
 * removing it.
 */
package com.norvivel.tara.data.webEngage;

import androidx.annotation.Keep;

@Keep
public enum PinCodeTool {
    BIOMETRICS, PIN_CODE
}
