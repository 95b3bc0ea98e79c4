/*
 * Shows the cropped back of the ID card and, once it is confirmed, stores a Base64 copy in the
 * view model and uploads it as a scaled PNG file. configureUI asks the view model to crop the back
 * image, and the idCardBackResult observer loads the crop into imgBack. The OK tap re-encodes a
 * copy of that bitmap, sets backUploadRequested and posts PNG bytes to idCardBackByteArryResult.
 * That observer writes a temp file on IO and calls uploadFileStep1 on Main. A true
 * uploadFileResult then finishes registration, and registrationFinished pops the back stack.
 */
package com.norvivel.tara.features.auth.takePicture.newDesign

import android.annotation.TargetApi
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdCardBackPreviewBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import app.payment.PaymentLauncher
import app.callback.FragmentClickHandler2
import app.observer.Event
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.util.ViewUtils2 as ViewUtils
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IdCardBackPreviewFragment : BaseFragment<UploadFileViewModel, FragmentIdCardBackPreviewBinding>(FragmentIdCardBackPreviewBinding::inflate) {

    private val sharedViewModel: IdCardPictureSharedViewModel by activityViewModels()

    /**
     * Set only by the OK tap and cleared by the byte-array observer, so a value the LiveData
     * delivers again when an observer is re-attached does not start another upload.
     */
    private var backUploadRequested = false

    /**
     * Compresses to WEBP at quality 75 and then recycles the given bitmap, so callers must pass a
     * bitmap they no longer need; the OK handler passes a copy for this reason.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, 75, byteArrayOutputStream)
        var byteArray: ByteArray? = byteArrayOutputStream.toByteArray()
        bitmap.recycle()
        return byteArray!!
    }

    override fun configureObservers() {
        viewModel.idCardBackResult.observe(viewLifecycleOwner){bm ->
            binding?.imgBack?.load(bm)
        }
        viewModel.idCardBackByteArryResult.observe(viewLifecycleOwner){bm ->
            if (!backUploadRequested) return@observe
            backUploadRequested = false
            // File work runs on IO in the view lifecycle scope, so it stops if the view is
            // destroyed; the upload call switches back to Main.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                val imgFile = saveBitmapToTempFile(bm)
                                if (imgFile != null) {
                                    withContext(Dispatchers.Main) {
                                        viewModel.uploadFileStep1(imgFile, null, "IMAGE", "kyc.pic", "kyc_pic", "IMAGE_BACK")
                                    }
                                } else {
                                    // A null file means decoding failed, the fragment had no
                                    // context, or opening or writing the file failed; the user
                                    // gets a generic error instead of an upload.
                                    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                        viewModel.msgSnackbarError.emit(Event(LabelSet.ERROR_SOMETHING_WRONG))
                                    }
                                }
                            }

        }
        viewModel.uploadFileResult.observe(viewLifecycleOwner){
            // Passes the Base64 string that the OK tap stored in encodedBitmapBack.
            if (it == true) viewModel.onNextNavigationFinishedRegistration(idCardBackEncoded = viewModel.encodedBitmapBack)
        }
        // The true argument also removes mainFragment itself from the back stack.
        viewModel.registrationFinished.observe(viewLifecycleOwner) { findNavController().popBackStack(R.id.mainFragment, true) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled()?.subject == viewModel.idCardBackSubject) FragmentClickHandler2(this, 5).onClick(binding?.btnNotOk)
        }
    }

    override fun configureUI() {

        binding?.authStepperView?.activeInactiveStep(5)

        // Crops encodedBitmapBack using the preview size and the camera border rectangle; the
        // result arrives through the idCardBackResult observer.
        viewModel.idCardCropBack(viewModel.previewLayoutWidth, viewModel.previewLayoutHeight,
            viewModel.borderCameraLeft, viewModel.borderCameraTop, viewModel.borderCameraWidth,
            viewModel.borderCameraHeight, viewModel.encodedBitmapBack)

        binding?.btnOk?.let { btnOk ->
            ViewUtils.setDebouncedClickListener(btnOk, 1000) {
                btnOk.showLoading()
                showProgress()
                // If no cropped bitmap exists yet, the tap only shows loading and progress.
                viewModel.idCardBackResult.value?.let { bmp ->
                    val data: ByteArray? = bitmapToByteArray(bmp.copy(bmp.config ?: Bitmap.Config.ARGB_8888, false))
                    // Decoding the WEBP bytes means that both the Base64 string and the uploaded
                    // PNG carry the lossy quality-75 image.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data!!.size)
                    val encoded = ImageProcessor.bitmapToBase64(bitmap)
                    viewModel.encodedBitmapBack = encoded

                    var byteArray: ByteArray? = null
                    val stream = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    byteArray = stream.toByteArray()
                    // Must be set before the assignment below, because setting a LiveData value on
                    // the main thread notifies active observers at once.
                    backUploadRequested = true
                    viewModel.idCardBackByteArryResult.value = byteArray
                }
            }
        }

        binding?.btnNotOk?.setOnClickListener {
            // Both this button and the image post the same event, which the messageEvent observer
            // handles.
            viewModel.messageEvent.value = Event(Message(viewModel.idCardBackSubject, ""))
        }
        binding?.imgBack?.setOnClickListener {
            viewModel.messageEvent.value = Event(Message(viewModel.idCardBackSubject, ""))
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale? {
        // Configuration.locales exists only from API 24; the caller checks the SDK level before
        // calling.
        return config.locales[0]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroy()
        Log.d("Upload", "onDestroyView: Fragment")
    }

    /**
     * Decodes the bytes, stretches them to 1280x720 and re-encodes as lossless PNG, then writes
     * them to a temp file in the cache directory named with a timestamp and the device id. Returns
     * null if decoding fails, the fragment has no context, or the stream cannot be opened or
     * written.
     */
    fun saveBitmapToTempFile(byteArrayData: ByteArray?): File? {
        var byteArrayData: ByteArray? = byteArrayData
        if (byteArrayData != null) {
            val options = BitmapFactory.Options()
            var bm: Bitmap =
                BitmapFactory.decodeByteArray(byteArrayData, 0, byteArrayData.size, options) ?: return null
            // The fixed size ignores aspect ratio; for example, a 1000x630 crop is stretched to
            // 1280x720.
            bm = Bitmap.createScaledBitmap(bm, 1280, 720, true)
            val stream = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
            byteArrayData = stream.toByteArray()
            System.gc()
            byteArrayData = stream.toByteArray()
        }
        // Context is null when the fragment is detached, and then no file is written.
        val ctx = context ?: return null
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getSystemLocale(ctx.resources.configuration) else ctx.resources.configuration.locale
        ).format(
            Date()
        )
        val imageFileName = "Image_ANDROID_" + timeStamp + "_" + PaymentLauncher.getDeviceId(ctx)
        // With a null suffix, createTempFile appends generated digits and ".tmp", so names do not
        // clash within the same second.
        val imgFile = File.createTempFile(imageFileName, null, ctx.cacheDir)
        val factory = try {
            FileOutputStream(imgFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        var fileOutputStream: BufferedOutputStream? = null
        fileOutputStream = BufferedOutputStream(factory)
        try {
            fileOutputStream.write(byteArrayData)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return File(imgFile.toURI())
    }
}
