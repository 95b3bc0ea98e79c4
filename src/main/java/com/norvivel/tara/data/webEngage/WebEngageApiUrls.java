/*
 * Holds the relative path of the submit-pin-code-event endpoint as a string constant; the nested
 * Companion class declares no members.
 */
package com.norvivel.tara.data.webEngage;

public final class WebEngageApiUrls {

    public static final Companion Companion = new Companion();
    public static final String submitPinCodeEvent = "event-aggregator/api/event/v1/submit-pin-code-event";

    public static final class Companion {
    }
}
