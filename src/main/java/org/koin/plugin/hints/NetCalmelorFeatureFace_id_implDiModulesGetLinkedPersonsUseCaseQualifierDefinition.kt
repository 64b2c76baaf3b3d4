/*
 * Marks GetLinkedPersonsUseCaseQualifier as a Koin qualifier; this overload of qualifier differs
 * from the others only by its parameter type.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.GetLinkedPersonsUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: GetLinkedPersonsUseCaseQualifier): Unit = error("Stub!")
