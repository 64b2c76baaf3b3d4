/*
 * Collects the settings for one tutorial step through a chained inner Builder and turns them into
 * a MaterialShowcaseView.Builder with fixed text styles, colors, mask and dismiss button styling.
 * build() creates a fresh OnBoarding and returns its Builder. Each setter writes straight into
 * that enclosing instance's fields and returns the same Builder. create(Activity) reads the fields
 * only when it is called, so all setters must run before it. Any field left unset passes its
 * default of null or 0 to the showcase builder.
 */
package uk.co.deanwild.materialshowcaseview.onboarding;

import android.app.Activity;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.R;
import uk.co.deanwild.materialshowcaseview.TutorialContentGravity;
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection;
import uk.co.deanwild.materialshowcaseview.target.TargetImageType;

public class OnBoarding {
    String title;
    String subtitle;
    String buttonText;
    View targetView;
    String showcaseID;
    /**
     * Passed to withRoundedRectangleShape as the corner value; 0 when never set.
     */
    int rectangleCorner;
    int shapePadding;
    TargetImageType targetImageType;
    TargetImageDirection targetImageDirection;
    /**
     * Passed to setArrowAppearance together with the image type and direction.
     */
    int rotation;
    TutorialContentGravity tutorialContentGravity;

    public static Builder build() {
        // Builder is a non-static inner class and needs an enclosing instance, so each call to
        // build() gets its own OnBoarding holding that step's state.
        return new OnBoarding().new Builder();
    }

    /**
     * Non-static so that its setters can write to OnBoarding.this; every setter returns this,
     * which allows chaining.
     */
    public class Builder {
        public Builder setTitle(String title) {
            OnBoarding.this.title = title;

            return this;
        }

        public Builder setSubtitle(String subtitle) {
            OnBoarding.this.subtitle = subtitle;

            return this;
        }

        public Builder setButtonText(String buttonText) {
            OnBoarding.this.buttonText = buttonText;

            return this;
        }

        public Builder setTargetView(View targetView) {
            OnBoarding.this.targetView = targetView;

            return this;
        }

        public Builder setShowcaseID(String showcaseID) {
            OnBoarding.this.showcaseID = showcaseID;

            return this;
        }

        public Builder setRectangleCorner(int corner) {
            OnBoarding.this.rectangleCorner = corner;

            return this;
        }

        public Builder setShapePadding(int padding) {
            OnBoarding.this.shapePadding = padding;

            return this;
        }

        public Builder setTargetImageType(TargetImageType targetImageType) {
            OnBoarding.this.targetImageType = targetImageType;

            return this;
        }

        public Builder setTargetImageDirection(TargetImageDirection targetImageDirection) {
            OnBoarding.this.targetImageDirection = targetImageDirection;

            return this;
        }

        public Builder setTargetImageRotation(int rotation) {
            OnBoarding.this.rotation = rotation;

            return this;
        }

        public Builder setTutorialContentGravity(TutorialContentGravity gravity) {
            OnBoarding.this.tutorialContentGravity = gravity;

            return this;
        }

        /**
         * Returns an unbuilt MaterialShowcaseView.Builder, so the caller still decides when to
         * show it or add it to a sequence. Text appearances, colors, mask and dismiss style are
         * fixed resources that no setter can change. Each call makes a new builder from the
         * current fields, and showcaseID is handed to singleUse.
         */
        public MaterialShowcaseView.Builder create(Activity activity) {
            return new MaterialShowcaseView.Builder(activity)
                    .setTarget(targetView)
                    .setTitleText(title)
                    .setContentText(subtitle)
                    .setDismissText(buttonText)
                    .setTitleTextAppearance(R.style.Typography_Title_H1_ColorInverted)
                    .setContentTextAppearance(R.style.Typography_Title_H3_ColorInverted)
                    .setDismissButtonTextAppearance(R.style.Component_TutorialButton)
                    .setTitleTextColor(R.color.colorTextInverted)
                    .setContentTextColor(R.color.colorTextInverted)
                    .setMaskColor(R.color.tutorialMaskColor)
                    .setDismissStyle(R.drawable.dismiss_button_background, R.color.colorBrandBlue)
                    .setTutorialGravity(tutorialContentGravity)
                    .setArrowAppearance(targetImageType, targetImageDirection, rotation)
                    .withRoundedRectangleShape(rectangleCorner)
                    .setShapePadding(shapePadding)
                    .setupCloseButton()
                    .singleUse(showcaseID);
        }
    }
}
