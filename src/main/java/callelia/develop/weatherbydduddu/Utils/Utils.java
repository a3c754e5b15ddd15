/*
 * Static helpers that turn parsed weather, forecast and dust data into what the screens show:
 * drawable ids or bitmaps for sky codes, text for temperatures, precipitation chances, AQI bands
 * and weekday names, plus a reverse-geocoded address and map marker bitmaps. The class holds no
 * state of its own; the only outside state it reads is through SharedUtilty, for saved settings
 * and location. Slot helpers share an index convention: horizontal slot k stands for the forecast
 * 4 + 3k hours ahead, and vertical slot k stands for day k + 2. getDay chains getDate, getDateNum,
 * getDateNumCheck and getDateDay in that order.
 */
package callelia.develop.weatherbydduddu.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import callelia.develop.weatherbydduddu.Data.DataDust;
import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class Utils {
    /**
     * Formats the device's current date in the default time zone as "yyyy/MM/dd". This is the same
     * pattern getDateNum parses, which is what lets getDay feed one into the other.
     */
    public static String getDate() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd");

        Date mDate = new Date();
        String getTime = simpleDate.format(mDate);

        return getTime;
    }

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size and wraps it for
     * Google Maps, whose markers take a BitmapDescriptor rather than a Drawable. The intrinsic
     * width and height must be positive, or Bitmap.createBitmap throws.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // A drawable paints only inside its bounds, so these must be set to the full bitmap size
        // before draw; otherwise nothing is painted on the canvas.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Reverse-geocodes a latitude/longitude with a Korean locale and asks for at most one match,
     * returning that match's first address line. If no address comes back, the default "cannot
     * determine location" message is returned unchanged.
     */
    public static String getAddress(Context context, double lat, double lng) {
        String nowAddress = "현재 위치를 확인 할 수 없습니다.";
        // Geocoder 는 GPS 를 주소를 변환해 주는 클래스.
        Geocoder geocoder = new Geocoder(context, Locale.KOREA);
        if (geocoder != null) {
            List<Address> address;
            try {
                // 위도, 경도 정보를 가져옴.
                address = geocoder.getFromLocation(lat, lng, 1);
                // 주소가 null 이 아니고, 주소가 0개 이상 있다면...
                if (address != null && address.size() > 0) {
                    // 주소 받아오기.
                    String currentLocationAddress = address.get(0).getAddressLine(0).toString();
                    nowAddress = currentLocationAddress;
                }

            } catch (IOException e) {
                // An I/O failure, such as no network for the geocoding service, is only printed;
                // the method still returns the default message, so callers never see an exception
                // from this path.
                e.printStackTrace();
            }

        }

        return nowAddress;
    }


    /**
     * Expects a date and a time separated by a space, with the hour before the first colon in the
     * time. For example, if the part after the space is "17:30", the hour is 17 and the result is
     * true; "18:00" gives false. Input without a space throws ArrayIndexOutOfBoundsException, and
     * a non-numeric hour throws NumberFormatException.
     */
    public static boolean getSunNight(String baseDate) {
        //기준 시간
        String[] baseTime = baseDate.split(" ");
        String time = baseTime[1];
        String[] hour = time.split(":");
        //접속 시간
        int getHour = Integer.parseInt(hour[0]);

        //18시 전 = true
        if (getHour < 18) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the text before the first space, which is the date part of a "date time" string. If
     * there is no space, the whole string comes back.
     */
    public static String getDate(String baseDate) {
        //기준 시간
        String[] baseTime = baseDate.split(" ");
        String day = baseTime[0];
        return day;
    }

    //현재 날씨 (하늘 상태) onlyImgA
    public static int getWeatherIcon_A(String skyCode) {
        // Maps a current-weather SKY_A code to a drawable id. Any code not listed leaves the value
        // at 0, which is not a valid resource id, so callers must check for it before setting an
        // image. A null code throws NullPointerException, because Java's switch on a String calls
        // hashCode.
        int res = 0;
        // Matching is exact string equality, so codes ten and up only match in the "SKY_A0NN"
        // spelling used in the cases below.
        switch (skyCode) {
            case "SKY_A01": //"맑음"
                res = R.drawable.ic_sun_y;
                break;
            case "SKY_A02": //"구름조금"
                res = R.drawable.ic_cloud_y;
                break;
            case "SKY_A03": //"구름많음"
                res = R.drawable.ic_many_cloud_y;
                break;
            case "SKY_A04": //"구름많고 비"
                res = R.drawable.ic_many_cloud_rain;
                break;
            case "SKY_A05": //"구름많고 눈"
                res = R.drawable.ic_many_cloud_snow;
                break;
            case "SKY_A06": //"구름많고 비 또는 눈"
                res = R.drawable.ic_many_cloud_rain_snow;
                break;
            case "SKY_A07": //"흐림"
                res = R.drawable.ic_fog;
                break;
            case "SKY_A08": //"흐리고 비"
                res = R.drawable.ic_fog_rain;
                break;
            case "SKY_A09": //"흐리고 눈"
                res = R.drawable.ic_fog_snow;
                break;
            case "SKY_A010": //"흐리고 비 또는 눈"
                res = R.drawable.ic_fog_rain_snow;
                break;
            case "SKY_A011": //"낙뢰"
                res = R.drawable.ic_fog_sunder;
                break;
            case "SKY_A012": //"낙뢰와 비"
                res = R.drawable.ic_sunder_rain;
                break;
            case "SKY_A013": //"낙뢰와 눈"
                res = R.drawable.ic_sunder_snow;
                break;
            case "SKY_A014": //"낙뢰와 눈 또는 비"
                res = R.drawable.ic_sunder_snow_rain;
                break;
        }

        return res;

    }

    //현재 날씨 (하늘 상태) beDrawableA
    public static Bitmap getWeatherIcon_A(Context context, String skyCode) {
        // Same code table as the int overload, but each case decodes the drawable into a Bitmap.
        // An unlisted code returns null, so callers must handle a missing image.
        Bitmap bitmap = null;
        switch (skyCode) {
            case "SKY_A01": //"맑음"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sun_y);
                break;
            case "SKY_A02": //"구름조금"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_cloud_y);
                break;
            case "SKY_A03": //"구름많음"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_many_cloud_y);
                break;
            case "SKY_A04": //"구름많고 비"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_many_cloud_rain);
                break;
            case "SKY_A05": //"구름많고 눈"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_many_cloud_snow);
                break;
            case "SKY_A06": //"구름많고 비 또는 눈"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_many_cloud_rain_snow);
                break;
            case "SKY_A07": //"흐림"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fog);
                break;
            case "SKY_A08": //"흐리고 비"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fog_rain);
                break;
            case "SKY_A09": //"흐리고 눈"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fog_snow);
                break;
            case "SKY_A010": //"흐리고 비 또는 눈"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fog_rain_snow);
                break;
            case "SKY_A011": //"낙뢰"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fog_sunder);
                break;
            case "SKY_A012": //"낙뢰와 비"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sunder_rain);
                break;
            case "SKY_A013": //"낙뢰와 눈"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sunder_snow);
                break;
            case "SKY_A014": //"낙뢰와 눈 또는 비"
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sunder_snow_rain);
                break;
        }

        return bitmap;

    }


    //3Days 3시간 날씨
    public static int getWeatherIcon_S(String skyCode) {
        // Maps a SKY_S code from the 3-hourly short-term forecast to a drawable, using the same
        // icons in the same order as the SKY_A table. Unknown codes give 0.
        int res = 0;
        switch (skyCode) {
            case "SKY_S01": //"맑음"
                res = R.drawable.ic_sun_y;
                break;
            case "SKY_S02": //"구름조금"
                res = R.drawable.ic_cloud_y;
                break;
            case "SKY_S03": //"구름많음"
                res = R.drawable.ic_many_cloud_y;
                break;
            case "SKY_S04": //"구름많고 비"
                res = R.drawable.ic_many_cloud_rain;
                break;
            case "SKY_S05": //"구름많고 눈"
                res = R.drawable.ic_many_cloud_snow;
                break;
            case "SKY_S06": //"구름많고 비 또는 눈"
                res = R.drawable.ic_many_cloud_rain_snow;
                break;
            case "SKY_S07": //"흐림"
                res = R.drawable.ic_fog;
                break;
            case "SKY_S08": //"흐리고 비"
                res = R.drawable.ic_fog_rain;
                break;
            case "SKY_S09": //"흐리고 눈"
                res = R.drawable.ic_fog_snow;
                break;
            case "SKY_S010": //"흐리고 비 또는 눈"
                res = R.drawable.ic_fog_rain_snow;
                break;
            case "SKY_S011": //"낙뢰"
                res = R.drawable.ic_fog_sunder;
                break;
            case "SKY_S012": //"낙뢰와 비"
                res = R.drawable.ic_sunder_rain;
                break;
            case "SKY_S013": //"낙뢰와 눈"
                res = R.drawable.ic_sunder_snow;
                break;
            case "SKY_S014": //"낙뢰와 눈 또는 비"
                res = R.drawable.ic_sunder_snow_rain;
                break;
        }
        return res;


    }


    //6Days 날씨
    public static int getWeatherIcon_W(String skyCode) {
        // Maps a SKY_W code from the daily long-range forecast. The listed codes are not
        // contiguous: 05, 06 and 08 have no case, so they and any other unlisted code return 0.
        int res = 0;
        switch (skyCode) {
            case "SKY_W01": //"맑음"
                res = R.drawable.ic_sun_y;
                break;
            case "SKY_W02": //"구름조금"
                res = R.drawable.ic_cloud_y;
                break;
            case "SKY_W03": //"구름많음"
                res = R.drawable.ic_many_cloud_y;
                break;
            case "SKY_W04": //"흐림"
                res = R.drawable.ic_fog;
                break;
            case "SKY_W07": //"비"
                res = R.drawable.ic_cloud_rain;
                break;
            case "SKY_W09": //"구름많고 비"
                res = R.drawable.ic_many_cloud_rain;
                break;
            case "SKY_W10": //"비 또는 눈"
                res = R.drawable.ic_rain_y;
                break;
            case "SKY_W11": //"구름많고 비 또는 눈"
                res = R.drawable.ic_cloud_rain_snow;
                break;
            case "SKY_W12": //"눈"
                res = R.drawable.ic_many_cloud_snow;
                break;
            case "SKY_W13": // "흐리고 눈"
                res = R.drawable.ic_fog_snow;
                break;
        }

        return res;

    }


    /**
     * Builds the label for horizontal slot k as 4 + 3k hours ahead. For example, k = 3 gives "13시간
     * 후". Indexes outside 0..7 keep the default and produce "0시간 후".
     */
    public static String getHorizontalTime(int k) {
        String result = "0";
        switch (k) {
            case 0:
                result = "4";
                break;
            case 1:
                result = "7";
                break;
            case 2:
                result = "10";
                break;
            case 3:
                result = "13";
                break;
            case 4:
                result = "16";
                break;
            case 5:
                result = "19";
                break;
            case 6:
                result = "22";
                break;
            case 7:
                result = "25";
                break;
        }
        return result + "시간 후";
    }


    /**
     * Picks the sky code for the same hour that getHorizontalTime labels for k, so icon, time,
     * probability and temperature line up in one slot. For example, k = 2 reads the 10-hour code.
     * Indexes outside 0..7 return 0, and an unknown code also yields 0 via getWeatherIcon_S.
     */
    public static int getHorizontalImage(DataShort.weather.forecast3days forecast3days, int k) {
        int result = 0;
        switch (k) {
            case 0:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode4hour());
                break;
            case 1:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode7hour());
                break;
            case 2:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode10hour());
                break;
            case 3:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode13hour());
                break;
            case 4:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode16hour());
                break;
            case 5:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode19hour());
                break;
            case 6:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode22hour());
                break;
            case 7:
                result = getWeatherIcon_S(forecast3days.getFcst3hour().getSky().getCode25hour());
                break;
        }
        return result;
    }

    /**
     * Vertical slot k reads the morning sky code for day k + 2. For example, k = 0 reads day 2 and
     * k = 7 reads day 9. Other indexes return 0.
     */
    public static int getVerticalImage(DataLong.weather.forecast6days forecast6days, int k) {
        int result = 0;
        switch (k) {
            case 0:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode2day());
                break;
            case 1:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode3day());
                break;
            case 2:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode4day());
                break;
            case 3:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode5day());
                break;
            case 4:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode6day());
                break;
            case 5:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode7day());
                break;
            case 6:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode8day());
                break;
            case 7:
                result = getWeatherIcon_W(forecast6days.getSky().getAmCode9day());
                break;
        }
        return result;
    }

    /**
     * Precipitation chance for slot k, truncated to a whole number and suffixed with "%". For
     * example, "30.0" gives "30%". Outside 0..7 the result is "0%", and a non-numeric value from
     * the data throws in convertDoubletoString.
     */
    public static String getHorizontalProb(DataShort.weather.forecast3days forecast3days, int k) {
        String result = "0";
        switch (k) {
            case 0:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb4hour());
                break;
            case 1:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb7hour());
                break;
            case 2:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb10hour());
                break;
            case 3:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb13hour());
                break;
            case 4:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb16hour());
                break;
            case 5:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb19hour());
                break;
            case 6:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb22hour());
                break;
            case 7:
                result = convertDoubletoString(forecast3days.getFcst3hour().getPrecipitation().getProb25hour());
                break;
        }
        return result + "%";

    }


    /**
     * Temperature for slot k, truncated toward zero and suffixed with "℃". For example, "-2.6"
     * gives "-2℃". Outside 0..7 the result is "0℃".
     */
    public static String getHorizontalTemp(DataShort.weather.forecast3days forecast3days, int k) {
        String result = "0";
        switch (k) {
            case 0:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp4hour());
                break;
            case 1:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp7hour());
                break;
            case 2:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp10hour());
                break;
            case 3:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp13hour());
                break;
            case 4:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp16hour());
                break;
            case 5:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp19hour());
                break;
            case 6:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp22hour());
                break;
            case 7:
                result = convertDoubletoString(forecast3days.getFcst3hour().getTemperature().getTemp25hour());
                break;
        }
        return result + "℃";
    }

    /**
     * Daily maximum temperature for day k + 2, with no unit suffix. This accepts k from 0 to 8
     * (days 2 to 10), one more index than getVerticalImage handles. Any other k returns "0".
     */
    public static String getVerticalTempUp(DataLong.weather.forecast6days forecast6days, int k) {
        String result = "0";
        switch (k) {
            case 0:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax2day());
                break;
            case 1:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax3day());
                break;
            case 2:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax4day());
                break;

            case 3:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax5day());
                break;

            case 4:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax6day());
                break;

            case 5:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax7day());
                break;
            case 6:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax8day());
                break;
            case 7:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax9day());
                break;

            case 8:
                result = convertDoubletoString(forecast6days.getTemperature().getTmax10day());
                break;
        }
        return result;
    }

    /**
     * Daily minimum counterpart of getVerticalTempUp, with the same index range 0..8 mapping to
     * days 2..10. Any other k returns "0".
     */
    public static String getVerticalTempDown(DataLong.weather.forecast6days forecast6days, int k) {
        String result = "0";
        switch (k) {
            case 0:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin2day());
                break;
            case 1:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin3day());
                break;
            case 2:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin4day());
                break;

            case 3:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin5day());
                break;

            case 4:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin6day());
                break;

            case 5:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin7day());
                break;
            case 6:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin8day());
                break;
            case 7:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin9day());
                break;

            case 8:
                result = convertDoubletoString(forecast6days.getTemperature().getTmin10day());
                break;
        }
        return result;
    }

    //소수점 이하를 버린 정수 문자열로 변환 (수치가 소수점일수도 있음)
    public static String convertDoubletoString(String str) {
        // Parses the text as a double and keeps only the integer part. A null input throws
        // NullPointerException, and empty or non-numeric text throws NumberFormatException;
        // neither is caught here, so they reach the caller.
        double dNum = 0;
        dNum = Double.parseDouble(str);

        int iNum = 0;
        // The int cast truncates toward zero: 23.7 gives 23 and -1.5 gives -1. NaN becomes 0, and
        // values beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        iNum = (int) dNum;

        String sNum = String.valueOf(iNum);

        return sNum;
    }


    //날짜 문자열의 요일 번호 구하기
    public static int getDateNum(String baseDate) {
        // Parses a "yyyy/MM/dd" string and returns its Calendar.DAY_OF_WEEK. The input must match
        // the pattern, because a parse failure is only printed and leaves date null before it
        // reaches setTime.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = dateFormat.parse(baseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers the weekdays from 1 for Sunday to 7 for Saturday, which is the
        // numbering getDateDay expects.
        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);

        return dayofweek;
    }

    //n일후 요일 구하기
    public static String getDay(int k) {
        // Returns the weekday name k + 1 days after today. For example, if today is Saturday (7),
        // k = 0 gives 8, which is reduced to 1, "일요일".
        String day = "";
        int dayNum = 0;
        // Each case adds one to today's weekday number plus k, so the sum ranges from 2 + k to 8 +
        // k.
        switch (getDateNum(getDate())) {
            case 1:
                dayNum = 2 + k;
                break;
            case 2:
                dayNum = 3 + k;
                break;
            case 3:
                dayNum = 4 + k;
                break;
            case 4:
                dayNum = 5 + k;
                break;
            case 5:
                dayNum = 6 + k;
                break;
            case 6:
                dayNum = 7 + k;
                break;
            case 7:
                dayNum = 8 + k;
                break;
        }

        // getDateNumCheck subtracts 7 only once, so the sum must be at most 14 to land in 1..7; a
        // larger sum reaches getDateDay as 8 or more and comes back as an empty string.
        day = getDateDay(getDateNumCheck(dayNum));

        return day;
    }

    /**
     * A status of exactly "success" is required; any other status yields "알수없음", and a null status
     * throws on equals. The aqicn value is bucketed with strict upper limits of 51, 101, 151 and
     * 201.
     */
    public static String getDustState(DataDust dataDust) {
        String state = "";
        if (dataDust.getStatus().equals("success")) {
            int aqi = dataDust.getData().getCurrent().getPollution().getAqicn();
            Timber.d("aqicn = " + aqi);
            String air;
            // For example, aqi 120 fails the first two checks, passes aqi < 151 and produces "미세먼지
            // 약간나쁨 (AQI 지수 : 120)". Aqi 50 is the highest "좋음" value.
            if (aqi < 51) {
                air = "좋음";
            } else if (aqi < 101) {
                air = "보통";
            } else if (aqi < 151) {
                air = "약간나쁨";
            } else if (aqi < 201) {
                air = "나쁨";
            } else {
                air = "매우 나쁨";
            }

            state = "미세먼지 " + air + " (AQI 지수 : " + aqi + ")";
        } else {
            state = "알수없음";
        }


        return state;
    }

    /**
     * Chooses the info icon colour using the same AQI limits as getDustState, so the two must be
     * changed together to keep the icon and the text in agreement. A non-success status returns 0,
     * meaning no drawable.
     */
    public static int getDustImage(DataDust dataDust) {
        int id = 0;
        if (dataDust.getStatus().equals("success")) {
            int aqi = dataDust.getData().getCurrent().getPollution().getAqicn();
            if (aqi < 51) {
                id = R.drawable.ic_info_b;
            } else if (aqi < 101) {
                id = R.drawable.ic_info_g;
            } else if (aqi < 151) {
                id = R.drawable.ic_info_y;
            } else if (aqi < 201) {
                id = R.drawable.ic_info_o;
            } else {
                id = R.drawable.ic_info_r;
            }
        }

        return id;
    }

    //프리퍼런스 저장된 값 사용하기
    public static boolean bAlram(Context context) {
        // Reads the saved alarm setting. Only the exact stored string "NONE" turns it off; any
        // other stored value counts as enabled.
        boolean result = true;
        String alram = SharedUtilty.load(context, "bALRAM_ENABLE");
        if (alram.equals("NONE")) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reports whether an address has been saved, by reading the same kind of "NONE" marker under
     * the address-name key.
     */
    public static boolean bInfoSave(Context context) {
        boolean result = true;
        String alram = SharedUtilty.load(context, "ADDRESS_NAME");
        if (alram.equals("NONE")) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Returns the saved latitude as stored text. Callers parse it themselves.
     */
    public static String getLat(Context context) {
        String Lat = SharedUtilty.load(context, "ADDRESS_LAT");
        return Lat;
    }

    /**
     * Returns the saved longitude as stored text, the counterpart of getLat.
     */
    public static String getLon(Context context) {
        String Lon = SharedUtilty.load(context, "ADDRESS_LON");
        return Lon;
    }


    //날짜 요일 구하기
    public static String getDateDay(int dayNum) {
        // Converts Calendar's weekday numbering (1 = Sunday through 7 = Saturday) into a Korean
        // day name. Any number outside 1..7 returns an empty string.
        String day = "";

        switch (dayNum) {
            case 1:
                day = "일요일";
                break;

            case 2:
                day = "월요일";
                break;

            case 3:
                day = "화요일";
                break;

            case 4:
                day = "수요일";
                break;

            case 5:
                day = "목요일";
                break;

            case 6:
                day = "금요일";
                break;

            case 7:
                day = "토요일";
                break;

        }

        return day;
    }

    //요일 체크하기
    public static int getDateNumCheck(int dayNum) {
        // Subtracts 7 once from values above 7. For example, 9 becomes 2 (Monday), while 15
        // becomes 8 and stays out of weekday range. Values of 7 or less, including zero and
        // negative ones, pass through unchanged.
        int daychecked = dayNum;
        if (dayNum > 7) {
            daychecked = dayNum - 7;
        }

        return daychecked;
    }


}
