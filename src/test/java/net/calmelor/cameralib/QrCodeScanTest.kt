/*
 * Starts Koin with only an Events single, a fresh SharedBackend user and reset yard injectors,
 * then hosts the wizard's first page under a bare fragment on an AppCompatActivity. The view model
 * is taken from the wizard fragment with the page's factory, so the test sees the instance the
 * page works with. The scanner's private analyzer is built by reflection and fed a drawn frame,
 * and the test then waits for the page change. Koin and the call feature injector are
 * process-wide, so they are reset after the test.
 */
package net.calmelor.cameralib

import android.graphics.Rect
import android.media.Image
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.sellmair.evas.Events
import java.nio.ByteBuffer
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.cameralib.qrcode.CameraQrCodeFragment
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineFirstFragment
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Scanning a QR code with the camera library where the home-camera wizard asks for
 * it: the scan button opens the scanner; with no camera here, the scanner's own analyzer is handed a
 * camera frame holding the camera's serial number as a QR code, as CameraX would hand it; the
 * scanner closes and the wizard checks the serial at the backend and moves on.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    /**
     * A getter, so each read asks Robolectric for the current application instead of keeping one
     * from construction time.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A camera frame in YUV_420_888 whose luminance plane draws [matrix] (dark modules), 4 pixels a module. */
    private class QrFrame(text: String) : ImageProxy {
        // Width and height 0 let the encoder pick the smallest matrix that fits the text,
        // including its default quiet zone.
        private val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
        private val size = matrix.width * 4
        // Pixels are row-major: index i is column i % size and row i / size, and each is divided
        // by 4 to get the module. A dark module becomes byte 0, a light one -1, which is full
        // brightness unsigned. For a 25-module matrix, size is 100 and pixel 250 is column 50, row
        // 2, so module (12, 0).
        private val luminance = ByteArray(size * size) { i -> if (matrix[i % size / 4, i / size / 4]) 0 else -1 }
        // Set by close; the test requires the analyzer to close the frame it was given.
        var closed = false

        override fun getWidth() = size
        override fun getHeight() = size
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        // Only a luminance plane is supplied. A row stride equal to the width and a pixel stride
        // of 1 mean the bytes are packed with no padding.
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        })
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }

    @After
    fun reset() {
        stopKoin()
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a scanned camera QR code closes the scanner and the wizard checks the serial`() {
        // Koin may still run from an earlier test in this process, so it is stopped before
        // starting again with just the Events single.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        val user = SharedBackend.newUser()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val wizard = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wizard).commitNow()
        val page = HomeCamerasLineFirstFragment()
        // The page is added under the wizard with no container. The scanner it opens is later
        // looked up in the wizard's child fragment manager, beside the page.
        wizard.childFragmentManager.beginTransaction().add(page, "page").commitNow()
        // Keyed on the wizard, this returns the view model the page shares through its parent, so
        // serialNum and onNextPage show what the page did.
        val viewModel = ViewModelProvider(wizard, page.factory)[HomeCamerasAddViewModel::class.java]

        page.requireView().findViewById<android.view.View>(R.id.step_scan_btn).performClick()
        // The scanner is opened asynchronously after the click and is usable only once it is
        // resumed.
        waitUntil { wizard.childFragmentManager.findFragmentByTag("CameraQrCodeFragment")?.isResumed == true }
        val scanner = wizard.childFragmentManager.findFragmentByTag("CameraQrCodeFragment") as CameraQrCodeFragment
        // What startCamera sets on the camera's image analysis: the scanner's analyzer, reporting to onQrCodes.
        val onQrCodes = CameraQrCodeFragment::class.java.getDeclaredMethod("onQrCodes", List::class.java).apply { isAccessible = true }
        // QrCodeAnalyzer is a private nested class, so its constructor, which takes a callback for
        // the decoded texts, is reached by reflection. The lambda invokes the private onQrCodes on
        // the scanner found above.
        val analyzer = Class.forName("net.calmelor.cameralib.qrcode.CameraQrCodeFragment\$QrCodeAnalyzer")
            .getDeclaredConstructor(Function1::class.java).apply { isAccessible = true }
            .newInstance({ codes: List<String> -> onQrCodes.invoke(scanner, codes) }) as ImageAnalysis.Analyzer
        // Including the user's id makes the serial unique to this user, and the same text is
        // expected back in serialNum.
        val frame = QrFrame("SN-QR-${user.id}")
        analyzer.analyze(frame)

        // This waits through the backend check of the serial, since the page moves to LINE_SECOND
        // only after it.
        waitUntil { viewModel.onNextPage.value == HomeCamerasAddPage.LINE_SECOND }
        assertEquals("SN-QR-${user.id}", viewModel.serialNum)
        assertEquals(true, frame.closed)
        // Null means the scanner fragment was removed, not just hidden.
        assertNull(wizard.childFragmentManager.findFragmentByTag("CameraQrCodeFragment"))
    }
}
