/*
 * A mutable holder that pairs a drawable with the gravity and rotation used to place it. The
 * accessors only read and write these three fields.
 */
package uk.co.deanwild.materialshowcaseview.target;

import android.graphics.drawable.Drawable;

public class TargetImage {

    Drawable drawable;
    TargetImageGravity gravity;
    /**
     * Boxed Float, so it can hold null, and code that unboxes it must allow for that.
     */
    Float rotation;

    public TargetImage(Drawable drawable, TargetImageGravity gravity, Float rotation) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.rotation = rotation;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public TargetImageGravity getGravity() {
        return gravity;
    }

    public void setGravity(TargetImageGravity gravity) {
        this.gravity = gravity;
    }

    public Float getRotation() {
        return rotation;
    }

    public void setRotation(Float rotation) {
        this.rotation = rotation;
    }
}
