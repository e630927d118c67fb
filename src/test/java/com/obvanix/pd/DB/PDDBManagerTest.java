/*
 * Checks PDDBManager's ordering, replacement and row cap on the Robolectric application context.
 */
package com.obvanix.pd.DB;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PDDBManagerTest {

    @Test
    public void accountListIsLatestLoginFirstWithoutDuplicatesUpToMax() {
        PDDBManager.init(RuntimeEnvironment.getApplication());
        PDDBManager db = PDDBManager.getInstance();
        db.login("first", "t1", "1", "ACCOUNT", "cu_acc_type");
        db.login("second", "t2", "2", "ACCOUNT", "acc_acc_type");
        // Logging in as first again replaces its row with a newer _id, so first leads and only two
        // rows remain.
        db.login("first", "t3", "1", "ACCOUNT", "cu_acc_type");

        List<PdAccBean> all = db.getAcclist(5);
        assertEquals(2, all.size());
        assertEquals("first", all.get(0).getAccount());
        assertEquals("second", all.get(1).getAccount());
        // The max argument caps the rows returned.
        assertEquals(1, db.getAcclist(1).size());
    }
}
