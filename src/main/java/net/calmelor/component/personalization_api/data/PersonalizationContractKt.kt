/*
 * Shared role codes, compiled into a JVM class named PersonalizationContractKt.
 */
@file:JvmName("PersonalizationContractKt")

package net.calmelor.component.personalization_api.data

const val ROLE_OWNER = 1
const val ROLE_REPRESENTATIVE = 2
