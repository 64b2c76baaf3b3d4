/*
 * Resolves a Firebase Dynamic Link and opens its target deep link through SectionNavigator. A link
 * URI in the data_string extra takes priority; otherwise the intent itself is resolved. The result
 * arrives later through the task's success and failure listeners.
 */
package com.calmelor.lk.core.dynamic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber

class FirebaseDynamicLinkExecutor @Inject constructor(
    private val sectionNavigator: SectionNavigator
) : DynamicLinkExecutor {

    companion object {
        private const val DATA_EXTRA_NAME = "data_string"
    }

    override fun invoke(intent: Intent, activity: Activity) {
        val firebaseDynamicLinks = FirebaseDynamicLinks.getInstance()

        val task = intent.getStringExtra(DATA_EXTRA_NAME)
            ?.let { firebaseDynamicLinks.getDynamicLink(Uri.parse(it)) }
            ?: firebaseDynamicLinks.getDynamicLink(intent)

        // A null result or a link with no URI leads to no navigation; failures are only logged.
        task.addOnSuccessListener { data ->
            if (data != null) {
                data.link?.let { link ->
                    val deepLink = link.toString()
                    sectionNavigator.navigateFromDeepLink(activity, deepLink)
                }
            }
        }.addOnFailureListener { exception ->
            Timber.tag("DynamicLinkExecutor").w(exception)
        }
    }
}
