/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): what a showcase points
 * at, in window coordinates.
 */
package uk.co.deanwild.materialshowcaseview.target;

import android.graphics.Point;
import android.graphics.Rect;

public interface Target {
    Point getPoint();

    Rect getBounds();
}
