/*
 * States of sending an appeal: Loading and Failure carry nothing; Success and Warning carry a
 * nullable creation response.
 */
package net.calmelor.feature.tech_support_impl.data.dto

sealed class AppealSendingState {

    object Loading : AppealSendingState()

    data class Success(val response: AppealCreatingResponse?) : AppealSendingState()

    data class Warning(val response: AppealCreatingResponse?) : AppealSendingState()

    object Failure : AppealSendingState()
}
