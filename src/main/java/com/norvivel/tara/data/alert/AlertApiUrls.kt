/*
 * Holds the relative API path constant used for alert requests.
 */
package com.norvivel.tara.data.alert

class AlertApiUrls {
    companion object {
        const val alertUrl = "settings/api/v1/mail-box"
    }
}
