/*
 * Shows a captured cheque picture so the user can confirm it, then drives the upload and
 * loan-creation requests that follow. On setup, processChequeImage decodes the shared view model's
 * stored image bytes off the main thread, rotates them by the back camera's display orientation,
 * writes the rotated WEBP bytes back and shows the bitmap. Confirming calls uploadFileStep2 on the
 * B2C path or stores a Base64 copy otherwise. Observers on this fragment's view model hide
 * progress, request loan creation after a successful upload and then navigate by outcome. The
 * activity-scoped shared view model carries the image, loan inputs and results between screens.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import android.annotation.TargetApi
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.media.ExifInterface
import android.os.Build
import android.view.Surface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChequePreviewCameraBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureSharedViewModel
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChequePreviewCameraFragment :
    BaseFragment<ChequePreviewCameraViewModel, FragmentChequePreviewCameraBinding>(
        FragmentChequePreviewCameraBinding::inflate
    ) {
    /**
     * Activity-scoped, so the image and loan fields set on earlier screens are read here, and the
     * loan outcome written here reaches later screens.
     */
    val chequePictureSharedViewModel: ChequePictureSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainLoanHubSharedViewModel by activityViewModels()
    /**
     * Holds the exact array this fragment wrote back after rotating; processChequeImage compares
     * it by identity so a recreated view does not rotate the same bytes twice.
     */
    private var processedChequeBytes: ByteArray? = null

    override fun configureObservers() {
        // b2c
        viewModel.chequePictureCroppedResult.observe(viewLifecycleOwner, ::dispatchCroppedPicture)
        viewModel.chequePictureByteArrayResult.observe(
            viewLifecycleOwner,
            ::dispatchChequePictureByteArray
        )

        // 360
        viewModel.uploadFileStep2Result.observe(viewLifecycleOwner, ::dispatchUploadFile)
        // Loan creation is triggered from uploadFileStep2Result, and its outcome arrives here to
        // choose the next screen.
        viewModel.uploadFileResult.observe(viewLifecycleOwner, ::dispatchCreateTaraLoan)
    }

    private fun dispatchCroppedPicture(data: String?) {
        handleProgress(false)
        // A null result is passed on as an empty string.
        chequePictureSharedViewModel.chequeBitmap =
            decode64CreditCertificateToBitmap(data ?: "")
    }

    private fun dispatchUploadFile(data: GenericApiResult<Any?>?) {
        handleProgress(false)
        // Loan creation is requested only when the upload succeeded and returned non-null data;
        // otherwise progress is hidden and the screen stays.
        if (data?.success == true) {
            data.data?.let {
                viewModel.createTaraLoan(
                    amount = chequePictureSharedViewModel.loanAmount,
                    nationalCode = chequePictureSharedViewModel.loanNationalCode,
                    loanType = chequePictureSharedViewModel.loanProductType,
                )
            }
        }
    }

    private fun dispatchChequePictureByteArray(data: ByteArray?) {
        handleProgress(false)
        // The received bytes are not used; rotation reads the shared view model's stored bytes
        // instead.
        rotateCapturedImage()
    }

    private fun dispatchCreateTaraLoan(result: GenericApiResult<TaraLoanResultDto?>?) {
        handleProgress(false)
        // Any non-null data counts as created: B2C opens the result screen marked B2CLaunch,
        // otherwise the important message (empty when null) is stored and the credentials screen
        // opens. A null result or null data opens the result screen marked B2CFailed.
        result?.data?.let { dto ->
            chequePictureSharedViewModel.createTaraLoanResult = dto
            if (chequePictureSharedViewModel.isB2C) {
                chequePictureSharedViewModel.loanResultFragmentEnum = LoanResultFragmentEnum.B2CLaunch
                findNavController().navigate(ChequePreviewCameraFragmentDirections.actionChequePreviewCameraFragmentToLoanResultFragment())
            } else {
                chequePictureSharedViewModel.important = result.important ?: ""
                findNavController().navigate(ChequePreviewCameraFragmentDirections.actionChequePreviewCameraFragmentToLoanCredentialsFragment())
            }
        } ?: run {
            chequePictureSharedViewModel.loanResultFragmentEnum = LoanResultFragmentEnum.B2CFailed
            findNavController().navigate(ChequePreviewCameraFragmentDirections.actionChequePreviewCameraFragmentToLoanResultFragment())
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        binding?.authStepperView?.activeInactiveStep(2)
        processChequeImage()
        binding?.btnOk?.setSafeOnClickListener(1000) {
            // On the B2C path, a missing chequePicture ends the click without a request; the other
            // path only stores the converted bytes, or null when none are stored.
            if (chequePictureSharedViewModel.isB2C) viewModel.uploadFileStep2(
                chequePictureSharedViewModel.chequePicture ?: return@setSafeOnClickListener Unit,
                chequePictureSharedViewModel.loanNationalCode
            )
            else chequePictureSharedViewModel.chequePictureEncodedCroppedImage =
                chequePictureSharedViewModel.encodedBitmapCheque?.let { bitmapToBase64(it) }
        }
        binding?.btnNotOk?.setOnClickListener {
            // Declining the picture returns to the guide screen to take it again.
            findNavController().navigate(ChequePreviewCameraFragmentDirections.actionChequePreviewCameraFragmentToChequePictureGuideFragment())
        }
        binding?.imgBack?.setOnClickListener { findNavController().navigateUp() }
    }

    @Throws(IOException::class)
    fun getRotatedBitmap(byteArray: ByteArray): Bitmap {
        // Decode ByteArray into Bitmap
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        // Create a File with the ByteArray
        val file = File.createTempFile("temp_image", null)
        // This ExifInterface is built from a file path, so the bytes go to a temporary file first;
        // it is deleted before the bitmap is rebuilt.
        file.writeBytes(byteArray)

        // Create an ExifInterface object
        val exif = ExifInterface(file.absolutePath)

        // Get the orientation attribute
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Create a Matrix object to apply rotation
        val matrix = Matrix()
        // Only the 90, 180 and 270 tags add a rotation; normal, mirrored or missing values keep
        // the identity matrix, so the copy keeps the decoded orientation.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // Recreate the Bitmap with the correct orientation
        file.delete() // Clean up the temporary file
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // Lossy WEBP at quality 75 loses detail on every re-encode, which is why
        // processChequeImage avoids rotating and encoding the same bytes again.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 75, outputStream)
        return outputStream.toByteArray()
    }

    fun getCameraDisplayOrientation(cameraId: Int): Int {
        val info = Camera.CameraInfo()

        Camera.getCameraInfo(cameraId, info)

        // requireActivity throws when the fragment is detached, so this must run while attached.
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        var degrees = 0

        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        // Adding 360 keeps the result non-negative: a back sensor at 90 with the display at 270
        // gives (90 - 270 + 360) % 360 = 180, and in portrait gives 90. A front sensor at 270 with
        // the display at 90 gives 0.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (info.orientation + degrees) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true
        )
    }

    // Rotates the stored cheque picture on the calling thread and re-encodes it
    fun rotateCapturedImage() {
        handleProgress(true)
        val displayOrientation = getCameraDisplayOrientation(Camera.CameraInfo.CAMERA_FACING_BACK)
        val originalBitmap = chequePictureSharedViewModel.encodedBitmapCheque?.let { bytes ->
            BitmapFactory.decodeByteArray(
                chequePictureSharedViewModel.encodedBitmapCheque,
                0,
                bytes.size
            )
        }

        // If no bytes are stored or decoding fails, chequeBitmap becomes null.
        chequePictureSharedViewModel.chequeBitmap = originalBitmap?.let { bitmap ->
            rotateBitmap(bitmap, displayOrientation)
        }

        // This always rotates the stored bytes again and does not update processedChequeBytes,
        // unlike processChequeImage.
        chequePictureSharedViewModel.encodedBitmapCheque =
            bitmapToByteArray(chequePictureSharedViewModel.chequeBitmap!!)
        handleProgress(false)
    }

    fun processChequeImage() {
        handleProgress(true)
        // Decoding, rotating and encoding run on Dispatchers.Default; lifecycleScope cancels the
        // work when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            val displayOrientation = getCameraDisplayOrientation(Camera.CameraInfo.CAMERA_FACING_BACK)
            val originalBitmap = chequePictureSharedViewModel.encodedBitmapCheque?.let { bytes ->
                BitmapFactory.decodeByteArray(
                    bytes,
                    0,
                    bytes.size
                )
            }

            val storedBytes = chequePictureSharedViewModel.encodedBitmapCheque
            // Identity, not content, is compared: after the first run stores array A, a recreated
            // view finds A again and shows it unrotated, while a new array from a retake is
            // rotated.
            val alreadyRotated = storedBytes != null && storedBytes === processedChequeBytes
            val rotatedBitmap = originalBitmap?.let { bitmap ->
                if (alreadyRotated) bitmap else rotateBitmap(bitmap, displayOrientation)
            }
            chequePictureSharedViewModel.chequeBitmap = rotatedBitmap

            rotatedBitmap?.let {
                // The stored bytes are overwritten with the rotated image once; later runs on
                // those same bytes only display them.
                if (!alreadyRotated) {
                    // The encoded array is stored in both places, so the next identity check
                    // matches it.
                    val rotatedBytes = bitmapToByteArray(it)
                    chequePictureSharedViewModel.encodedBitmapCheque = rotatedBytes
                    processedChequeBytes = rotatedBytes
                }
            }

            withContext(Dispatchers.Main) {
                // When the view has been destroyed, binding is null and no image is set.
                binding?.imgCheque?.setImageBitmap(chequePictureSharedViewModel.chequeBitmap)
                handleProgress(false)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        // Returns the first, highest-priority locale; Configuration.locales exists only from API
        // 24 (N).
        return config.locales.get(0)
    }
}
