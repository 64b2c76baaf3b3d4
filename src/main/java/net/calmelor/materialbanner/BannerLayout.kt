/*
 * Builds a banner by inflating a layout into this ConstraintLayout, reading styled XML attributes
 * once during construction, and then exposing setters plus animated show and dismiss calls. The
 * text and icon properties have setters that push each value straight into a child view, so
 * assigning a property updates the screen. Child views are looked up by id on every access, so
 * they work only after init has inflated the layout. show and dismiss animate the whole view's
 * height and are guarded by isExpanded, which init seeds from the current visibility.
 */
package net.calmelor.materialbanner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Уведомление в "стиле" гугла
 */
class BannerLayout : ConstraintLayout {

    /**
     * Property initializers run before any secondary constructor body, so defaults such as the OK
     * right-button text are already set when init reads them as fallbacks.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Each access calls findViewById again, and nothing is cached; these getters depend on the
     * inflation done at the start of init.
     */
    private val banner_container: View get() = findViewById(R.id.banner_container)
    private val banner_icon: ImageView get() = findViewById(R.id.banner_icon)
    private val banner_message: TextView get() = findViewById(R.id.banner_message)
    private val banner_overlay: View get() = findViewById(R.id.banner_overlay)
    private val divider_banner: View get() = findViewById(R.id.divider_banner)
    private val left_banner_button: Button get() = findViewById(R.id.left_banner_button)
    private val right_banner_button: Button get() = findViewById(R.id.right_banner_button)
    private val left_banner_button_vertical: Button get() = findViewById(R.id.left_banner_button_vertical)
    private val right_banner_button_vertical: Button get() = findViewById(R.id.right_banner_button_vertical)

    /**
     * Valid only inside init; it is recycled there and must not be read afterwards.
     */
    private lateinit var typedArray: TypedArray

    /**
     * Guards expand and collapse so repeated show or dismiss calls do not restart an animation;
     * showWithoutAnimation also sets it.
     */
    private var isExpanded: Boolean = false

    // Текст для полесного сообщения
    private var bannerMessage: String? = ""
        set(value) {
            field = value
            banner_message.text = value
        }

    // Текст для правой кнопки
    private var rightButtonText: String? = "OK"
        set(value) {
            field = value
            right_banner_button.text = value
        }

    // Текст для левой кнопки
    private var leftButtonText: String? = null
        set(value) {
            field = value
            // A null value leaves the left button's text and visibility unchanged; this setter
            // never hides the button.
            value?.apply {
                left_banner_button.visibility = View.VISIBLE
                left_banner_button.text = value
            }
        }

    // Иконка
    private var iconDrawableRes: Drawable? = null
        set(value) {
            field = value
            banner_icon.setImageDrawable(field)
            // A drawable makes the icon visible; a null drawable hides it.
            banner_icon.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    // Фон для иконки
    private var iconBackgroundRes: Drawable? = null
        set(value) {
            field = value
            // Setting null removes the icon's background.
            banner_icon.background = field
        }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Attaches the banner layout's views as children of this view; every child getter above
        // depends on this step.
        View.inflate(context, R.layout.banner, this)

        // парсим то, что пришло из xml
        val actionDef = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout, defStyle, 0)
        typedArray = actionDef

        // Получаем текст для сообщения
        bannerMessage = typedArray.getString(R.styleable.BannerLayout_message)

        // Получаем текст для кнопок
        leftButtonText = typedArray.getString(R.styleable.BannerLayout_leftButton)
        // getString returns null when the attribute is absent; the "OK" default is kept then.
        rightButtonText = typedArray.getString(R.styleable.BannerLayout_rightButton) ?: rightButtonText

        // Иконка
        iconDrawableRes = typedArray.getDrawable(R.styleable.BannerLayout_icon)
        // getDrawable returns null when the attribute is absent, and the icon setter then hides
        // the icon.
        iconBackgroundRes = typedArray.getDrawable(R.styleable.BannerLayout_iconBackground)

        // баннер считается развёрнутым, если он видим
        isExpanded = visibility == View.VISIBLE

        // getDimension yields pixels as a float; toInt truncates, so 12.7px becomes 12. The same
        // value pads all four sides below.
        val padding = typedArray.getDimension(R.styleable.BannerLayout_iconBannerPadding, 0f).toInt()

        // Еще один способ получения атрибута
        val typedValue = TypedValue()
        // The resolved theme colorAccent is used only as the fallback text color for the two
        // horizontal buttons.
        context.theme!!.resolveAttribute(R.attr.colorAccent, typedValue, true)
        val accentColor = typedValue.data

        banner_icon.setPadding(padding, padding, padding, padding)

        // цвет иконки
        banner_icon.setColorFilter(typedArray.getColor(R.styleable.BannerLayout_iconTint, ContextCompat.getColor(context, android.R.color.white)))

        // цвет фона для всего баннера
        banner_container.setBackgroundColor(typedArray.getColor(R.styleable.BannerLayout_bannerBackground, ContextCompat.getColor(context, android.R.color.white)))

        // цвет текста сообщения
        banner_message.setTextColor(typedArray.getColor(R.styleable.BannerLayout_messageColor, ContextCompat.getColor(context, android.R.color.black)))

        // цвет кнопок
        left_banner_button.setTextColor(typedArray.getColor(R.styleable.BannerLayout_buttonsColor, accentColor))
        // Only the horizontal buttons get attribute colors; the vertical buttons keep their layout
        // colors until setLeftButtonColor or setRightButtonColor is called.
        right_banner_button.setTextColor(typedArray.getColor(R.styleable.BannerLayout_buttonsColor, accentColor))

        divider_banner.setBackgroundColor(typedArray.getColor(R.styleable.BannerLayout_dividerColor, ContextCompat.getColor(context, android.R.color.white)))

        // After this call the typedArray field points to a recycled array.
        actionDef.recycle()
    }

    fun dismiss() {
        // Passes this, so the whole banner collapses, not just its container.
        collapse(this)
    }

    fun show() {
        expand(this)
    }

    // без анимации
    fun showWithoutAnimation() {
        // Because the flag becomes true, a later show() does nothing, while dismiss() still runs
        // the collapse animation.
        visibility = View.VISIBLE
        isExpanded = true
    }

    // функция устанавливает действие для левой кнопки
    fun setLeftButtonAction(action: () -> Unit) {
        // Replaces any earlier listener, and only on the horizontal button.
        left_banner_button.setOnClickListener { action.invoke() }
    }

    // функция устанавливает действие для правой кнопки
    fun setRightButtonAction(action: () -> Unit) {
        right_banner_button.setOnClickListener { action.invoke() }
    }

    // устанавливает текст для левой кнопки
    fun setLeftButton(text: String, vertical: Boolean, action: () -> Unit) {

        // в зависимости от того, должна ли быть кнопка вертикальной показываем разную кнопку
        if (vertical) {
            // The vertical branch leaves leftButtonText untouched. The horizontal branch goes
            // through that setter, which shows the horizontal button but does not hide a vertical
            // one shown earlier.
            left_banner_button.visibility = View.GONE
            left_banner_button_vertical.visibility = View.VISIBLE
            left_banner_button_vertical.setOnClickListener { action.invoke() }
            left_banner_button_vertical.text = text
        } else {
            leftButtonText = text
            setLeftButtonAction(action)
        }
    }

    // устанавливает текст для правой кнопки
    fun setRightButton(text: String, vertical: Boolean, action: () -> Unit) {
        // Mirrors setLeftButton, including that the horizontal branch does not hide the vertical
        // button.
        if (vertical) {
            right_banner_button.visibility = View.GONE
            right_banner_button_vertical.visibility = View.VISIBLE
            right_banner_button_vertical.setOnClickListener { action.invoke() }
            right_banner_button_vertical.text = text
        } else {
            rightButtonText = text
            setRightButtonAction(action)
        }
    }

    // устанавливает цвет текста правой кнопки
    fun setRightButtonColor(color: Int) {
        // color must be a color resource id, which ContextCompat.getColor resolves; a raw ARGB
        // value is not accepted here.
        right_banner_button_vertical.setTextColor(ContextCompat.getColor(context, color))
        right_banner_button.setTextColor(ContextCompat.getColor(context, color))
    }

    // устанавливает цвет текста левой кнопки
    fun setLeftButtonColor(color: Int) {
        left_banner_button_vertical.setTextColor(ContextCompat.getColor(context, color))
        left_banner_button.setTextColor(ContextCompat.getColor(context, color))
    }

    // устанавливаем сообщение
    fun setMessage(text: String) {
        bannerMessage = text
    }

    fun setIcon(icon: Drawable?) {
        // без иконки прячем ImageView
        icon?.apply {
            // apply returns the non-null receiver, so the elvis branch runs only for null. In that
            // case the view is hidden but the previous drawable stays in the field.
            iconDrawableRes = icon
        } ?: with(this@BannerLayout) {
            banner_icon.visibility = View.GONE
        }
    }

    // устанавливаем фон для иконки
    fun setIconBackground(iconBackground: Drawable?) {
        iconBackgroundRes = iconBackground
    }

    /*
     * если баннер можно закрыть, оверлей скрывается,
     * иначе оверлей показывается под баннером и забирает касания мимо его кнопок.
     * */
    fun setCancelable(cancelable: Boolean?) {
        // A null argument counts as not cancelable, so the overlay is shown.
        banner_overlay.visibility = if (cancelable == true) View.GONE else View.VISIBLE
    }


    /*
     * Расширение у вьюхи
     * */
    private fun expand(v: View) {
        if (!isExpanded) {
            // Measures at the parent's exact width with unbounded height to find the natural
            // height. This assumes the parent is a View.
            val widthSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(widthSpec, heightSpec)

            val targetHeight = v.measuredHeight
            // The animation starts from a height of 1 pixel.
            v.layoutParams.height = 1
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // For example, with targetHeight 200 and interpolatedTime 0.25 the height is
                    // 50px. On the last frame it switches to WRAP_CONTENT so later content changes
                    // can still resize the banner.
                    v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // The duration in milliseconds equals the height in dp; for example, 300px at density
            // 2.0 gives 150 ms. A zero height gives a zero duration.
            animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
            v.visibility = View.VISIBLE
            v.startAnimation(animation)
            // The flag flips as soon as the animation starts, not when it ends.
            isExpanded = true
        }
    }

    /*
     * сворачивание вьюхи
     * */
    private fun collapse(v: View) {
        if (isExpanded) {
            // Uses the height from the last measure pass as the starting point.
            val initialHeight = v.measuredHeight
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        v.visibility = View.GONE
                    } else {
                        // For example, with initialHeight 200 and interpolatedTime 0.5 the height
                        // is 100px. On the last frame the view is only set to GONE, and expand
                        // later re-measures and resets the height.
                        v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
            v.startAnimation(animation)
            // The flag is cleared at the start of the animation, so a show() during the collapse
            // starts expanding at once.
            isExpanded = false
        }
    }
}
