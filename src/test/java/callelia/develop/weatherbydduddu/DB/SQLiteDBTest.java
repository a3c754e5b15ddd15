/*
 * Exercises SQLiteDB on Robolectric's application context. Three address rows are saved and read
 * back in insertion order with their fields intact, one is deleted by its stored index, and an
 * edited list is handed to setList. The final checks show that setList stores the checked flags
 * but not the edited name.
 */
package callelia.develop.weatherbydduddu.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import callelia.develop.weatherbydduddu.Data.DataAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDBTest {

    @Test
    public void rowsKeepTheirOrderAndOnlyTheCheckedFlagIsRewritten() {
        SQLiteDB db = new SQLiteDB(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"a", "b", "c"}) {
            DataAddress row = new DataAddress();
            row.setName(name);
            row.setLat(37.5);
            row.setLon(127.25);
            row.setAddress(name + " 주소");
            // Only b is checked, so the flag seen at position 1 shows the checked column
            // round-trips.
            row.setChecked(name.equals("b"));
            db.saveAddress(row);
        }
        ArrayList<DataAddress> list = db.getList();
        assertEquals(3, db.getListCount());
        assertEquals("b", list.get(1).getName());
        assertEquals("b 주소", list.get(1).getAddress());
        assertEquals(127.25, list.get(1).getLon(), 0);
        assertTrue(list.get(1).isChecked());

        db.deleteAddress(list.get(1).getIdx());
        list = db.getList();
        assertEquals("c", list.get(1).getName());

        list.get(0).setChecked(true);
        // This rename is expected not to be stored; setList writes back only the checked flags,
        // which the last assertions confirm.
        list.get(1).setName("x");
        db.setList(list);
        list = db.getList();
        assertEquals(2, db.getListCount());
        assertTrue(list.get(0).isChecked());
        assertFalse(list.get(1).isChecked());
        assertEquals("c", list.get(1).getName());
    }
}
