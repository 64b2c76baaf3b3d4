/*
 * Members-injection entry point that a component implements to fill MyFirebaseMessagingService.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.services.messaging.MyFirebaseMessagingService

interface MessagingInjection {

    fun inject(app: MyFirebaseMessagingService)
}
