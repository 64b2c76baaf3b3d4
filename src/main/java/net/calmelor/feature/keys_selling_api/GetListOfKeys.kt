/*
 * Suspending contract that returns the feature keys, or null instead of a list.
 */
package net.calmelor.feature.keys_selling_api

import net.calmelor.feature.keys_selling_api.data.FeatureKeyData

interface GetListOfKeys {

    suspend operator fun invoke(): List<FeatureKeyData>?

}
