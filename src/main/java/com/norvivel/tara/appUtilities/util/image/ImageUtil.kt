/*
 * Packages an image Uri as a multipart form part named "file" for upload. FileUtil turns the Uri
 * into a File, and the extension read from the Uri string is mapped to a MIME type. The file then
 * becomes a request body of that type.
 */
package com.norvivel.tara.appUtilities.util.image

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import validation.toFormFileName

class ImageUtil {
    fun getImageMultiPart(uri: Uri?): MultipartBody.Part {
        val fileUtil = FileUtil()
        // Callers must pass a non-null uri, because !! throws otherwise.
        val file: File = fileUtil.getFileFromUri(uri!!)

        val multipartTypedOutput: MultipartBody.Part
        // Despite its name, this holds the extension, for example "jpg" for a Uri ending in
        // photo.jpg.
        val mimeType = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // An extension MimeTypeMap does not know yields null, and the !! below then throws.
        val mimeTypeExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType)
        val mediaType = mimeTypeExtension!!.toMediaTypeOrNull()
        val fileBody: RequestBody = file.asRequestBody(mediaType)

        // The filename sent to the server goes through toFormFileName first.
        multipartTypedOutput = MultipartBody.Part.createFormData("file", file.name.toFormFileName(), fileBody)
        return multipartTypedOutput
    }
}
