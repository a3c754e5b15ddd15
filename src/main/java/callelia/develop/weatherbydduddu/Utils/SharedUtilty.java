package callelia.develop.weatherbydduddu.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in one preferences file. A key never saved loads as "NONE".
 */
public class SharedUtilty {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String load(Context context, String key) {
        return preferences(context).getString(key, "NONE");
    }
}
