/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): the hole cut into the
 * mask around the target.
 */
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import uk.co.deanwild.materialshowcaseview.target.Target;

public interface Shape {
    /** Draws the shape centred on (x, y). */
    void draw(Canvas canvas, Paint paint, int x, int y);

    /** Takes the target's size, where the shape follows it. */
    void updateTarget(Target target);

    int getWidth();

    int getHeight();

    void setPadding(int padding);
}
