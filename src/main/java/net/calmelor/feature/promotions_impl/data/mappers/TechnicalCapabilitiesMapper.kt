/*
 * Builds a QuickConnect from a TechnicalCapabilities response that may be null, copying result,
 * title and message into result, title and description.
 */
package net.calmelor.feature.promotions_impl.data.mappers

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.promotions_impl.data.TechnicalCapabilities
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect

/**
 * Маппер для преобразования TechnicalCapabilities, полученные в результате запроса списка - техническая возможность
 */
class TechnicalCapabilitiesMapper
    @Inject
    constructor() : Mapper<TechnicalCapabilities?, QuickConnect> {
        // A null response or any null field falls back to false or String.empty(), so the caller
        // always gets a filled QuickConnect, with result false when data is null.
        override fun map(data: TechnicalCapabilities?): QuickConnect {
            return QuickConnect(
                result = data?.result ?: false,
                title = data?.title ?: String.empty(),
                description = data?.message ?: String.empty()
            )
        }
    }
