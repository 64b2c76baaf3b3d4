/*
 * A Gson TypeToken subclass that keeps the List<HomeCameraForSale> element type, which erasure
 * would otherwise drop.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.google.gson.reflect.TypeToken
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraForSale

internal class CamerasForSaleListTypeToken : TypeToken<List<HomeCameraForSale>>()
