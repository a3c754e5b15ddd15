package callelia.develop.weatherbydduddu.NetWork;

import callelia.develop.weatherbydduddu.Data.DataDust;
import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataNow;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.Data.DataSimple;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIInterface {


    /**
     * 단기예보 3일예보
     * @param version
     * @param lat
     * @param lon
     * @return DataShort
     */
    @GET("weather/forecast/3days")
    Observable<DataShort> call3Days(@Query("version") String version,
                                    @Query("lat") String lat,
                                    @Query("lon") String lon
    );

    /**
     * 중기예보 6일예보
     * @param version
     * @param lat
     * @param lon
     * @return DataLong
     */
    @GET("weather/forecast/6days")
    Observable<DataLong> call6Days(@Query("version") String version,
                                   @Query("lat") String lat,
                                   @Query("lon") String lon
    );

    /**
     * 현재기상
     * @param version
     * @param lat
     * @param lon
     * @return DataNow
     */
    @GET("weather/current/minutely")
    Observable<DataNow> callNow(@Query("version") String version,
                                @Query("lat") String lat,
                                @Query("lon") String lon
    );

    /**
     * 간단날씨
     * @param version
     * @param lat
     * @param lon
     * @return DataSimple
     */
    @GET("weather/summary")
    Observable<DataSimple> callSimple(@Query("version") String version,
                                   @Query("lat") String lat,
                                   @Query("lon") String lon);


    /**
     * 미세먼지
     * @param lat
     * @param lon
     * @param dust_api_Key
     * @return DataDust
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json; charset=UTF-8"
    })
    @GET
    Observable<DataDust> callDust(@Url String Url,
                                  @Query("lat") String lat,
                                  @Query("lon") String lon,
                                  @Query("key") String dust_api_Key);



}
