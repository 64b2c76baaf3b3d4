/*
 * Tests the owner's sharing flow through the app's real section activity. Each test signs in an
 * owner of one main relay with a yard subscription and loads the intercoms as the yard page would.
 * It then opens the intercom settings section, taps the invite button and clicks the first row of
 * the permanent-access page, which starts a contacts pick. A stub contacts provider answers with
 * one name and number, and the test hands the pick a result. The first test checks the invite the
 * backend records and its code on screen; the second checks that a short number gets the phone
 * error.
 */
package net.calmelor.feature.yard_impl

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import io.sellmair.evas.Events
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragmentDirections
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.InviteRecord
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * Sharing access on its screens: the owner shares the main intercom permanently with a contact picked from the
 * phone's contacts (intercom settings, "Пригласить", the access sheet's permanent page), and a guest
 * activates an invite code on the invite sheet the yard page opens.
 */
@RunWith(RobolectricTestRunner::class)
class YardPermanentAccessTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        // Each test starts its own Koin context, so it is stopped here before the next test starts
        // one.
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    /**
     * Steps run in order: Koin with the event bus and the notification data manager, then the
     * backend with the owner, its main relay on porch 3 and a subscription. Then come a fresh
     * network, features and component, sign-in, and the call library's initializer. The owner and
     * relay are returned so the tests can query the backend and compare ids.
     */
    private fun signInOwnerOfRelay(): Pair<UserRecord, RelayRecord> {
        // startKoin fails while a Koin context is already started, so any left over is stopped
        // first.
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        val owner = SharedBackend.newUser()
        val building = owner.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("perm-$building", "ул. Садовая, подъезд 3", building, main = true, porch = 3))
        // The owner's default subscription record goes in before sign-in, ahead of any screen that
        // reads it.
        SharedBackend.state.yardData.subscriptions[owner.id] = YardSubscriptionRecord()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        // Features and the component are rebuilt after the reset network so they pick up this
        // owner's session at sign-in.
        YardComponentProvider.reset()
        SharedBackend.signIn(app, owner)
        // The intercom settings read the call library's settings, which its initializer sets up.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
        return owner to relay
    }

    /** The phone's contacts as the picker's result row: one phone with its contact's name. */
    private class Contacts(private val name: String, private val number: String) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever URI or selection it carries, gets the same single row, so the row
         * id in the pick's result URI is never looked at.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf(name, number)) }
        /**
         * Nothing is written through this provider: inserts give null and deletes and updates
         * touch 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun `the owner shares the intercom with a contact picked from the phone's contacts`() {
        val (owner, relay) = signInOwnerOfRelay()
        // Registered under the contacts authority so resolver queries on the phone content URI
        // reach the stub rather than an empty provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Contacts("Соседка Вера", "+7 912 345-67-89"))
        // The permission is granted beforehand, so the flow finds READ_CONTACTS granted without a
        // system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The yard page the user came from has loaded the intercoms, the main one among them.
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).yardIntercomRepository().refreshIntercomData("${owner.address!!.buildingId}") }
        val activity = openSection(net.calmelor.android.library.core_navigation.R.id.nav_graph_yard_intercoms_settings)
        activity.await { "Пригласить" in activity.texts() }
        activity.tap("Пригласить")

        // These are lambdas so each read looks again: the page, its list and the row appear only
        // after the sheet opens. The page taken is the first one whose view exists.
        val page = { activity.fragments().filterIsInstance<YardPermanentAccessFragment>().firstOrNull { it.view != null } }
        val list = { page()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.yardPermanentList) }
        val addRow = { list()?.findViewHolderForAdapterPosition(0)?.itemView }
        // The sheet's pager gives the page's list no height here: it is measured and laid out as a screen would.
        activity.await { list()?.run { measure(0, 0); layout(0, 0, 1080, 2000) }; addRow()?.hasOnClickListeners() == true }
        addRow()!!.performClick()

        // This is the intent the row's click started for a result; the next two checks confirm it
        // is a pick over phone numbers.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.data)
        // Hands back RESULT_OK with a row URI under the picked content URI; the stub ignores the
        // row id and returns its one contact.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.intent.data, "1")))

        val name = { activity.view(R.id.nameInput) as? EditText }
        activity.await { name()?.text?.toString() == "Соседка Вера" }
        activity.view(R.id.addUserBtn)!!.performClick()

        val invite = { SharedBackend.state.yard.invites.firstOrNull { it.ownerId == owner.id } }
        activity.await { invite() != null }
        // The stub gave "+7 912 345-67-89", and the invite is expected to hold 9123456789: the
        // digits with the leading 7 and the separators dropped.
        assertEquals(listOf(relay.id, "9123456789", "Соседка Вера"), invite()!!.let { listOf(it.relayId, it.phone, it.description) })
        // The code is looked for anywhere in the joined screen texts, since the view that shows it
        // is not fixed here.
        activity.await { invite()!!.code in activity.texts().joinToString() }
    }

    @Test
    fun `a contact's number too short for a phone is refused with the phone error`() {
        // The intercoms are loaded inside let, with the owner's building, while the relay goes
        // unused.
        signInOwnerOfRelay().let { (owner, _) ->
            runBlocking { YardDataFeatureProxyInjector.getFeature(app).yardIntercomRepository().refreshIntercomData("${owner.address!!.buildingId}") }
        }
        // A six-digit number, too short for a phone.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Contacts("Соседка Вера", "912 345"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = openSection(net.calmelor.android.library.core_navigation.R.id.nav_graph_yard_intercoms_settings)
        // No wait before this tap: tap itself waits for the label to show.
        activity.tap("Пригласить")
        val list = { activity.fragments().filterIsInstance<YardPermanentAccessFragment>().firstOrNull { it.view != null }?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.yardPermanentList) }
        val addRow = { list()?.findViewHolderForAdapterPosition(0)?.itemView }
        activity.await { list()?.run { measure(0, 0); layout(0, 0, 1080, 2000) }; addRow()?.hasOnClickListeners() == true }
        addRow()!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.intent.data, "1")))

        activity.await { (activity.view(R.id.nameInput) as? EditText)?.text?.toString() == "Соседка Вера" }
        activity.view(R.id.addUserBtn)!!.performClick()
        val error = { (activity.view(R.id.phoneInputError) as? android.widget.TextView)?.text?.toString() }
        // The error view may exist before it has text, so the wait is for non-empty text rather
        // than for the view.
        activity.await { !error().isNullOrEmpty() }
        assertEquals("Введите номер телефона", error())
    }
}
