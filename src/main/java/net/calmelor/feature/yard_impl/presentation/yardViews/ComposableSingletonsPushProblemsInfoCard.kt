/*
 * Holds four fixed composable lambdas, each calling PushProblemsInfoCard with a preset problem
 * list and layout flags. Each lambda is stored once in a private val and returned by an internal
 * getter, so every caller of a getter gets the same instance. The lists are built inside the
 * lambda body, so a new mutableStateListOf is created each time a lambda runs.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf

import net.calmelor.feature.yard_impl.data.model.NotificationCategory
import net.calmelor.feature.yard_impl.data.model.PushProblem
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.core_config.AppConfig

/**
 * [PushProblemsInfoCard]
 */
object ComposableSingletonsPushProblemsInfoCard {

	/**
	 * Expanded card with one disabled-notifications problem for the COMMON category and no bottom
	 * margin argument.
	 */
	internal fun `getLambda$_88234689`(): @Composable () -> Unit = lambdaMinus88234689
	private val lambdaMinus88234689: @Composable () -> Unit = {
		PushProblemsInfoCard(
			problems = mutableStateListOf<PushProblem>(PushProblem.NotificationsDisabled(NotificationCategory.COMMON)),
			expandContent = true
		)
	}

	/**
	 * Same single problem as the first lambda, plus hasBottomMargin = true.
	 */
	internal fun `getLambda$1335667229`(): @Composable () -> Unit = lambda1335667229
	private val lambda1335667229: @Composable () -> Unit = {
		PushProblemsInfoCard(
			problems = mutableStateListOf<PushProblem>(PushProblem.NotificationsDisabled(NotificationCategory.COMMON)),
			expandContent = true,
			hasBottomMargin = true
		)
	}

	/**
	 * Empty problem list, with every other parameter left at its default.
	 */
	internal fun `getLambda$299662374`(): @Composable () -> Unit = lambda299662374
	private val lambda299662374: @Composable () -> Unit = {
		PushProblemsInfoCard(
			problems = mutableStateListOf<PushProblem>()
		)
	}

	/**
	 * Three problems in this order: no push handler for the GOOGLE flavor and Google Play market,
	 * disabled COMMON notifications, then a recent force stop; the card is expanded and has a
	 * bottom margin.
	 */
	internal fun `getLambda$660500548`(): @Composable () -> Unit = lambda660500548
	private val lambda660500548: @Composable () -> Unit = {
		PushProblemsInfoCard(
			problems = mutableStateListOf<PushProblem>(
				PushProblem.NoPushHandler(AppConfig.BuildFlavor.GOOGLE, SystemUtils.Market.GOOGLE_PLAY),
				PushProblem.NotificationsDisabled(NotificationCategory.COMMON),
				PushProblem.ForceStoppedRecently
			),
			hasBottomMargin = true,
			expandContent = true
		)
	}
}
