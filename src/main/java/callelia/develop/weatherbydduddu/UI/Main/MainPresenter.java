/*
 * Drives the main weather screen. takeView attaches a view, and loadData then shows the stored
 * place name and address. It merges four data-manager requests for the device's latitude and
 * longitude and sends each result, by its type, to the matching view setters. Requests run on the
 * io scheduler and results arrive on the Android main thread. Each subscription joins the shared
 * CompositeDisposable so that dropView can cancel it. takeView must come before loadData, because
 * loadData and its callbacks use the view directly.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import callelia.develop.weatherbydduddu.Dagger.ActivityScoped;
import callelia.develop.weatherbydduddu.Data.DataDust;
import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataManager;
import callelia.develop.weatherbydduddu.Data.DataNow;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;
import callelia.develop.weatherbydduddu.Utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScoped
public class MainPresenter implements MainInterface.Presenter {

    /**
     * Null until takeView and again after dropView.
     */
    @Nullable private MainInterface.View view;
    DataManager dataManager;
    /**
     * Holds the subscriptions of running loads. clear() disposes them but leaves the container
     * usable for a later loadData.
     */
    CompositeDisposable compositeDisposable;

    @Inject
    MainPresenter(DataManager dataManager,CompositeDisposable compositeDisposable){
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void takeView(MainInterface.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
        // Disposing the pending subscriptions stops their callbacks, which would otherwise call
        // methods on the now-null view.
        compositeDisposable.clear();
    }

    @Override
    public void loadData() {

        // The indicator is switched off again only in onError or onComplete.
        view.loading(true);

        view.setName(getName());
        view.setAddress(getAddress());

        /*
            rx merge
         */
        Observable.merge(dataManager.load3Days(Utils.getLat(view.getContext()),Utils.getLon(view.getContext()))
                ,dataManager.loadNow(Utils.getLat(view.getContext()),Utils.getLon(view.getContext()))
                ,dataManager.load6Days(Utils.getLat(view.getContext()),Utils.getLon(view.getContext()))
                ,dataManager.loadDust(Utils.getLat(view.getContext()),Utils.getLon(view.getContext()))
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the merged subscription here lets dropView cancel all four requests
                // at once.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object o) {

                // merge passes results along in whatever order the four requests finish, so each
                // item is told apart by its class. Types other than these four are ignored.
                if(o instanceof DataShort){
                    DataShort ds = (DataShort) o;

                    // Only the first three-day forecast entry feeds the day/night state and the
                    // date.
                    setViewFromDataShort(ds.getWeather().getForecast3days().get(0));
                    view.setHorizontalAdapter(ds);
                }else if(o instanceof DataNow){
                    DataNow dn = (DataNow) o;

                    // The current readings come from the first minutely entry.
                    setViewFromDataNow(dn.getWeather().getMinutely().get(0));

                }else if(o instanceof DataLong){
                    DataLong dl = (DataLong) o;

                    view.setVerticalAdapter(dl);

                }else if( o instanceof DataDust){
                    DataDust dd = (DataDust)o;

                    view.setDustImage(Utils.getDustImage(dd));
                    view.setDustText(Utils.getDustState(dd));


                }
            }

            @Override
            public void onError(Throwable e) {

                // An error from any one source ends the whole merged stream, and onComplete does
                // not follow, so loading must be switched off here too.
                view.Error();
                view.loading(false);
            }

            @Override
            public void onComplete() {


                // Reached only after all four sources have completed without error.
                view.loading(false);
            }
        });


    }

    /**
     * Both the day/night state and the shown date are derived from the entry's release time.
     */
    private void setViewFromDataShort(DataShort.weather.forecast3days data) {
        view.setSunNight(Utils.getSunNight(data.getTimeRelease()));
        view.setNowDate(Utils.getDate(data.getTimeRelease()));

    }

    private void setViewFromDataNow(DataNow.weather.minutely data) {

        // tc is shown as the current temperature, and tmax and tmin are passed as the up/down
        // pair.
        view.setNowTemp(Utils.convertDoubletoString(data.getTemperature().getTc()));
        view.setTempUpDown(Utils.convertDoubletoString(data.getTemperature().getTmax())
                ,Utils.convertDoubletoString(data.getTemperature().getTmin()));

        // The sky code picks the icon, while the sky name is shown as text.
        view.setWeatherImage(Utils.getWeatherIcon_A(data.getSky().getCode()));
        view.setWeatherText(data.getSky().getName());

    }


    /**
     * Reads the value stored under "ADDRESS_NAME" through the view's context; getAddress does the
     * same with "ADDRESS_ADDRESS".
     */
    private String getName(){

        return SharedUtilty.load(view.getContext(),"ADDRESS_NAME");

    }

    private String getAddress(){

        return SharedUtilty.load(view.getContext(),"ADDRESS_ADDRESS");
    }

}
