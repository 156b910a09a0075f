/*
 * Produces date and time strings in fixed patterns, fills EditText fields from date and time
 * picker dialogs in the same patterns, and turns a combined date-time string back into epoch
 * milliseconds. The current-date and current-time helpers format in UTC. The picker and parser
 * code use the device's default time zone.
 */
package com.nornerix.mbankcore.utility;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtils {

    public static final String DATE_FORMAT_2 = "dd-MMM-yyyy";
    public static final String TIME_FORMAT_2 = "HH:mm:ss";

    /**
     * Formats in UTC, so the result can differ from the local calendar date: at 02:00 in a UTC+5
     * zone it returns the previous day. MMM gives a month abbreviation in the default locale.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_2);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateWithTimeZone = Calendar.getInstance().getTime();
        return sdf.format(dateWithTimeZone);
    }

    /**
     * "HH" is a 24-hour clock, so 13:05 UTC becomes "13:05:00".
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT_2);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateWithTimeZone = Calendar.getInstance().getTime();
        return sdf.format(dateWithTimeZone);
    }

    public static void showDateDialogue(AppCompatActivity activity, EditText mEtDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                Calendar selectedCalendarData = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects, so it passes through
                // unchanged. The text is formatted in the default time zone, not UTC.
                selectedCalendarData.set(year, month, dayOfMonth);
                String selectedDate = new SimpleDateFormat(DATE_FORMAT_2).format(selectedCalendarData.getTime());
                mEtDate.setText(selectedDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        // restrict previous day
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());

        datePickerDialog.show();
    }

    public static void showTimePickerDialogue(AppCompatActivity activity, EditText mEtTime) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Pads single digits, so 7 becomes "07" and 14 stays "14", and the seconds are
                // always "00". The dialog opens in 12-hour mode (last argument false), yet the
                // text uses a 24-hour clock: 7:05 PM arrives as hourOfDay 19 and becomes
                // "19:05:00".
                String hour = hourOfDay > 9 ? String.valueOf(hourOfDay) : "0" + String.valueOf(hourOfDay);
                String min = minute > 9 ? String.valueOf(minute) : "0" + String.valueOf(minute);
                String defaultSec = "00";
                mEtTime.setText(hour + ":" + min + ":" + defaultSec);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        timePickerDialog.show();
    }

    /**
     * Parses DATE_FORMAT_2, a space and TIME_FORMAT_2 in the default time zone. Text that does not
     * fit is logged and yields 0, so callers cannot tell that failure apart from the epoch instant
     * itself.
     */
    public static long milliseconds(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        try {
            Date parsedDate = sdf.parse(date);
            return parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
