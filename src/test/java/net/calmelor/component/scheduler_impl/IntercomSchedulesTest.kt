/*
 * Runs the intercom schedule repository and its use cases against the shared backend stub and the
 * scheduler database, and checks both sides after each step. setUp builds the service and database
 * and wires them into the repository, so each test starts with a fresh repository. Most checks
 * compare two things: the rules kept in SharedBackend.state, and the stored rows read back through
 * getSchedulerByUid. The upgrade test clears the database singleton and writes a version 1 file.
 * It then runs setUp again, so the repository is rebuilt on the upgraded database. The last test
 * covers the alert scenario's flow on its own, with no repository.
 */
package net.calmelor.component.scheduler_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.component.scheduler_impl.data.AddScheduleByUuidRequestBody
import net.calmelor.component.scheduler_impl.data.ScheduleLoadData
import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase
import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabaseInfo
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactoryImpl
import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService
import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepositoryImpl
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.ShowAlertWhenEmptySchedulerScenarioImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.DeleteIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.EditIntercomScheduleUseCaseImpl
import net.calmelor.component.scheduler_impl.domain.usecase.intercom.LoadIntercomSchedulerUseCaseImpl
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.ScheduleRuleRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.scheduleRules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Intercom call schedules through the repository and use cases the schedule
 * screens use, with the service and database built as SchedulerApiModule and DatabaseModule build
 * them (the screens wait for call_proxy_injector).
 */
@RunWith(RobolectricTestRunner::class)
class IntercomSchedulesTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric provides
     * at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each use, so it follows whatever state SharedBackend holds then. Tests both
     * seed records into it and check it after each repository call.
     */
    private val rules get() = SharedBackend.state.scheduleRules
    /**
     * Assigned in setUp. The upgrade test calls setUp a second time, which replaces it with a
     * repository on the reopened database.
     */
    private lateinit var repository: IntercomSchedulerRepositoryImpl

    @Before
    fun setUp() {
        // Called before the service and database are built below.
        SharedBackend.use()
        // A shared setting on a type object, not a constructor argument. It is set per test to the
        // intercom kind these tests exercise.
        SchedulerConfigType.type = SchedulerType.INTERCOM
        // Uses the core network component's app HTTP client factory, pointed at
        // Endpoints.schedulerCrmUrl, to build the IntercomSchedulerService the repository calls.
        val service = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientProvider.appHttpClientFactory)
            .setTargetUrl(Endpoints.schedulerCrmUrl)
            .build(IntercomSchedulerService::class.java)
        // A singleton held in the class's INSTANCE field. The upgrade test clears that field so
        // this call opens the database file anew, running the migrations factory on it.
        val dao = SchedulerDatabase.getInstance(app, SchedulerDatabaseMigrationsFactoryImpl()).schedulerDao
        repository = IntercomSchedulerRepositoryImpl(Dispatchers.IO, service, dao, ResultMapperImpl())
    }

    /**
     * Blocks for the first emission of the uid's stored-schedule flow only. It is a snapshot, so
     * each check calls it again rather than keeping a list.
     */
    private fun stored(uid: String) = runBlocking { repository.getSchedulerByUid(uid).first() }

    @Test
    fun `a schedule is added, edited, switched off and deleted at the backend and in the stored list`() = runBlocking {
        // The cast fails the test with a ClassCastException if the backend answers with a Failure
        // instead.
        val added = repository.addSchedule("handset-1", AddScheduleByUuidRequestBody("12", "23:00", "07:00", listOf(6, 7)))
        val id = (added as Result.Success).value.id
        // The request's day list 6, 7 is kept in the store as the text "[6,7]", one row for this
        // uid.
        assertEquals(listOf("[6,7]"), stored("handset-1").map { it.daysOfTheWeeks })

        // Edits a copy of the single stored row: the start becomes 22:30 and the days text becomes
        // "[1,2,3]", while the end stays 07:00.
        val edited = EditIntercomScheduleUseCaseImpl(repository)(stored("handset-1").single().copy(startTime = "22:30", daysOfTheWeeks = "[1,2,3]"))
        assertTrue(edited is Result.Success)
        // Found by the id the add returned. single throws unless exactly one backend rule has it.
        val rule = rules.single { it.id == id }
        // The backend rule gets the days back as the list 1, 2, 3, parsed from the row's text.
        assertEquals(Triple("22:30", "07:00", listOf(1, 2, 3)), Triple(rule.start, rule.end, rule.days))
        assertEquals("22:30" to "[1,2,3]", stored("handset-1").single().let { it.startTime to it.daysOfTheWeeks })

        assertTrue(repository.changeStatusSchedule(id, false) is Result.Success)
        // rule is the record fetched before the edit, so this expects the backend to change that
        // record in place. The stored row should show the switch-off as activeStatus 0.
        assertEquals(false to 0, rule.active to stored("handset-1").single().activeStatus)

        assertTrue(DeleteIntercomScheduleUseCaseImpl(repository)(id) is Result.Success)
        // Both sides must be empty: no backend rule with the id and no stored row for the uid.
        assertTrue(rules.none { it.id == id } && stored("handset-1").isEmpty())
    }

    @Test
    fun `the flat's list is loaded and stored, and a flat the backend refuses keeps the stored list`() = runBlocking {
        // Seeds rule 9001 for uid handset-2 and flat "7", the flat the load below asks for.
        rules += ScheduleRuleRecord(9001, "handset-2", "7", "08:00", "09:00", listOf(1))
        val loaded = LoadIntercomSchedulerUseCaseImpl(repository)(ScheduleLoadData("handset-2", "7"))
        assertEquals(listOf(9001), (loaded as Result.Success).value.map { it.id })
        assertEquals(listOf("[1]"), stored("handset-2").map { it.daysOfTheWeeks })

        // Flat "0" is one the backend refuses with code 400. The check after it expects the failed
        // load to leave the earlier stored row in place.
        val refused = LoadIntercomSchedulerUseCaseImpl(repository)(ScheduleLoadData("handset-2", "0"))
        assertEquals(400, (refused as Result.Failure).errorCode)
        assertEquals(listOf(9001), stored("handset-2").map { it.scheduleId })
    }

    @Test
    fun `the stored list works after a version 1 database is upgraded`() = runBlocking {
        // Clears the private static INSTANCE by reflection, so the getInstance in setUp below
        // opens the file instead of reusing the database already open.
        SchedulerDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Writes a schedule table with the six listed columns, under the same file name the
        // database class uses.
        app.openOrCreateDatabase(SchedulerDatabaseInfo.DATABASE_NAME, 0, null).apply {
            execSQL("CREATE TABLE schedule (id INTEGER NOT NULL PRIMARY KEY, startTime TEXT NOT NULL, endTime TEXT NOT NULL, daysOfTheWeeks TEXT NOT NULL, activeStatus INTEGER NOT NULL, type TEXT NOT NULL)")
            // Sets SQLite's user_version to 1, so the database opened next treats the file as
            // version 1 and upgrades it.
            version = 1
        }.close()
        // Rebuilds the service, database and repository on the upgraded file.
        setUp()
        rules += ScheduleRuleRecord(9002, "handset-3", "7", "08:00", "09:00", listOf(1))
        // The load stores rule 9002. That succeeds only if the upgraded table accepts the row the
        // repository writes.
        assertTrue(LoadIntercomSchedulerUseCaseImpl(repository)(ScheduleLoadData("handset-3", "7")) is Result.Success)
        assertEquals(listOf(9002), stored("handset-3").map { it.scheduleId })
    }

    @Test
    fun `a collector of the schedule screen's alert flags gets each update`() = runBlocking {
        val scenario = ShowAlertWhenEmptySchedulerScenarioImpl()
        val seen = mutableListOf<Boolean?>()
        // With Dispatchers.Unconfined the collector runs at once, up to its first suspension, so
        // it records the flow's current value. The expected null comes from that, before any
        // update.
        val collector = launch(Dispatchers.Unconfined) { scenario.scheduleMoreActions.collect { seen += it.isEmptyScheduler } }
        // What the screen's view model reports once the list has loaded empty
        scenario.updateNeedAlertScheduleAdding(isEmptyScheduler = true)
        // Gives the collector a turn to take the update before it is cancelled.
        yield()
        // runBlocking waits for its child coroutines, so the collector is cancelled to let the
        // test end.
        collector.cancel()
        assertEquals(listOf(null, true), seen)
    }
}
