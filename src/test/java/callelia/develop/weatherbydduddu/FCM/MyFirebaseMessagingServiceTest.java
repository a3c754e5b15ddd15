/*
 * Drives a Robolectric-built MyFirebaseMessagingService against the mock web server held by Api,
 * which is created fresh before each test and shut down after it. A new token subscribes to the
 * weather topic and turns the alarm preference on. A push with the alarm on and a saved place
 * makes two requests and posts notification 99 with weather in the title and air quality in the
 * text. A push with the alarm off, or with the place name NONE, makes no request and posts
 * nothing. tearDown also resets RxJava scheduler hooks, so the trampoline scheduler set by one
 * test does not leak into the next.
 */
package callelia.develop.weatherbydduddu.FCM;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import callelia.develop.weatherbydduddu.Api;
import callelia.develop.weatherbydduddu.UI.Intro.IntroActivity;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    Api api;
    MyFirebaseMessagingService service;
    ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        api = new Api();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Shadow of the service's notification manager, used to look up posted notifications by
        // id.
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        api.server.shutdown();
    }

    /**
     * Saves a place name and coordinates as strings; a push fetches weather only when these are
     * set and the alarm flag is on.
     */
    private void place() {
        SharedUtilty.save(service, "ADDRESS_NAME", "집");
        SharedUtilty.save(service, "ADDRESS_LAT", "37.56");
        SharedUtilty.save(service, "ADDRESS_LON", "126.97");
    }

    private void push() {
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v")));
    }

    @Test
    public void newTokenSubscribesAndTurnsAlarmOn() {
        // The topic set is static, so it is cleared first to make the check see only this token's
        // subscription.
        FirebaseMessaging.topics.clear();
        service.onNewToken("token");
        assertTrue(FirebaseMessaging.topics.contains("weather"));
        assertNotEquals("NONE", SharedUtilty.load(service, "bALRAM_ENABLE"));
    }

    @Test
    public void messagePostsWeatherNotification() throws Exception {
        SharedUtilty.save(service, "bALRAM_ENABLE", "bALRAM_ENABLE");
        place();
        push();
        // The fetch is asynchronous, so the test polls until notification 99 exists before reading
        // it.
        Api.await(() -> notifications.getNotification(99) != null);

        Notification n = notifications.getNotification(99);
        assertEquals("구름많음 21℃ (최고 25℃ / 최저 -2℃)", shadowOf(n).getContentTitle().toString());
        assertEquals("대기 상태: 미세먼지 약간나쁨 (AQI 지수 : 120)", shadowOf(n).getContentText().toString());
        assertEquals(IntroActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(2, api.server.getRequestCount());
    }

    @Test
    public void alarmOffOrNoPlaceFetchesNothing() {
        // Any fetch would run inside onMessageReceived.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The first push has a place but the alarm off; the second has the alarm on but the place
        // name set to NONE.
        place();
        push();
        SharedUtilty.save(service, "bALRAM_ENABLE", "bALRAM_ENABLE");
        SharedUtilty.save(service, "ADDRESS_NAME", "NONE");
        push();
        // Drains the main looper so that a notification posted by either push would be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, api.server.getRequestCount());
        assertEquals(0, notifications.size());
    }
}
