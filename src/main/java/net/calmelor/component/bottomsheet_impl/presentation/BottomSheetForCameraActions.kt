/*
 * Shows a bottom sheet offering to take a photo, record a video or pick media, and delivers the
 * chosen media's Uri to a shared CameraListenerResult. Camera actions go to a lazily built
 * CameraClient. Gallery picks use the system photo picker when available, or else a GET_CONTENT
 * intent gated by the storage permission. Both gallery paths end in handleMediaUri, which resolves
 * a file path, rejects files over the size limit and reports success. initLaunchers must run
 * before the gallery action is used, because the launchers stay null until then and their launch
 * calls are skipped.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmelor.extensions.activity
import com.calmelor.extensions.showToast
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType
import java.io.File

class BottomSheetForCameraActions(
    private val cameraListenerResult: CameraListenerResult,
    parentFragmentManager: FragmentManager
) {

    /**
     * Built on the first photo or video tap, and it reports to the same listener that gallery
     * results reach.
     */
    private val cameraClient by lazy { CameraClient(parentFragmentManager, cameraListenerResult) }

    /**
     * Needs the fragment attached, since every requireContext call throws otherwise;
     * trackAttachmentFileOpen runs only for the gallery action.
     */
    fun buildBottomSheet(fragment: Fragment, trackAttachmentFileOpen: () -> Unit = {}) {

        val actions = listOf(
            BottomSheetActionType.BottomSheetAction(
                text = fragment.requireContext().getString(R.string.chat_take_photo),
                onClick = {
                    BottomSheet.dismiss()
                    cameraClient.takePhoto()
                }
            ),
            BottomSheetActionType.BottomSheetAction(
                text = fragment.requireContext().getString(R.string.chat_take_video),
                onClick = {
                    BottomSheet.dismiss()
                    cameraClient.takeVideo()
                }
            ),
            BottomSheetActionType.BottomSheetAction(
                text = fragment.requireContext().getString(R.string.chat_choose_from_gallery),
                onClick = {
                    BottomSheet.dismiss()
                    trackAttachmentFileOpen()
                    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(fragment.requireContext())) {
                        // The photo picker needs no storage permission, so it launches straight
                        // away.
                        getData()
                    } else {
                        // Without the picker, the legacy path checks READ_EXTERNAL_STORAGE first.
                        getDataLegacy(fragment)
                    }
                },
            ),
        )

        BottomSheet.showBottomSheet(
            fragment.requireContext(),
            fragment.requireContext().getString(R.string.chat_choose_from_actions),
            actions
        )
    }

    /**
     * Null until initLaunchers runs; each launch uses a safe call, so a tap before that does
     * nothing.
     */
    private var galleryResultLauncher: ActivityResultLauncher<Intent>? = null

    private var permissionResultListener: ActivityResultLauncher<String>? = null

    private var pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Fragment.registerForActivityResult must be called while the fragment is being created,
     * before it is started, as the androidx API requires.
     */
    fun initLaunchers(fragment: Fragment) {
        galleryResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result Intent or data Uri goes on as null and ends in the error toast.
                fragment.requireContext().handleMediaUri(result.data?.data)
            }
        }

        permissionResultListener = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // A denied permission just ends the flow, with no message.
                getDataFromFiles()
            }
        }

        // The picker returns null on cancel, which is ignored, so no toast is shown.
        pickVisualMediaLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                fragment.requireContext().handleMediaUri(uri)
            }
        }
    }

    private fun getDataFromFiles() {
        // The wildcard type together with EXTRA_MIME_TYPES limits the chooser to images and
        // videos.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = TYPE_FILE_MANAGER
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MEM_TYPES_FOR_FILE_MANAGER)
        galleryResultLauncher?.launch(intent)
    }

    private fun getDataLegacy(fragment: Fragment) {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        val check = checkPermission(fragment, arrayOf(permission))
        if (check) {
            getDataFromFiles()
        } else {
            permissionResultListener?.launch(permission)
        }
    }

    private fun getData() = pickVisualMediaLauncher?.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
    )

    // True when the file is larger than MAX_FILE_SIZE_MB megabytes
    private fun checkFileSize(filePath: String): Boolean {
        val file = File(filePath)
        // Integer division floors each step: 209,715,200 bytes gives 204,800, then 200, which is
        // not over 200 and is accepted; 201 MB gives 201 and is rejected.
        return (file.length() / DEFAULT_BYTES) / DEFAULT_BYTES > MAX_FILE_SIZE_MB
    }

    private fun checkPermission(fragment: Fragment, permissions: Array<String>): Boolean {
        // Returns false at the first permission not granted; an empty array yields true.
        permissions.forEach { permission ->
            if (
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false

        }
        return true
    }

    private fun Context.handleMediaUri(uri: Uri?) {
        // A null Uri, or one that can't be turned into a path, takes the error branch.
        val filePath = uri?.toFilePath(this)
        // If no Activity is found, the toasts are skipped and the result is silently dropped.
        val activity = this.activity()
        if (filePath == null) {
            activity?.showToast(activity.getString(R.string.chat_error_handle_uri))
        } else {
            if (!checkFileSize(filePath)) {
                // The listener gets the original Uri, not the resolved path.
                cameraListenerResult.onSuccess(uri)
            } else {
                activity?.showToast(activity.getString(R.string.chat_big_file))
            }
        }
    }

    companion object {
        private val MEM_TYPES_FOR_FILE_MANAGER = arrayOf("image/*", "video/*")

        private const val TYPE_FILE_MANAGER = "*/*"

        const val FILES_REQUEST = 1003

        private const val MAX_FILE_SIZE_MB = 200

        private const val DEFAULT_BYTES = 1024
    }
}
