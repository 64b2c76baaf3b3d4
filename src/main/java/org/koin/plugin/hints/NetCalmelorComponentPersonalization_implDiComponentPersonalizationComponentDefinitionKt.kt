/*
 * Internal, hidden definition_single hint pairing PersonalizationComponent with a
 * PersonalizationFeatureApi binding0; the signature is its only content, since the body throws
 * IllegalStateException on any call.
 */
package org.koin.plugin.hints

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponent

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
internal fun `definition_single`(contributed: PersonalizationComponent, binding0: PersonalizationFeatureApi) {
  throw IllegalStateException("Stub!")
}
