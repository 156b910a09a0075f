/*
 * Tests DateTimeUtils. The current date and time must come out in UTC whatever the JVM default
 * zone is, and milliseconds must parse its "dd-MMM-yyyy HH:mm:ss" form in the default zone and
 * give 0 for anything else. The date and time pickers must write their chosen values into an
 * EditText. Only the first test changes the default zone, and tearDown restores it.
 */
package com.nornerix.mbankcore.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    /**
     * Captured when JUnit builds the instance for each test, so it is taken before that test
     * changes the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        // The default zone is JVM-wide: leave it as found for the classes that run next.
        TimeZone.setDefault(zone);
    }

    @Test
    public void currentDateAndTimeAreInUtc() {
        // Kiritimati runs at UTC+14, so its date differs from the UTC date for most of the day,
        // and a result in local time would fail the date check.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        SimpleDateFormat date = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        String before = time.format(new Date());
        assertEquals(date.format(new Date()), DateTimeUtils.getCurrentDate());
        String now = DateTimeUtils.getCurrentTime();
        // The minute is read both before and after the call, so a minute boundary that falls
        // between them does not fail the test; the result must also carry seconds.
        assertTrue(now, now.matches("\\d\\d:\\d\\d:\\d\\d") && (now.startsWith(before) || now.startsWith(time.format(new Date()))));
    }

    @Test
    public void millisecondsParsesItsFormatAndGivesZeroOtherwise() throws Exception {
        String text = "05-Jan-2026 01:30:00";
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").parse(text).getTime(), DateTimeUtils.milliseconds(text));
        // 12:30 must read as half past noon, matching the 24-hour HH pattern.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy HH:mm").parse("05-Jan-2026 12:30").getTime(),
                DateTimeUtils.milliseconds("05-Jan-2026 12:30:00"));
        // Text that does not match the pattern gives 0.
        assertEquals(0, DateTimeUtils.milliseconds("2026/01/05"));
    }

    @Test
    public void pickersWriteTheChosenValueIntoTheField() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText field = new EditText(activity);

        DateTimeUtils.showDateDialogue(activity, field);
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        dateDialog.updateDate(year, Calendar.MARCH, 7);
        // The positive click hands the picker's date to the listener that showDateDialogue set,
        // which writes it as dd-MMM-yyyy.
        dateDialog.onClick(dateDialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("07-Mar-" + year, field.getText().toString());

        DateTimeUtils.showTimePickerDialogue(activity, field);
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(21, 5);
        timeDialog.onClick(timeDialog, DialogInterface.BUTTON_POSITIVE);
        // 21:05 is written in 24-hour form, with the seconds fixed at 00.
        assertEquals("21:05:00", field.getText().toString());
    }
}
