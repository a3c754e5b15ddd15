/*
 * Turns a position given as text into weather or dust requests on the shared API interface. Each
 * method returns the Observable built by Retrofit, which sends its request only when subscribed,
 * so nothing goes out until a caller subscribes.
 */
package callelia.develop.weatherbydduddu.Data;

import callelia.develop.weatherbydduddu.NetWork.RetrofitClient;

import io.reactivex.Observable;

/**
 * Loads the weather and dust data through the API client.
 */
public class DataManager {

    /**
     * Sent as the first argument of the three weather calls; the dust call does not use it.
     */
    private static final String VERSION = "1";

    private RetrofitClient retrofitClient;

    public DataManager(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    public Observable<DataNow> loadNow(String lat, String lon) {
        return retrofitClient.getApiInterface().callNow(VERSION, lat, lon);
    }

    public Observable<DataShort> load3Days(String lat, String lon) {
        return retrofitClient.getApiInterface().call3Days(VERSION, lat, lon);
    }

    public Observable<DataLong> load6Days(String lat, String lon) {
        return retrofitClient.getApiInterface().call6Days(VERSION, lat, lon);
    }

    public Observable<DataDust> loadDust(String lat, String lon) {
        // The dust call takes its full address and key from RetrofitClient's settings instead of
        // the weather base address.
        return retrofitClient.getApiInterface().callDust(retrofitClient.getDustUrl(), lat, lon, retrofitClient.getDustKey());
    }
}
