/*
 * Runs MainActivity against the mock web server in Api, which is created fresh before each test
 * and shut down after it. One test checks the screen filled from the server's responses, including
 * the hourly and daily lists and the query and header that were sent. One sets the server to fail
 * with status 500 and checks the error panel and dialog. One opens the place list for a result and
 * checks that returning re-reads the saved place and reloads the weather.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import callelia.develop.weatherbydduddu.Api;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Address.AddressActivity;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Api api;

    @Before
    public void setUp() throws Exception {
        api = new Api();
    }

    @After
    public void tearDown() throws Exception {
        api.server.shutdown();
    }

    /**
     * With place true, the place is saved before the activity is built, so it is present when the
     * screen starts loading.
     */
    private MainActivity start(boolean place) {
        if (place) save(RuntimeEnvironment.getApplication(), "집", "서울특별시 중구 세종대로 110");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void save(Context context, String name, String address) {
        SharedUtilty.save(context, "ADDRESS_NAME", name);
        SharedUtilty.save(context, "ADDRESS_LAT", "37.56");
        SharedUtilty.save(context, "ADDRESS_LON", "126.97");
        SharedUtilty.save(context, "ADDRESS_ADDRESS", address);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View item(RecyclerView list, int position) {
        // Creates and binds a holder off screen with view type 0, so any position can be checked
        // without scrolling the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void showsTheSavedPlacesWeather() throws Exception {
        MainActivity a = start(true);
        // Loading is asynchronous; the progress view turning GONE marks its end.
        Api.await(() -> a.rl_progress.getVisibility() == View.GONE);

        assertEquals("집", a.tv_name.getText().toString());
        assertEquals("서울특별시 중구 세종대로", a.tv_address.getText().toString());
        assertEquals("2024년 05월 06일", a.tv_now_date.getText().toString());
        assertEquals(R.drawable.ic_night_b, icon(a.iv_day));
        assertEquals("21", a.tv_now_temp.getText().toString());
        assertEquals("최고 25℃ / 최저 -2℃", a.tv_temp_updown.getText().toString());
        assertEquals(R.drawable.ic_many_cloud_y, icon(a.iv_now_weather));
        assertEquals("구름많음", a.tv_now_weather.getText().toString());
        assertEquals(R.drawable.ic_info_y, icon(a.iv_dust));
        assertEquals("미세먼지 약간나쁨 (AQI 지수 : 120)", a.tv_dust.getText().toString());

        assertEquals(8, a.recycler_horizontal.getAdapter().getItemCount());
        View hour = item(a.recycler_horizontal, 3);
        assertEquals("13시간 후", text(hour, R.id.tv_time));
        assertEquals(R.drawable.ic_many_cloud_rain, icon(hour.findViewById(R.id.iv_weather)));
        assertEquals("53%", text(hour, R.id.tv_prob));
        assertEquals("23℃", text(hour, R.id.tv_temp));

        assertEquals(8, a.recycler_vertical.getAdapter().getItemCount());
        View day = item(a.recycler_vertical, 1);
        // The expected weekday is computed at run time, two days from now, and formatted in the
        // Korean locale to match the shown text.
        Calendar in2Days = Calendar.getInstance();
        in2Days.add(Calendar.DATE, 2);
        assertEquals(new SimpleDateFormat("EEEE", Locale.KOREAN).format(in2Days.getTime()), text(day, R.id.tv_day));
        assertEquals(R.drawable.ic_cloud_y, icon(day.findViewById(R.id.iv_weather)));
        assertEquals("33", text(day, R.id.tv_temp_up));
        assertEquals("3", text(day, R.id.tv_temp_down));

        // The first recorded request carries the saved coordinates as the lat and lon query
        // parameters, plus an appKey header.
        RecordedRequest request = api.server.takeRequest();
        assertEquals("37.56", request.getRequestUrl().queryParameter("lat"));
        assertEquals("126.97", request.getRequestUrl().queryParameter("lon"));
        assertEquals("wkey", request.getHeader("appKey"));
    }

    @Test
    public void loadErrorShowsErrorPanelAndDialog() throws Exception {
        // Sets the server's error status before the activity starts loading.
        api.error = 500;
        MainActivity a = start(true);
        Api.await(() -> a.rl_progress.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, a.ll_not_found.getVisibility());
        assertEquals(View.GONE, a.ll_found.getVisibility());
        assertEquals(a.getString(R.string.view_error), a.tv_not_found.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.dialog_error_messagne), text(dialog.getWindow().getDecorView(), android.R.id.message));
    }

    @Test
    public void placeListReturnReadsPreferencesAgain() throws Exception {
        MainActivity a = start(false);
        // Opens the place list with request code 9; the result is delivered by hand below.
        a.rl_list_location.performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9, started.requestCode);

        // A different place is saved while the list is open; returning RESULT_OK shows it at once,
        // then reloads the weather.
        save(a, "회사", "경기도 성남시 분당구 판교로");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, a.ll_found.getVisibility());
        assertEquals("회사", a.tv_name.getText().toString());
        Api.await(() -> a.rl_progress.getVisibility() == View.GONE);
        assertEquals("21", a.tv_now_temp.getText().toString());
    }
}
