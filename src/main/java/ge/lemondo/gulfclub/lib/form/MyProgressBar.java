/*
 * Contract for showing, hiding and querying the visibility of a progress indicator.
 */
package ge.lemondo.gulfclub.lib.form;

public interface MyProgressBar {
    void show();
    void hide();
    boolean isVisible();
}
