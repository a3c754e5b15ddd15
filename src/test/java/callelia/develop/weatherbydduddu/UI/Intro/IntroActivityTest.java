/*
 * Follows the launch path with no saved place. The manifest's launcher intent resolves to
 * IntroActivity, which finishes after starting MainActivity. MainActivity, built from that same
 * intent, shows the not-found panel with its message and hides the found panel and the progress
 * view.
 */
package callelia.develop.weatherbydduddu.UI.Intro;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void launcherOpensMainScreenShowingNotFound() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs through resume, so the intro's start of the next screen and its finish have
        // already happened when it returns.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        assertTrue(intro.isFinishing());
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the exact intent the intro started, so it receives
        // whatever that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_not_found).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_found).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_progress).getVisibility());
        assertEquals(app.getString(R.string.view_not_found),
                ((TextView) main.findViewById(R.id.tv_not_found)).getText().toString());
    }
}
