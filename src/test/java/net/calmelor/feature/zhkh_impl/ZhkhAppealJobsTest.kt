/*
 * Covers the housing appeal flows through ZhkhTestHost helpers: attachment workers, comments,
 * reopening, rating, reload after failure, outages, the edit form, the new-appeal form and both
 * main screens. The workers are run synchronously with the feature's own worker factory. Their
 * effect is read from the backend records and from the feature's Room database, reached by
 * reflection. Screens are shown through the host's show(), and their view models come from the
 * same factory and owner the fragments use. Failures the backend cannot produce are made by
 * wrapping the form's injected SendAppealScenario by delegation. Several tests first pass through
 * the appeals list, which keeps the user's appeals on the phone for the screens opened later.
 */
package net.calmelor.feature.zhkh_impl

import android.graphics.Bitmap
import android.os.Looper
import android.text.SpannableStringBuilder
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.calmelor.lk.AppStartHost
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.android.component.fullscreen_file_impl.databinding.FileViewForViewpagerBinding
import net.calmelor.android.feature.zhkh_impl.databinding.AppealBinding
import net.calmelor.android.feature.zhkh_impl.databinding.AppealPhotoItemBinding
import net.calmelor.android.feature.zhkh_impl.databinding.DamageItemBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAddAppealBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealDetailsBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealReopenBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealsBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentDamagesBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentZhkhBinding
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.component.fullscreen_file_impl.presentation.FileFragment
import net.calmelor.feature.tariffs_impl.click
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentRemoveWorker
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadDataProvider
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploadWorker
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsFragmentArgs
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state.AppealCommentsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealFragmentArgs
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.AddAppealViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.AppealDetailsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsFragmentNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsFragmentNewArgs
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen.AppealReopenFragmentArgs
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.DamagesFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.DamagesAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhFragmentNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ZhkhViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.feature.zhkh_proxy_injector.ZhkhFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.ZhkhRoutes
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Housing appeals past the list: photos, comments, reopening, rating, outages and the main screens. */
@RunWith(RobolectricTestRunner::class)
class ZhkhAppealJobsTest : ZhkhTestHost() {

    /**
     * The file holds plain text, not image data; these tests check only the filename that reaches
     * the backend.
     */
    private fun photo(name: String) = File(app.cacheDir, name).apply { writeText("снимок $name") }

    /** Runs one of the housing workers as WorkManager would, built by the feature's worker factory. */
    private fun <W : ListenableWorker> runWorker(worker: Class<W>, appeal: ZhkhRoutes.AppealRecord, attachment: AppealAttachment) =
        TestListenableWorkerBuilder.from(app, worker)
            .setWorkerFactory(ZhkhFeatureProxyInjector.getFeature(app).getWorkerFactory()())
            .setInputData(AppealAttachmentUploadDataProvider().createData(appeal.id, appeal.incidentId, listOf(attachment)))
            .build().startWork().get()

    /**
     * Reads the database singleton from its private static instance field; the cast throws if the
     * feature has not opened the database yet.
     */
    private fun savedAttachments(appealId: Long) = runBlocking {
        (ZhkhDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as ZhkhDatabase)
            .appealAttachmentDao.getAttachments(appealId).first()
    }

    /**
     * The UI model the new screens take as an argument; the category name is fixed here and not
     * read from the backend.
     */
    private fun appealUi(appeal: ZhkhRoutes.AppealRecord, status: AppealStatusUi) =
        AppealUi(appeal.id, Category(appeal.categoryId, "Водоснабжение"), status, appeal.createdTime, null)

    /**
     * The text of the most recent toast Robolectric recorded; toasts shown by earlier steps are
     * not cleared.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The appeals list the user comes through, which keeps the user's appeals on the phone. */
    private fun throughTheList(appeals: Int) {
        // show() attaches the fragment, so requireView() has a view to bind.
        val list = FragmentAppealsBinding.bind(show(AppealsFragment()).requireView())
        // Waits for exactly the expected number of rows, not just for some.
        waitUntil("the list") { list.appealsRecycler.count() == appeals }
    }

    @Test
    fun `the upload worker sends the photo to the appeal's incident and keeps it with the appeal`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Течёт кран")
        throughTheList(1)
        // The id of 1 is the local attachment id; the filename is the full path the worker reads.
        val attachment = AppealAttachment(id = 1L, filename = photo("kran.jpg").path)

        // startWork().get() blocks until the worker finishes and returns its result.
        val result = runWorker(AppealAttachmentUploadWorker::class.java, appeal, attachment)

        assertTrue(result is ListenableWorker.Result.Success)
        // The backend keeps only the file's name, not its path.
        assertEquals(listOf("kran.jpg"), appeal.attachments.map { it.filename })
        // The local database keeps the same attachment, id and path, against the appeal.
        assertEquals(listOf(attachment), savedAttachments(appeal.id))
    }

    @Test
    fun `a photo the server refuses is not kept with the appeal`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Течёт кран")
        // The host's token is signed out on the backend, so every request the worker makes with it
        // is refused.
        SharedBackend.use().state.signOut(token)

        runWorker(AppealAttachmentUploadWorker::class.java, appeal, AppealAttachment(id = 1L, filename = photo("kran.jpg").path))

        // After the refusal, neither the backend nor the local database holds the photo.
        assertTrue(appeal.attachments.isEmpty())
        assertTrue(savedAttachments(appeal.id).isEmpty())
    }

    @Test
    fun `a photo the server refuses leaves the upload work to be retried`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Течёт кран")
        SharedBackend.use().state.signOut(token)

        val result = runWorker(AppealAttachmentUploadWorker::class.java, appeal, AppealAttachment(id = 1L, filename = photo("kran.jpg").path))

        // Retry leaves the work for WorkManager to run again later.
        assertTrue(result is ListenableWorker.Result.Retry)
    }

    @Test
    fun `the remove worker deletes the photo on the server`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Течёт кран")
        // The attachment is put on the backend record directly, with a fresh id from the backend.
        val sent = ZhkhRoutes.AttachmentRecord(zhkh.nextId(), "kran.jpg", 12).also { appeal.attachments += it }

        // The remove worker is given the server's id, which it deletes by.
        val result = runWorker(AppealAttachmentRemoveWorker::class.java, appeal, AppealAttachment(id = sent.id, filename = sent.filename))

        assertTrue(result is ListenableWorker.Result.Success)
        assertTrue(appeal.attachments.isEmpty())
    }

    @Test
    fun `the comments screen shows the appeal's comments and sends a new one, a blank one not`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Нет горячей воды", statusId = 2)
        // A comment in the shape the backend serves: id, text, date and author.
        appeal.comments += mapOf("id" to zhkh.nextId(), "text" to "Бригада выехала", "date" to "01.12.2026 10:00:00", "user" to mapOf("id" to 1))
        throughTheList(1)
        val fragment = AppealCommentsFragment().apply { arguments = AppealCommentsFragmentArgs(appealUi(appeal, AppealStatusUi.IN_PROGRESS)).toBundle() }
        // The fragment is used as owner with its own factory, so this is the same view model the
        // screen shows.
        val viewModel = ViewModelProvider(show(fragment), fragment.viewModelFactory)[AppealCommentsViewModel::class.java]
        // Waits until the existing comment has loaded before sending.
        waitUntil("the comment") { viewModel.appealCommentsUi.value.comments.map { it.text } == listOf("Бригада выехала") }

        // The blank comment is sent first; if it were accepted, the count would reach 2 early and
        // the final list would differ.
        viewModel.onEvent(AppealCommentsUiEvents.SendComment("   "))
        viewModel.onEvent(AppealCommentsUiEvents.SendComment("Спасибо, вода есть"))

        // Two comments in total: the existing one and the real new one.
        waitUntil("the sent comment") { viewModel.appealCommentsUi.value.comments.size == 2 }
        // The backend keeps them in order, and the blank one is absent.
        assertEquals(listOf("Бригада выехала", "Спасибо, вода есть"), appeal.comments.map { it["text"] })
    }

    /** The reopen sheet of a closed appeal, over the screen it is opened from. */
    private fun reopenSheet(appeal: ZhkhRoutes.AppealRecord): FragmentAppealReopenBinding {
        // WorkManager and the appeals list are set up as on the way to the sheet in the app.
        zhkhWorkManager()
        throughTheList(1)
        // The sheet needs the appeal id and its incident id.
        val sheet = AppealReopenFragment().apply { arguments = AppealReopenFragmentArgs(appeal.id, appeal.incidentId).toBundle() }
        // Shown as a dialog over the host's activity, with no tag.
        sheet.show(activity().supportFragmentManager, null)
        // The view exists only once the dialog fragment has been created.
        waitUntil("the sheet") { sheet.view != null }
        return FragmentAppealReopenBinding.bind(sheet.requireView())
    }

    @Test
    fun `a closed appeal reopened with a comment is new again`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Нет горячей воды", statusId = 3)
        val sheet = reopenSheet(appeal)

        // The comment is typed into the sheet's field, then the button with that label is clicked.
        sheet.description.setText("Воды снова нет")
        sheet.root.click("Отправить")

        // The success toast appears only after the reopen has been answered.
        waitUntil("the reopened appeal") { toast() == app.getString(R.string.appeal_reopen_success) }
        // Status 1 makes the appeal new again, and the comment is kept with it.
        assertEquals(1L, appeal.statusId)
        assertEquals("Воды снова нет", appeal.comments.single()["text"])
    }

    @Test
    fun `an appeal is not reopened without a comment`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Нет горячей воды", statusId = 3)
        val sheet = reopenSheet(appeal)

        // Sent with the description left empty.
        sheet.root.click("Отправить")

        // The failure toast tells the user the reopen was refused.
        waitUntil("the refusal") { toast() == app.getString(R.string.appeal_reopen_fail) }
        // The status stays 3, so nothing reached the backend.
        assertEquals(3L, appeal.statusId)
    }

    @Test
    fun `a closed appeal opened from the list is rated`() {
        val user = signedIn()
        val appeal = addAppeal(user, 2, "Нет горячей воды", statusId = 3)
        throughTheList(1)
        // Opened with the DONE status, as a closed appeal from the list would be.
        val fragment = AppealDetailsFragmentNew().apply { arguments = AppealDetailsFragmentNewArgs(appealUi(appeal, AppealStatusUi.DONE)).toBundle() }
        val viewModel = ViewModelProvider(show(fragment), fragment.viewModelFactory)[AppealDetailsViewModelNew::class.java]
        // The details count as loaded once the backend's incident id is in the UI state.
        waitUntil("the details") { viewModel.appealDetailsUi.value.appealDetails.incidentId == appeal.incidentId }

        // 5 stars with a comment.
        viewModel.onEvent(AppealDetailsUiEvents.SendAppealReview(5f, "Быстро починили"))

        // The thanks come after the rating is kept, so none is left to show in a later test.
        val thanks = app.getString(CoreUiR.string.zhkh_rate_appeal_success_alert_subtitle_text)
        // dialogTexts collects the texts of dialogs in the fragment's child manager.
        waitUntil("the thanks") { thanks in AppStartHost.dialogTexts(fragment.childFragmentManager) }
        // The screen marks the appeal as rated, and the backend keeps the stars and the comment.
        assertTrue(viewModel.appealDetailsUi.value.isAppealRated)
        assertEquals(5 to "Быстро починили", appeal.vote)
    }

    @Test
    fun `appeal details that failed to load load on the next reload`() {
        val user = signedIn()
        // Removed from the backend right after creation, so the first load of its details fails.
        val appeal = addAppeal(user, 2, "Нет горячей воды").also { zhkh.appeals -= it }
        val fragment = AppealDetailsFragmentNew().apply { arguments = AppealDetailsFragmentNewArgs(appealUi(appeal, AppealStatusUi.NEW)).toBundle() }
        val viewModel = ViewModelProvider(show(fragment), fragment.viewModelFactory)[AppealDetailsViewModelNew::class.java]
        // The first load ends in Failure rather than staying loading.
        waitUntil("the failed load") { viewModel.appealDetailsUi.value.screenState is UIState.Failure }

        // Restored, so the reload below can succeed.
        zhkh.appeals += appeal
        // The Load event is the reload the screen offers after a failure.
        viewModel.onEvent(AppealDetailsUiEvents.Load(appeal.id))

        waitUntil("the details") { viewModel.appealDetailsUi.value.appealDetails.incidentId == appeal.incidentId }
    }

    @Test
    fun `the outages screen lists outages apart from the emergency notices, the closed ones not`() {
        val user = signedIn()
        val building = user.address!!.buildingId
        // A plain open outage for the user's building.
        zhkh.damages += ZhkhRoutes.DamageRecord(zhkh.nextId(), 1, "Отключение отопления", "15.12.2026 08:00:00", buildingId = building)
        // Type 4 is listed with the emergency notices rather than the outages.
        zhkh.damages += ZhkhRoutes.DamageRecord(zhkh.nextId(), 3, "Штормовое предупреждение", "15.12.2026 07:00:00", typeId = 4, buildingId = building)
        // A closed record, which appears in neither list.
        zhkh.damages += ZhkhRoutes.DamageRecord(zhkh.nextId(), 2, "Авария устранена", "01.12.2026 07:00:00", closed = true, buildingId = building)

        val binding = FragmentDamagesBinding.bind(show(DamagesFragment()).requireView())

        // Exactly one row in each list; the closed one would make a count of 2.
        waitUntil("both lists") { binding.damages.count() == 1 && binding.edds.count() == 1 }
        // The notices group shows and the no-outages title does not, since outages exist.
        assertTrue(binding.eddsGroup.isVisible)
        assertFalse(binding.noDamagesTitle.isShown)
    }

    @Test
    fun `an outage row bound again shows each field once, after its label`() {
        val user = signedIn()
        // Category 1 is shown on the row by its name.
        zhkh.damages += ZhkhRoutes.DamageRecord(zhkh.nextId(), 1, "Отключение отопления", "15.12.2026 08:00:00", buildingId = user.address!!.buildingId)
        val binding = FragmentDamagesBinding.bind(show(DamagesFragment()).requireView())
        // Waits until the first row has a view holder to bind again.
        waitUntil("the outage row") { binding.damages.findViewHolderForAdapterPosition(0) != null }
        // The holder already bound once by the list.
        val holder = binding.damages.findViewHolderForAdapterPosition(0) as DamagesAdapter.DamagesHolder

        // A reused row is bound again, as the list does while scrolling.
        (binding.damages.adapter as DamagesAdapter).onBindViewHolder(holder, 0)

        // Bound to the same item view, which now shows the second binding.
        val row = DamageItemBinding.bind(holder.itemView)
        // The full text must be the label followed by the value once, so a value appended on each
        // bind fails.
        assertEquals("Категория: Отопление", row.damageCategory.text.toString())
        // The record's time is shown without its seconds.
        assertEquals("Начало: 15.12.2026 08:00", row.damageCreatedTime.text.toString())
    }

    @Test
    fun `an appeal opened for editing shows its own category`() {
        // A served building, so the edit form can load its categories.
        val user = homeManagedBy("УК Уют", served = true)
        val appeal = addAppeal(user, 3, "Искрит розетка")
        // The appeal as the form receives it for editing, in category 3.
        val edited = Appeal(appeal.id, Category(3, "Электричество"), AppealStatus(1, "Новое"), appeal.createdTime, null)
        // Arguments hold the description and the appeal being edited.
        val fragment = AddAppealFragment().apply { arguments = AddAppealFragmentArgs(appeal.description, edited).toBundle() }
        val spinner = FragmentAddAppealBinding.bind(show(fragment).requireView()).appealCategorySpinner

        // The spinner fills after the categories load, so the check waits for the selection.
        waitUntil("the appeal's category") { spinner.selectedItem == "Электричество" }
    }

    /**
     * The new appeal form's view model as its screen gets it, or, given [scenario], one over the
     * feature's own scenario as [scenario] changes it, for answers the stand-in does not give.
     */
    private fun addAppealForm(scenario: ((SendAppealScenario) -> SendAppealScenario)? = null): AddAppealViewModel {
        // The component must exist before the injection below.
        ZhkhComponentProvider.initAndGet(app)
        // The fragment is never attached; it only carries the injected factory.
        val form = ViewModelProvider(ViewModelStore(), AddAppealFragment().also { ZhkhComponentProvider.component.inject(it) }.factory)[AddAppealViewModel::class.java]
        // With no wrapper given, the factory-made view model is returned as it is.
        if (scenario == null) return form
        // The injected scenario is read from the view model's private field, so the wrapper can
        // delegate to it.
        val own = AddAppealViewModel::class.java.getDeclaredField("sendAppealScenario").apply { isAccessible = true }.get(form) as SendAppealScenario
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // Built directly around the wrapped scenario; the last argument raises an error if it is
        // ever called.
        return AddAppealViewModel(scenario(own), session, AttachmentLoader(session)) { error("not used") }
    }

    /** The form filled in as a user would. */
    private fun AddAppealViewModel.filledIn() = apply {
        // Observed so that categories loads.
        categories.observeForever {}
        // Waits until the categories have loaded.
        waitUntil("the categories") { categories.value.orEmpty().size > 1 }
        // Picks the category at position 2 of the loaded list.
        categoryPositionId = 2
        description = "Течёт кран на кухне"
        fio = "Петров Пётр Петрович"
        // The phone arrives as typed text; the callback is not needed here.
        onPhoneEntered(SpannableStringBuilder("+7 900-123-4567")) {}
        isAgreement = true
    }

    /** The filled-in form sent, its send answered by [send]. */
    private fun sentForm(send: () -> Result<AppealResponse>) = addAppealForm { own ->
        object : SendAppealScenario by own {
            // Only sendAppeal answers from send(); every other call goes to the injected scenario.
            override suspend fun sendAppeal(appealRequest: AppealRequest, appealId: Long?) = send()
        }
    }.filledIn().apply { sendAppeal() }

    @Test
    fun `a new appeal the server takes with an empty answer does not stay loading`() {
        // The user needs a home for the form's send path.
        atHome(signedIn())
        // The cast gives a null-bodied Success the type sendAppeal returns.
        @Suppress("UNCHECKED_CAST")
        val form = sentForm { Result.Success(null) as Result<AppealResponse> }

        // An empty answer must end in Failure; a state still Loading makes the wait run out.
        waitUntil("the end of the send") { form.sendAppealState.value is UIState.Failure }
    }

    @Test
    fun `a new appeal whose send throws shows the failure`() {
        atHome(signedIn())
        // The exception is thrown from inside sendAppeal.
        val form = sentForm { throw IOException("Соединение прервано") }

        waitUntil("the failure") { form.sendAppealState.value is UIState.Failure }
        // The failure carries the exception's message.
        assertEquals(UIState.Failure("Соединение прервано"), form.sendAppealState.value)
    }

    @Test
    fun `a company that throws on loading is shown failed on the new appeal form`() {
        atHome(signedIn())
        // Only getCompany is replaced, and it throws.
        val form = addAppealForm { own ->
            object : SendAppealScenario by own {
                override suspend fun getCompany(id: Long): Result<AppealCompany> = throw IOException("Соединение прервано")
            }
        }
        // Observed so that the company loads.
        form.company.observeForever {}

        // The thrown exception must end in Failure rather than stay loading.
        waitUntil("the company's failure") { form.company.value is UIState.Failure }
    }

    @Test
    fun `two photos added in a row both stay on the new appeal form`() {
        signedIn()
        val form = addAppealForm()

        // Two photos added back to back, with nothing run in between.
        form.addAttachment(photo("kran.jpg").path)
        form.addAttachment(photo("rakovina.jpg").path)

        // Runs the main-looper updates both additions posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Names are compared because the attachments keep full paths; both must be present in the
        // order added.
        assertEquals(listOf("kran.jpg", "rakovina.jpg"), form.attachments.value?.map { File(it.filename).name })
    }

    /** The signed-in user at home, in a building managed by a company, served through the app or not. */
    private fun homeManagedBy(company: String, served: Boolean): UserRecord {
        // A balance of -120 shows up as a debt of 120 on the main screen.
        val user = signedIn(balance = -120)
        atHome(user)
        // The company's name is kept on the backend by building id as a Long.
        zhkh.companies[user.address!!.buildingId.toLong()] = company
        // A building in the connected set is served through the app.
        if (served) zhkh.connected += user.address!!.buildingId.toLong()
        return user
    }

    @Test
    fun `the housing main screen of a served building shows the appeals part`() {
        homeManagedBy("УК Уют", served = true)

        val binding = FragmentZhkhBinding.bind(show(ZhkhFragment()).requireView())

        // Waits for the appeals part; the other parts are checked only after it shows.
        waitUntil("the appeals part") { binding.appealsGroup.isVisible }
        assertFalse(binding.noAccessGroup.isVisible)
        assertTrue(binding.btnAddAppeal.isShown)
        // Neither the fake-address layout nor the progress bar may still show.
        assertFalse(binding.fakeAddressLayout.isShown || binding.progressBar.isShown)
    }

    @Test
    fun `where the company is not served the user asks for the service once`() {
        val user = homeManagedBy("УК Уют", served = false)
        val fragment = show(ZhkhFragment())
        val binding = FragmentZhkhBinding.bind(fragment.requireView())
        // The fragment is the owner, so this is the screen's own view model.
        val viewModel = ViewModelProvider(fragment, fragment.factory)[ZhkhViewModel::class.java]
        // The no-access text names the managing company once it has loaded.
        waitUntil("the company") { binding.noAccessText.text.contains("УК Уют") }
        assertTrue(binding.noAccessGroup.isVisible)
        assertTrue(binding.btnConnectService.isShown)
        // None of the served-building controls show.
        assertFalse(binding.btnAddAppeal.isShown || binding.debt.isShown || binding.fakeAddressLayout.isShown)

        // The first click sends the connection request.
        binding.btnConnectService.performClick()
        // Waits until the access state records that the request was made.
        waitUntil("the request") { (viewModel.access.value as? UIState.Success)?.data?.alreadyWant == true }
        assertEquals(app.getString(R.string.connection_request_sent), toast())
        // The backend recorded the request as a (user, building) pair.
        assertTrue((user.id to user.address!!.buildingId.toLong()) in zhkh.wants)

        // Checked with no wait, so the toast must come straight from the click, based on the
        // access state already loaded.
        binding.btnConnectService.performClick()
        assertEquals(app.getString(R.string.connection_request_has_already_been_sent), toast())
    }

    @Test
    fun `the new main screen of a served building loads the debt, appeals and outages`() {
        val user = homeManagedBy("УК Уют", served = true)
        addAppeal(user, 1, "Холодные батареи")
        zhkh.damages += ZhkhRoutes.DamageRecord(zhkh.nextId(), 1, "Отключение отопления", "15.12.2026 08:00:00", buildingId = user.address!!.buildingId)

        // The view model comes from the fragment's own factory and owner.
        val fragment = show(ZhkhFragmentNew())
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[ZhkhViewModelNew::class.java]

        // Waits until all four parts have loaded; each has its own empty or loading starting
        // value.
        waitUntil("every part") {
            viewModel.debt.value != null && viewModel.appeals.value is UIState.Success && viewModel.damages.value.isNotEmpty() &&
                viewModel.company.value.isNotEmpty()
        }
        // The -120 balance set in homeManagedBy becomes a debt of 120.
        assertEquals(120f, viewModel.debt.value!!.sum)
        // The single appeal added above.
        assertEquals(1, (viewModel.appeals.value as UIState.Success).data!!.size)
        assertEquals("УК Уют", viewModel.company.value)
    }

    @Test
    fun `the new main screen of a building not served loads no appeals or debt`() {
        homeManagedBy("УК Уют", served = false)

        val fragment = show(ZhkhFragmentNew())
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[ZhkhViewModelNew::class.java]

        // Waits only for access; once it says the building is not served, nothing else should
        // load.
        waitUntil("the access") { viewModel.access.value is UIState.Success }
        // Appeals stay in their starting Loading state, and the debt stays null.
        assertEquals(UIState.Loading, viewModel.appeals.value)
        assertEquals(null, viewModel.debt.value)
    }

    /** Decoding a picture needs the platform's own graphics (Robolectric's native mode). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `an appeal's photo opens from its details in the full-screen viewer`() {
        // A served building with an appeal to attach the picture to.
        val user = homeManagedBy("УК Уют", served = true)
        val appeal = addAppeal(user, 2, "Течёт кран")
        // A real 40×30 blue PNG, so the viewer has a bitmap to decode; PNG ignores the quality
        // value.
        val png = File(app.cacheDir, "kran.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Keeps the appeal on the phone before the upload, as the upload test above does.
        throughTheList(1)
        // Uploads the picture to the appeal's incident on the backend.
        runWorker(AppealAttachmentUploadWorker::class.java, appeal, AppealAttachment(id = 1L, filename = png.path))
        png.delete() // the picture can come only from the server now

        // Opens the housing section as the app would.
        val section = openSection(AppSection.ZHKH.graphResId)
        var list: AppealsFragment? = null
        // Waits for the list fragment and its single row; the lambda stores the fragment for later
        // use.
        waitUntil("the appeal") { list = section.fragments().filterIsInstance<AppealsFragment>().firstOrNull(); (list?.view?.let { FragmentAppealsBinding.bind(it).appealsRecycler.count() } ?: 0) == 1 }
        // Taps the row to open the appeal's details.
        AppealBinding.bind(FragmentAppealsBinding.bind(list!!.requireView()).appealsRecycler.findViewHolderForAdapterPosition(0)!!.itemView)
            .appealItemLayout.performClick()
        var photos: androidx.recyclerview.widget.RecyclerView? = null
        // Waits for the details screen and the first photo row, which the lambda stores for later
        // use.
        waitUntil("the photo") {
            photos = section.fragments().filterIsInstance<AppealDetailsFragment>().firstOrNull()?.view?.let { FragmentAppealDetailsBinding.bind(it).photosRecycler }
            photos?.findViewHolderForAdapterPosition(0) != null
        }
        // Tapping the photo starts a separate activity for the viewer.
        AppealPhotoItemBinding.bind(photos!!.findViewHolderForAdapterPosition(0)!!.itemView).appealImage.performClick()

        // The intent the section started is used to build the viewer's SectionActivity.
        val viewer = Robolectric.buildActivity(com.calmelor.lk.section.ui.SectionActivity::class.java, shadowOf(section).nextStartedActivity).setup().get()
        // Passes once the viewer shows a bitmap 40 px wide, the same width as the uploaded
        // picture.
        waitUntil("the picture") {
            val page = viewer.fragments().filterIsInstance<FileFragment>().firstOrNull()?.view ?: return@waitUntil false
            (FileViewForViewpagerBinding.bind(page).fullScreenImage.drawable as? BitmapDrawable)?.bitmap?.width == 40
        }
    }
}
