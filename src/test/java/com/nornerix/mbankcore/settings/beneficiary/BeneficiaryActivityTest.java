/*
 * Walks the beneficiary list screen under Robolectric through loading stored rows, adding one
 * through AddBeneficiaryActivity, filtering with the search view and picking a row. The result the
 * list screen returns is then unpacked with Parceler. Since the list may fill in after a delay,
 * each step waits on the adapter's item count through awaitCount before going on.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeneficiaryActivityTest {

    private static void awaitCount(RecyclerView.Adapter<?> adapter, int count) throws InterruptedException {
        // Polls at most 200 times at 25 ms, about five seconds, idling the main looper each time,
        // then asserts so a count that never arrives fails here.
        for (int i = 0; i < 200 && adapter.getItemCount() != count; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, adapter.getItemCount());
    }

    @Test
    public void listsSearchesAddsAndReturnsThePickedBeneficiary() throws Exception {
        DaoSession daoSession = MoboScanApplication.getInstance().getDaoSession();
        daoSession.getBeneficiaryDetailDao().insert(new BeneficiaryDetail(null, "Ram Thapa", "00201000003", "Nornerix Bank", 2L));
        daoSession.getBeneficiaryDetailDao().insert(new BeneficiaryDetail(null, "Gita Rai", "10101000004", "Himal Bank", 3L));
        BeneficiaryActivity activity = Robolectric.setupActivity(BeneficiaryActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvBeneficiary);
        BeneficiariesAdapter adapter = (BeneficiariesAdapter) list.getAdapter();
        awaitCount(adapter, 2);

        activity.findViewById(R.id.btnAddBeneficiary).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBeneficiaryActivity.class.getName(), add.getComponent().getClassName());
        // The add screen is built from the very intent the list started, so any extras it carries
        // reach it as in the app.
        AddBeneficiaryActivity addActivity = Robolectric.buildActivity(AddBeneficiaryActivity.class, add).setup().get();
        ((EditText) addActivity.findViewById(R.id.etName)).setText("Hari KC");
        addActivity.findViewById(R.id.btnSave).performClick();
        // Saving with a name but no account number stops at an error on that field.
        assertEquals("Please enter account number", ((EditText) addActivity.findViewById(R.id.etAccountNumber)).getError().toString());
        ((EditText) addActivity.findViewById(R.id.etAccountNumber)).setText("00301000005");
        addActivity.findViewById(R.id.btnSave).performClick();
        // Robolectric does not pass results between activities, so the add screen's result code is
        // fed to the list by hand with no data; the list then reloads to three rows.
        shadowOf(activity).receiveResult(add, shadowOf(addActivity).getResultCode(), null);
        awaitCount(adapter, 3);

        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("gita", false);
        // The lower-case query still matches Gita Rai, leaving one row.
        awaitCount(adapter, 1);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        // A row is created and bound by hand at position 0 so its click handler is attached to the
        // single filtered entry.
        adapter.onBindViewHolder((BeneficiariesAdapter.MyViewHolder) row, 0);
        row.itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        BeneficiaryDetail picked = Parcels.unwrap(result.getParcelableExtra("selected_beneficiary"));
        List<BeneficiaryDetail> all = Parcels.unwrap(result.getParcelableExtra("beneficiary_list"));
        assertEquals("10101000004", picked.getAccountNumber());
        // The returned list holds all three beneficiaries, not just the filtered one, with the new
        // entry last.
        assertEquals(3, all.size());
        assertEquals("Hari KC", all.get(2).getName());
    }
}
