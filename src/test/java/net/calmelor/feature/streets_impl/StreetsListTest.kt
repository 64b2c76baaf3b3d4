/*
 * Checks what StreetsMainViewModel.loadStreets posts for a group, against camera groups and
 * cameras seeded in the shared backend. Each test seeds its data, rebuilds the network component
 * and signs a user in. It then builds the view model by hand from a Retrofit service, the
 * database's DAO, the session and remote config. load observes streetsList, calls loadStreets and
 * pumps the main looper until the posts settle, then returns the last list or fails on an error.
 */
package net.calmelor.feature.streets_impl

import android.os.Looper
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import javax.inject.Provider
import androidx.lifecycle.Observer
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_impl.api.CamsApiService
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl
import net.calmelor.feature.streets_impl.database.StreetsDatabase
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactoryImpl
import net.calmelor.feature.streets_impl.presentation.main.StreetsMainViewModel
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.impl.BannerInfoStorageImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.streets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession

/**
 * The "Streets online" list as StreetsMainViewModel loads it from the camera service: the root's
 * only group is opened, the streets-online group comes sorted by name, and the user's own cameras
 * come from the self group.
 */
@RunWith(RobolectricTestRunner::class)
class StreetsListTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, so the next test starts with no signed-in user.
     */
    @After
    fun signOut() = SharedBackend.signOut(RuntimeEnvironment.getApplication())

    @Test
    fun `the list opens the root's only group sorted, and the own cameras group lists the user's cameras`() {
        val backend = SharedBackend.use()
        val user = backend.state.addUser("Сидоров Семён Семёнович", "+79005556677", "S-16")
        backend.state.streets.run {
            addGroup("16", "Улицы онлайн")
            addGroup("16-1", "Челябинск", parentId = "16")
            addCamera(CameraRecord("c-2", "Площадь Революции", 55.16, 61.40))
            addCamera(CameraRecord("c-1", "Аэропорт", 55.30, 61.50))
            // Members are listed c-2 then c-1, the reverse of name order, so the sorted order
            // asserted below comes from the app rather than from the seeding.
            groups.getValue("16").members += listOf("c-2", "c-1")
            // The yard camera is not a member of group 16. giveCamera makes it the user's own, so
            // it is expected only in the selfGroup load.
            addCamera(CameraRecord("y-1", "Мой двор", type = "yard")).also { giveCamera(user, it.id) }
        }
        // The network component keeps the session it was first built with, which a test before may
        // have reset: built anew, it reads the session this test signs in to.
        SharedBackend.resetNetwork()
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // Writes the session directly. The seventh field is what backend.state.signIn returns for
        // this user, so the camera service's calls carry this user's sign-in.
        session.userSessionUpdater().updateUserAuthSession(
            AuthSession(user.id.toString(), "0", "lk", "", "", "phone", backend.state.signIn(user), "", user.phone)
        )
        val viewModel = streetsViewModel()

        // An empty group id opens the root's only group, 16. Its two cameras and its subgroup 16-1
        // come back as one list, expected as Аэропорт, Площадь Революции, Челябинск by name.
        assertEquals(listOf("Аэропорт", "Площадь Революции", "Челябинск"), load(viewModel, "").map { it.camName })
        assertEquals(listOf("y-1"), load(viewModel, "selfGroup").map { it.camId })
    }

    @Test
    fun `cameras named as the user's city come first in the order the service gave them`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser() // at an address in Челябинск
        backend.state.streets.run {
            addGroup("16", "Улицы онлайн", parentId = null)
            // The expected c-11, c-12, c-13 is also the seeding order, so the check fails if the
            // two city-named cameras swap or if Аэропорт moves ahead of them.
            listOf("c-11" to "Челябинск", "c-12" to "Челябинск", "c-13" to "Аэропорт").forEach { addCamera(CameraRecord(it.first, it.second)) }
            groups.getValue("16").members += listOf("c-11", "c-12", "c-13")
        }
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        // Follows signIn, bringing the signed-in user's details into the app's session before the
        // view model is built.
        SharedBackend.syncSession(app, user)

        assertEquals(listOf("c-11", "c-12", "c-13"), load(streetsViewModel(), "16").map { it.camId })
    }

    /** The list's view model, built as StreetsModule builds the service and the repository. */
    private fun streetsViewModel(): StreetsMainViewModel {
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // The base url comes from the app's endpoints and the OkHttp client from the rebuilt
        // network component, so requests reach the backend with this test's session.
        val camsApi = Retrofit.Builder()
            .baseUrl(Endpoints.getCamsApiUrl())
            .client(CoreNetworkComponent.get(app).networkClientApi().okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CamsApiService::class.java)
        val remoteConfig = RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false)
        val dao = StreetsDatabase.getDatabase(app, StreetsDatabaseMigrationsFactoryImpl()).streetsDao()
        return StreetsMainViewModel(
            StreetsRepositoryImpl(camsApi, dao, session, remoteConfig),
            Provider<AnalyticsApi> { error("no analytics on this path") },
            CommonComponentProvider.initAndGet(app).resourceProvider(),
            BannerInfoStorageImpl(app),
            session,
            remoteConfig,
        )
    }

    /**
     * Loads the group and returns the list shown once the load and its sync have answered (two
     * successes; one, when the two posts came together, after a quiet second and a half), with the
     * main looper idled meanwhile.
     */
    private fun load(viewModel: StreetsMainViewModel, groupId: String): List<CameraInfo> {
        val states = mutableListOf<Resource<List<CameraInfo>>>()
        val observer = Observer<Resource<List<CameraInfo>>> { states += it }
        // observeForever needs no lifecycle owner and also delivers any value LiveData already
        // holds, which is why the clear comes right after.
        viewModel.streetsList.observeForever(observer)
        states.clear() // the list of the load before
        viewModel.loadStreets(groupId, isVideoMonitoring = false)
        // A 60-second ceiling; normally one of the three exits below ends the loop first.
        val deadline = System.currentTimeMillis() + 60_000
        var firstSuccessAt = Long.MAX_VALUE
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper, which delivers values posted from
            // background work to the observer.
            shadowOf(Looper.getMainLooper()).idle()
            val successes = states.count { it.status == Status.SUCCESS }
            // minOf keeps the time the first success was seen across passes.
            if (successes == 1) firstSuccessAt = minOf(firstSuccessAt, System.currentTimeMillis())
            // While no success has been seen, firstSuccessAt is Long.MAX_VALUE and the difference
            // is negative, so the quiet exit cannot fire. Example: posts of LOADING, SUCCESS,
            // SUCCESS stop at two, while a single SUCCESS stops 1.5 s after it was first counted.
            if (successes >= 2 || states.any { it.status == Status.ERROR } ||
                System.currentTimeMillis() - firstSuccessAt > 1_500
            ) break
            Thread.sleep(20)
        }
        viewModel.streetsList.removeObserver(observer)
        // The last posted state is the result; if nothing was posted, the test fails and names the
        // group.
        val result = checkNotNull(states.lastOrNull()) { "no list for $groupId" }
        // On failure, the state's message becomes the assertion text, for example for an ERROR
        // that ended the loop.
        assertEquals(result.message, Status.SUCCESS, result.status)
        // A success whose data is null counts as an empty list.
        return result.data.orEmpty()
    }
}
