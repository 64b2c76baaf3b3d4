/*
 * Declares the banner component's API contract as a BaseApi subtype.
 */
package net.calmelor.component.banner_api

import net.calmelor.library.core_injector.BaseApi

interface BannerComponentApi : BaseApi
