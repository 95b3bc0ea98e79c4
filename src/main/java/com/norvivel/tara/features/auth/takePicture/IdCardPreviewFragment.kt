/*
 * Shows the cropped front and back photos of an ID card during authorization, then uploads them
 * and moves on to personal info. configureUI asks the view model to crop both stored photos using
 * the same camera-frame geometry. configureObservers sends the crop and upload results to handlers
 * that show a one-button error dialog and pop back on failure. Confirming compresses each photo
 * into a temporary cache file before uploading, except in preview mode, which skips straight
 * ahead. A successful upload saves the personal-info step in the view model's preferences before
 * navigating, while retaking clears the picture-taken flag and returns.
 */
package com.norvivel.tara.features.auth.takePicture

import android.annotation.TargetApi
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.view.View
import com.norvivel.tara.R
import app.fragment.callbacks.FragmentCallback
import app.ui.handlers.FragmentActionHandler
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdCardPreviewBinding
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener
import app.payment.PaymentLauncher
import app.format.AppUtils
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IdCardPreviewFragment :
    BaseFragment<UploadFileViewModel, FragmentIdCardPreviewBinding>(
        FragmentIdCardPreviewBinding::inflate
    ) {

    override fun configureObservers() {
        // Front and back crops share one handler; an error from either shows a dialog and leaves
        // the screen.
        // The cropped sides are shown; with the back in place the confirm and retake buttons appear.
        viewModel.idCardFrontResult.observe(viewLifecycleOwner) {
            FragmentActionHandler(this, 7).invoke(it)
            it.withViewModelState(::onResponseHandler)
        }
        viewModel.idCardBackResult.observe(viewLifecycleOwner) {
            FragmentCallback(this, 7).invoke(it)
            it.withViewModelState(::onResponseHandler)
        }
        viewModel.uploadFileResult.observe(viewLifecycleOwner) {
            it.withViewModelState(::onUploadFileRequest)
        }
    }

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(5)
        binding?.btnOk?.visibility = View.GONE
        binding?.btnNotOk?.visibility = View.GONE

        // request for cropping the front and back id card images
        viewModel.idCardCropFront(
            viewModel.previewLayoutWidth,
            viewModel.previewLayoutHeight,
            viewModel.borderCameraLeft,
            viewModel.borderCameraTop,
            viewModel.borderCameraWidth,
            viewModel.borderCameraHeight,
            viewModel.encodedBitmapFront
        )
        // The back side is cropped with the same preview size and border rectangle as the front,
        // so both crops come from an identical frame.
        viewModel.idCardCropBack(
            viewModel.previewLayoutWidth,
            viewModel.previewLayoutHeight,
            viewModel.borderCameraLeft,
            viewModel.borderCameraTop,
            viewModel.borderCameraWidth,
            viewModel.borderCameraHeight,
            viewModel.encodedBitmapBack
        )

        // go to next step
        binding?.btnOk?.setOnSingleClickListener(1000) {
            onNextClicked()
        }

        // retake photos
        binding?.btnNotOk?.setOnClickListener {
            onRetakePhotosClicked()
        }

        binding?.imgBack?.setOnClickListener {
            navigateBack()
        }
    }

    private fun onRetakePhotosClicked() {
        // The flag is reset before popping, so the view model no longer reports the pictures as
        // taken.
        viewModel.updateIdCardPictureTaken(false)
        navigateBack()
    }

    private fun onNextClicked() {
        // Preview mode never compresses or uploads anything; it takes the same step-save and
        // navigation path as a successful upload.
        if (!AppUtils.isInPreview()) {
            // Both photos are compressed and written to disk on the calling thread before the
            // upload request is made; either argument is null if its file could not be opened or
            // written.
            viewModel.uploadFilesImage(
                frontImage = saveCompressedImage(viewModel.encodedBitmapFront),
                backImage = saveCompressedImage(viewModel.encodedBitmapBack)
            )
        } else {
            preferenceManager.authStep = EnumAuthSteps.PERSONAL_INFO
            navigateTo(NavigationGraph.ACTION_go_personalInfo)
        }
    }

    private fun onResponseHandler(state: ViewModelState<ResponseCardShape?>?) {
        when (state) {
            is ViewModelState.Success -> {
                // A successful crop currently changes nothing on screen.
                state.data?.let {
                    //TODO: Handle file cropped response
                }
            }

            is ViewModelState.Error -> {
                // With no error message, the dialog body is an empty string.
                showOkButton(
                    title = getString(R.string.error),
                    subtitle = state.errorMessage?.asString(requireContext()) ?: ""
                ) { navigateBack() }
            }

            ViewModelState.Idle -> {}
            is ViewModelState.Loading -> {}
            null -> {}
        }
    }

    private fun onUploadFileRequest(state: ViewModelState<Boolean?>?) {
        when (state) {
            is ViewModelState.Success -> {
                // The step is saved before navigating, so the stored progress already points at
                // personal info.
                preferenceManager.authStep = EnumAuthSteps.PERSONAL_INFO
                navigateTo(NavigationGraph.ACTION_go_personalInfo)
            }

            is ViewModelState.Error -> {
                showOkButton(
                    title = getString(R.string.oops_error_occurred_title),
                    subtitle = state.errorMessage?.asString(requireContext()) ?: ""
                ) {
                    navigateBack()
                }
            }

            ViewModelState.Idle -> {}
            is ViewModelState.Loading -> {}
            null -> {}
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        // Configuration.locales exists only from API 24, so the caller checks the SDK first; index
        // 0 is the highest-priority locale.
        return config.locales[0]
    }

    // Desired image width and height
    private val desiredImageWidth = 950
    /**
     * Every photo is scaled to exactly 950×720 whatever its source size, so a 4000×3000 picture
     * becomes 950×720.
     */
    private val desiredImageHeight = 720

    /*
    * Scales the image, re-encodes it as WEBP
    * and writes it to a temp file in the cache directory
    */
    fun saveCompressedImage(bytes: ByteArray?): File? {
        // The parameter is shadowed so the compressed bytes can replace it and be written below.
        var bytes: ByteArray? = bytes
        bytes?.let {
            val options = BitmapFactory.Options()
            var bm = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: Int.MIN_VALUE, options)
            bm = Bitmap.createScaledBitmap(bm!!, desiredImageWidth, desiredImageHeight, true)
            val baos = ByteArrayOutputStream()
            // The scaled bitmap is encoded as WEBP at quality 100 into memory.
            bm!!.compress(Bitmap.CompressFormat.WEBP, 100, baos)
            baos.toByteArray()

            System.gc()
            // From here on, bytes holds the WEBP data rather than the original photo.
            bytes = baos.toByteArray()
        }


        val fileName =
            "Image_ANDROID_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    getSystemLocale(resources.configuration)
                else resources.configuration.locale
            ).format(Date()) +
                    "_" + PaymentLauncher.getDeviceId(requireContext())

        // A null suffix makes createTempFile use ".tmp", and it adds random characters after the
        // prefix, so two calls in the same second still get different files.
        val file = File.createTempFile(fileName, null, requireContext().cacheDir)

        var os: OutputStream? = null
        try {
            // If the file cannot be opened, the method gives up and returns null.
            os = BufferedOutputStream(FileOutputStream(file))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        try {
            os.write(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // The stream is closed whether the write succeeded or not; a failed close is only
            // logged and does not change the result.
            try {
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The returned File points to the same path as the temp file.
        return File(file.toURI())
    }

    /** The saved step of the authorization the user has reached. */
    private val preferenceManager = object {
        // The step is stored as the enum's name under "authStep"; reading returns null when
        // nothing is saved, and valueOf throws if the stored text matches no constant. Assigning
        // null passes null to putString, which removes the key.
        var authStep: EnumAuthSteps?
            get() = viewModel.prefs.getString("authStep", null)?.let(EnumAuthSteps::valueOf)
            set(value) = viewModel.prefs.edit { putString("authStep", value?.name) }
    }

    /** Goes back to the destination if it is on the back stack, else opens it. */
    fun navigateTo(destinationId: Int) {
        // Passing false keeps the destination itself on the stack, so it ends up on top.
        if (!findNavController().popBackStack(destinationId, false)) findNavController().navigate(destinationId)
    }

    /**
     * Returns whether anything was popped.
     */
    fun navigateBack() = findNavController().popBackStack()

    /**
     * The button closes the dialog first and then runs onOk.
     */
    fun showOkButton(title: String, subtitle: String, onOk: () -> Unit) = SingleButtonDialog.Builder()
        .context(requireContext()).titleText(title).bodyText(subtitle).buttonClickListener { dismiss(); onOk() }
        .build().show()

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's onDestroy is called each time this view is torn down.
        viewModel.onDestroy()
        Log.d("Upload", "onDestroyView: Fragment")
    }

}
