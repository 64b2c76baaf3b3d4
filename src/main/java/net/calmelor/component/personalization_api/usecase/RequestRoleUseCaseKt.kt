/*
 * Holds the default role id that RequestRoleUseCase's invoke uses.
 */
@file:JvmName("RequestRoleUseCaseKt")

package net.calmelor.component.personalization_api.usecase

const val ROLE_REPRESENTATIVE = 2
