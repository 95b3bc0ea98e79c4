/*
 * Turns a Uri into a File using only the Uri's path component and ignoring its scheme and
 * authority.
 */
package com.norvivel.tara.appUtilities.util.image

import android.net.Uri
import java.io.File

class FileUtil {
    fun getFileFromUri(uri: Uri): File {
        val filePath = uri.path
        return File(filePath)
    }
}
