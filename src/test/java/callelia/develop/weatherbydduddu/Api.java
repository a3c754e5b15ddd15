/*
 * Test fixture that serves canned weather and dust JSON from a local MockWebServer and points
 * RetrofitClient's settings at it. It must be built before any RetrofitClient, because the client
 * reads those properties only when constructed.
 */
package callelia.develop.weatherbydduddu;

import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Test helper: a MockWebServer for the weather and dust APIs (or HTTP `error` when set), every slot distinct:
// 3-hour slot i: SKY_S0(i+1), "2i.6"℃, "5i"%; day d (2..10): W[d-2], max "3d.9", min "d.2".
public class Api {

    static final String[] W = {"SKY_W01", "SKY_W02", "SKY_W03", "SKY_W04", "SKY_W07", "SKY_W09", "SKY_W10", "SKY_W11"};
    public final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the server's dispatch thread reads what the test thread writes; 0 or less
     * gives normal replies.
     */
    public volatile int error;

    public Api() throws IOException {
        Map<String, Object> sky = m(), temp = m(), prob = m(), am = m(), t6 = m();
        for (int i = 0; i < 8; i++) {
            // For example, i = 0 gives hour 4 and day 2, with SKY_S01, 20.6, 50 and W[0]; i = 7
            // gives hour 25 and day 9.
            int h = 4 + 3 * i, d = i + 2;
            sky.put("code" + h + "hour", "SKY_S0" + (i + 1));
            temp.put("temp" + h + "hour", "2" + i + ".6");
            prob.put("prob" + h + "hour", "5" + i);
            am.put("amCode" + d + "day", W[i]);
        }
        for (int d = 2; d <= 10; d++) {
            // This is string joining, not arithmetic: d = 10 gives 310.9 and 10.2.
            t6.put("tmax" + d + "day", "3" + d + ".9");
            t6.put("tmin" + d + "day", d + ".2");
        }
        String now = json("minutely", m("sky", m("code", "SKY_A03", "name", "구름많음"),
                "temperature", m("tc", "21.7", "tmax", "25.2", "tmin", "-2.9")));
        String days3 = json("forecast3days", m("timeRelease", "2024-05-06 20:10:00",
                "fcst3hour", m("sky", sky, "temperature", temp, "precipitation", prob)));
        String days6 = json("forecast6days", m("sky", am, "temperature", t6));
        String dust = new Gson().toJson(m("status", "success", "data", m("current", m("pollution", m("aqicn", 120)))));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                // The text 6days does not contain 3days, so each weather path gets its own body.
                // Any other path, the dust one included, gets the dust JSON.
                return error > 0 ? new MockResponse().setResponseCode(error) : new MockResponse().setBody(
                        p.contains("minutely") ? now : p.contains("3days") ? days3 : p.contains("6days") ? days6 : dust);
            }
        });
        server.start();
        System.setProperty("weather.api.url", server.url("/").toString());
        System.setProperty("dust.api.url", server.url("/dust").toString());
        System.setProperty("weather.api.key", "wkey");
        System.setProperty("dust.api.key", "dkey");
    }

    private static String json(String list, Map<String, Object> item) {
        // Wraps the item as a one-element list under weather, the shape DataNow, DataShort and
        // DataLong read.
        return new Gson().toJson(m("weather", m(list, Collections.singletonList(item))));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms, about 10 s. Each round idles the main looper so posted
        // UI work runs, and the final check fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
