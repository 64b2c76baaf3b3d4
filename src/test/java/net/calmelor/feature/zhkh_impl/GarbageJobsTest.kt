/*
 * Tests the waste-complaint screens through ZhkhTestHost, whose signedIn, addAppeal, atHome and
 * zhkh set up users and the backend's appeal records. Every view model comes from viewModel(),
 * which injects an unattached map fragment and asks its factory in a fresh store, so each call
 * gives a new instance. Each test fills in or calls a view model and waits on its LiveData. It
 * then checks the backend record it changed: appeals, comments, status, vote or attachments. The
 * last test differs: it opens the garbage section on a fixed screen size and inspects the real
 * list rows and details buttons.
 */
package net.calmelor.feature.zhkh_impl

import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.Button
import com.google.android.gms.maps.OnMapReadyCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.io.File
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageAppealDetailsBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageBinding
import net.calmelor.android.feature.zhkh_impl.databinding.ItemGarbageAppealBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.yard_impl.descendants
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.touch
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap.GarbageAppealsMapViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen.GarbageReopenAppealViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingViewModel
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealViewModel
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.maps.HostMap
import net.calmelor.maps.utils.Position
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.ZhkhRoutes
import net.calmelor.stubs.backend.ZhkhRoutes.GARBAGE_COMPANY_TYPE
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Waste-collection complaints. Their screens draw on a Google map, which can't run here, so most
 * tests drive the screen's view model, made by the feature's own factory as the screen gets it;
 * the list and details are opened in their section, the map given by the HostMap stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GarbageJobsTest : ZhkhTestHost() {

    /**
     * reified lets the view model class be passed to ViewModelProvider without a Class argument.
     */
    private inline fun <reified VM : ViewModel> viewModel(): VM {
        // The component must exist before the inject call below; initAndGet creates it on first
        // use.
        ZhkhComponentProvider.initAndGet(app)
        // The fragment is never attached; it only receives the injected factory.
        val screen = GarbageAppealsMapFragment().also { ZhkhComponentProvider.component.inject(it) }
        // A new ViewModelStore per call: no two calls share a view model, and none is ever
        // cleared.
        return ViewModelProvider(ViewModelStore(), screen.factory)[VM::class.java]
    }

    /**
     * Status defaults to 1; apply sets the coordinates on the backend record after creation.
     */
    private fun complaint(user: UserRecord, latitude: Double, longitude: Double, statusId: Long = 1) =
        addAppeal(user, 10864, "Свалка у гаражей", GARBAGE_COMPANY_TYPE, statusId).apply { this.latitude = latitude; this.longitude = longitude }

    @Test
    fun `the map gets the open complaints around its centre with their distance`() {
        val user = signedIn()
        // Sits 0.0010 degrees of latitude north of the centre used below, on the same longitude.
        val near = complaint(user, 43.1010, 131.9000)
        // Almost at the same spot, but its status of 3 keeps it off the map of open complaints.
        complaint(user, 43.1012, 131.9001, statusId = 3)
        // About 0.2 degrees (roughly 22 km) north, so it falls outside the map's radius.
        complaint(user, 43.3000, 131.9000)
        val map = viewModel<GarbageAppealsMapViewModel>()

        // Asks for places within radius 0.05 of (43.1000, 131.9000).
        map.loadGarbageAppealGeo(0.05, 43.1000, 131.9000)

        // The argument names what is waited for, which shows in the failure if the wait runs out.
        waitUntil("the places") { map.garbageAppealGeo.value is UIState.Success }
        // single() fails unless exactly one place is returned.
        val place = (map.garbageAppealGeo.value as UIState.Success).data!!.single()
        assertEquals(near.id.toString(), place.ticketId)
        // 0.0010 degrees of latitude at about 111 km per degree gives 111 m, the distance the
        // place must carry.
        assertEquals(111, place.distance)
    }

    /** The new complaint form filled in as a user would, the photo as given. */
    private fun newComplaint(withPhoto: Boolean) = viewModel<GarbageNewAppealViewModel>().apply {
        // Every field is set as the screen would set it before sending.
        categoryId = 10867
        description = "Мусор не вывезен третий день"
        fio = "Петров Пётр Петрович"
        // The phone arrives as typed text; the callback is not needed here.
        onPhoneEntered(SpannableStringBuilder("+7 900-123-4567")) {}
        isAgreement = true
        userPosition = Position(55.1601, 61.4026)
        // A real file in the cache directory, so the attachment path exists when the upload reads
        // it.
        if (withPhoto) addAttachment(File(app.cacheDir, "musor.jpg").apply { writeText("снимок") }.path)
    }

    @Test
    fun `a new complaint is sent with its category, place and photo`() {
        val user = signedIn()
        // The user is given a home and the WorkManager is prepared, because the photo is uploaded
        // as work after the send.
        atHome(user)
        zhkhWorkManager()
        val form = newComplaint(withPhoto = true)

        form.sendAppeal()

        // Success only marks the complaint as sent; the photo is uploaded later, hence the
        // separate wait at the end.
        waitUntil("the sent complaint") { form.sendAppealState.value is UIState.Success }
        // single() also fails if more than one complaint was created for the user.
        val sent = zhkh.appeals.single { it.userId == user.id }
        assertEquals(GARBAGE_COMPANY_TYPE, sent.companyType)
        assertEquals(10867, sent.categoryId)
        // A delta of 0.0 demands the exact latitude the form held.
        assertEquals(55.1601, sent.latitude!!, 0.0)
        waitUntil("the photo") { sent.attachments.any { it.filename == "musor.jpg" } }
    }

    @Test
    fun `a new complaint's photo is sent to it once`() {
        val user = signedIn()
        atHome(user)
        zhkhWorkManager()
        val form = newComplaint(withPhoto = true)

        form.sendAppeal()

        waitUntil("the sent complaint") { form.sendAppealState.value is UIState.Success }
        val sent = zhkh.appeals.single { it.userId == user.id }
        // Waits until no upload work is enqueued or running, so any repeated upload has happened
        // before counting.
        waitUntil("the uploads") { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get().isEmpty() }
        // Exactly one attachment, named after the file, proves the photo was sent once.
        assertEquals(listOf("musor.jpg"), sent.attachments.map { it.filename })
    }

    @Test
    fun `a complaint without a photo is refused before sending`() {
        // No home or WorkManager set up, since the form is refused before anything is sent.
        val user = signedIn()
        val form = newComplaint(withPhoto = false)

        form.sendAppeal()

        // validAppealDataState holds a string resource id, not text.
        waitUntil("the refusal") { form.validAppealDataState.value != null }
        assertEquals(R.string.garbage_empty_photo_msg, form.validAppealDataState.value)
        // Nothing reached the backend for this user.
        assertTrue(zhkh.appeals.none { it.userId == user.id })
    }

    @Test
    fun `the details of a complaint load and a comment is added to them`() {
        val user = signedIn()
        val appeal = complaint(user, 55.16, 61.40, statusId = 2)
        val details = viewModel<GarbageAppealDetailsViewModel>()
        // The observer keeps listComments observed, so its value is kept up to date for the reads
        // below.
        details.listComments.observeForever {}

        details.loadGarbageAppeal(appeal.id)
        waitUntil("the complaint") { details.garbageAppeal.value is UIState.Success }
        // Loading fills idIncident from the backend record.
        assertEquals(appeal.incidentId, details.idIncident)
        // The comment text is taken from entered text first; sendComment then sends whatever was
        // entered.
        details.onCommentEntered(SpannableStringBuilder("Когда вывезут?"))
        details.sendComment(appeal.id)

        // Waits until the list holds exactly this one comment.
        waitUntil("the comment") { details.listComments.value?.map { it.text } == listOf("Когда вывезут?") }
    }

    @Test
    fun `a closed complaint is reopened with a comment`() {
        val user = signedIn()
        // Status 3 is the closed state that can be reopened.
        val appeal = complaint(user, 55.16, 61.40, statusId = 3)
        val reopen = viewModel<GarbageReopenAppealViewModel>()

        reopen.onCommentEntered(SpannableStringBuilder("Снова свалка"))
        // Asks to move the complaint to status 1 with the entered comment.
        reopen.changeStatusGarbageAppeal(appeal.id, 1)

        waitUntil("the result") { reopen.changeStatusGarbageAppealResult.value == AppealStatusChangingResult.SUCCESS }
        // The backend record itself now has the new status.
        assertEquals(1L, appeal.statusId)
        // Comments are kept on the backend as maps; the reopen comment is the only one.
        assertEquals("Снова свалка", appeal.comments.single()["text"])
    }

    @Test
    fun `a closed complaint is rated`() {
        val user = signedIn()
        val appeal = complaint(user, 55.16, 61.40, statusId = 3)
        val rating = viewModel<GarbageAppealSetRatingViewModel>()

        // With 4 stars the rating is sent with no comment.
        rating.rating = 4f
        rating.setRating(appeal.id, appeal.incidentId)

        waitUntil("the rating") { rating.sentRatingResult.value is UIState.Success }
        // The vote is kept as a (stars, comment) pair with no comment.
        assertEquals(4 to null, appeal.vote)
    }

    @Test
    fun `a low rating without a comment is refused, with one it is sent`() {
        val user = signedIn()
        val appeal = complaint(user, 55.16, 61.40, statusId = 3)
        val rating = viewModel<GarbageAppealSetRatingViewModel>()

        // With 2 stars and no comment the view model refuses before sending.
        rating.rating = 2f
        rating.setRating(appeal.id, appeal.incidentId)
        waitUntil("the refusal") { rating.sentRatingResult.value is UIState.Failure }
        // The failure carries the text of the empty-comment string.
        assertEquals(app.getString(R.string.appeal_empty_comment), (rating.sentRatingResult.value as UIState.Failure).error)
        // No vote reached the backend.
        assertEquals(null, appeal.vote)

        // The same view model is sent again once a comment is entered.
        rating.onCommentEntered(SpannableStringBuilder("Вывезли не всё"))
        rating.setRating(appeal.id, appeal.incidentId)
        waitUntil("the rating") { rating.sentRatingResult.value is UIState.Success }
        // The second attempt is kept with its comment.
        assertEquals(2 to "Вывезли не всё", appeal.vote)
    }

    /**
     * A fixed phone-sized screen, so the rows are laid out and can be checked for being on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `in the section each complaint row reads its number, and a complaint in progress shows no blank button`() {
        val user = signedIn()
        val open = complaint(user, 55.16, 61.40)
        val inProgress = complaint(user, 55.17, 61.41, statusId = 2)
        HostMap.forgetPlayServicesVersion()
        // Opens the whole garbage section as the app would, navigation graph included.
        val section = openSection(AppSection.GARBAGE.graphResId)
        // Looked up again on each call, because the fragment and its view appear only after
        // navigation; null until then.
        val list = { section.fragments().filterIsInstance<GarbageFragment>().firstOrNull()?.view?.let { FragmentGarbageBinding.bind(it).garbageList } }
        // Waits for both rows and for layout and animation to settle, so the rows have their final
        // positions.
        waitUntil("the complaints") { list()?.run { childCount == 2 && !isLayoutRequested && !isAnimating } == true }
        val rows = (0 until list()!!.childCount).map { ItemGarbageAppealBinding.bind(list()!!.getChildAt(it)) }
        // Compared as sets, because the order of rows is not checked; each title is the
        // details-title string formatted with the id.
        assertEquals(setOf(open.id, inProgress.id).map { app.getString(R.string.garbage_appeal_details_title_text, "$it") }.toSet(),
            rows.map { it.garbageAppealTitleNumber.text.toString() }.toSet())

        // The row is picked by the id in its title, not by position.
        val row = rows.single { it.garbageAppealTitleNumber.text.contains("${inProgress.id}") }.root
        // offScreen returning nothing means the row lies on screen, so the touch below reaches it.
        assertTrue(offScreen(listOf(row)).isEmpty())
        touch(row)
        // Runs the navigation the touch posted.
        shadowOf(Looper.getMainLooper()).idle()
        var details: GarbageAppealDetailsFragment? = null
        // The lambda stores the fragment it finds, so it can be used after the wait.
        waitUntil("the details") { details = section.fragments().filterIsInstance<GarbageAppealDetailsFragment>().firstOrNull(); details?.view != null }
        (details as OnMapReadyCallback).onMapReady(HostMap().map)
        // Bound only after the map is handed over, so the screen has its map when it shows the
        // complaint.
        val view = FragmentGarbageAppealDetailsBinding.bind(details!!.requireView())
        // The card shows once the complaint has loaded; buttons are checked only after that.
        waitUntil("the complaint") { view.detailsCard.garbageCard.isShown }
        // Only buttons that are shown count; a hidden button with no text is allowed.
        val blank = descendants(view.root).filterIsInstance<Button>().filter { it.isShown && it.text.isBlank() }
        // On failure, the message lists the blank buttons by their resource names.
        assertTrue("blank buttons: ${blank.map { app.resources.getResourceEntryName(it.id) }}", blank.isEmpty())
    }
}
