/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): a rectangle the size
 * of its target (or of given bounds), centred on it and grown by the padding on each side; with
 * fullWidth it spans the screen's width.
 */
package uk.co.deanwild.materialshowcaseview.shape;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import uk.co.deanwild.materialshowcaseview.target.Target;

public class RectangleShape implements Shape {

    private final boolean fullWidth;
    private boolean adjustToTarget = true;
    private int width;
    private int height;
    /** Centred on (0, 0); draw() moves it to the target. */
    protected Rect rect;
    protected int padding;

    public RectangleShape(int width, int height) {
        this.fullWidth = false;
        this.width = width;
        this.height = height;
        init();
    }

    public RectangleShape(Rect bounds) {
        this(bounds, false);
    }

    public RectangleShape(Rect bounds, boolean fullWidth) {
        this.fullWidth = fullWidth;
        this.height = bounds.height();
        this.width = fullWidth ? Resources.getSystem().getDisplayMetrics().widthPixels : bounds.width();
        init();
    }

    private void init() {
        rect = new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    public void setAdjustToTarget(boolean adjustToTarget) {
        this.adjustToTarget = adjustToTarget;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        if (rect.isEmpty()) return;
        canvas.drawRect(rect.left + x - padding, rect.top + y - padding, rect.right + x + padding, rect.bottom + y + padding, paint);
    }

    @Override
    public void updateTarget(Target target) {
        if (!adjustToTarget) return;
        Rect bounds = target.getBounds();
        height = bounds.height();
        width = fullWidth ? Resources.getSystem().getDisplayMetrics().widthPixels : bounds.width();
        init();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
