/*
 * Robolectric tests for Utils. They check the tables that map sky codes to drawable ids, the
 * readers that pick one slot from Gson-built forecast objects, the number truncation and
 * time-of-day check, the AQI bands and the weekday folding. The JSON is assembled by hand with
 * unquoted names and values and single-quoted strings, which Gson's lenient parser accepts.
 */
package callelia.develop.weatherbydduddu.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import callelia.develop.weatherbydduddu.Data.DataDust;
import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * ICONS[i] is the expected icon for the A and S codes numbered i + 1, so the last of its 14
     * entries pairs with "SKY_A014".
     */
    private static final int[] ICONS = {R.drawable.ic_sun_y, R.drawable.ic_cloud_y, R.drawable.ic_many_cloud_y,
            R.drawable.ic_many_cloud_rain, R.drawable.ic_many_cloud_snow, R.drawable.ic_many_cloud_rain_snow,
            R.drawable.ic_fog, R.drawable.ic_fog_rain, R.drawable.ic_fog_snow, R.drawable.ic_fog_rain_snow,
            R.drawable.ic_fog_sunder, R.drawable.ic_sunder_rain, R.drawable.ic_sunder_snow, R.drawable.ic_sunder_snow_rain};
    private static final String[] W_CODES = {"SKY_W01", "SKY_W02", "SKY_W03", "SKY_W04", "SKY_W07", "SKY_W09", "SKY_W10", "SKY_W11", "SKY_W12", "SKY_W13"};
    private static final int[] W_ICONS = {R.drawable.ic_sun_y, R.drawable.ic_cloud_y, R.drawable.ic_many_cloud_y, R.drawable.ic_fog,
            R.drawable.ic_cloud_rain, R.drawable.ic_many_cloud_rain, R.drawable.ic_rain_y, R.drawable.ic_cloud_rain_snow,
            R.drawable.ic_many_cloud_snow, R.drawable.ic_fog_snow};

    @Test
    public void skyCodeTables() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < ICONS.length; i++) {
            assertEquals(ICONS[i], Utils.getWeatherIcon_A("SKY_A0" + (i + 1)));
            assertEquals(ICONS[i], Utils.getWeatherIcon_S("SKY_S0" + (i + 1)));
            // The Context overload must return a bitmap with the same pixels as the drawable that
            // the int overload names.
            assertTrue(BitmapFactory.decodeResource(context.getResources(), ICONS[i])
                    .sameAs(Utils.getWeatherIcon_A(context, "SKY_A0" + (i + 1))));
        }
        for (int i = 0; i < W_CODES.length; i++) assertEquals(W_ICONS[i], Utils.getWeatherIcon_W(W_CODES[i]));
        // The loop builds "SKY_A010" rather than "SKY_A10", so this two-digit form is an unknown
        // code.
        assertEquals(0, Utils.getWeatherIcon_A("SKY_A10"));
        // The S table does not accept an A code, even one with a matching number.
        assertEquals(0, Utils.getWeatherIcon_S("SKY_A01"));
        assertEquals(0, Utils.getWeatherIcon_W("SKY_W05"));
        assertNull(Utils.getWeatherIcon_A(context, "SKY_S01"));
    }

    @Test
    public void threeHourSlotsReadTheirOwnHour() {
        StringBuilder sky = new StringBuilder(), temp = new StringBuilder(), prob = new StringBuilder();
        for (int k = 0; k < 8; k++) {
            int h = 4 + 3 * k;
            sky.append(",code").append(h).append("hour:SKY_S0").append(k + 1);
            temp.append(",temp").append(h).append("hour:'").append(h).append(".9'");
            prob.append(",prob").append(h).append("hour:'").append(h * 2).append("'");
        }
        // substring(1) drops the leading comma that each loop pass adds.
        DataShort.weather.forecast3days data = new Gson().fromJson("{fcst3hour:{sky:{" + sky.substring(1) + "},temperature:{"
                + temp.substring(1) + "},precipitation:{" + prob.substring(1) + "}}}", DataShort.weather.forecast3days.class);
        for (int k = 0; k < 8; k++) {
            int h = 4 + 3 * k;
            assertEquals(h + "시간 후", Utils.getHorizontalTime(k));
            assertEquals(ICONS[k], Utils.getHorizontalImage(data, k));
            assertEquals(h + "℃", Utils.getHorizontalTemp(data, k));
            assertEquals(h * 2 + "%", Utils.getHorizontalProb(data, k));
        }
    }

    @Test
    public void daySlotsReadTheirOwnDay() {
        StringBuilder sky = new StringBuilder(), temp = new StringBuilder();
        // Slot k reads day k + 2. Temperatures run from day 2 to day 10, but sky codes only run
        // from day 2 to day 9. So slot 0 gives tmax "6" and tmin "-2", and slot 8 has temperatures
        // but no image to check.
        for (int d = 2; d <= 10; d++) {
            if (d < 10) sky.append(",amCode").append(d).append("day:").append(W_CODES[d - 2]);
            temp.append(",tmax").append(d).append("day:'").append(d * 3).append("',tmin").append(d).append("day:'-").append(d).append("'");
        }
        DataLong.weather.forecast6days data = new Gson().fromJson("{sky:{" + sky.substring(1) + "},temperature:{"
                + temp.substring(1) + "}}", DataLong.weather.forecast6days.class);
        for (int k = 0; k <= 8; k++) {
            if (k < 8) assertEquals(W_ICONS[k], Utils.getVerticalImage(data, k));
            assertEquals(String.valueOf((k + 2) * 3), Utils.getVerticalTempUp(data, k));
            // The minimum comes back as the stored string, minus sign included.
            assertEquals("-" + (k + 2), Utils.getVerticalTempDown(data, k));
        }
    }

    @Test
    public void valuesAreTruncatedAndEveningIsNight() {
        // Truncation goes toward zero, so "-2.7" gives "-2", not "-3".
        assertEquals("23", Utils.convertDoubletoString("23.9"));
        assertEquals("-2", Utils.convertDoubletoString("-2.7"));
        // The switch happens exactly at 18:00:00: one second earlier gives true.
        assertTrue(Utils.getSunNight("2024-05-01 17:59:59"));
        assertEquals(false, Utils.getSunNight("2024-05-01 18:00:00"));
    }

    @Test
    public void aqiBands() {
        // Each pair straddles a band edge. Both 51 and 100 fall in 보통, so each band includes its
        // upper bound; for example, 101 gives 약간나쁨 with ic_info_y.
        int[] aqi = {50, 51, 100, 101, 150, 151, 200, 201};
        String[] text = {"좋음", "보통", "보통", "약간나쁨", "약간나쁨", "나쁨", "나쁨", "매우 나쁨"};
        int[] image = {R.drawable.ic_info_b, R.drawable.ic_info_g, R.drawable.ic_info_g, R.drawable.ic_info_y,
                R.drawable.ic_info_y, R.drawable.ic_info_o, R.drawable.ic_info_o, R.drawable.ic_info_r};
        for (int i = 0; i < aqi.length; i++) {
            DataDust dust = dust("success", aqi[i]);
            assertEquals("미세먼지 " + text[i] + " (AQI 지수 : " + aqi[i] + ")", Utils.getDustState(dust));
            assertEquals(image[i], Utils.getDustImage(dust));
        }
        // Any status other than "success" gives 알수없음 and image 0, whatever the AQI.
        assertEquals("알수없음", Utils.getDustState(dust("fail", 10)));
        assertEquals(0, Utils.getDustImage(dust("fail", 10)));
    }

    @Test
    public void weekdaysFoldIntoTheWeek() {
        // Values fold into 1 to 7, so 8 gives 1 and 14 gives 7, while 7 stays 7.
        assertEquals(1, Utils.getDateNumCheck(8));
        assertEquals(7, Utils.getDateNumCheck(14));
        assertEquals(7, Utils.getDateNumCheck(7));
        assertEquals("", Utils.getDateDay(0));
        String[] names = {"일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일"};
        // getDay(k) must name the weekday k + 1 days after today. The calendar moves on one day
        // per pass, so if today is Monday, k = 0 expects 화요일.
        Calendar day = Calendar.getInstance();
        for (int k = 0; k < 7; k++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            assertEquals(names[day.get(Calendar.DAY_OF_WEEK) - 1], Utils.getDay(k));
        }
    }

    private static DataDust dust(String status, int aqi) {
        // Only the status and the aqicn path are filled in; Gson leaves every other field at its
        // default.
        return new Gson().fromJson("{status:" + status + ",data:{current:{pollution:{aqicn:" + aqi + "}}}}", DataDust.class);
    }
}
