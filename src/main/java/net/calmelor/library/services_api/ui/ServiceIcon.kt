/*
 * Binds a MenuService to an image view by cancelling any earlier Coil load, loading the service's
 * icon at a fixed pixel size, and starting an animator if one resolves. The icon and the animation
 * each come from the service, then from an AppSection matched by the service name, then from a
 * default. Names of local resources are turned into resource ids. The view's tag holds the running
 * animator, so the next bind can cancel it and the end listener can check it before restarting.
 */
package net.calmelor.library.services_api.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.size.Precision
import coil3.size.Scale
import coil3.util.CoilUtils
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.data.MenuService

@SuppressLint("RestrictedApi")
fun AppCompatImageView.setupServiceIcon(menuService: MenuService, @DimenRes iconSize: Int) {
    // Cancels a load still pending from an earlier bind of a reused view, so it cannot replace
    // this icon later.
    CoilUtils.dispose(this)
    loadIcon(this, menuService, iconSize)
    animateIcon(this, menuService)
}

private fun loadIcon(
    imageView: AppCompatImageView, menuService: MenuService, @DimenRes iconSize: Int
) {
    val iconType = menuService.getIconResType()
    // Held as Any because it may be a resource id or whatever menuService.icon holds.
    var icon: Any = getIcon(menuService)

    // Only LOCAL converts a name; getIdentifier gives 0 when no drawable has that name. Other
    // types hand the value to Coil unchanged.
    when (iconType) {
        MenuService.ResourceType.LOCAL -> {
            //Convert drawable name to resource id
            if (icon is String) icon = imageView.resources.getIdentifier(
                icon, "drawable", imageView.context.packageName
            )
        }

        MenuService.ResourceType.LOCAL_DEFAULT -> {}
        MenuService.ResourceType.REMOTE -> {}
    }

    val imageLoader = SingletonImageLoader.get(imageView.context)
    val request = ImageRequest.Builder(imageView.context).data(icon).target(imageView).apply {
        // A square of the dimension in pixels, truncated; a 24dp dimen at density 2 gives 48.
        size(imageView.resources.getDimension(iconSize).toInt())
        scale(Scale.FIT)
        precision(Precision.EXACT)
    }.build()

    imageLoader.enqueue(request)
    // The tint is set at once rather than when the image arrives. A value of true clears it, and
    // any other value tints with primaryDark.
    ImageViewCompat.setImageTintList(
        imageView, when (menuService.iconWithoutTint) {
            true -> null
            else -> ColorStateList.valueOf(ContextCompat.getColor(imageView.context, R.color.primaryDark))
        }
    )

    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
}

/**
 * Picks the icon source: a service with no matching AppSection uses its own icon, and a null
 * result at the end falls back to DEFAULT_ICON_RES_ID.
 */
private fun getIcon(menuService: MenuService): Any {
    val appSection = AppSection.getAppSection(menuService.name)

    return when {
        appSection == null -> menuService.icon
        // With alt state the section's ids come first and menuService.icon is only a fallback. If
        // the alt icon is used but iconResIdAlt is null, iconResId is taken.
        appSection.hasAltIconState() -> when {
            appSection.iconResIdAlt != null && menuService.isAltIconUsed -> appSection.iconResIdAlt
            else -> appSection.iconResId
        } ?: menuService.icon

        else -> when {
            // Without alt state the precedence flips: the service's icon wins over the section's
            // iconResId.
            menuService.icon != null -> menuService.icon
            else -> appSection.iconResId
        }
    } ?: AppSection.DEFAULT_ICON_RES_ID
}

private fun animateIcon(imageView: AppCompatImageView, menuService: MenuService) {
    // A reused view stops the animation of the service it showed before; the tag is cleared
    // first, so that animation's end does not start it again.
    val previousAnimator = imageView.tag as? Animator
    imageView.tag = null
    previousAnimator?.cancel()

    val animationType = menuService.getAnimationResType()
    // The service's own animation comes first, then the matched section's animationResId.
    var animation = menuService.getAnimationOrDefault() ?: AppSection.getAppSection(menuService.name)?.animationResId

    when (animationType) {
        MenuService.ResourceType.LOCAL -> {
            //Convert animation name to int
            if (animation is String) animation = imageView.resources.getIdentifier(
                animation, "anim", imageView.context.packageName
            )
        }

        MenuService.ResourceType.LOCAL_DEFAULT -> {}
        MenuService.ResourceType.REMOTE -> {}
    }

    // Only resource ids are inflated, so a value still held as a String, or a name no resource
    // has (0), skips animation.
    if (animation is Int && animation != 0) {
        val animator = AnimatorInflater.loadAnimator(imageView.context, animation)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                imageView.setHasTransientState(true)
            }

            // Restarting on end loops the animation while the view shows this service and stays
            // attached; onAnimationStart sets transient state again.
            override fun onAnimationEnd(animation: Animator) {
                imageView.setHasTransientState(false)
                if (imageView.tag === animation && imageView.isAttachedToWindow) animation.start()
            }
        })

        animator.setTarget(imageView)
        // Set before start so the end listener's identity check matches this animator and the next
        // bind can cancel it.
        imageView.tag = animator
        animator.start()
    }

}
