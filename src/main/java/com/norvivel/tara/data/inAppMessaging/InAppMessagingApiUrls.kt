/*
 * Holds the relative endpoint paths for the unseen-message check and the full client message list.
 */
package com.norvivel.tara.data.inAppMessaging

class InAppMessagingApiUrls {
    companion object {
        const val unSeenCheckUrl = "messageapp/api/v1/client/unseen/check"
        const val allMessageUrl = "messageapp/api/v1/client/all/list"
    }
}
