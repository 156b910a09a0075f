/*
 * Runs SwitchBankActivity under Robolectric with two banks inserted into GetBanksDatabase, NXB set
 * as the current client in Constant, and both fingerprint flags turned on in TmkSharedPreferences.
 * The test first checks that the spinner lists both stored banks and that the current bank's name
 * is shown. It then checks that proceeding without choosing a different bank only raises a toast.
 * After the second entry is selected and the confirmation dialog is accepted, Constant must carry
 * that bank's id, secret and name, and the spinner index must be saved as the bank position. Both
 * fingerprint flags must also be cleared and LoginActivity started next.
 */
package com.nornerix.mbankcore.switchbank;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwitchBankActivityTest {

    @Test
    public void switchingToAnotherStoredBankReplacesClientAndOpensLogin() {
        GetBanksDatabase database = new GetBanksDatabase(MoboScanApplication.getInstance());
        database.insertBanks("NXB", "nxb-secret", "Nornerix Bank");
        database.insertBanks("HML", "hml-secret", "Himal Bank");
        TmkSharedPreferences preferences = new TmkSharedPreferences(MoboScanApplication.getInstance());
        // Both flags start true, so the assertFalse checks at the end show that the switch itself
        // cleared them.
        preferences.setFingerPrintLoginEnableClicked(true);
        preferences.setFingerPrintPaymentEnableClicked(true);
        Constant.CLIENT_ID = "NXB";
        Constant.BANK_NAME = "Nornerix Bank";

        SwitchBankActivity activity = Robolectric.setupActivity(SwitchBankActivity.class);
        // Runs whatever setup posted to the paused main looper before the spinner and the label
        // are read.
        shadowOf(getMainLooper()).idle();
        Spinner spinner = activity.findViewById(R.id.switch_bank_spinner);
        assertEquals(2, spinner.getCount());
        assertEquals("Nornerix Bank", ((TextView) activity.findViewById(R.id.current_bank_text)).getText().toString());

        activity.findViewById(R.id.button_proceed_to_switch_bank).performClick();
        assertEquals("Please select another Bank to Switch Bank", ShadowToast.getTextOfLatestToast());

        spinner.setSelection(1);
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.button_proceed_to_switch_bank).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("HML", Constant.CLIENT_ID);
        assertEquals("hml-secret", Constant.CLIENT_SECRET);
        assertEquals("Himal Bank", Constant.BANK_NAME);
        // The position is kept as a string, here "1" for the second spinner entry.
        assertEquals("1", preferences.getBankPosition());
        assertFalse(preferences.getFingerPrintLoginEnableClicked());
        assertFalse(preferences.getFingerPrintPaymentEnableClicked());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
