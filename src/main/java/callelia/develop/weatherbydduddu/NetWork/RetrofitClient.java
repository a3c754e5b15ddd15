/*
 * Builds, once per instance, the Retrofit interface for the weather API, together with the dust
 * address and key. Every setting is read from system properties when the object is made, so a
 * property set later changes nothing for an existing client. Gson turns responses into the Data
 * classes, and the RxJava2 adapter lets the interface return Observables.
 */
package callelia.develop.weatherbydduddu.NetWork;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The addresses and keys are settings (system properties); without them
 * the real services are called, with no key.
 */
public class RetrofitClient {

    private final APIInterface apiInterface;
    private final String dustUrl = System.getProperty("dust.api.url", "https://api.airvisual.com/v2/nearest_city");
    private final String dustKey = System.getProperty("dust.api.key", "");

    public RetrofitClient() {
        String appKey = System.getProperty("weather.api.key", "");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("appKey", appKey).build()))
                .build();
        apiInterface = new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.api.url", "https://api2.sktelecom.com/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIInterface.class);
    }

    public APIInterface getApiInterface() {
        return apiInterface;
    }

    public String getDustUrl() {
        return dustUrl;
    }

    public String getDustKey() {
        return dustKey;
    }
}
