/*
 * Contract between the main screen and its presenter. The presenter is attached to a View and
 * asked to loadData, and the View exposes one setter per displayed value, plus a Context.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.content.Context;

import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.UI.Base.BasePresenter;
import callelia.develop.weatherbydduddu.UI.Base.BaseView;

public interface MainInterface {

    interface Presenter extends BasePresenter<View> {
        void loadData();
    }

    /**
     * Parameterised with Presenter through BaseView, although BaseView's own methods do not use
     * that type.
     */
    interface View extends BaseView<MainInterface.Presenter> {

         void setSunNight(boolean dayNight);

         void setName(String name);

         void setAddress(String address);

         void setNowDate(String date);

         void setNowTemp(String temp);

         void setTempUpDown(String max,String min);

         void setWeatherImage(int imageRes);

         void setWeatherText(String weather);

         void setHorizontalAdapter(DataShort dataShort);

         void setVerticalAdapter(DataLong dataLong);

         void setDustImage(int imageRes);

         void setDustText(String text);

         Context getContext();


    }

}
