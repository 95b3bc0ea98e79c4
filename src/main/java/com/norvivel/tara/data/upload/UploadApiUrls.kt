/*
 * Holds path and category constants used when building upload calls.
 */
package com.norvivel.tara.data.upload

class UploadApiUrls {
    companion object {
        const val rootPath = "/api/doc/upload/"
        const val channel = "app-auth"
        const val imagePath = "kyc-pic"
        const val videoPath = "kyc-video"
    }
}
