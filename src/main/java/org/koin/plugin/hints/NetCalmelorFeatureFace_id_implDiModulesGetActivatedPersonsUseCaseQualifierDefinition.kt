/*
 * Marks GetActivatedPersonsUseCaseQualifier as a Koin qualifier; the HIDDEN level keeps Kotlin
 * source from calling it.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.GetActivatedPersonsUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: GetActivatedPersonsUseCaseQualifier): Unit = error("Stub!")
