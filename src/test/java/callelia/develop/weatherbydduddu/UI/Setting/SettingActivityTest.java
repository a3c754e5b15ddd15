/*
 * Robolectric tests for the settings screens: a click on the main screen's settings row must start
 * SettingActivity, whose rows start the Alram, Lisence and Personal screens and whose back row
 * finishes it. A second test checks that the Lisence screen shows its text and closes on back.
 * Every click goes through click, which returns the intent that click started.
 */
package callelia.develop.weatherbydduddu.UI.Setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Alram.AlramActivity;
import callelia.develop.weatherbydduddu.UI.Lisence.LisenceActivity;
import callelia.develop.weatherbydduddu.UI.Main.MainActivity;
import callelia.develop.weatherbydduddu.UI.Personal.PersonalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    // Clicks, then idles so ButterKnife's debounce is enabled again.
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the next recorded start off the shadow's list, so each call sees one intent;
        // a click that starts nothing, such as a back row, gives null, which the callers ignore.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void mainOpensSettingsWhoseRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent i = click(main, R.id.rl_setting);
        assertEquals(SettingActivity.class.getName(), i.getComponent().getClassName());
        // The activity is built from the intent the main screen produced, so it gets the same
        // extras a real launch would.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
        assertEquals(AlramActivity.class.getName(), click(s, R.id.rl_alram).getComponent().getClassName());
        assertEquals(LisenceActivity.class.getName(), click(s, R.id.rl_lisence).getComponent().getClassName());
        assertEquals(PersonalActivity.class.getName(), click(s, R.id.rl_personal).getComponent().getClassName());
        click(s, R.id.rl_back);
        assertTrue(s.isFinishing());
    }

    @Test
    public void lisenceShowsTextAndBackCloses() {
        LisenceActivity l = Robolectric.buildActivity(LisenceActivity.class).setup().get();
        // innerText joins the text of every view under the decor view, so this only checks that
        // the string resource is shown somewhere on screen.
        assertTrue(ShadowView.innerText(l.getWindow().getDecorView()).contains(l.getString(R.string.lisence_text)));
        click(l, R.id.btn_back);
        assertTrue(l.isFinishing());
    }
}
