package net.calmelor.skyplayer

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calmelor.extensions.activity
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip
import uk.co.deanwild.materialshowcaseview.target.TargetImage
import uk.co.deanwild.materialshowcaseview.target.TargetImageGravity

/**
 * Builders for hints shown over player controls, each tied to a single-use key.
 */
object ShowCaseViewUtils {

    /**
     * Используется для метки однократного показа подсказки кнопки.
     * Пока используется только в этом классе.
     */
    private const val SHOW_CASE_BUTTON_SHARE = "show case button share"

    /**
     * Every view built by showcaseViewBuild shares this single-use id, so the library tracks all
     * of them as one hint.
     */
    const val SHOW_TOOLTIP_ID = "show case id"

    private const val SHAPE_PADDING = 32
    private const val SHAPE_PADDING_SHOWCASE = 4
    private const val TOOLTIP_MARGIN = 16
    private const val CORNER_RADIUS = 64
    private const val CORNER_RADIUS_RECTANGLE_SHAPE = 80

    /**
     * Позволяет создать ToolTip с необходимыми параметрами
     *@param context Контекст, требуется для создания SoftTool'a, редактировании внешнего вида.
     *@param textId Id строчного ресурса, который нужно отобразить в тексте тултипа.
     *@return ShowcaseTooltip
     */
    fun tooltipBuilder(
        context: Context,
        @StringRes textId: Int
    ): ShowcaseTooltip {
        return ShowcaseTooltip.build(context)
            .corner(CORNER_RADIUS)
            .color(ContextCompat.getColor(context, R.color.PlayerColorBlack))
            .textColor(ContextCompat.getColor(context, R.color.PlayerWhite))
            .text(textId)
    }

    /**
     * Создает MaterialShowcaseView с эффектом раунд.
     * Спозиционируется с помощью drawable.
     * @param context Контекст, требуется для создания SoftTool'a, редактировании внешнего вида.
     * @param targetView View на которую будет действовать showCaseView.
     * @param targetImage TargetImage, который выступает заместо targetView для отображения пути.
     * @return MaterialShowcaseView.Builder
     */
    fun showcaseButtonBuilder(
        context: Context,
        targetView: View?,
        targetImage: TargetImage
    ): MaterialShowcaseView.Builder {
        // The builder is created from an Activity resolved from the context, and that Activity may
        // be null. The content text is always the share-button hint, whatever targetView is
        // passed. It is keyed to SHOW_CASE_BUTTON_SHARE.
        return MaterialShowcaseView.Builder(context.activity() as Activity?)
            .setTarget(targetView)
            .setContentText(context.getString(R.string.tooltip_share_video_button))
            .setDismissOnTouch(true)
            .setContentTextColor(R.color.PlayerWhite)
            .setMaskColor(R.color.TooltipBackgroundColor)
            .singleUse(SHOW_CASE_BUTTON_SHARE)
            .setTargetImage(targetImage)
            .hideSkipButton()
            .setShapePadding(SHAPE_PADDING_SHOWCASE)
            .withRoundedRectangleShape(
                CORNER_RADIUS_RECTANGLE_SHAPE,
                false
            )
    }

    /**
     * Позволяет создать MaterialShowcaseView с custom настройками
     * @param context Контекст, требуется для создания SoftTool'a, редактировании внешнего вида.
     * @param targetView View на которую будет действовать showCaseView.
     * @param tooltip Настроечный ShowcaseTooltip, который будет показан в MaterialShowcaseView.
     * @return MaterialShowcaseView.Builder
     */
    fun showcaseViewBuild(
        context: Context,
        targetView: View?,
        tooltip: ShowcaseTooltip,
    ): MaterialShowcaseView.Builder {
        // Uses a rectangle with 32 padding, and the tooltip sits below the target with a 16
        // margin. Touching anywhere dismisses it.
        return MaterialShowcaseView.Builder(context.activity() as Activity?)
            .setTarget(targetView)
            .setToolTip(tooltip)
            .withRectangleShape()
            .setTooltipGravity(ShowcaseTooltip.Position.BOTTOM)
            .setTooltipMargin(TOOLTIP_MARGIN)
            .setShapePadding(SHAPE_PADDING)
            .setDismissOnTouch(true)
            .setMaskColor(R.color.transparent)
            .singleUse(SHOW_TOOLTIP_ID)
    }

    /**
     * Возвращает drawable по id ресурса.
     * @param context Контекст, передается в ContextCompat.getDrawable() для добычи drawable по id.*/
    fun getDrawable(context: Context, id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    /**
     * Метод для создания TargetImage
     * @param drawable Drawable
     * @return TargetImage
     */
    fun getTargetImage(drawable: Drawable?): TargetImage {
        // The image is anchored below the target with zero offset.
        return TargetImage(drawable, TargetImageGravity.BOTTOM, 0F)
    }

}
