/*
 * Toggles the alarm by clicking AlramActivity's row. With no saved place name, the click shows a
 * failure dialog, and the alarm stays stored as NONE and labelled off. Once a place name is saved,
 * each click flips both the stored flag and the label between on and off.
 */
package callelia.develop.weatherbydduddu.UI.Alram;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlramActivityTest {

    private static void click(AlramActivity a) {
        a.ll_alram.performClick();
        // Advances the main looper 600 ms so work the click posts within that time has run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void failsWithoutPlaceThenTogglesWithOne() {
        AlramActivity a = Robolectric.buildActivity(AlramActivity.class).setup().get();
        click(a);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.alram_fail_content),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        assertEquals("NONE", SharedUtilty.load(a, "bALRAM_ENABLE"));
        assertEquals("꺼짐", a.tv_alram.getText().toString());

        // Only the name key is saved, and that alone lets the toggle proceed.
        SharedUtilty.save(a, "ADDRESS_NAME", "집");
        click(a);
        assertNotEquals("NONE", SharedUtilty.load(a, "bALRAM_ENABLE"));
        assertEquals("켜짐", a.tv_alram.getText().toString());
        click(a);
        assertEquals("NONE", SharedUtilty.load(a, "bALRAM_ENABLE"));
        assertEquals("꺼짐", a.tv_alram.getText().toString());
    }
}
