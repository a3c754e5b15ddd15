/*
 * Contract for a presenter that attaches to a view with takeView and detaches from it with
 * dropView.
 */
package callelia.develop.weatherbydduddu.UI.Base;

public interface BasePresenter<T> {


    void takeView(T mainView);

    void dropView();

}
