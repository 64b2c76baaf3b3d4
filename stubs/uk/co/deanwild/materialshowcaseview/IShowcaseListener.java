/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), a showcase/tutorial
 * overlay library whose fork the app uses and no registry serves; the tree holds only part of it.
 */
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
