/*
 * Tests the Face ID feature's view models against the shared backend. Each test adds a user, seeds
 * that user's Face ID record, puts a hand-built auth session into the user-session feature, and
 * installs the feature's worker factory into a test WorkManager with a synchronous executor, so
 * the upload worker runs within the enqueue call. View models come from factories injected into
 * unattached fragments by FaceIdComponentProvider; the add-face model runs on a Default-dispatcher
 * scope, the control model on an activity's lifecycle scope. The feature is reset before and after
 * each test, with sign-out after, so a component built for one session is not reused.
 */
package net.calmelor.feature.face_id_impl

import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.calmelor.cameralib.toFilePath
import net.calmelor.feature.face_id_impl.di.components.FaceIdComponentProvider
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdViewModel
import net.calmelor.feature.face_id_impl.presentation.addFaceId.ApiError
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlViewModel
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.feature.face_id_proxy_injector.FaceIdFeatureProxyInjector
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.FacePersonRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.faceId
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.calmelor.stubs.backend.signOut

/**
 * Face ID of the yard: a photo from the camera library is uploaded by the upload worker under the
 * person's name, the person shows among the linked ones, is removed, and Face ID is turned off.
 */
@RunWith(RobolectricTestRunner::class)
class FaceIdTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope,
     * which both tests share.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Another test's yard or call component may have built the feature against its own user's session. */
    @Before
    fun freshFeature() = FaceIdFeatureProxyInjector.resetFeature()

    @After
    fun signOut() {
        SharedBackend.signOut(RuntimeEnvironment.getApplication())
        FaceIdFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a photo from the camera is uploaded under a name, listed, removed, and face ID turned off`() {
        val backend = SharedBackend.use()
        val user = backend.state.addUser("Иванова Анна Петровна", "+79004445566", "F-1")
        // Face ID is switched on with a limit of 3, which the control screen later reports as
        // personsLimitUi.
        val faces = backend.state.faceId(user).apply { active = true; limit = 3 }
        SharedBackend.resetNetwork()
        // The session is stored before the feature is obtained, so its component is built for this
        // user; the backend's signIn result fills the session's token field.
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater().updateUserAuthSession(
            AuthSession(user.id.toString(), "0", "lk", "", "", "phone", backend.state.signIn(user), "", user.phone)
        )
        val feature = FaceIdFeatureProxyInjector.getFeature(app)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(feature.workerFactory()).build(),
        )
        // The fragment only serves as an injection target for its view-model factory; it is never
        // attached to an activity.
        val addFace = AddFaceIdFragment().also { FaceIdComponentProvider.getComponent().inject(it) }
            .factory.create(AddFaceIdViewModel::class.java).apply { createCoroutineScope(scope) }

        // What the camera library hands the screen: the taken photo, copied into the app's files
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // 2000 bytes cycling through 0..99, enough for a file the upload accepts.
        val taken = File(app.cacheDir, "IMG_0002.jpg").apply { writeBytes(ByteArray(2000) { (it % 100).toByte() }) }
        // toFilePath turns the file URI into a path the model takes; the jpg MIME mapping
        // registered above lets the extension resolve.
        addFace.setPhotoFieldValue(Uri.fromFile(taken).toFilePath(app))
        // The padded name with a doubled space is stored as "Бабушка Зина", trimmed and collapsed,
        // as the assertion below checks.
        addFace.setNameFieldValue("  Бабушка   Зина ")
        // Runs the main looper so updates posted by the setters land before the name is validated.
        idle()
        addFace.validateNameField()
        addFace.addFace()
        // addFaceIdResult is set once the upload worker has finished.
        waitUntil { addFace.addFaceIdResult.value != null }
        assertEquals("Лицо добавлено", addFace.addFaceIdResult.value!!.message)
        assertEquals(listOf("Бабушка Зина"), faces.persons.map { it.name })

        // The control screen runs its requests in its view's scope and observes the removal notice.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val control = FaceIdControlFragment().also { FaceIdComponentProvider.getComponent().inject(it) }
            .factory.create(FaceIdControlViewModel::class.java).apply { createCoroutineScope(screen.lifecycleScope) }
        var removed = false
        // The observer is tied to the started activity, so removal events reach it while the test
        // runs.
        control.onDeleteFaceIdEvent.observe(screen) { removed = true }
        control.getLinkedUsersWithLimit()
        waitUntil { control.linkedPersonsUi.value != null }
        // Only Default items stand for linked persons; other item types in the list are dropped.
        val listed = control.linkedPersonsUi.value!!.filterIsInstance<ListItemsTypes.Default>().map { it.itemInfo }
        assertEquals(listOf(faces.persons.single().id to "Бабушка Зина"), listed.map { it.id to it.name })
        assertEquals(3, control.personsLimitUi.value)

        control.deleteFaceId(listed.single().id)
        // Both must hold: the backend list emptied and the removal event delivered.
        waitUntil { faces.persons.isEmpty() && removed }
        control.deactivateFaceId()
        waitUntil { !faces.active }
        // The backend flag turns off first, then the view model reports deactivation.
        waitUntil { control.isActivatedFaceIdEvent.value == false }
        assertFalse(faces.active)
    }

    @Test
    fun `a name already linked comes back from the upload as the name error`() {
        val backend = SharedBackend.use()
        val user = backend.state.addUser("Кузнецов Олег Ильич", "+79004446677", "F-2")
        // A person named "Дед" is already linked, so uploading the same name must fail.
        backend.state.faceId(user).persons += FacePersonRecord(99, "Дед", 10)
        SharedBackend.resetNetwork()
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater().updateUserAuthSession(
            AuthSession(user.id.toString(), "0", "lk", "", "", "phone", backend.state.signIn(user), "", user.phone)
        )
        val feature = FaceIdFeatureProxyInjector.getFeature(app)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(feature.workerFactory()).build(),
        )
        val addFace = AddFaceIdFragment().also { FaceIdComponentProvider.getComponent().inject(it) }
            .factory.create(AddFaceIdViewModel::class.java).apply { createCoroutineScope(scope) }
        // 500 bytes of 7, written under filesDir and passed by absolute path, without the camera
        // library's conversion.
        val photo = File(app.filesDir, "face.jpeg").apply { writeBytes(ByteArray(500) { 7 }) }
        addFace.setPhotoFieldValue(photo.absolutePath)
        addFace.setNameFieldValue("Дед")
        idle()

        addFace.addFace()
        waitUntil { addFace.onShowError.value != null }
        // The error's message carries a numeric code; it is parsed to Int, and a null message
        // passes null to handleApiException.
        addFace.handleApiException(addFace.onShowError.value!!.message?.toInt())
        idle()

        // The duplicate name maps to NotNameError.
        assertTrue(addFace.onHandleApiError.value is ApiError.NotNameError)
        // The failed upload added no person.
        assertEquals(1, backend.state.faceId(user).persons.size)
    }

    /**
     * Runs every task queued on the main looper, applying posted LiveData updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
