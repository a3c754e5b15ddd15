/*
 * Drives AddressActivity through its map, its search-and-save dialog, its list rows and its swipe
 * controller. Each test checks both the presenter's list and the place stored under the preference
 * keys. The helpers fix the order of steps: open grants location permission, and optionally a GPS
 * fix, before building the activity; tap and confirm drain the main looper after input; add
 * inserts rows straight through the presenter. The tests show that the first saved place becomes
 * the checked one, that at most five places are kept, that choosing a row moves the check, and
 * that deleting the last, checked row resets all four keys to NONE.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import callelia.develop.weatherbydduddu.Data.DataAddress;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses an 800dp-tall screen qualifier; the map test asserts the map view has nonzero width and
 * height before tapping it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AddressActivityTest {

    /**
     * The four preference keys that hold the chosen place; each reads NONE once no place is
     * chosen.
     */
    private static final String[] KEYS = {"ADDRESS_NAME", "ADDRESS_LAT", "ADDRESS_LON", "ADDRESS_ADDRESS"};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Permission and the last known GPS location are set before setup so the activity finds them
     * while starting; with fix false, no location exists.
     */
    private AddressActivity open(boolean fix) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (fix) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(37.5);
            location.setLongitude(127.0);
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Drains posted work so the marker and progress state are settled before callers assert on
        // them.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and an up at the same point, 50 ms apart and dispatched directly to the view, read as
     * a single tap.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Presses the positive button of the newest dialog and drains the looper; returns the dialog
     * so callers can inspect it.
     */
    private static AlertDialog confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /**
     * Inserts a row at the fixed point 36.0, 128.0 without the save dialog; a checked row is also
     * written to preferences, as choosing a place does.
     */
    private static void add(AddressActivity activity, String name, boolean checked) {
        DataAddress row = new DataAddress();
        row.setName(name);
        row.setLat(36.0);
        row.setLon(128.0);
        row.setAddress(name + " 주소");
        row.setChecked(checked);
        activity.presenter.addAddress(row);
        if (checked) activity.presenter.saveSharedPreference(row);
        idle();
    }

    /**
     * Opens the search dialog and saves the name padded with spaces; tests compare stored names to
     * the bare name, so the padding exercises trimming.
     */
    private static void save(AddressActivity activity, String name) {
        activity.btn_search.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_address)).setText(" " + name + " ");
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
    }

    private static RecyclerView.ViewHolder row(AddressActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private String pref(String key) {
        return SharedUtilty.load(app, key);
    }

    @Test
    public void gpsFixPlacesMarkerAndTapMovesIt() {
        AddressActivity activity = open(true);
        LatLng at = activity.markerMylocation.getPosition();
        assertEquals(37.5, at.latitude, 1e-9);
        assertEquals(127.0, at.longitude, 1e-9);
        assertEquals(View.GONE, activity.rl_progress.getVisibility());

        View map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getView();
        assertTrue(map.getWidth() > 0 && map.getHeight() > 0);
        // The marker moves 0.0001 degrees per pixel from the centre: 30 px right and 20 px down
        // give longitude 127.0 + 0.003 = 127.003 and latitude 37.5 - 0.002 = 37.498.
        tap(map, map.getWidth() / 2f + 30, map.getHeight() / 2f + 20);
        at = activity.markerMylocation.getPosition();
        assertEquals(37.5 - 20 * 0.0001, at.latitude, 1e-6);
        assertEquals(127.0 + 30 * 0.0001, at.longitude, 1e-6);
    }

    @Test
    public void noFixLeavesNoMarkerUntilTap() {
        AddressActivity activity = open(false);
        // With no fix there is no marker, and a save adds nothing because there is no position to
        // store.
        assertNull(activity.markerMylocation);
        assertEquals(View.GONE, activity.rl_progress.getVisibility());
        save(activity, "집");
        assertEquals(0, activity.presenter.getAddressList().size());

        View map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getView();
        // Without a fix the tap is measured from 37.534494, 126.994386: 40 px left gives longitude
        // 126.990386, and 10 px down gives latitude 37.533494.
        tap(map, map.getWidth() / 2f - 40, map.getHeight() / 2f + 10);
        LatLng at = activity.markerMylocation.getPosition();
        assertEquals(37.534494 - 10 * 0.0001, at.latitude, 1e-6);
        assertEquals(126.994386 - 40 * 0.0001, at.longitude, 1e-6);
    }

    @Test
    public void deniedPermissionOpensMapWithoutAskingAgain() {
        // No permission is granted here, so setup requests it, and the denial is delivered by
        // hand.
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity activity = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        idle();
        // After pause and resume, the last request is the same object, so a denied permission is
        // not asked again, yet the map is still created.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertNotNull(activity.googleMap);
    }

    @Test
    public void saveChecksFirstOnlyAndStopsAtFive() {
        AddressActivity activity = open(true);
        // The first save is checked and copied to preferences with lat and lon as double strings
        // (37.5, 127.0); the second stays unchecked.
        save(activity, "집");
        save(activity, "회사");
        ArrayList<DataAddress> list = activity.presenter.getAddressList();
        assertEquals(2, list.size());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("집", list.get(0).getName());
        assertTrue(list.get(0).isChecked());
        assertFalse(list.get(1).isChecked());
        assertEquals(37.5, list.get(0).getLat(), 1e-9);
        assertEquals("집", pref("ADDRESS_NAME"));
        assertEquals("37.5", pref("ADDRESS_LAT"));
        assertEquals("127.0", pref("ADDRESS_LON"));
        assertEquals(list.get(0).getAddress(), pref("ADDRESS_ADDRESS"));

        // Three more rows bring the list to five, so the next save shows the error dialog and
        // leaves both the list and the adapter at five.
        for (int i = 0; i < 3; i++) add(activity, "곳" + i, false);
        save(activity, "초과");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.address_save_error_dialog_message), message.getText().toString());
        assertEquals(5, activity.presenter.getAddressList().size());
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void choosingRowChecksItAlone() {
        AddressActivity activity = open(true);
        add(activity, "집", true);
        add(activity, "회사", false);
        // Clicking row 1 asks for confirmation; once confirmed, only that row is checked, and its
        // fields replace the stored place, 36.0 reading back as "36.0".
        row(activity, 1).itemView.performClick();
        idle();
        confirm();
        ArrayList<DataAddress> list = activity.presenter.getAddressList();
        assertFalse(list.get(0).isChecked());
        assertTrue(list.get(1).isChecked());
        assertEquals("회사", pref("ADDRESS_NAME"));
        assertEquals("36.0", pref("ADDRESS_LAT"));
        assertEquals("128.0", pref("ADDRESS_LON"));
        assertEquals("회사 주소", pref("ADDRESS_ADDRESS"));
    }

    /**
     * Feeds the swipe controller a large negative dx during an active swipe, leaving the row
     * translated left as if held open; the assertion confirms it opened.
     */
    private static View swipeOpen(AddressActivity activity, int position) {
        RecyclerView.ViewHolder holder = row(activity, position);
        activity.swipeController.onChildDraw(new Canvas(), activity.recyclerView, holder, -10000, 0,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertTrue(holder.itemView.getTranslationX() < 0);
        return holder.itemView;
    }

    @Test
    public void swipeDeleteRemovesRowAndClearsCheckedPlace() {
        AddressActivity activity = open(true);
        add(activity, "집", true);
        add(activity, "회사", false);
        RecyclerView list = activity.recyclerView;

        Dialog before = ShadowDialog.getLatestDialog();
        View item = swipeOpen(activity, 1);
        // A tap near the left edge, away from the revealed area, only closes the row: no new
        // dialog appears and the translation returns to zero.
        tap(list, 10, item.getTop() + item.getHeight() / 2f);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(0, item.getTranslationX(), 0);

        item = swipeOpen(activity, 1);
        // A tap 10 px inside the right edge lands on the area revealed by the left shift and
        // brings up a delete confirmation.
        tap(list, item.getRight() - 10, item.getTop() + item.getHeight() / 2f);
        confirm();
        assertEquals(1, activity.presenter.getAddressList().size());
        assertEquals("집", activity.presenter.getAddressList().get(0).getName());
        // Deleting the unchecked row leaves the stored place untouched.
        assertEquals("집", pref("ADDRESS_NAME"));

        // Lets the list settle after the first deletion before row 0 is swiped.
        idle();
        item = swipeOpen(activity, 0);
        tap(list, item.getRight() - 10, item.getTop() + item.getHeight() / 2f);
        confirm();
        assertEquals(0, activity.presenter.getAddressList().size());
        assertEquals(0, list.getAdapter().getItemCount());
        // Deleting the last, checked row resets every place key to NONE.
        for (String key : KEYS) assertEquals("NONE", pref(key));
    }
}
