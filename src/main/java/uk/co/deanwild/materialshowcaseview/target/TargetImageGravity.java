package uk.co.deanwild.materialshowcaseview.target;

/**
 * Differentiates between where the image should go in UI
 */
public enum TargetImageGravity {
    /**
     * Only vertical placement is offered. TargetImage keeps one of these values as its gravity.
     */
    TOP,
    BOTTOM
}
