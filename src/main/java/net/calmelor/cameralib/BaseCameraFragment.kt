/*
 * Base dialog that gates camera screens behind runtime permissions. Once its view exists, it picks
 * the permissions for cameraType and the Android version. If all are already held it calls
 * startCamera; otherwise it requests them through an activity-result launcher, whose answer either
 * starts the camera or shows a toast and dismisses the dialog. Subclasses implement setupView,
 * startCamera and changeShowMode. They share cameraType and ratio, which are read when the view is
 * created, along with savedUri, contentFile and a single-thread executor that onDestroy shuts
 * down.
 */
package net.calmelor.cameralib

import android.Manifest
import android.content.ContentResolver
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("TooGenericExceptionCaught", "TooManyFunctions")
abstract class BaseCameraFragment : DialogFragment() {
    abstract fun setupView()
    abstract fun startCamera()
    abstract fun changeShowMode(isShowCamera: Boolean)

    var savedUri: Uri? = null
    var contentFile: File? = null
    var cameraType: ContentType? = null
    var ratio: RatioFile? = null
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created; the callback receives each requested permission
     * mapped to whether it was granted.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { handlePermissions(it) }

    /**
     * Resolved on first access and needs an attached activity, since requireActivity throws
     * otherwise.
     */
    val contentResolver: ContentResolver? by lazy {
        requireActivity().applicationContext?.contentResolver
    }
    /**
     * One background thread for subclass camera work, created on first access; after onDestroy it
     * accepts no new tasks.
     */
    val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val applicationInfo: ApplicationInfo by lazy { requireContext().applicationInfo }

    override fun getTheme(): Int = R.style.CameraXDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permissions are checked before setupView, so when they are already held startCamera runs
        // before the subclass has set up its views.
        checkPermissions()
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * labelRes is 0 when the app label is a plain string rather than a resource, so
     * nonLocalizedLabel is used in that case.
     */
    protected val applicationName: String by lazy {
        when (val id = applicationInfo.labelRes) {
            0 -> applicationInfo.nonLocalizedLabel.toString()
            else -> requireContext().getString(id)
        }
    }

    /**
     * Maps the stored ratio to a CameraX constant; a null ratio gives 16:9.
     */
    fun getAspectRatio(): Int {
        return when (ratio) {
            RatioFile.RATIO_4_3 -> AspectRatio.RATIO_4_3
            RatioFile.RATIO_16_9 -> AspectRatio.RATIO_16_9
            else -> AspectRatio.RATIO_16_9
        }
    }

    /**
     * Example: RATIO_4_3 gives "3:4", while RATIO_16_9 or a null ratio gives "9:16". The view is
     * pinned to all four parent edges, so the ratio alone sets its size within the layout.
     */
    fun setVideoRatio(id: Int, view: ConstraintLayout) {
        val ratio = when (getAspectRatio()) {
            AspectRatio.RATIO_4_3 -> NORMAL_DIMENSION_RATIO
            AspectRatio.RATIO_16_9 -> LARGE_DIMENSION_RATIO
            else -> NORMAL_DIMENSION_RATIO
        }
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            setDimensionRatio(id, ratio)
            connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(view)
    }

    /**
     * Receives the launcher's result; a single denied permission ends the screen.
     */
    private fun handlePermissions(permissions: Map<String, Boolean>) {
        if (allPermissionsGranted(permissions)) {
            startCamera()
        } else {
            finish()
        }
    }

    /**
     * Skips the system dialog when every permission is already held.
     */
    private fun checkPermissions() {
        val permissionsList = getPermissionsList()
        if (allPermissionsGranted(permissionsList)) {
            startCamera()
        } else {
            requestPermissions(permissionsList)
        }
    }

    private fun allPermissionsGranted(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun allPermissionsGranted(permissions: Map<String, Boolean>): Boolean {
        return permissions.all { it.value }
    }

    private fun requestPermissions(permissions: Array<String>) {
        launcher.launch(permissions)
    }

    /**
     * From Android Q onward, WRITE_EXTERNAL_STORAGE is left out of the request. PHOTO and QR_CODE
     * share the photo lists, and a null cameraType gets the widest list: CAMERA, RECORD_AUDIO and
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun getPermissionsList(): Array<String> {
        return when (cameraType) {
            ContentType.PHOTO, ContentType.QR_CODE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    REQUIRED_PERMISSIONS_PHOTO
                } else {
                    REQUIRED_PERMISSIONS_PHOTO_OLD_ANDROID
                }
            }
            ContentType.VIDEO -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    REQUIRED_PERMISSIONS_VIDEO
                } else {
                    REQUIRED_PERMISSIONS_VIDEO_OLD_ANDROID
                }
            }
            else -> REQUIRED_PERMISSIONS_VIDEO_OLD_ANDROID
        }
    }

    /**
     * Returns quietly when the fragment has no context.
     */
    private fun showToast(stringRes: Int) {
        Toast.makeText(context ?: return, stringRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Runs after a denied request: tells the user, then closes the dialog.
     */
    private fun finish() {
        showToast(R.string.camera_x_permission_denied_message)
        dismiss()
    }

    companion object {
        private val REQUIRED_PERMISSIONS_PHOTO_OLD_ANDROID: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val REQUIRED_PERMISSIONS_PHOTO: Array<String> = arrayOf(
            Manifest.permission.CAMERA
        )

        private val REQUIRED_PERMISSIONS_VIDEO_OLD_ANDROID: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val REQUIRED_PERMISSIONS_VIDEO = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * Public for subclasses; the pattern reaches millisecond resolution.
         */
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val LOCALE_LANGUAGE = "ru"
        /**
         * Portrait width:height strings for ConstraintLayout, chosen in setVideoRatio.
         */
        private const val NORMAL_DIMENSION_RATIO = "3:4"
        private const val LARGE_DIMENSION_RATIO = "9:16"
    }
}
