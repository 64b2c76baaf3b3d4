/*
 * Supplies what the payment tests need in place of the app's dependency graph. PaymentsTestApp
 * builds the view model factories for MpiActivity and PaySelectorFragment by hand. signedClients
 * and paymentConfig point a PaymentClient at a BackendStandIn server with a user's token.
 * awaitWithMainLooper runs the client's suspend calls while Robolectric's main looper keeps
 * moving, so what they post to the main thread actually runs.
 */
package com.calmelor.payments

import android.app.Application
import android.os.Looper
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.core.data.AcquiringType
import androidx.lifecycle.ViewModel
import com.calmelor.payments.core.mpi.MpiResultDetector
import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster
import com.calmelor.payments.core.mpi.ui.MpiActivity
import com.calmelor.payments.core.mpi.ui.MpiActivity_MembersInjector
import com.calmelor.payments.core.mpi.ui.MpiViewModel
import com.calmelor.payments.core.mpi.ui.MpiViewModel_Factory
import com.calmelor.payments.di.component.PaymentComponent
import com.calmelor.payments.di.component.PaymentComponentProvider
import com.calmelor.payments.core.db.PaymentDatabase
import com.calmelor.payments.core.repository.PayVariantRepository
import com.calmelor.payments.payselector.ui.PaySelectorFragment
import com.calmelor.payments.payselector.ui.PaySelectorFragment_MembersInjector
import com.calmelor.payments.payselector.ui.PaySelectorViewModel
import com.calmelor.payments.payselector.ui.PayVariantsManager
import com.calmelor.payments.utils.ui.ResourceProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.calmelor.stubs.backend.BackendStandIn
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** The application as the app's is for the payment screens: it hands out the payment graph (MpiActivity's view model). */
class PaymentsTestApp : Application(), PaymentComponentProvider {
    /**
     * Returns a new component object on each call. Every Provider.get inside it builds a new view
     * model.
     */
    override fun providePaymentComponent(): PaymentComponent = object : PaymentComponent {
        override fun inject(mpiActivity: MpiActivity) {
            // MpiViewModel gets a fresh result detector and the broadcaster obtained from this
            // application.
            val mpi = Provider<ViewModel> { MpiViewModel_Factory.newInstance(MpiResultDetector(), MpiResultBroadcaster.getInstance(this@PaymentsTestApp)) }
            MpiActivity_MembersInjector.injectViewModelFactory(mpiActivity, ViewModelFactory(mapOf(MpiViewModel::class.java to mpi)))
        }

        override fun inject(paySelectorFragment: PaySelectorFragment) {
            val resources = ResourceProvider(this@PaymentsTestApp)
            // Pay variants are read from this application's PaymentDatabase, through its DAO.
            val repository = PayVariantRepository(PaymentDatabase.getDatabase(this@PaymentsTestApp).payVariantDao())
            val selector = Provider<ViewModel> { PaySelectorViewModel(repository, PayVariantsManager(resources), resources) }
            PaySelectorFragment_MembersInjector.injectFactory(paySelectorFragment, ViewModelFactory(mapOf(PaySelectorViewModel::class.java to selector)))
        }
    }
}

/** HTTP clients that sign requests with the user's token, as the app's auth interceptor does. */
fun signedClients(token: String) = object : HttpClientFactory {
    // Every request leaves with an Authorization header of Bearer plus the token. header replaces
    // any existing value of that name.
    override fun create(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
}

/**
 * The acquiring type here is the one PaymentClientTest expects on each order. The last argument is
 * a one-element array.
 */
fun paymentConfig(server: BackendStandIn) = PaymentConfig(server.baseUrl, "m_app", AcquiringType.SBERBANK, arrayOf("VISA"))

/** Runs block off the main thread while the main looper runs what it posts there (listeners, broadcasts, LiveData). */
fun <T> awaitWithMainLooper(block: suspend () -> T): T {
    // The block runs on IO so the test thread stays free to pump the main looper. Work the block
    // posts to the main thread would never run otherwise.
    val job = CoroutineScope(Dispatchers.IO).async { block() }
    // A 60-second deadline, checked each round. On expiry check throws IllegalStateException with
    // "timed out", and the job is left running.
    val deadline = System.currentTimeMillis() + 60_000
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Pauses 5 ms between rounds.
        Thread.sleep(5)
    }
    // The job has already completed, so await returns at once, rethrowing the block's exception if
    // it failed.
    return runBlocking { job.await() }
}

