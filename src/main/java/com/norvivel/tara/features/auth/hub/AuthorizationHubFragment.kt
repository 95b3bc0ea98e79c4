/*
 * Drives the verification hub screen. It loads profile info and step times through the view model,
 * draws step statuses from LiveData observers, and sends the start and edit buttons into camera or
 * camera-plus-audio permission flows. Each flow ends by navigating to a picture or video capture
 * destination. Permission handling combines three parts: two launchers registered at construction
 * for the system prompts, bottom sheets for the rationale or the app-settings route, and
 * view-model flags that record whether the user was asked before. The redirect flags are set
 * before the user leaves for system settings and are consumed in onResume, which rechecks the
 * grants.
 */
package com.norvivel.tara.features.auth.hub

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.reportBooleanEvent
import app.permission.auth.AuthPermissionListener
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import com.norvivel.tara.databinding.FragmentUserAuthorizationHubBinding
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import androidx.compose.runtime.FragmentActionLambda
import androidx.navigation.internal.ScreenCallbackDispatcher
import app.features.accounts.CallbackDispatcher
import app.ui.handlers.FragmentActionHandler

class AuthorizationHubFragment :
    BaseFragment<HubViewModel, FragmentUserAuthorizationHubBinding>(FragmentUserAuthorizationHubBinding::inflate) {

    val args: AuthorizationHubFragmentArgs by navArgs()

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED; registering them later, for example inside a click
     * handler, throws. The callback navigates only when every permission in the returned map was
     * granted.
     */
    private val checkPicturePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
            if (permissionsMap.values.all { it == true }) {
                navigateToPictureCapture()
            }
        }

    /**
     * Same pattern as the picture launcher, but the map holds two or four entries (camera and
     * audio, plus both storage permissions below Android 11). A single denial blocks navigation.
     */
    private val checkVideoPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
            if (permissionsMap.values.all { it == true }) {
                navigateToVideoCapture()
            }
        }

    /**
     * Holds the latest profile response delivered by the observer below. It stays null until the
     * first delivery.
     */
    var userInfo: UserProfileInfoResponse? = null

    /**
     * Each flag is set just before the user is sent to the system app-details screen. onResume
     * reads it to recheck grants once on return, then clears it, so later resumes skip the check.
     */
    var isUserRedirectedToAppSettingsForPicturePermission: Boolean = false
    var isUserRedirectedToAppSettingsForVideoPermission: Boolean = false

    override fun configureObservers() {
        // The fetched times are shown; the view model then loads the statuses itself.
        viewModel.paramsResult.observe(viewLifecycleOwner) { CallbackDispatcher(this, 7).invoke(it) }
        viewModel.userProfileInfoResult.observe(viewLifecycleOwner) { userInfo = it }
        // The three steps' icons, colours and texts follow the loaded statuses.
        viewModel.statusesHubResult.observe(viewLifecycleOwner) { FragmentActionLambda(this, 5).invoke(it) }
        // After a start tap, the current step decides which permission or upload comes next.
        viewModel.statusesHubNewResult.observe(viewLifecycleOwner) { ScreenCallbackDispatcher(this, 8).invoke(it) }
        // A snackbar is shown only when the upload reports true; a false value is ignored here.
        viewModel.uploadFileResult.observe(viewLifecycleOwner) {
            if (it) Snackbar.make(requireView(), R.string.success, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun configureUI() {
        viewModel.getUserProfileInfo()
        hideMainToolbar()
        // If no register time is cached in the view model yet, params are fetched and the observer
        // of paramsResult takes over. Otherwise the three cached times are shown directly and
        // statusHub() is called, skipping the params request.
        if (viewModel.registerTime.isNullOrEmpty()) {
            viewModel.getParams()
        } else {
            binding?.tvProfileTime?.text = viewModel.registerTime
            binding?.tvIdCardTime?.text = viewModel.idCardTime
            binding?.tvVideoTime?.text = viewModel.videoTime
            viewModel.statusHub()
        }

        // Start asks for the current statuses first; the edit boxes ask for their permissions.
        binding?.btnStart?.setSafeOnClickListener(1000) { FragmentActionHandler(this, 1).invoke(it) }
        binding?.editIdCard?.btnEditIdCard?.setSafeOnClickListener(1000) {
            requestPicturePermission()
        }
        binding?.editVideo?.btnEditVideo?.setSafeOnClickListener(1000) {
            requestVideoPermission()
        }
        binding?.editAuthRegister?.btnEditAuthRegister?.setSafeOnClickListener(1000) {
            // Pops back to the previous destination in the nav back stack rather than opening a
            // new one.
            binding?.root?.findNavController()?.navigateUp()
        }

        binding?.imgClose?.setSafeOnClickListener(1000) {
            // Finishes the hosting activity, closing the whole flow rather than only this
            // fragment.
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from system settings or from a system permission
        // prompt reports the event again.
        reportBooleanEvent("profile_tab")
        if (isUserRedirectedToAppSettingsForPicturePermission) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            // Example: the user granted the camera permission in settings and came back, so
            // capture opens directly. If they returned without granting it, the rationale sheet is
            // shown again.
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                navigateToPictureCapture()
            } else {
                showPicturePermissionDialog()
            }
            // Cleared after either outcome, so the next ordinary resume does not repeat the check.
            isUserRedirectedToAppSettingsForPicturePermission = false
        }

        if (isUserRedirectedToAppSettingsForVideoPermission) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            val audioPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            val storagePermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val storageReadPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // Navigating from here needs camera, audio and, below Android 11, both storage
            // permissions. If any one is missing, the rationale sheet is shown again.
            if (cameraPermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || (storagePermission == PackageManager.PERMISSION_GRANTED && storageReadPermission == PackageManager.PERMISSION_GRANTED))) {
                navigateToVideoCapture()
            } else {
                showVideoPermissionDialog()
            }
            // Cleared whatever the outcome, matching the picture branch above.
            isUserRedirectedToAppSettingsForVideoPermission = false
        }
    }

    /**
     * Shows the rationale sheet for the camera. On confirm it launches the system prompt only
     * while the camera is still denied. It records that the user was asked regardless of the
     * outcome, which is what lets requestPicturePermission later tell a first request from a
     * permanent denial.
     */
    private fun showPicturePermissionDialog() {
        val bottomSheet = PermissionRequestBottomSheet().apply {
            setDialogInfo(
                title = this@AuthorizationHubFragment.getString(R.string.str_permission_camera_title),
                description = this@AuthorizationHubFragment.getString(R.string.str_permission_camera_description),
                iconResId = R.drawable.img_permission_camera,
                confirm = null,
                decline = null
            )

            buttonClickListener = object : PermissionRequestBottomSheet.ButtonClickListener {
                override fun onConfirm() {
                    dismiss()
                    if (ContextCompat.checkSelfPermission(
                            this@AuthorizationHubFragment.requireContext(), Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        this@AuthorizationHubFragment.checkPicturePermission.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                            )
                        )
                    }
                    // Recorded on every confirm, even when no prompt was launched because the
                    // permission was already granted.
                    this@AuthorizationHubFragment.viewModel.setUserAskedPicPermissionBefore()
                }

                override fun onDecline() {
                    dismiss()
                }

                override fun onDismiss() {
                    dismiss()
                }
            }
        }
        bottomSheet.show(childFragmentManager, "Permission Request")
    }

    /**
     * Shows the rationale sheet for video and decides which permission set to request. If camera
     * or audio is missing, it requests all four permissions below Android 11 when storage is also
     * missing, otherwise just camera and audio. If camera and audio are both granted, it requests
     * only when the device is below Android 11 and storage is missing. Example: on Android 10 with
     * camera granted, audio denied and both storage permissions granted, the inner check fails, so
     * only camera and audio are requested.
     */
    private fun showVideoPermissionDialog() {
        val bottomSheet = PermissionRequestBottomSheet().apply {
            setDialogInfo(
                title = this@AuthorizationHubFragment.getString(R.string.str_permission_camera_title),
                description = this@AuthorizationHubFragment.getString(R.string.str_permission_camera_description),
                iconResId = R.drawable.img_permission_camera,
                confirm = null,
                decline = null
            )

            buttonClickListener = object : PermissionRequestBottomSheet.ButtonClickListener {
                override fun onConfirm() {
                    dismiss()
                    if (ContextCompat.checkSelfPermission(
                            this@AuthorizationHubFragment.requireContext(), Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            this@AuthorizationHubFragment.requireContext(), Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Storage permissions are only requested below Android 11
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (ContextCompat.checkSelfPermission(
                                this@AuthorizationHubFragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                this@AuthorizationHubFragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED)
                        ) {
                            this@AuthorizationHubFragment.checkVideoPermission.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            )
                        } else {
                            this@AuthorizationHubFragment.checkVideoPermission.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO
                                )
                            )
                        }
                    } else {
                        // Reached with camera and audio both granted. Below Android 11 with
                        // storage missing, all four permissions are requested, and the system
                        // prompts only for the ones not yet granted. On Android 11 and later
                        // nothing is launched from this branch.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (ContextCompat.checkSelfPermission(
                                    this@AuthorizationHubFragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                    this@AuthorizationHubFragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                this@AuthorizationHubFragment.checkVideoPermission.launch(
                                    arrayOf(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                )
                            }
                        }
                    }
                    // Like the picture flag, this is recorded on every confirm, whichever branch
                    // above ran.
                    this@AuthorizationHubFragment.viewModel.setUserAskedVideoPermissionBefore()
                }

                override fun onDecline() {
                    dismiss()
                }

                override fun onDismiss() {
                    dismiss()
                }
            }
        }
        bottomSheet.show(childFragmentManager, "Permission Request")
    }


    /**
     * Takes the granted path straight to capture. When the camera is denied, Android's
     * shouldShowRequestPermissionRationale returns false both before the first request and after a
     * permanent denial, so the view-model flag tells these apart. A first request gets the
     * rationale sheet. A repeat with no rationale gets the settings sheet, whose buttons are
     * handled by AuthPermissionListener.
     */
    fun requestPicturePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.CAMERA
                )
            ) {
                showPicturePermissionDialog()
            } else {
                if (viewModel.isUserAskedPicPermissionBefore()) {
                    PermissionRequestBottomSheet().apply {
                        setDialogInfo(
                            title = this@AuthorizationHubFragment.getString(R.string.str_enable_camera),
                            description = this@AuthorizationHubFragment.getString(R.string.str_enable_camera_description),
                            iconResId = R.drawable.img_permission_camera,
                            confirm = this@AuthorizationHubFragment.getString(R.string.str_settings),
                            decline = this@AuthorizationHubFragment.getString(R.string.str_cancel)
                        )

                        buttonClickListener = AuthPermissionListener(
                            this@AuthorizationHubFragment, this
                        )
                        show(
                            this@AuthorizationHubFragment.childFragmentManager, "Permission Request"
                        )
                    }
                } else {
                    showPicturePermissionDialog()
                }
            }
        } else {
            // The camera is already granted, so no sheet or prompt is shown.
            navigateToPictureCapture()
        }
    }

    /**
     * Checks camera and audio first, then, only below Android 11, both storage permissions, and
     * picks between the rationale sheet, the settings sheet or direct navigation. The rationale
     * sheet is chosen only when the system wants a rationale for both permissions of the pair
     * being checked. Otherwise the asked-before flag decides between settings and a first
     * rationale.
     */
    fun requestVideoPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                // Both storage permissions must want a rationale. Example: if only
                // WRITE_EXTERNAL_STORAGE does, the condition is false and the asked-before flag
                // decides instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    showVideoPermissionDialog()
                } else {
                    if (viewModel.isUserAskedVideoPermissionBefore()) {
                        showAppSettingsDialog()
                    } else {
                        showVideoPermissionDialog()
                    }
                }
            } else {
                // Reached when camera and audio are granted and either the device is on Android 11
                // or later or both storage permissions are granted.
                navigateToVideoCapture()
            }
        } else {
            // Example: camera was denied once, so its rationale is true, but audio was never
            // requested, so its rationale is false. The condition fails, and the asked-before flag
            // picks between the settings sheet and a first rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.CAMERA
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.RECORD_AUDIO
                )
            ) {
                showVideoPermissionDialog()
            } else {
                if (viewModel.isUserAskedVideoPermissionBefore()) {
                    showAppSettingsDialog()
                } else {
                    showVideoPermissionDialog()
                }
            }
        }
    }


    fun navigateToPictureCapture() {
        val directions = ActionOnlyNavDirections(R.id.toTakePicture)
        // Returns without navigating when the view binding is gone. This can happen when a
        // permission result or a resume arrives while no view exists.
        val rootView = binding?.root ?: return
        rootView.findNavController().navigate(directions)
    }

    private fun navigateToVideoCapture() {
        val directions = ActionOnlyNavDirections(R.id.toProfileVideo)
        val rootView = binding?.root ?: return
        rootView.findNavController().navigate(directions)
    }

    /**
     * Offers to open this app's system settings page. Only the video redirect flag is set here, so
     * onResume rechecks the video permissions, not the picture one, after the user returns.
     */
    private fun showAppSettingsDialog() {
        PermissionRequestBottomSheet().apply {
            setDialogInfo(
                title = this@AuthorizationHubFragment.getString(R.string.str_enable_camera),
                description = this@AuthorizationHubFragment.getString(R.string.str_enable_camera_description),
                iconResId = R.drawable.img_permission_camera,
                confirm = this@AuthorizationHubFragment.getString(R.string.str_settings),
                decline = this@AuthorizationHubFragment.getString(R.string.str_cancel)
            )

            buttonClickListener = object : PermissionRequestBottomSheet.ButtonClickListener {
                override fun onConfirm() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" scheme URI with this app's package name makes
                    // ACTION_APPLICATION_DETAILS_SETTINGS open the details page for this app
                    // specifically.
                    val uri: Uri = Uri.fromParts(
                        "package",
                        this@AuthorizationHubFragment.requireActivity().packageName,
                        null
                    )
                    intent.data = uri
                    this@AuthorizationHubFragment.requireActivity().startActivity(intent)
                    // Set after startActivity, so the flag is already true by the time this
                    // fragment resumes from the settings screen.
                    isUserRedirectedToAppSettingsForVideoPermission = true
                    dismiss()
                }

                override fun onDecline() {
                    dismiss()
                }

                override fun onDismiss() {
                    dismiss()
                }
            }
        }.show(this@AuthorizationHubFragment.childFragmentManager, "Permission Request")
    }

}
