/*
 * Four axis directions, passed with the image type to setArrowAppearance.
 */
package uk.co.deanwild.materialshowcaseview.target;

public enum TargetImageDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP
}
