/*
 * Runs a back-camera QR scanner. setupView wires the description, flashlight, close and action
 * controls from qrCodeParams, and startCamera binds a preview plus a frame analyzer. The analyzer
 * decodes frames on cameraExecutor and passes non-empty results to onQrCodes. onQrCodes, on the
 * main thread, hands the first batch to onNewQrCodes and dismisses, and isDetected blocks any
 * later batch.
 */
package net.calmelor.cameralib.qrcode

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import net.calmelor.cameralib.BaseCameraFragment
import net.calmelor.cameralib.ContentType
import net.calmelor.cameralib.R
import net.calmelor.cameralib.RatioFile
import net.calmelor.cameralib.databinding.FragmentCameraQrCodeBinding
import timber.log.Timber

/**
 * Scans QR codes with the back camera: the preview under a scanner frame, the description, the
 * flashlight toggle and an optional action button from [QrCodeScannerParams]. The codes found in
 * the first frame that holds any go to onNewQrCodes once, then the scanner closes.
 */
class CameraQrCodeFragment : BaseCameraFragment() {

    /**
     * Set only through newInstance. While it is null, the description, flashlight and action
     * button stay hidden, and close only dismisses.
     */
    private var qrCodeParams: QrCodeScannerParams? = null

    private val binding: FragmentCameraQrCodeBinding by viewBinding(FragmentCameraQrCodeBinding::bind)

    private var camera: Camera? = null
    private var isFlashlightOn = false
    private var isDetected = false

    /**
     * Only the inflated root is used; the binding property binds this same view again through bind
     * when it is first read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentCameraQrCodeBinding.inflate(inflater).root

    override fun setupView() {
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        setVideoRatio(R.id.view_finder, binding.camera.cameraLayout)
        val params = qrCodeParams
        binding.descr.text = params?.descr
        // Null params and an empty description both hide the text. showFlashlight must be exactly
        // true for the toggle to show.
        binding.descr.isVisible = !params?.descr.isNullOrEmpty()
        binding.flashlight.isVisible = params?.showFlashlight == true
        binding.flashlight.setOnClickListener {
            // The flag is flipped first, so enableTorch and the callback both receive the new
            // state. While camera is still null, only the callback receives it.
            isFlashlightOn = !isFlashlightOn
            camera?.cameraControl?.enableTorch(isFlashlightOn)
            params?.onToggleFlashlight?.invoke(isFlashlightOn)
        }
        binding.close.setOnClickListener {
            params?.onCloseClick?.invoke()
            dismiss()
        }
        binding.actionBtn.isVisible = params?.actionBtn != null
        // actionBtn is destructured into its label and its action, and the action runs before the
        // scanner closes.
        params?.actionBtn?.let { (text, action) ->
            binding.actionBtn.text = text
            binding.actionBtn.setOnClickListener {
                action()
                dismiss()
            }
        }
    }

    override fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the provider is ready, so get returns
        // without waiting.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.camera.viewFinder.surfaceProvider)
            }
            // Keeping only the latest frame drops frames that arrive while the analyzer is busy,
            // so decoding never falls behind the preview.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::onQrCodes)) }
            try {
                // Unbinding first clears use cases left from an earlier call, so a repeated start
                // binds a fresh preview and analysis.
                cameraProvider.unbindAll()
                // Binds to the fragment's own lifecycle. If binding throws, the error is only
                // logged and camera keeps its previous value.
                camera = cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    analysis
                )
            } catch (exception: Exception) {
                Timber.w(exception, "QR code camera binding failed")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun changeShowMode(isShowCamera: Boolean) {
        binding.camera.cameraGroup.isVisible = isShowCamera
    }

    private fun onQrCodes(codes: List<String>) {
        // The result hops to the main thread, and a fragment with no context drops it.
        ContextCompat.getMainExecutor(context ?: return).execute {
            // Several frames can post results before dismiss takes effect, and this check lets
            // only the first batch through.
            if (isDetected || !isAdded) return@execute
            isDetected = true
            qrCodeParams?.onNewQrCodes?.invoke(codes)
            dismiss()
        }
    }

    /**
     * Decodes the QR codes of a camera frame from its luminance (Y) plane.
     */
    private class QrCodeAnalyzer(private val onCodes: (List<String>) -> Unit) : ImageAnalysis.Analyzer {

        private val reader = QRCodeMultiReader()
        private val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true
        )

        override fun analyze(image: ImageProxy) {
            // use closes the frame when analysis ends, which CameraX needs before it delivers the
            // next frame.
            image.use {
                val plane = it.planes[0]
                val buffer = plane.buffer
                val bytes = ByteArray(buffer.remaining()).also { data -> buffer.get(data) }
                // rowStride serves as the data width because rows may be padded, and cropping to
                // the frame width skips the padding. For example, width 640 with rowStride 704
                // ignores 64 bytes per row.
                val source = PlanarYUVLuminanceSource(
                    bytes, plane.rowStride, it.height, 0, 0, it.width, it.height, false
                )
                // A frame with no code makes decodeMultiple throw NotFoundException, which becomes
                // an empty list; codes with null text are dropped.
                val codes = try {
                    reader.decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints)
                        .mapNotNull { result -> result.text }
                } catch (e: NotFoundException) {
                    emptyList()
                }
                if (codes.isNotEmpty()) onCodes(codes)
            }
        }
    }

    companion object {
        fun newInstance(
            cameraType: ContentType,
            ratio: RatioFile,
            qrCodeParams: QrCodeScannerParams
        ): CameraQrCodeFragment = CameraQrCodeFragment().apply {
            this.cameraType = cameraType
            this.ratio = ratio
            this.qrCodeParams = qrCodeParams
        }
    }
}
