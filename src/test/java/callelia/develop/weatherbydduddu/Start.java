/*
 * Runs the app headlessly as one Robolectric test. Each started activity is built through resume,
 * and the activity it starts next is followed. The main looper is then pumped for about five
 * seconds before the final window's view tree is printed.
 */
package callelia.develop.weatherbydduddu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callelia.develop.weatherbydduddu.Utils.SharedUtilty;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (start.sh): saves the place given as -Dplace=name,lat,lon,address if any, launches
 * the manifest's launcher activity, follows the screens it opens, and prints the texts that the
 * last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String[] place = System.getProperty("place", "").split(",");
        String[] keys = {"ADDRESS_NAME", "ADDRESS_LAT", "ADDRESS_LON", "ADDRESS_ADDRESS"};
        // The place is saved only when exactly four comma-separated parts are given; with no
        // property, "".split(",") yields one element and nothing is saved.
        for (int i = 0; place.length == keys.length && i < keys.length; i++) {
            SharedUtilty.save(RuntimeEnvironment.getApplication(), keys[i], place[i]);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // setup() runs the lifecycle through resume, so an activity started during creation
            // appears as the next started intent.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Fifty rounds of a 100 ms sleep and a looper idle give background work about five seconds
        // to post its results.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk that prints each shown, non-empty TextView, including buttons and edit
     * fields, and recurses only into view groups.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
