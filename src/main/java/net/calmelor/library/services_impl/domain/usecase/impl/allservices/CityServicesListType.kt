/*
 * Gives Gson the full generic type of a list of lists of MenuServicePriority, so deserialization
 * can see past type erasure.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices

import com.google.gson.reflect.TypeToken

import net.calmelor.library.services_impl.data.MenuServicePriority

internal class CityServicesListType : TypeToken<List<List<MenuServicePriority>>>()
