/*
 * Checks that the profile screen shows the customer and account rows stored through the
 * DaoSession, and that it opens without error when there is no customer or no account. Rows are
 * inserted before the activity is set up because the screen reads them when it is created.
 */
package com.nornerix.mbankcore.profile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsStoredCustomerAndFirstAccount() {
        DaoSession daoSession = MoboScanApplication.getInstance().getDaoSession();
        daoSession.getCustomerDetail2Dao().insert(new CustomerDetail2("Sita Sharma", "Sita", "Sharma", "sita@mail.example",
                "9841000001", null, "Baneshwor, Kathmandu", "Ward 10"));
        daoSession.getAccountDetailDao().insert(new AccountDetail(1L, "00101000001"));
        // Two accounts are stored so that the assertion below shows the screen picks the one
        // inserted first.
        daoSession.getAccountDetailDao().insert(new AccountDetail(2L, "00101000002"));

        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Sita Sharma", ((TextView) activity.findViewById(R.id.tvname)).getText().toString());
        assertEquals("Sharma", ((TextView) activity.findViewById(R.id.tvlastname)).getText().toString());
        // This customer has no landline, and the field shows empty text rather than a placeholder.
        assertEquals("", ((TextView) activity.findViewById(R.id.tvlandline)).getText().toString());
        // The two address parts are joined with a comma and a tab.
        assertEquals("Baneshwor, Kathmandu,\tWard 10", ((TextView) activity.findViewById(R.id.tvaddress)).getText().toString());
        assertEquals("00101000001", ((TextView) activity.findViewById(R.id.tvaccount)).getText().toString());
    }

    @Test
    public void opensWithNoCustomerAndWithACustomerWithoutAccount() {
        // Set up before any insert in this test, so an empty table gives an empty name and no
        // crash.
        assertEquals("", ((TextView) Robolectric.setupActivity(ProfileActivity.class).findViewById(R.id.tvname)).getText().toString());
        MoboScanApplication.getInstance().getDaoSession().getCustomerDetail2Dao().insert(new CustomerDetail2("Sita Sharma",
                "Sita", "Sharma", null, "9841000001", null, "Baneshwor, Kathmandu", null));

        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Sita Sharma", ((TextView) activity.findViewById(R.id.tvname)).getText().toString());
        // With no account rows the account field stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.tvaccount)).getText().toString());
    }
}
