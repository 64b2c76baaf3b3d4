/*
 * Draws the inherited rectangle with rounded corners, moved by x and y and grown by padding on
 * every side, using corner as both radii. Only the four-argument constructor sets corner; the
 * others leave it at 0, which draws square corners.
 */
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RoundedRectangleShape extends RectangleShape {

    private int corner = 0;

    public RoundedRectangleShape(int width, int height) {
        super(width, height);
    }

    public RoundedRectangleShape(Rect bounds) {
        super(bounds);
    }

    public RoundedRectangleShape(Rect bounds, boolean animateChanges) {
        super(bounds, animateChanges);
    }

    public RoundedRectangleShape(int corner, Rect bounds, boolean animateChanges) {
        super(bounds, animateChanges);
        this.corner = corner;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        // An empty rectangle draws nothing. Otherwise, with rect (10,20,110,70), x=5, y=5 and
        // padding 4, the drawn box is (11,21,119,79).
        if (rect.isEmpty()) return;
        canvas.drawRoundRect(
                rect.left + x - this.padding,
                rect.top + y - this.padding,
                rect.right + x + this.padding,
                rect.bottom + y + this.padding,
                corner,
                corner,
                paint);
    }
}
