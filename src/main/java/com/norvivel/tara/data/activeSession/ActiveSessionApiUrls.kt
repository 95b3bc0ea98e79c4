/*
 * Relative endpoint paths with braced placeholders for the mobile number and the session id.
 */
package com.norvivel.tara.data.activeSession

class ActiveSessionApiUrls {
    companion object {
        const val activeSessionUrl = "club/ellazo/v1/user/{mobile}/sessions"
        const val deactivateSessionUrl = "club/ellazo/v1/user/sessions/{sessionId}/deactivate"
    }

}
