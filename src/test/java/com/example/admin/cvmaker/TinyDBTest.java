/*
 * Checks that TinyDB lists survive a round trip. An Education list is written by one instance and
 * read back through a second instance built on the same application. The test then checks a key
 * overwritten with an empty string and keys never written, and finally the int-list writers and
 * readers crossed with each other.
 */
package com.example.admin.cvmaker;

import com.example.admin.cvmaker.Adapter.Education;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TinyDBTest {
    @Test
    public void listsComeBackAsStored() {
        TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());
        db.putListObject1("Eduction_List", Arrays.asList(new Education("IIT", "BTech", "", "82", "2016")));
        List<?> list = new TinyDB(RuntimeEnvironment.getApplication()).getListObject("Eduction_List", Education.class);
        Education e = (Education) list.get(0);
        // The empty third constructor argument is left out of the comparison; the four getters
        // must give back the other values in order.
        assertEquals(Arrays.asList("IIT", "BTech", "82", "2016"),
                Arrays.asList(e.getInstitute(), e.getDegree(), e.getCgpa(), e.getYear()));

        // The list key is overwritten with an empty string, and reading it as a list must then
        // give an empty list rather than throw.
        db.putString("Eduction_List", "");
        assertTrue(db.getListObject("Eduction_List", Education.class).isEmpty());
        assertTrue(db.getListObject("never", Education.class).isEmpty());
        assertTrue(db.getListInt("never").isEmpty());

        // The list is written with putListInt1 and read with getListInt, then the reverse, so each
        // pair must read the other's format. The values [3, 0, 12] check that zero and the order
        // survive.
        db.putListInt1("evaluepref", new ArrayList<Integer>(Arrays.asList(3, 0, 12)));
        assertEquals(Arrays.asList(3, 0, 12), db.getListInt("evaluepref"));
        db.putListInt("evaluepref", new ArrayList<Integer>(Arrays.asList(7)));
        assertEquals(Arrays.asList(7), db.getListInt1("evaluepref"));
    }
}
