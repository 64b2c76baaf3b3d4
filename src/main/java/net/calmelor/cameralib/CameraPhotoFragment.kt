/*
 * Shows a CameraX preview in a fragment, captures one still on a button press, shows it upright
 * for review and, once the user confirms, writes it as a JPEG into MediaStore and reports the
 * resulting Uri. newInstance fills the settings, setupView wires the click listeners, and
 * startCamera binds preview and capture to this fragment's lifecycle for the lens held in
 * lensCamera. A capture passes through takePhoto, toBitmapImage and rotateImageCorrectly, which
 * stores the final bitmap in resultBitmap. saveImage later reads that field and savedUri, which
 * setupPhotoContentValues fills first. changeShowMode switches between the live camera layout and
 * the photo review layout.
 */
package net.calmelor.cameralib

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.cameralib.databinding.FragmentCameraPhotoBinding
import net.calmelor.cameralib.faceIdBackgroundView.FaceIdView

internal class CameraPhotoFragment : BaseCameraFragment() {

    /**
     * Receives the saved Uri on success and any exception from camera binding or capture; when it
     * is null, results are dropped.
     */
    var cameraListenerResult: CameraListenerResult? = null

    private val binding: FragmentCameraPhotoBinding by viewBinding(FragmentCameraPhotoBinding::bind)

    /**
     * Lens to bind. It starts at the selector passed to newInstance and changes on each switch
     * press.
     */
    private var lensCamera: CameraSelector = DEFAULT_BACK_CAMERA
    private var isFaceId: Boolean = false
    private var hasSwitchCameraButton: Boolean = false
    /**
     * Last processed capture, written by rotateImageCorrectly and read by saveImage. Pressing
     * newPhoto does not clear it.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Created inside the provider listener in startCamera. It is null until then, so takePhoto
     * does nothing before the camera is bound.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Capture runs asynchronously. The view switches to review mode at once, before the frame
     * arrives, and takePhoto's callback later fills the photo and hides the progress bar.
     */
    private val cameraCaptureButtonListener = View.OnClickListener {
        cameraCustomEvents?.onTakePhotoEvent()
        takePhoto()
        changeShowMode(false)
        cameraCustomEvents?.openPhotoPreviewEvent()
    }

    /**
     * setupPhotoContentValues runs synchronously inside saveImage before dismiss. The write itself
     * continues on an IO coroutine that is not tied to this fragment.
     */
    private val selectPhotoListener = View.OnClickListener {
        saveImage()
        dismiss()
    }

    private val closeCameraListener = View.OnClickListener {
        cameraCustomEvents?.onCloseCameraEvent()
        dismiss()
    }

    /**
     * Returns to camera mode without rebinding, because the camera use cases stay bound during
     * review.
     */
    private val newPhotoListener = View.OnClickListener {
        binding.photo.setImageBitmap(null)
        cameraCustomEvents?.onRepeatPhotoEvent()
        changeShowMode(true)
    }

    /**
     * The lens is fixed at bind time, so a switch must go through startCamera, which unbinds the
     * old use cases first.
     */
    private val switchCameraListener = View.OnClickListener {
        lensCamera = switchCamera()
        startCamera()
    }

    private var cameraCustomEvents: CameraCustomEvents? = null

    companion object {

        private const val QUALITY = 100
        private const val FILE_MIME_TYPE = "image/jpeg"
        private const val FILE_PHOTO_TYPE = ".jpeg"
        /**
         * Width-to-height ratios for a portrait frame: 0.75 is 3/4 and 0.5625 is 9/16.
         */
        private const val NORMAL_DIMENSION_RATIO = 0.75
        private const val LARGE_DIMENSION_RATIO = 0.5625
        const val TRANSITION_DURATION = 200

        /**
         * Assigns every setting directly on the new instance. cameraType and ratio go to fields of
         * the base class.
         */
        fun newInstance(
            cameraListenerResult: CameraListenerResult?,
            cameraType: ContentType,
            ratio: RatioFile,
            isFaceId: Boolean,
            hasSwitchCameraButton: Boolean,
            startCameraSelector: CameraSelector,
            cameraCustomEvents: CameraCustomEvents?
        ): CameraPhotoFragment {
            return CameraPhotoFragment().apply {
                this.cameraListenerResult = cameraListenerResult
                this.cameraType = cameraType
                this.ratio = ratio
                this.isFaceId = isFaceId
                this.hasSwitchCameraButton = hasSwitchCameraButton
                this.lensCamera = startCameraSelector
                this.cameraCustomEvents = cameraCustomEvents
            }
        }
    }

    private fun getFaceIdView(): FaceIdView {
        return FaceIdView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentCameraPhotoBinding.inflate(inflater).root
    }

    override fun setupView() {
        // Locks the activity to portrait, which matches the fixed ROTATION_0 target used for
        // preview and capture.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        setVideoRatio(R.id.view_finder, binding.camera.cameraLayout)

        binding.apply {
            this.cameraActiveControllers.cameraCaptureButton.setOnClickListener(
                cameraCaptureButtonListener
            )
            this.cameraActiveControllers.close.setOnClickListener(closeCameraListener)
            this.cameraControllers.selectPhoto.setOnClickListener(selectPhotoListener)
            this.cameraControllers.newPhoto.setOnClickListener(newPhotoListener)
            this.cameraActiveControllers.cameraSwitch.setOnClickListener(switchCameraListener)
            this.cameraActiveControllers.cameraSwitch.setVisibility(hasSwitchCameraButton)
            this.cameraFaceIdMask.maskLayout.setVisibility(isFaceId)
            // The overlay view is added only in face-ID mode, so otherwise the mask layout stays
            // empty.
            if (isFaceId) this.cameraFaceIdMask.maskLayout.addView(getFaceIdView())
            this.cameraActiveControllers.faceIdTitleText.setVisibility(isFaceId)
            this.cameraActiveControllers.faceIdInfoText.setVisibility(isFaceId)
        }
    }

    /**
     * Both modes hide selectPhoto. It becomes visible only after a capture succeeds in takePhoto's
     * callback.
     */
    override fun changeShowMode(isShowCamera: Boolean) {
        binding.camera.cameraGroup.isVisible = isShowCamera
        binding.cameraControllers.contentGroup.isVisible = !isShowCamera
        binding.cameraControllers.selectPhoto.setGone()
        binding.cameraActiveControllers.cameraLayout.isVisible = isShowCamera
        binding.cameraFaceIdMask.maskLayout.isVisible = isShowCamera
        binding.photo.isVisible = !isShowCamera
    }

    override fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // get() waits for the provider future. The listener below then runs on the main thread
        // once that future is done.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        // FALLBACK_RULE_AUTO lets CameraX choose another ratio when the device cannot give the one
        // from getAspectRatio.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(
                AspectRatioStrategy(
                    getAspectRatio(),
                    AspectRatioStrategy.FALLBACK_RULE_AUTO
                )
            )
            .build()

        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        cameraProviderFuture.addListener({

            preview.setSurfaceProvider(binding.camera.viewFinder.surfaceProvider)

            // Each call builds a fresh ImageCapture, so takePhoto always uses the use case that
            // was bound last.
            imageCapture = ImageCapture.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .build()

            // Binding failures, such as no camera matching the chosen lens, go to
            // cameraListenerResult instead of being thrown.
            try {
                rebuildCamera(cameraProvider, preview)
            } catch (exception: Exception) {
                cameraListenerResult?.onError(exception)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun rebuildCamera(
        cameraProvider: ProcessCameraProvider,
        preview: Preview,
    ) {
        // Unbinding first releases the previous lens and use cases before the new set is bound to
        // the same lifecycle.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            this,
            lensCamera,
            preview,
            imageCapture
        )
    }

    /**
     * Any selector other than DEFAULT_BACK_CAMERA, including a custom one from newInstance, maps
     * to the back camera.
     */
    private fun switchCamera(): CameraSelector {
        return if (lensCamera == DEFAULT_BACK_CAMERA) DEFAULT_FRONT_CAMERA else DEFAULT_BACK_CAMERA
    }

    /**
     * The name is the time with each part joined by dashes, down to milliseconds, followed by
     * .jpeg. The fixed locale keeps the format the same on every device.
     */
    private fun createFileName(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.forLanguageTag("ru"))
        return "${sdf.format(System.currentTimeMillis())}$FILE_PHOTO_TYPE"
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun takePhoto() {
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                // Runs on the main executor. The frame is always decoded and closed, but when the
                // fragment is detached, rotation and display are skipped because both need the
                // activity and the binding.
                override fun onCaptureSuccess(image: ImageProxy) {
                    super.onCaptureSuccess(image)
                    val rotation = image.imageInfo.rotationDegrees
                    val bitmapImage = image.toBitmapImage()
                    val result = if (isAdded) bitmapImage?.rotateImageCorrectly(rotation) else null
                    if (isAdded) {
                        result?.let { showResultPhoto(it) }
                        binding.cameraControllers.progressBar.setInvisible()
                        binding.cameraControllers.selectPhoto.setVisible()
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    cameraListenerResult?.onError(exception)
                    super.onError(exception)
                }
            }
        )
    }

    // Rotates the captured frame upright and scales it to the screen width at the chosen aspect ratio
    private fun Bitmap.rotateImageCorrectly(rotation: Int): Bitmap {
        // When rotation is zero, the frame keeps its own size and is not scaled.
        var resultBitmap = this
        if (rotation != 0) {
            val matrix = Matrix().apply {
                preRotate(rotation.toFloat())
            }
            val widthPixels = getWidthPixels()
            val rotatedBitmap = Bitmap.createBitmap(
                this,
                0,
                0,
                this.getWidth(),
                this.getHeight(),
                matrix,
                true
            )
            // For example, a window 1080 pixels wide gives 1080 / 0.5625 = 1920 rows for 16:9, and
            // 1080 / 0.75 = 1440 for any other ratio, whatever the frame's own size.
            val height = if (getAspectRatio() == AspectRatio.RATIO_16_9) {
                widthPixels.toDouble() / LARGE_DIMENSION_RATIO
            } else {
                widthPixels.toDouble() / NORMAL_DIMENSION_RATIO
            }.toInt()
            resultBitmap = Bitmap.createScaledBitmap(rotatedBitmap, widthPixels, height, false)
        }
        // Stored for saveImage even when it is not rotated, so the field holds the last processed
        // capture.
        this@CameraPhotoFragment.resultBitmap = resultBitmap
        return resultBitmap
    }

    private fun setupPhotoContentValues() {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, createFileName())
            put(MediaStore.Images.Media.MIME_TYPE, FILE_MIME_TYPE)
            // RELATIVE_PATH exists only from Android 10, so on older versions MediaStore picks the
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}${File.separator}${applicationName}"
                )
            }
        }
        val resolver = contentResolver
        // Inserts an empty image row. If contentResolver is null, savedUri becomes null and
        // nothing is written or reported.
        val uri = resolver
            ?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        savedUri = uri
    }

    private fun saveImage() {
        setupPhotoContentValues()
        // If openOutputStream returns null or no bitmap exists, the row stays empty, but onSuccess
        // is still called with its Uri on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            savedUri?.let { imageUri ->
                contentResolver?.openOutputStream(imageUri)
            }?.use { stream ->
                resultBitmap?.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)
            }
            withContext(Dispatchers.Main) {
                savedUri?.let { cameraListenerResult?.onSuccess(it) }
            }
        }
    }

    /**
     * Caching is turned off for this one-off bitmap. The cross-fade lasts TRANSITION_DURATION
     * milliseconds.
     */
    private fun showResultPhoto(bitmap: Bitmap) {
        Glide.with(requireContext())
            .load(bitmap)
            .transition(DrawableTransitionOptions.withCrossFade(TRANSITION_DURATION))
            .apply(getRequestOptions())
            .into(binding.photo)
    }

    private fun getRequestOptions(): RequestOptions {
        return RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    private fun getWidthPixels(): Int {
        // Uses window bounds from Android 11 onward and display metrics before that; both give the
        // width in pixels.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = requireActivity().windowManager.currentWindowMetrics
            metrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun ImageProxy.toBitmapImage(): Bitmap? {
        // Treats the first plane as encoded image bytes. decodeByteArray returns null when the
        // bytes cannot be decoded.
        val buffer = this.planes[0].buffer
        val bytes = ByteArray(buffer.capacity())
        buffer.get(bytes)
        // The proxy is closed after decoding whether or not decoding succeeded, which releases the
        // frame before rotation.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).apply {
            this@toBitmapImage.close()
        }
    }
}
