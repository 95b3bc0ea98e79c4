/*
 * Runs the cheque step of the loan flow. It marks step 2 in the stepper, requests guide data for
 * the current contract and loan category, and passes each result to CallbackDispatcher. The user
 * can take a photo, which first goes through a camera permission flow, or pick an image from the
 * gallery. A picked image's bytes and URI are stored in the activity-scoped
 * ChequePictureSharedViewModel before the gallery result screen opens. The permission flow is
 * spread across the click handler, the checkPicturePermission result, a settings bottom sheet and
 * onResume, tied together by a preference flag in the view model and
 * isUserRedirectedToAppSettingsForPicturePermission.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChequeHubBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import app.ui.callbacks3.CallbackDispatcher
import app.ui.util.setSafeOnClickListener as throttledClick
import java.io.InputStream
import com.norvivel.tara.data.loan.ChequeRegisterGuideResponse

class ChequeHubFragment :
    BaseFragment<ChequeHubViewModel, FragmentChequeHubBinding>(FragmentChequeHubBinding::inflate) {

    /**
     * Set just before the system app settings open and cleared in onResume, so the permission is
     * rechecked once, on the first resume after that trip.
     */
    var isUserRedirectedToAppSettingsForPicturePermission = false
    /**
     * Activity-scoped, so values written here are shared with other fragments of the same
     * activity.
     */
    val chequePictureViewModel: ChequePictureSharedViewModel by activityViewModels()
    val mainLoanHubViewModel: MainLoanHubSharedViewModel by activityViewModels()
    val chequeDetailsAdapter = ChequeDetailsAdapter()
    private val extraChequeDetailsAdapter = ChequeDetailsAdapter()
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    override fun configureObservers() {
        // The guide's conditions fill the list; its video link and entries go to the loan hub.
        viewModel.chequeHubResult.observe(viewLifecycleOwner, ::chequeHubResultCallback)
    }

    override fun configureUI() {

        binding?.authStepperView?.activeInactiveStep(2)

        binding?.rvConditionBox1?.adapter = chequeDetailsAdapter

        // The picked image is read fully into memory. The bytes and URI are stored, both success
        // flags set and the result screen opened only when the read succeeds; a null read leaves
        // the user on this screen.
        pickMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                if (uri != null) {
                    // Read the content of the URI as bytes
                    val byteArray = uriToByteArray(uri)

                    // Now, `byteArray` contains the file content as a byte array
                    byteArray?.let { bytes ->
                        Log.d("PhotoPicker", "File content as bytes: ${bytes.contentToString()}")
                        chequePictureViewModel.finalImageData = bytes
                        chequePictureViewModel.imagePathForGallery = uri
                        chequePictureViewModel.setUserTookChequeImageSuccessfully(true)
                        chequePictureViewModel.setUserTookChequeImageSuccessfullyV2(true)
                        binding?.root?.findNavController()
                            ?.navigate(R.id.action_chequeHubFragment_to_chequePictureResultGalleryFragment)
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
            }

        binding?.btnTakingPhoto?.throttledClick(1000) {

            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, proceed with camera
                findNavController().navigate(R.id.action_chequeHubFragment_to_chequePictureFragment)
            } else {
                // Permission not granted, request permission
                val userAsksDoNotNeverAskBefore = binding?.btnTakingPhoto
                    ?.let {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), Manifest.permission.CAMERA
                        )
                    }
                // There are three cases. Rationale false and never asked: the preference is
                // recorded and the first request is made. Rationale true: an earlier denial that
                // can still be asked again. Rationale false after an earlier ask: treated as a
                // permanent denial, so the settings sheet is shown instead.
                if (!userAsksDoNotNeverAskBefore!! && !viewModel.isUserAskedPicPermissionBefore()) {
                    viewModel.setUserAskedPicPermissionBefore()

                    checkPicturePermission.launch(arrayOf(Manifest.permission.CAMERA))

                } else if (userAsksDoNotNeverAskBefore) {
                    checkPicturePermission.launch(arrayOf(Manifest.permission.CAMERA))

                } else {
                    showPermissionRequestSheet()
                }
            }
        }

        binding?.btnChooseFromGallery?.throttledClick(1000) {

            // Launch the photo picker and allow the user to choose images.
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))


        }

        // The contract id comes from the hub response and may be null; the view model sends null
        // as an empty string and a null category as 0.
        viewModel.getChequeHubDataV5(
            mainLoanHubViewModel.hubResponseDto?.customerUserInfo?.contractId,
            mainLoanHubViewModel.loanCategoryElementId
        )

        binding?.imgBack?.throttledClick(1000) {

            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * activity result API requires.
     */
    val checkPicturePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->

        val permissionGranted = permissions[Manifest.permission.CAMERA] ?: false

        // On denial, the sheet appears only if the system will no longer show its dialog after an
        // earlier ask; a denial that can still be retried shows nothing.
        if (!permissionGranted) {
            // Permission denied, show a message to the user

            if (binding?.btnTakingPhoto?.let {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.CAMERA
                    )
                } == false && viewModel.isUserAskedPicPermissionBefore()) {
                // "Never ask again" was selected
                showPermissionRequestSheet()
            }
        } else {
            // Permission granted, proceed with camera
            findNavController().navigate(R.id.action_chequeHubFragment_to_chequePictureFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs only when coming back from the settings screen opened by the sheet. If the
        // permission is now granted the camera screen opens; if it is still denied the sheet is
        // shown again.
        if (isUserRedirectedToAppSettingsForPicturePermission) {
            // Check if the picture permission is granted
            val permissionGranted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            if (permissionGranted) {
                // Permission granted, navigate to PicturePage
                navigateToPicturePage()
            } else {
                showPermissionRequestSheet()
            }

            // Cleared after the check so that later resumes do not repeat it.
            isUserRedirectedToAppSettingsForPicturePermission = false
        }
    }

    fun showPermissionRequestSheet() {


        val dialog = PermissionRequestBottomSheet()

        // Customize dialog if needed
        dialog.setDialogInfo(
            title = getString(R.string.camera_permission_title),
            description = getString(R.string.camera_permission_message),
            iconResId = R.drawable.ic_qr_scanner,
            confirm = null,
            decline = null
        )

        // Set the click listener for the button
        dialog.setOnButtonClickListener(object :
            PermissionRequestBottomSheet.ButtonClickListener {
            // The flag is set before startActivity so that onResume, run when the user comes back,
            // knows to recheck the permission.
            override fun onConfirm() {
                // Navigate to the application system settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${activity?.packageName}")
                }
                isUserRedirectedToAppSettingsForPicturePermission = true
                startActivity(intent)
                dialog.dismiss()
            }

            override fun onDecline() {
                dialog.dismiss()
            }

            // Dismissing the sheet any other way is handled the same as declining.
            override fun onDismiss() = onDecline()
        })

        // Show the dialog
        dialog.show(childFragmentManager, "Permission Request")


    }


    fun navigateToPicturePage() {
        // Reaches the same camera destination as the action id used elsewhere, but through the
        // generated directions class.
        val action = ChequeHubFragmentDirections.actionChequeHubFragmentToChequePictureFragment()
        binding?.root?.findNavController()?.navigate(action)
    }


    // Convert Uri to ByteArray utility function
    fun uriToByteArray(uri: Uri): ByteArray? {
        // Returns null when the resolver gives no stream or reading throws. use closes the stream
        // in both cases, and the whole file is held in memory as one array.
        return try {
            val inputStream: InputStream? =
                requireContext().contentResolver.openInputStream(uri)
            inputStream?.use { it.readBytes() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun chequeHubResultCallback(chequeRegisterGuideResponse: ChequeRegisterGuideResponse) {
        CallbackDispatcher(this, 5).invoke(chequeRegisterGuideResponse)
    }
}
