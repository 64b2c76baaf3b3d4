/*
 * Marks GetPersonsLimitUseCaseQualifier as a Koin qualifier; calling it at run time would only
 * throw IllegalStateException.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.GetPersonsLimitUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: GetPersonsLimitUseCaseQualifier): Unit = error("Stub!")
