/*
 * Public API type of the pay offer feature; adds nothing to BaseApi.
 */
package net.calmelor.component.pay_offer_api

import net.calmelor.library.core_injector.BaseApi

interface PayOfferComponentApi : BaseApi
