/*
 * Marks GetFaceIdStatusUseCaseQualifier as a Koin qualifier; the Unit return and throwing body
 * carry no data.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.GetFaceIdStatusUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: GetFaceIdStatusUseCaseQualifier): Unit = error("Stub!")
