/*
 * Contract shared by every view: showing or hiding a loading indicator and reporting an error.
 */
package callelia.develop.weatherbydduddu.UI.Base;

public interface BaseView<T> {


    void loading(boolean check);

    void Error();


}
