/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): the tooltip bubble a
 * showcase can show beside its target, a rounded box with an arrow pointing at the target.
 */
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import uk.co.deanwild.materialshowcaseview.tooltip.TooltipClickListener;

public class ShowcaseTooltip {

    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    private final TooltipView view;

    private ShowcaseTooltip(Context context) {
        view = new TooltipView(context);
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip corner(int corner) {
        view.corner = corner;
        return this;
    }

    public ShowcaseTooltip color(int color) {
        view.bubblePaint.setColor(color);
        return this;
    }

    public ShowcaseTooltip textColor(int color) {
        view.textView.setTextColor(color);
        return this;
    }

    public ShowcaseTooltip setTextGravity(int gravity) {
        view.textView.setGravity(gravity);
        return this;
    }

    public ShowcaseTooltip text(int textResId) {
        view.textView.setText(textResId);
        return this;
    }

    public ShowcaseTooltip text(String text) {
        view.textView.setText(text);
        return this;
    }

    /** HTML text; its links take linkColor. */
    public ShowcaseTooltip textHtml(String html, int linkColor) {
        view.textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.textView.setLinkTextColor(linkColor);
        return this;
    }

    public ShowcaseTooltip shadow(int radius, int color) {
        view.shadowRadius = radius;
        view.bubblePaint.setShadowLayer(radius, 0, 0, color);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.applyPadding();
        return this;
    }

    public ShowcaseTooltip setTextPadding(int left, int top, int right, int bottom) {
        view.textView.setPadding(left, top, right, bottom);
        return this;
    }

    public ShowcaseTooltip clickListener(final TooltipClickListener listener) {
        view.setOnClickListener(v -> listener.onClick());
        return this;
    }

    public ShowcaseTooltip arrowWidth(int width) {
        view.arrowWidth = width;
        return this;
    }

    public ShowcaseTooltip arrowHeight(int height) {
        view.arrowHeight = height;
        view.applyPadding();
        return this;
    }

    /** Takes the tooltip off the screen. */
    public void close() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
    }

    View getView() {
        return view;
    }

    /**
     * Puts the tooltip into container on the given side of target (container coordinates), margin
     * away from it, kept inside the container's width.
     */
    void show(final FrameLayout container, final Rect target, final Position position, final int margin) {
        close();
        view.position = position;
        view.applyPadding();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.post(() -> {
            int w = view.getWidth();
            int h = view.getHeight();
            float x;
            float y;
            switch (position) {
                case TOP:
                    x = target.centerX() - w / 2f;
                    y = target.top - margin - h;
                    break;
                case LEFT:
                    x = target.left - margin - w;
                    y = target.centerY() - h / 2f;
                    break;
                case RIGHT:
                    x = target.right + margin;
                    y = target.centerY() - h / 2f;
                    break;
                default:
                    x = target.centerX() - w / 2f;
                    y = target.bottom + margin;
                    break;
            }
            x = Math.max(0, Math.min(x, container.getWidth() - w));
            view.setTranslationX(x);
            view.setTranslationY(y);
            view.arrowAt = position == Position.TOP || position == Position.BOTTOM ? target.centerX() - x : target.centerY() - y;
            view.invalidate();
        });
    }

    private static class TooltipView extends FrameLayout {
        final TextView textView;
        final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        int corner = 30;
        int arrowWidth;
        int arrowHeight;
        int shadowRadius;
        Position position = Position.BOTTOM;
        /** Where along the facing side the arrow points, from the tooltip's start. */
        float arrowAt = -1;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            float density = context.getResources().getDisplayMetrics().density;
            arrowWidth = (int) (15 * density);
            arrowHeight = (int) (15 * density);
            bubblePaint.setColor(Color.WHITE);
            textView = new TextView(context);
            textView.setGravity(Gravity.START);
            int padding = (int) (16 * density);
            textView.setPadding(padding, padding, padding, padding);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            applyPadding();
        }

        /** Room for the arrow on the side facing the target, and for the shadow all round. */
        void applyPadding() {
            int s = shadowRadius;
            setPadding(s + (position == Position.RIGHT ? arrowHeight : 0), s + (position == Position.BOTTOM ? arrowHeight : 0),
                    s + (position == Position.LEFT ? arrowHeight : 0), s + (position == Position.TOP ? arrowHeight : 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF box = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            path.reset();
            path.addRoundRect(box, corner, corner, Path.Direction.CW);
            if (arrowWidth > 0 && arrowHeight > 0) {
                boolean horizontalSide = position == Position.TOP || position == Position.BOTTOM;
                float at = arrowAt >= 0 ? arrowAt : (horizontalSide ? getWidth() / 2f : getHeight() / 2f);
                float half = arrowWidth / 2f;
                switch (position) {
                    case BOTTOM:
                        at = clamp(at, box.left + corner + half, box.right - corner - half);
                        triangle(at - half, box.top, at, box.top - arrowHeight, at + half, box.top);
                        break;
                    case TOP:
                        at = clamp(at, box.left + corner + half, box.right - corner - half);
                        triangle(at - half, box.bottom, at, box.bottom + arrowHeight, at + half, box.bottom);
                        break;
                    case RIGHT:
                        at = clamp(at, box.top + corner + half, box.bottom - corner - half);
                        triangle(box.left, at - half, box.left - arrowHeight, at, box.left, at + half);
                        break;
                    default:
                        at = clamp(at, box.top + corner + half, box.bottom - corner - half);
                        triangle(box.right, at - half, box.right + arrowHeight, at, box.right, at + half);
                        break;
                }
            }
            canvas.drawPath(path, bubblePaint);
        }

        private void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
            Path arrow = new Path();
            arrow.moveTo(x1, y1);
            arrow.lineTo(x2, y2);
            arrow.lineTo(x3, y3);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
        }

        private static float clamp(float value, float min, float max) {
            return max < min ? (min + max) / 2 : Math.max(min, Math.min(value, max));
        }
    }
}
