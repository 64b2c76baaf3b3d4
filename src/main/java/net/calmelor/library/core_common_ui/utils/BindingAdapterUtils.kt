/*
 * Data-binding adapters that let layout XML set a view's visibility, a notification badge, a text
 * color resource and a top margin. For the badge, setBadgeText uses the explicit badgeText when
 * present, otherwise turns badgeCount into text through selectCountNotificationText. It then picks
 * the background from the length of the text it just set, and hides the badge when that text is
 * empty.
 */
package net.calmelor.library.core_common_ui.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R

//значение, начиная с которого количество оповещений заменяется выводом большого счетчика
private const val MAX_VISIBLE_COUNT_NOTIFICATIONS = 100
//значение, начиная с которого выводится точное количество оповещений
private const val MIN_VISIBLE_COUNT_NOTIFICATIONS = 1
//максимальная длина текста тега, при которой фон маленький, иначе - большой
private const val SMALL_BADGE_TEXT_LENGTH = 1

/**
 * false maps to GONE, so the view also gives up its layout space.
 */
@BindingAdapter("visibility")
fun visibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["badgeCount", "badgeText", "badgeResourceSmall", "badgeResourseBig"])
fun setBadgeText(
    textView: TextView?,
    badgeCount: Int? = null,
    badgeText: String? = null,
    @DrawableRes badgeResourceSmall: Int,
    @DrawableRes badgeResourseBig: Int
): TextView? {

    textView?.apply {
        // A non-empty badgeText always wins over badgeCount, and a null result from the count
        // becomes an empty string.
        text = if (badgeText.isNullOrEmpty())
            selectCountNotificationText(
                context,
                badgeCount
            ) ?: String.empty() else badgeText
        // This reads the text assigned just above, so the two steps must stay in this order. For
        // example, count 7 gives "7" (length 1, small resource), and count 42 gives "42" (big
        // resource).
        background =
            ContextCompat.getDrawable(context,
                if (textView.text.length > SMALL_BADGE_TEXT_LENGTH) badgeResourseBig else badgeResourceSmall
            )
        // An empty badge is INVISIBLE rather than GONE, so it still keeps its place in the layout.
        visibility =
            if (textView.text.isNullOrEmpty()) ViewGroup.INVISIBLE else ViewGroup.VISIBLE
    }

    return textView
}

/**
 * Подготовка текстового индикатора оповещений
 *
 * @param context - контекст
 * @param countNotifications - количество оповещений
 * @return текст индикатора оповещений
 */
fun selectCountNotificationText(context: Context, countNotifications: Int? = null): String? {
    return when {
        // Null, zero and negative counts all yield null, which leaves the badge empty.
        countNotifications == null -> null  //если оповещения отсутствуют
        // At 100 and above, the fixed large_count_notifications string replaces the number.
        countNotifications >= MAX_VISIBLE_COUNT_NOTIFICATIONS -> {//если оповещений >= 100
            context.resources.getString(R.string.large_count_notifications)
        }
        countNotifications >= MIN_VISIBLE_COUNT_NOTIFICATIONS -> {//если оповещений от 1 до 99
            countNotifications.toString()
        }
        else -> null //остальные случаи
    }
}

@BindingAdapter("setTextColor")
fun setTextColor(textView: TextView, @ColorRes resource: Int) {
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context,
            resource
        )
    )
}

@BindingAdapter("setMargin")
fun setMargin(view: View, marginTop: Int?) {
    marginTop?.let {
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // If the parent's params carry no margins, the safe cast yields null and the margin is
        // left unchanged.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.topMargin = it
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        view.layoutParams = layoutParams
    }
}
