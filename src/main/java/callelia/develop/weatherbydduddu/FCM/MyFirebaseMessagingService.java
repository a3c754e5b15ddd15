/*
 * Posts a weather notification when a push message arrives, and keeps this install subscribed to
 * the "weather" topic. onNewToken subscribes to the topic and writes the alarm flag.
 * onMessageReceived wakes the screen briefly, logs the payload and, if the alarm flag is on, calls
 * loadData. loadData fetches current weather and dust for the saved coordinates in parallel and
 * stores the parts it needs in instance fields. When both requests have completed, sendNoti builds
 * the notification from those fields. onCreate must run the injection before any callback uses
 * dataManager or compositeDisposable.
 */
package callelia.develop.weatherbydduddu.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import callelia.develop.weatherbydduddu.Data.DataDust;
import callelia.develop.weatherbydduddu.Data.DataManager;
import callelia.develop.weatherbydduddu.Data.DataNow;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Intro.IntroActivity;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;
import callelia.develop.weatherbydduddu.Utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel ID and visible channel name, used both to create the channel and to build the
     * notification on it.
     */
    private static final String NOTIFICATION_ID = "WEATHER_ID";
    private static final String NOTIFICATION_CHANNEL_NAME = "WEATHER_NAME";
    /**
     * One fixed ID is passed to notify, so each new weather notification replaces the previous one
     * instead of stacking.
     */
    private static final int NOTIFICATION_IDX = 99;

    @Inject DataManager dataManager;
    @Inject CompositeDisposable compositeDisposable;

    /**
     * These fields are written in loadData's onNext and read in sendNoti, so they carry data
     * between the two requests and the final notification. They keep their values from earlier
     * messages while this service instance lives.
     */
    String weatherName, weatherCode, temp, temp_up, temp_down;
    String dust_state, dust_aqicn;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills dataManager and compositeDisposable; it runs after super.onCreate and before any
        // message callback that uses them.
        AndroidInjection.inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("onNewToken = "+token);

        // subscribe to the weather topic
        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(task -> {
                    // The completion listener only logs the result; setAlramState below runs at
                    // once and does not wait for the subscription to finish.
                    if (!task.isSuccessful()) {
                        Timber.d( "subscribeToTopic fail");
                    }else {
                        Timber.d( "subscribeToTopic success");
                    }
                });
        setAlramState();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Timber.d( "onMessageReceived" );

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Dim screen wake lock that also turns the screen on and keeps it on briefly after
        // release. The 3000 ms timeout releases it on its own, because nothing releases it
        // explicitly.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WAKELOCK");
        wakeLock.acquire(3000);


        // The data payload is only logged; none of its values reach the notification.
        Map<String, String> data = remoteMessage.getData();
        JSONObject json = new JSONObject(data);
        Timber.d( "JSON_OBJECT %s", json.toString());

        // With the alarm flag off nothing is fetched, but the wake lock still runs until its
        // timeout.
        if(!Utils.bAlram(this)) return;

        loadData();

    }

    private void loadData() {

        Timber.d("loadData");

        //정보저장여부 확인
        if(!Utils.bInfoSave(this)){
            // Without saved coordinates there is nothing to query, so no notification is posted.
            return;
        }

        Timber.d("lat = "+Utils.getLat(this));
        Timber.d("lon = "+Utils.getLon(this));

        // merge passes on DataNow and DataDust in whatever order they arrive, and onComplete fires
        // only after both sources complete. An error in either one goes to onError, which ends the
        // stream without posting a notification.
        Observable.merge(
                dataManager.loadNow(Utils.getLat(this), Utils.getLon(this)),
                dataManager.loadDust(Utils.getLat(this), Utils.getLon(this))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets clear() in onComplete dispose it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        if(o instanceof DataNow) {

                            // Only the first minutely entry is read; temperatures are turned into
                            // strings for the notification format.
                            DataNow.weather.minutely minutely = ((DataNow)o).getWeather().getMinutely().get(0);

                            temp = Utils.convertDoubletoString(minutely.getTemperature().getTc());
                            weatherCode = minutely.getSky().getCode();
                            weatherName = minutely.getSky().getName();

                            temp_up = Utils.convertDoubletoString(minutely.getTemperature().getTmax());
                            temp_down = Utils.convertDoubletoString(minutely.getTemperature().getTmin());

                        }else if(o instanceof DataDust){

                            dust_state = Utils.getDustState((DataDust) o);
                            dust_aqicn = String.valueOf(((DataDust) o).getData().getCurrent().getPollution().getAqicn());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                        Timber.d("onComplete");
                        // clear() disposes the finished subscription but leaves the container
                        // usable for the next message.
                        compositeDisposable.clear();
                        sendNoti();
                    }
                });
    }

    private void sendNoti() {

        Timber.d("sendNoti");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
        // IntroActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1, new Intent(this, IntroActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not change its importance.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channelMessage = new NotificationChannel(NOTIFICATION_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channelMessage.setShowBadge(true);
            notificationManager.createNotificationChannel(channelMessage);
        }


        // The title fills four format arguments in order: sky name, current, max and min
        // temperature. The text fills one argument, the dust state.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_ID)
                .setLargeIcon(Utils.getWeatherIcon_A(this, weatherCode))
                .setSmallIcon(Utils.getWeatherIcon_A(weatherCode))
                .setContentTitle(String.format((String) getText(R.string.fcm_title), weatherName, temp, temp_up, temp_down))
                .setContentText(String.format((String) getText(R.string.fcm_message), dust_state))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent);

        // 고유ID(IDX)로 알림생성.
        notificationManager.notify(NOTIFICATION_IDX, notificationBuilder.build());

    }

    private void setAlramState() {
        // Stores the key string itself as the value.
        SharedUtilty.save(this, "bALRAM_ENABLE", "bALRAM_ENABLE");
    }
}
