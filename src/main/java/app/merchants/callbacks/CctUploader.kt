/*
 * Wraps one untyped target object and serves several unrelated callback interfaces, each method
 * casting target to the type it needs and delegating to it. An instance therefore answers only the
 * callbacks whose cast matches the object it was built with; any other call throws
 * ClassCastException. The main work is upload, which POSTs a gzip-compressed JSON body using the
 * holder's encoder and read timeout. It maps send failures to 500 or 400, returns redirect
 * targets, and for status 200 parses the reply for the wait before the next request.
 */
package app.merchants.callbacks

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.readPickedPhoneNumber as readPhoneFromContact
import app.net.BannerClickListener
import app.ui.callbacks4.CallbackDispatcher
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.EncodingException
import com.norvivel.tara.databinding.SheetBnplGiftStep2Binding
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.topUp.TopUpLandingFragment
import listeners.CallbackListener
import cct.CctTransportRequestHolder
import cct.CctTransportRequestHolder.CctTransportRequest
import cct.CctTransportRequestHolder.CctTransportResponse
import cctjson.JsonResponseParser
import transportlog.TransportLogger
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class CctUploader(val target: Any) :
    BannerClickListener,
    CallbackListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    BinarySearchSeeker.d,
    ActivityResultCallback<Any> {
    /**
     * Passes the long straight to the target's FLAC stream metadata and returns the sample number
     * it gives back.
     */
    override fun a(l: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(l)
    }

    /**
     * Valid only when target is a ListenableFuture; whatever Futures.f returns becomes the
     * resolver's tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        Futures.f(target as ListenableFuture<Any?>, completer)

    @Throws(IOException::class)
    fun upload(request: CctTransportRequest): CctTransportResponse {
        // Smart-casts target for the rest of the method so readTimeout and dataEncoder can be
        // read. A target of another type fails here before any network call.
        target as CctTransportRequestHolder
        val url = request.url
        TransportLogger.getTag("CctTransportBackend").let { tag ->
            if (Log.isLoggable(tag, Log.INFO))
                Log.i(tag, String.format("Making request to: %s", url))
        }
        // openConnection sits outside the try, so an IOException it raises escapes to the caller
        // instead of becoming a 400.
        var urlConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is 30000 ms. Redirects are not followed automatically, so the
        // 301/302/307 branch below can hand the Location back to the caller.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = target.readTimeout
        urlConnection.doOutput = true
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        if (request.apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", request.apiKey)
        }
        try {
            // Closing the GZIPOutputStream first writes the gzip trailer, and closing the output
            // stream then ends the request body.
            urlConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    target.dataEncoder.encode(
                        request.requestBody,
                        BufferedWriter(
                            OutputStreamWriter(
                                gzipOutputStream,
                            ),
                        ),
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException extend IOException and are caught ahead of
            // it. Connection and host failures therefore map to 500, while other send errors map
            // to 400.
            TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportResponse(400, null, 0L)
        }
        // Reading the status code outside the try means a failure while waiting for the reply
        // propagates as IOException.
        val responseCode: Int = urlConnection.responseCode

        TransportLogger.getTag("CctTransportBackend").let { tag ->
            if (Log.isLoggable(tag, Log.INFO))
                Log.i(tag, String.format("Status Code: %d", responseCode))
        }
        TransportLogger.debug(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        TransportLogger.debug(urlConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

        // For status 301, 302 and 307, the Location header is returned as a URL with zero wait;
        // building the URL throws if the header is absent or malformed.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            val redirectedUrl = urlConnection.getHeaderField("Location")
            return CctTransportResponse(responseCode, URL(redirectedUrl), 0L)
        }
        if (responseCode == HttpURLConnection.HTTP_OK) {
            urlConnection.inputStream.use { rawInputStream ->
                var inputStream =
                    if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(rawInputStream)
                    } else {
                        rawInputStream
                    }
                // Returning from inside the nested use blocks closes both streams before the
                // response leaves the method.
                return inputStream.use {
                    val response = JsonResponseParser.parse(
                        BufferedReader(
                            InputStreamReader(it),
                        ),
                    )
                    CctTransportResponse(responseCode, null, response.nextRequestWaitMillis)
                }
            }
        }
        // Any other status, including server 4xx and 5xx, returns that code with no redirect and a
        // zero wait.
        return CctTransportResponse(responseCode, null, 0L)
    }


    override fun invoke(p1: Double) = Rgb.Companion.f(target as TransferParameters, p1)

    override fun onActivityResult(o: Any?) {
        val target = target as BnplGiftBottomSheet
        o as ActivityResult
        // binding!! throws if the sheet's binding is null, and the cast fails unless the binding
        // is a SheetBnplGiftStep2Binding.
        val binding = target.binding!! as SheetBnplGiftStep2Binding
        // The phone number read from the picked contact in the result intent replaces the text of
        // the contacts input.
        binding.contactsInput.etInput.setText(readPhoneFromContact(target.requireContext(), o.data))
    }

    override fun onDismiss() {
        val target = target as TopUpLandingFragment
        ViewUtils2.hide(target.binding?.snackBarResult)
    }

    /**
     * Forwards the result unchanged to the dispatcher held as target.
     */
    override fun onSuccess(dataItemBuffer: Any?) {
        (target as CallbackDispatcher).invoke(dataItemBuffer)
    }
}
