/*
 * Hosts the address screen. The lazily built component injects the activity first thing in
 * onCreate, fragment strict mode is set up next, and then changeNavigate picks the page. The
 * companion's factory methods tag each intent with an "address" extra. Only "new_only_building"
 * and "new_with_flat" make this class replace the container with AddressSelectorPageFragment. For
 * other values, the inflated layout is left as it is.
 */
package net.calmelor.component.address_impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.strictmode.FragmentStrictMode

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import net.calmelor.android.component.address_impl.R
import net.calmelor.component.address_impl.di.components.AddressComponent
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.library.core_config.AppConfig

import timber.log.Timber

class AddressActivity : AppCompatActivity(R.layout.address_activity) {

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * No locking is used. In the shown code the component is touched only from onCreate on the
     * main thread.
     */
    private val component: AddressComponent by lazy(LazyThreadSafetyMode.NONE) {
        // initAndGet must run before getComponent, so that the component exists when it is read.
        AddressComponentProvider.initAndGet(application)
        AddressComponentProvider.getComponent()
    }

    companion object {

        internal fun createNormalAddressIntent(context: Context): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("address", "normal")
            }
        }

        internal fun createAddressWithoutFlatIntent(context: Context): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("address", "without_flat")
            }
        }

        internal fun createAddressWithAccNumIntent(context: Context): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("address", "with_acc_num")
            }
        }

        internal fun createAddressSelectorOnlyBuilding(context: Context): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("address", "new_only_building")
            }
        }

        internal fun createAddressSelectorWithFlat(context: Context): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("address", "new_with_flat")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, so appConfig is filled before any restored fragment can
        // use the activity.
        component.inject(this)
        supportActionBar?.title = "Укажите адрес"
        // The policy is installed before super.onCreate, where the fragment manager re-creates
        // saved fragments, so those restores are checked too.
        supportFragmentManager.strictModePolicy = FragmentStrictMode.Policy.Builder()
            .detectFragmentReuse()
            .detectSetUserVisibleHint()
            .detectTargetFragmentUsage()
            .detectFragmentTagUsage()
            .detectRetainInstanceUsage()
            .detectWrongNestedHierarchy()
            .penaltyListener {
                Timber.w(it.stackTraceToString())
                // Any detected violation is logged and then rethrown, which crashes the screen
                // instead of only warning.
                throw Exception(it.message, it.fillInStackTrace())
            }
            .build()
        super.onCreate(savedInstanceState)

        changeNavigate()
    }

    private fun changeNavigate() {
        // For example, an intent from createNormalAddressIntent carries "normal", so no
        // transaction runs and the layout's own content stays.
        if (intent.extras?.get("address") == "new_only_building" || intent.extras?.get("address") == "new_with_flat") {
            val fragment = supportFragmentManager
                .beginTransaction()
                .apply {
                    setReorderingAllowed(true)
                    // Runs on every onCreate, including after recreation, so any fragment restored
                    // in R.id.address is swapped for a fresh selector page.
                    replace(R.id.address, AddressSelectorPageFragment())
                }
            // Allowing state loss avoids an exception if the state has already been saved, at the
            // cost of losing the commit.
            fragment.commitAllowingStateLoss()
        }
    }
}
