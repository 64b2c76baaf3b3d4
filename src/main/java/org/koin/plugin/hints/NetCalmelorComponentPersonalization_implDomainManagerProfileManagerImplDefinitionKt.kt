/*
 * Internal, hidden definition_single hint pairing ProfileManagerImpl with its ProfileManager
 * binding0; any call ends in IllegalStateException, leaving only the signature to read.
 */
package org.koin.plugin.hints

import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.component.personalization_impl.domain.manager.ProfileManagerImpl

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
internal fun `definition_single`(contributed: ProfileManagerImpl, binding0: ProfileManager) {
  throw IllegalStateException("Stub!")
}
