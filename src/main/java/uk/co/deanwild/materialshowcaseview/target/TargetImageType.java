package uk.co.deanwild.materialshowcaseview.target;

/**
 * Differentiates between the arrow (image) styles that can be displayed for a target
 */
public enum TargetImageType {
    /**
     * Small arrow appearance
     */
    SMALL,
    /**
     * Big arrow appearance
     */
    BIG,
    /**
     * Horizontal arrow appearance
     */
    HORIZONTAL
}
