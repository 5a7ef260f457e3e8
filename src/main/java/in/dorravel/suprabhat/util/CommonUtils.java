/*
 * Static helpers for an Android app that turn date and time strings from one fixed pattern into
 * another, format the current time for display, API calls, file names and log stamps, and measure
 * the gap between two timestamps. Other helpers build a label followed by a colored value, prefix
 * amounts with a currency symbol, work out percentages and rounding, and turn Retrofit, JSON and
 * timeout errors into user messages and crash reports. Most date helpers follow one path: parse
 * the input with one SimpleDateFormat, format the resulting Date with another, and return null, an
 * empty string or a sentinel number when parsing fails. Many methods share the formatter fields
 * declared at the top, so the pattern each field holds decides what those methods accept and
 * produce. Timestamp strings written by the current-time helpers are meant to be passed back into
 * the difference helpers that parse the same pattern, and the per-day log file written here is
 * later pruned by date by the rotation helper.
 */
package in.dorravel.suprabhat.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import timber.log.Timber;

/**
 * Holds only static helpers except two instance methods near the end (file deletion and dp
 * conversion), which need an instance to be called.
 */
public class CommonUtils {
    /**
     * Shared formatters reused by many methods below. Those built without a Locale use the device
     * default locale, so month names they print or accept follow the phone's language; the ones
     * given Locale.US always use English month abbreviations.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMMM-yyyy");
    public static final SimpleDateFormat DATE_FORMAT_NUMBERS = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat DATE_FORMAT_NUMBERS_FORWARD_SLASH = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Expects a space after the comma, for example "Jan 05, yyyy"; API_FORMAT_DATE below is the
     * same pattern without that space, and the two are not interchangeable when parsing strings
     * that other helpers produced.
     */
    public static final SimpleDateFormat API_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    /**
     * Used by convertStrAPIDtToDate and getCurrentDateInFormat, so strings produced by the latter
     * parse back with the former.
     */
    public static final SimpleDateFormat API_FORMAT_DATE = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
    /**
     * Numeric year-month-day, used for the yyyy-MM-dd strings returned by getCurrentDatee and
     * getDateInYearMontDateFormat.
     */
    public static final SimpleDateFormat DATE_FORMATYEAR = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MMMM-yyyy");
    /**
     * Day first, then the English month abbreviation and a comma before the year, as produced by
     * getCurrentDateFormat.
     */
    public static final SimpleDateFormat DATE_FORMAT_API = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
    /**
     * Year, full month name, then day; only getCurrentDateInYear uses it.
     */
    public static final SimpleDateFormat YEARDATE_FORMAT = new SimpleDateFormat("yyyy-MMMM-dd");

    /**
     * Pads a number below 10 with one leading zero so it fills a two-digit "dd" or "MM" field: 5
     * becomes "05", 12 stays "12", and a year such as 2030 passes through unchanged because it is
     * above 9.
     */
    private static String addZeroToDigit(int day) {
        String dayInString;
        dayInString = day > 9 ? String.valueOf(day) : ("0" + day);
        return dayInString;
    }

    /**
     * Widening to long before multiplying keeps lessAmount * 100 from overflowing int for large
     * amounts; the division truncates, so 1 of 3 gives 33 and 2 of 3 gives 66. A totalAmount of 0
     * throws ArithmeticException.
     */
    public static int calculatePercentageForIntegerValues(int lessAmount, int totalAmount) {
        return (int) ((long) lessAmount * 100 / totalAmount);
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves every other
     * character as it is, so "hello  wORLD" becomes "Hello  WORLD". Null or empty input is
     * returned unchanged, and any exception yields "".
     */
    public static String capitalize(final String line) {
        try {
            if (TextUtils.isEmpty(line)) {
                return line;
            }
            char[] arr = line.toCharArray();
            boolean capitalizeNext = true;

            String phrase = "";
            for (char c : arr) {
                // The flag stays set across non-letters, so in "'tis" the apostrophe is copied and
                // the "t" is the letter that gets uppercased.
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase += Character.toUpperCase(c);
                    capitalizeNext = false;
                    continue;
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                phrase += c;
            }
            return phrase;
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Both strings are parsed as 24-hour "HH:mm"; the result is true only when s2 is strictly
     * later than s1, so "09:30" and "10:00" give true while equal times give false. A string that
     * does not parse is printed and false is returned.
     */
    public static boolean checkTimings(String s1, String s2) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = sdf.parse(s1);
            Date date2 = sdf.parse(s2);
            return date2.after(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses both strings as "ddMMyyyy" and returns true when s1 is more than three whole days
     * after s2. The millisecond gap is divided by 86,400,000 and truncated, so a 4-day gap passes
     * and a gap of 3 days and 23 hours does not. Any exception, including a parse failure, gives
     * false.
     */
    public static boolean compareDatesDiff(String s1, String s2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
            Date d1 = sdf.parse(s1);
            Date d2 = sdf.parse(s2);
            long diff = d1.getTime() - d2.getTime();

            if ((diff / (1000 * 60 * 60 * 24)) > 3) {
                Log.i("app", "Date1 is after Date2");
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Parses "MMM dd,yyyy" (no space after the comma, English months), which matches
     * getCurrentDateInFormat; on any failure, including null input, the exception is logged and
     * null is returned.
     */
    public static Date convertStrAPIDtToDate(String strDate) {

        Date date = null;
        try {
            date = API_FORMAT_DATE.parse(strDate);

        } catch (Exception e) {
            Log.e("convertStrAPIDtToDate", e.toString());
        }
        return date;
    }

    /**
     * Uses the abbreviated month in the default locale, so a string such as "05-Jan-yyyy" parses
     * only where the device language names that month "Jan". A ParseException goes to the caller.
     */
    public static Date convertStrDDMMMMYYToDate(String strDate) throws ParseException {

        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MMM-yyyy");
        Date dateObj = curFormater.parse(strDate);
        System.out.println("Date object value: " + dateObj);
        return dateObj;
    }

    /**
     * Same result as stringToDate: parses "dd/MM/yyyy" and lets a ParseException reach the caller.
     */
    public static Date convertStrDDMMYYToDate(String strDate) throws ParseException {

        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
        Date dateObj = curFormater.parse(strDate);
        System.out.println("Date object value: " + dateObj);
        return dateObj;
    }

    /**
     * Always shows two decimals: "5" becomes "5.00" and "3.14159" becomes "3.14". No
     * DecimalFormatSymbols are given, so the decimal separator follows the device locale.
     * Non-numeric input throws NumberFormatException to the caller.
     */
    public static String convertToDoubleString(String cashDiscountValue) {
        Double doubleAmount = Double.parseDouble(cashDiscountValue);
        return new DecimalFormat("0.00").format(doubleAmount);
    }

    /**
     * Cuts a number to at most two decimals by formatting it with ".##" and parsing the text back:
     * "12.3456" becomes 12.35 and "0.5" stays 0.5. US symbols are needed so the formatted text
     * uses a dot, which Double.parseDouble accepts; any failure returns 0.0.
     */
    public static double convertValueToDouble(String valueStr) {
        try {
            double valueDouble = Double.parseDouble(valueStr);

            DecimalFormat precision = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            valueDouble = Double.parseDouble(precision.format(valueDouble));
            return valueDouble;
        } catch (Exception ignore) {

        }
        return 0.0;
    }

    /**
     * check difference between two time in seconds
     *
     * @param strtTime
     * @param endTime
     */
    public static long differenceBetweenDateTimeInMilliSec(String strtTime, String endTime) {
        // Returns whole seconds although the name mentions milliseconds; a negative value means
        // endTime is earlier than strtTime, and a parse failure leaves 0.
        long seconds = 0;
        // The pattern matches the strings from getCurrentDateTimeInNanoSeconds and
        // getCurrentDateInDDMMYYYFormat, so those can be passed straight in.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        try {

            Date d1 = format.parse(strtTime);
            Date d2 = format.parse(endTime);
            long l1 = d1.getTime();

            long l2 = d2.getTime();
            long diff = l2 - l1;
            // The whole difference in seconds, any remaining milliseconds dropped. For example,
            // 125,000 ms gives 125.
            seconds = diff / 1000;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * This Method returns difference between two times in minutes
     *
     * @param s1 : Start Time
     * @param s2 : End Time
     * @return : Difference between two times in minutes
     */
    public static long differenceBetweenDateTimeInMin(String s1, String s2) {

        long minutes = 0;
        // Matches the output of getCurrentDateInYYYYMMDDFormat, so two of its strings can be
        // compared here; a time later than the end time gives a negative count.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date d1 = format.parse(s1);
            Date d2 = format.parse(s2);
            long l1 = d1.getTime();

            long l2 = d2.getTime();
            long diff = l2 - l1;
            long seconds = diff / 1000 % 60;
            // The whole difference in minutes, any remaining seconds dropped. For example,
            // 3,900,000 ms (65 minutes) gives 65. Parse failure leaves 0.
            minutes = diff / (60 * 1000);
            long hours = diff / (60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minutes;

    }

    /**
     * This Method returns difference between two times in sec
     *
     * @param s1 : Start Time
     * @param s2 : End Time
     * @return : Difference between two times in seconds
     */
    public static long differenceBetweenDateTimeInSec(String s1, String s2) {

        long seconds = 0;
        // Same "yyyy-MM-dd HH:mm:ss" pattern as the minute version, so strings from
        // getCurrentDateInYYYYMMDDFormat fit both.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date d1 = format.parse(s1);
            Date d2 = format.parse(s2);
            long l1 = d1.getTime();

            long l2 = d2.getTime();
            long diff = l2 - l1;
            // The whole difference in seconds: 125,000 ms gives 125. Parse failure leaves 0.
            seconds = diff / 1000;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;

    }

    /**
     * check difference between two time in seconds
     *
     * @param strtTime
     * @param endTime
     */
    public static long differenceBetweenTwoDateTime(String strtTime, String endTime, String reqTime) {
        // Splits the gap into clock components and returns just one of them, chosen by reqTime, so
        // it gives a remainder, not a total. A gap of 90,061,000 ms (1 day, 1 hour, 1 minute, 1
        // second) returns 1 for "hours", 1 for "minutes" and 1 for "seconds".
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        long years = 0;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        try {

            Date d1 = format.parse(strtTime);
            Date d2 = format.parse(endTime);
            long l1 = d1.getTime();

            long l2 = d2.getTime();
            long diff = l2 - l1;
            // Each component is reduced modulo the size of the next larger unit: seconds mod 60,
            // minutes mod 60, hours mod 24.
            seconds = diff / 1000 % 60;
            minutes = diff / (60 * 1000) % 60;
            hours = diff / (60 * 60 * 1000) % 24;
            // The L suffix makes the product a long; in int arithmetic 31,536,000,000 would
            // overflow.
            years = diff / (365 * 24 * 60 * 60 * 1000L);
            days = (diff / (24 * 60 * 60 * 1000)) % 365;
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // reqTime must be non-null because equals is called on it; a name other than the three
        // handled gives 0, and a parse failure leaves every component at 0.
        if (reqTime.equals("hours")) {
            return hours;
        } else if (reqTime.equals("minutes")) {
            return minutes;
        } else if (reqTime.equals("seconds")) {
            return seconds;
        } else {
            return 0;
        }
    }

    /**
     * Computes a SHA digest of the app's signing certificate and logs it in Base64. A fresh digest
     * is created for every signature, so with several signatures the logged value covers the last
     * one only.
     */
    public static void generateAndroidHash(Context context) {
        PackageInfo info;
        MessageDigest md = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the standard Java name for SHA-1.
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT ends the encoded text with a line break.
        Log.i("SecretKey = ", Base64.encodeToString(md.digest(), Base64.DEFAULT));

    }

    /**
     * Converts "MMM dd, yyyy" with English month abbreviations into "dd-MMMM-yyyy" with the full
     * month name in the default locale, for example "Jan 05, yyyy" to "05-January-yyyy" on an
     * English device; unparsable input gives "".
     */
    public static String getConvertedDate(String convertapitime) {
        DateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        DateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(convertapitime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * Reverse direction of getConvertedDateToNumbers: "05-01-yyyy" becomes "Jan 05, yyyy". Input
     * that does not parse gives "".
     */
    public static String getConvertedDateFromNumbers(String convertapitime) {
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        Date date = null;
        try {
            date = inputFormat.parse(convertapitime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * Turns "Jan 05, yyyy" into "05-01-yyyy"; the numeric output does not depend on locale, but
     * the input must use English abbreviations.
     */
    public static String getConvertedDateToNumbers(String convertapitime) {
        DateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(convertapitime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * Today in the shared "dd-MMMM-yyyy" pattern, the same form parsed by isPastDate,
     * getDateInAPIFormat(String) and the month helpers.
     */
    public static String getCurrentDate() {
        Date c = new Date();
        return DATE_FORMAT.format(c);
    }


    public static String getCurrentDateFormat() {
        Date c = new Date();
        return DATE_FORMAT_API.format(c);
    }

    /**
     * Today as "MMM dd, yyyy" in English, the format most API conversions here target.
     */
    public static String getCurrentDateInAPIFormat() {
        Date c = new Date();
        return API_DATE_FORMAT.format(c);
    }


    public static String getCurrentDateInDDMMMMYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }


    public static String getCurrentDateInDDMMMYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    /**
     * Despite the name, includes time down to milliseconds; this is the pattern that
     * differenceBetweenDateTimeInMilliSec and differenceBetweenTwoDateTime parse.
     */
    public static String getCurrentDateInDDMMYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    public static String getCurrentDateInDDMMYYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    public static String getCurrentDateInDate() {
        Date c = new Date();
        return DATE_FORMAT_NUMBERS_FORWARD_SLASH.format(c);
    }

    /**
     * No space after the comma, matching API_FORMAT_DATE and therefore convertStrAPIDtToDate.
     */
    public static String getCurrentDateInFormat() {

        Date c = new Date();
        return API_FORMAT_DATE.format(c);
    }


    public static String getCurrentDateInMMMMDDYYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    public static String getCurrentDateInMMMYYYFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM-yyyy", Locale.ENGLISH);
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    /**
     * Date and time to the second, the pattern read by differenceBetweenDateTimeInMin and
     * differenceBetweenDateTimeInSec.
     */
    public static String getCurrentDateInYYYYMMDDFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }


    /**
     * Adds milliseconds after a colon; no helper here parses this pattern back.
     */
    public static String getCurrentDateInYYYYMMDDNanoSecsFormat() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        Date currentTime = new Date();
        return sdf.format(currentTime);
    }

    public static String getCurrentDateInYear() {
        Date c = new Date();
        return YEARDATE_FORMAT.format(c);
    }

    public static String getCurrentDateTimeFormat() {
        // No Locale is passed, so the month abbreviation follows the device language, unlike the
        // "MMM dd, yyyy" strings made with Locale.US.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm");
        Date currentTime = new Date();

        return sdf.format(currentTime);
    }

    public static String getCurrentDateTimeInNanoSeconds() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
        Date currentTime = new Date();
        return sdf.format(currentTime);
    }

    /**
     * Time of day only, as nine digits: hours, minutes, seconds and milliseconds with no
     * separators.
     */
    public static String getCurrentDateTimeStamp() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmssSSS");
        return simpleDateFormat.format(new Date());
    }

    public static long getCurrentDateTimeStampInNano() {
        // The 17-digit stamp fits in a long (whose limit has 19 digits) and, because fields run
        // from year down to millisecond, larger numbers mean later times within one time zone.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
    }

    public static String getCurrentDatee() {
        Date c = new Date();
        return DATE_FORMATYEAR.format(c);
    }

    /**
     * Just the millisecond part of the current second, "000" to "999".
     */
    public static String getCurrentMillSecsTimeStamp() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("SSS");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Converts "yyyy-MM-dd" into the shared "dd-MMMM-yyyy" form; a parse failure prints the trace
     * and returns null.
     */
    public static String getDateFormat(String creationDate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(creationDate);
            return DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * month is taken as 1-based because it fills the "MM" field, so a Calendar.MONTH value needs
     * +1 first. The parser is lenient by default, so day 31 of month 4 rolls over to day 1 of
     * month 5 instead of failing.
     */
    public static String getDateInAPIFormat(int day, int month, int year) {

        String date = addZeroToDigit(day) + "-" + addZeroToDigit(month) + "-" + addZeroToDigit(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses getDateInAPIFormat(String): "Jan 05, yyyy" becomes "05-January-yyyy" in the default
     * locale; null when parsing fails.
     */
    public static String getDateInDATE_FORMAT(String date) {
        try {
            return DATE_FORMAT.format(API_DATE_FORMAT.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * "dd-MM-yyyy" in, English "MMM dd, yyyy" out; null when the input does not parse.
     */
    public static String getDateInFormat(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * ISO-like "yyyy-MM-dd" in, English "MMM dd, yyyy" out; null on failure.
     */
    public static String getDateInFormatOf(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a full month name in the default locale, so the input must come from the same locale,
     * such as getCurrentDate output; null on failure.
     */
    public static String getDateInFormatOfddmmyyyy(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMMM-yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns "dd-MMMM-yyyy" into "yyyy-MM-dd"; any exception, including a null argument, returns
     * "".
     */
    public static String getDateInYearMontDateFormat(String date) {
        String yearDateFormat = "";

        try {
            Date artDate = DATE_FORMAT.parse(date);
            yearDateFormat = DATE_FORMATYEAR.format(artDate);
        } catch (Exception e) {
            return yearDateFormat;
        }

        return yearDateFormat;
    }

    /**
     * Returns the day field, 1 to 31, or -1 when the string does not parse as "dd-MM-yyyy".
     */
    public static int getDayOfTheMonthFromDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(formatter.parse(date));
            return cal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Produces a relative label by comparing plain week-of-year and day-of-year numbers supplied
     * by the caller; years are not compared. The week test runs first, so a given day one after
     * today but in the next week yields "Next Monday" (or another weekday), not "Tomorrow", and
     * with today at day 100 a given day 99 in the same week yields "Yesterday".
     */
    public static String getDayOfTheWeek(int todaysDayOfTheYear,
                                         int todaysWeekOfYear,
                                         int givenDayOfTheYear,
                                         Calendar givenCal) {
        String rString = "";
        // WEEK_OF_YEAR depends on the calendar's first-day-of-week setting, so todaysWeekOfYear
        // should come from a Calendar with the same locale.
        int givenWeekOfYear = givenCal.get(Calendar.WEEK_OF_YEAR);

        if (givenWeekOfYear == todaysWeekOfYear) {
            if (givenDayOfTheYear == todaysDayOfTheYear) {
                rString = "Today";
            } else if (givenDayOfTheYear == (todaysDayOfTheYear - 1)) {
                rString = "Yesterday";
            } else if (givenDayOfTheYear == (todaysDayOfTheYear + 1)) {
                rString = "Tomorrow";
            } else {
                rString = "This " + getReadableDayOfWeek(
                        givenCal.get(Calendar.DAY_OF_WEEK));
            }
        } else if (givenWeekOfYear == (todaysWeekOfYear - 1)) {
            rString = "Last " + getReadableDayOfWeek(
                    givenCal.get(Calendar.DAY_OF_WEEK));
        } else if (givenWeekOfYear == (todaysWeekOfYear + 1)) {
            rString = "Next " + getReadableDayOfWeek(
                    givenCal.get(Calendar.DAY_OF_WEEK));
        } else {
            rString = getReadableDayOfWeek(givenCal.get(Calendar.DAY_OF_WEEK));
        }

        return rString;
    }

    /**
     * Maps Calendar.SUNDAY (1) through Calendar.SATURDAY (7) to English names; any other value
     * gives "".
     */
    public static String getReadableDayOfWeek(int dow) {
        String rString = "";

        switch (dow) {
            case Calendar.SUNDAY:
                rString = "Sunday";
                break;
            case Calendar.MONDAY:
                rString = "Monday";
                break;
            case Calendar.TUESDAY:
                rString = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                rString = "Wednesday";
                break;
            case Calendar.THURSDAY:
                rString = "Thursday";
                break;
            case Calendar.FRIDAY:
                rString = "Friday";
                break;

            case Calendar.SATURDAY:
                rString = "Saturday";
                break;
        }

        return rString;
    }

    /**
     * Returns the abbreviated weekday in the default locale, such as "Mon", for a "yyyy-MM-dd"
     * string, or null if it does not parse.
     */
    public static String getDayOfWeek(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = formatter.parse(date);
            DateFormat dayFormat = new SimpleDateFormat("EEE");
            return dayFormat.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Current date and time as fourteen digits, day first, used as a name component.
     */
    public static String getFbaseFolderDTimeFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Builds a half-month label: the uppercased month abbreviation followed by "15-" for days 1 to
     * 15 and "31-" otherwise, so the 20th of March gives "MAR31-" on an English device.
     * Locale.ROOT keeps uppercasing independent of language-specific casing rules.
     */
    public static String getFbaseFolderMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        String month_name = simpleDateFormat.format(new Date());
        month_name = month_name.toUpperCase(Locale.ROOT);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Log.e("called date=", "" + day);

        if (day >= 1 && day <= 15) {
            return month_name + "15-";
        } else {
            return month_name + "31-";
        }
    }

    /**
     * "05-January-yyyy" becomes "05-01-yyyy"; the month name must match the default locale, and
     * any failure returns null.
     */
    public static String getFormatDate(String creationDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
        try {
            Date d = sdf.parse(creationDate);
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            String newDateStr = sdf.format(d);
            System.out.println("Date :" + newDateStr);

            return newDateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds "dd-MM-yyyy" from the parts and reformats it as "dd-MMMM-yyyy"; month is 1-based and
     * out-of-range values roll over under lenient parsing.
     */
    public static String getFormattedDate(int day, int month, int year) {

        String date = addZeroToDigit(day) + "-" + addZeroToDigit(month) + "-" + addZeroToDigit(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getFormattedDateWithNumberedMonth(int day, int month, int year) {

        String date = addZeroToDigit(day) + "-" + addZeroToDigit(month) + "-" + addZeroToDigit(year);
        // A single "M" still parses the padded "03", and the output format restores two digits, so
        // day 5, month 3 yields "05-03-yyyy".
        SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return DATE_FORMAT_NUMBERS.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getFormattedDateWithNumberedMonthForwardSlash(int day, int month, int year) {

        // Same as the dash version but with slashes on both sides of the conversion.
        String date = addZeroToDigit(day) + "/" + addZeroToDigit(month) + "/" + addZeroToDigit(year);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/M/yyyy");
        Date result;
        try {
            result = formatter.parse(date);

            return DATE_FORMAT_NUMBERS_FORWARD_SLASH.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One formatter is reused: after parsing "dd/MM/yyyy", applyPattern switches it to
     * "dd-MMMM-yyyy" for output. A parse failure returns null at once; any later failure leaves
     * formatedDate null.
     */
    public static String getInvoiceDate(String creation) {
        SimpleDateFormat fmt = null;
        String formatedDate = null;
        try {
            fmt = new SimpleDateFormat("dd/MM/yyyy");
            Date d = null;

            try {
                d = fmt.parse(creation);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }

            fmt.applyPattern("dd-MMMM-yyyy");
            formatedDate = fmt.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * The day stamp that names each log file, so writeDataToFileVersionTwo appends to one file per
     * day and logFileRotation can read a file's age from its name.
     */
    public static String getLoggingDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Full English month name of a "dd-MMMM-yyyy" date; the input is parsed in the default locale;
     * null on failure.
     */
    public static String getMonthStringFromDate(String givenDate) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DATE_FORMAT.parse(givenDate));
            return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static Pair<Integer, Integer> getMonthYearAsPair(String givenDate) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DATE_FORMAT.parse(givenDate));
            // Calendar.MONTH counts from 0, so +1 gives the usual 1 to 12 in the pair's first
            // slot.
            return new Pair<>(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getMonthYearStrFromDate(String givenDate) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DATE_FORMAT.parse(givenDate));
            // No space after the comma, for example "January,yyyy".
            return new SimpleDateFormat("MMMM,yyyy", Locale.ENGLISH).format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getMonthYearStringFromDate(String givenDate) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DATE_FORMAT.parse(givenDate));
            // Zero-pads the 1-based month and appends the year, giving for example "03-yyyy".
            return addZeroToDigit(cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Moves a "dd-MM-yyyy" date by range days, backwards when range is negative; Calendar.add
     * carries over month and year ends, so "31-12-yyyy" plus 1 gives the first of January of the
     * following year. Any failure returns "".
     */
    public static String getNextOrPrevDate(String date, int range) {
        String returnDate = "";
        try {

            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(df.parse(date));
            c.add(Calendar.DATE, range);

            returnDate = df.format(c.getTime());
            System.out.println("Date increase by one.." + returnDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    public static String getOneMonthBackDateInAPIFormat() {
        Calendar now = Calendar.getInstance();
        // Calendar.add clamps the day when the earlier month is shorter, so running on the 31st of
        // a month after a 30-day month gives the 30th.
        now.add(Calendar.MONTH, -1);
        Date previousDate = now.getTime();
        return API_DATE_FORMAT.format(previousDate);
    }

    /**
     * Returns the date seven days before the given day, month (1-based) and year, as "dd-MM-yyyy";
     * any failure gives "".
     */
    public static String getPrevWeekDate(int day, int month, int year) {
        String date = addZeroToDigit(day) + "-" + addZeroToDigit(month) + "-" + addZeroToDigit(year);
        Date startDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            startDate = df.parse(date);
            Calendar cal = Calendar.getInstance();

            cal.setTime(startDate);
            cal.add(Calendar.DAY_OF_YEAR, -7);
            String newDate = df.format(cal.getTime());
            return newDate;

        } catch (Exception ignored) {

        }
        return "";

    }

    /**
     * Day 0 is read leniently as the last day of the previous month, so month_count works as a
     * 1-based month: 1 sets the day before the first of February, giving "January", and 12 gives
     * "December".
     */
    public static String getReadableMonth(int month_count, int year_count) {
        Calendar c = Calendar.getInstance();
        c.set(year_count, month_count, 0);
        return c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
    }

    /**
     * Subtracts minusdate days and returns only the resulting day-of-month number, taken from the
     * text before the first "-" of the "dd-MMMM-yyyy" output. Day 3 minus 5 days, when the
     * previous month has 31 days, gives 29; any failure gives 0.
     */
    public static int getSelectedDateMinus(int day, int month, int year, int minusdate) {
        String date = addZeroToDigit(day) + "-" + addZeroToDigit(month) + "-" + addZeroToDigit(year);
        Date startDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            startDate = df.parse(date);
            Calendar cal = Calendar.getInstance();

            cal.setTime(startDate);
            cal.add(Calendar.DAY_OF_YEAR, -minusdate);
            Date d = cal.getTime();
            String newDate = DATE_FORMAT.format(d);

            return Integer.parseInt(newDate.split("-")[0]);

        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Delegates to the four-argument overload with a fixed RGB color; the sibling wrappers below
     * differ only in the color they pass.
     */
    public static SpannableStringBuilder getSpannedString(Context mContext, int textRes, String coloredText) {
        return getSpannedString(mContext, textRes, coloredText, Color.rgb(255, 116, 21));
    }

    /**
     * Color.argb puts alpha first, so this is a partly transparent black rather than a solid one.
     */
    public static SpannableStringBuilder getSpannedString1(Context mContext, int textRes, String coloredText) {
        return getSpannedString(mContext, textRes, coloredText, Color.argb(179, 0, 0, 0));
    }

    public static SpannableStringBuilder getSpannedStringDarkColor(Context mContext, int textRes, String coloredText) {
        return getSpannedString(mContext, textRes, coloredText, Color.rgb(32, 32, 32));
    }

    public static SpannableStringBuilder getSpannedStringGreenColor(Context mContext, int textRes, String coloredText) {
        return getSpannedString(mContext, textRes, coloredText, Color.rgb(29, 173, 60));
    }

    public static SpannableStringBuilder getSpannedStringRedColor(Context mContext, int textRes, String coloredText) {
        return getSpannedString(mContext, textRes, coloredText, Color.rgb(255, 0, 0));
    }

    /**
     * Differs from the four-argument overload in two ways: no space is appended after the label,
     * and the value is prefixed with the currency symbol before being colored, so the symbol takes
     * the color too.
     */
    public static SpannableStringBuilder getSpannedStringWithBanglashPriceSymbol(Context mContext,
                                                                                 int protectedTextRes,
                                                                                 String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        // The symbol is prepended before the null check, so the colored span covers the symbol,
        // the space and the amount together.
        coloredText = prefixBangladesPriceSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    /**
     * Same layout as the other symbol variants; only the span color differs.
     */
    public static SpannableStringBuilder getSpannedStringWithGreenBanglashPriceSymbol(Context mContext,
                                                                                      int protectedTextRes,
                                                                                      String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        coloredText = prefixBangladesPriceSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(29, 173, 60)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    /**
     * Rupee-symbol variant in the green color; the label comes first with no separating space.
     */
    public static SpannableStringBuilder getSpannedStringWithGreenRupeeSymbol(Context mContext,
                                                                              int protectedTextRes,
                                                                              String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        coloredText = prefixRupeeSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(29, 173, 60)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    /**
     * Currency-symbol variant with the red color passed to the span.
     */
    public static SpannableStringBuilder getSpannedStringWithRedBanglashPriceSymbol(Context mContext,
                                                                                    int protectedTextRes,
                                                                                    String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        coloredText = prefixBangladesPriceSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    /**
     * Rupee-symbol variant with the red color.
     */
    public static SpannableStringBuilder getSpannedStringWithRedRupeeSymbol(Context mContext,
                                                                            int protectedTextRes,
                                                                            String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        coloredText = prefixRupeeSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    /**
     * Rupee-symbol variant with the same color as getSpannedString's three-argument form.
     */
    public static SpannableStringBuilder getSpannedStringWithRupeeSymbol(Context mContext,
                                                                         int protectedTextRes,
                                                                         String coloredText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes));
        coloredText = prefixRupeeSymbol(mContext, coloredText);
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)),
                    0,
                    coloredText.length(),
                    0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    public static String getTodayDate() {
        Calendar todayCal = Calendar.getInstance();
        // Adding 0 days leaves the calendar at the current moment, so the result equals
        // getCurrentDate.
        todayCal.add(Calendar.DATE, 0);
        return DATE_FORMAT.format(todayCal.getTime());
    }

    public static String getTomorrowDate() {
        Calendar tomorrowCal = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so on the last day of a month this returns
        // the first of the next.
        tomorrowCal.add(Calendar.DATE, 1);
        return DATE_FORMAT.format(tomorrowCal.getTime());
    }

    public static String getTomorrowInAPIFormat() {
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DATE, 1);
        return API_DATE_FORMAT.format(tomorrowCal.getTime());
    }

    public static String getUniqueAndroidID(Context context) {
        // Reads the platform's ANDROID_ID setting; on current Android versions the value differs
        // between apps signed with different keys and can change after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getYesterdaysDate() {
        Calendar yesterCal = Calendar.getInstance();
        yesterCal.add(Calendar.DATE, -1);
        return DATE_FORMAT.format(yesterCal.getTime());
    }

    /**
     * Runs the system ping binary once and blocks the calling thread until it exits, so it should
     * run off the UI thread. Exit status 0 means a reply arrived; any exception, including an
     * interrupted wait, gives false.
     */
    public static boolean isOnline() {
        try {
            Process p1 = java.lang.Runtime.getRuntime().exec("ping -c 1 www.google.com");
            int returnVal = p1.waitFor();
            boolean reachable = (returnVal == 0);
            return reachable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * DATE_FORMAT parses to midnight at the start of the given day, so today's own date already
     * counts as past once the current time is after midnight; unparsable input gives false.
     */
    public static boolean isPastDate(String date) {
        Date calender = null;
        try {
            calender = DATE_FORMAT.parse(date);
            Date currentDate = new Date();
            return currentDate.after(calender);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both dates are handled as "dd-MM-yyyy"; the result is true when the given day is on or
     * before currentDate, and any parse or other failure gives false.
     */
    public static boolean isPrevDateInCurrentMonth(int givenDay, int givenMonth, int givenYear, String currentDate) {

        String givenDate = addZeroToDigit(givenDay) + "-" + addZeroToDigit(givenMonth) + "-" + addZeroToDigit(givenYear);

        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            Date GivenDate = df.parse(givenDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(GivenDate);
            Date CurrentDate = df.parse(currentDate);
            Calendar currCalender = Calendar.getInstance();
            calendar.setTime(CurrentDate);

            return GivenDate.before(CurrentDate) || GivenDate.equals(CurrentDate);

        } catch (Exception ignored) {

        }
        return false;

    }

    /**
     * Tries to open the URL in a specific browser package first; the new-task flag lets the view
     * start in its own task.
     */
    public static void launchUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            // If no app can handle the view intent at all, this second call's
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(intent);
        }
    }

    /**
     * Prunes the same log directory that writeDataToFileVersionTwo writes to, picked the same way
     * by SDK level, so the two methods must stay in step on folder names.
     */
    public static void logFileRotation() {
        try {
            File sdCard = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                sdCard = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DO_Logs");
            } else {
                sdCard = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
            }
            // File.list returns null when the folder does not exist; the resulting exception is
            // caught by the outer handler, so a missing folder makes the method do nothing.
            String[] mylist = sdCard.list();
            for (int i = 0; i < mylist.length; i++) {
                try {
                    // The part before the first dot is the name stem; for "ddMMyyyy.txt" it is the
                    // date string.
                    String[] date = mylist[i].split("\\.");
                    /* Log files are named by date: delete image files, and log files
                     * whose date is more than 3 days before today
                     */
                    if (date[0].contains("IMG_")) {
                        File file = new File(sdCard, mylist[i]);
                        file.delete();
                    } else if (compareDatesDiff(getLoggingDateFormat(), date[0])) {
                        File file = new File(sdCard, mylist[i]);
                        file.delete();
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call, so no call permission is needed.
     */
    public static void makeCall(Activity activity, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            //If phoneNumber is null or empty, not doing anything
        } else {
            Uri number = Uri.parse("tel:" + phoneNumber);
            activity.startActivity(new Intent(Intent.ACTION_DIAL, number));
        }
    }

    /**
     * The getPackageInfo lookup serves as the installed check: it throws NameNotFoundException
     * when the chat app is absent, which shows a toast instead of opening the link. A fixed
     * country prefix and a space are put before the number in the link.
     */
    public static void openWhatsapp(Activity activity, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            //If phoneNumber is null or empty, not doing anything
        } else {
            String url = "https://api.whatsapp.com/send?phone=+91 " + phoneNumber;
            try {
                PackageManager pm = activity.getPackageManager();
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(activity, "Whatsapp app is not installed in your phone", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * This method takes API response and parse message value
     *
     * @param response: response JSON Object
     * @return : Message value
     * @throws JSONException
     */
    public static String parseAPIErrorResponse(String response) throws JSONException {
        // Throws JSONException when the body is not a JSON object or has no "errorMessage" string.
        JSONObject jsonResp = new JSONObject(response);
        return jsonResp.getString("errorMessage");
    }

    /**
     * Reads the error body, which is absent on a success response with an empty body.
     */
    public static String errorBodyString(retrofit2.Response<?> response) throws IOException {
        if (response.errorBody() == null) {
            throw new IOException("Empty response body");
        }
        // OkHttp's string() consumes the body, so a later read of the same error body fails.
        return response.errorBody().string();
    }

    /**
     * The parsed API error message, or the HTTP status message when there is no error body.
     */
    public static String errorMessage(retrofit2.Response<?> response) throws IOException, JSONException {
        // A JSON body without an "errorMessage" field throws JSONException to the caller instead
        // of falling back to the status message.
        return response.errorBody() == null ? response.message() : parseAPIErrorResponse(response.errorBody().string());
    }

    /**
     * Reports the throwable to the crash service, then returns a fixed retry message for socket
     * timeouts and the exception's own localized message otherwise, which may be null.
     */
    public static String parseAPIExceptionMessage(Throwable e) {
        FirebaseCrash.report(e);
        if (e instanceof SocketTimeoutException) {
            return "Socket Time out. Please try again.";
        } else {
            return e.getLocalizedMessage();
        }
    }

    /**
     * This method parses Retrofit Error and returns error message
     *
     * @param t : exception
     * @return : Message value
     */
    public static String parseAPIHttpExceptionMessage(Throwable t) {
        // For an HTTP error, prefers the "errorMessage" field of the error body; an empty body, an
        // empty message, a non-JSON body or any other failure falls through to the timeout text or
        // the exception's localized message.
        FirebaseCrash.report(t);
        String msgString = null;
        try {
            if (t instanceof HttpException) {
                HttpException err = (HttpException) t;
                String httpError = err.response().errorBody().string();
                if (httpError != null && !httpError.equals("")) {
                    msgString = parseAPIErrorResponse(httpError);
                    if (msgString != null && !msgString.equals("")) {
                        return msgString;
                    }
                }
            }
        } catch (IOException e) {
            Log.e("parseHttpException", e.toString());
        } catch (JSONException e) {
            Log.e("parseHttpException", e.toString());
        } catch (Exception e) {

        }

        if (t instanceof SocketTimeoutException) {
            return "Socket Time out. Please try again.";
        } else {
            return t.getLocalizedMessage();
        }
    }

    public static String parseDecimalValues(String value) throws ParseException {
        String[] items = value.split(Pattern.quote(".")); //CONTAINS VALUE "."
        // The value must contain a "."; otherwise items has one element and items[1] throws. More
        // than 2 fraction digits are truncated to 2: "1.23456" and "1.234" become "1.23".
        if (items[1] != null && items[1].length() > 2) {
            items[1] = items[1].substring(0, 2);
            // Values with two or fewer fraction digits are returned as given: "1.5" stays "1.5".
            value = items[0] + "." + items[1];
        }
        return value;
    }

    public static String prefixBangladesPriceSymbol(Context mContext, String text) {
        // Produces the symbol, one space, then the text; a null text is concatenated as "null".
        return mContext.getString(R.string.bangledesh_currency_symbol) + " " + text;
    }

    /**
     * Converts the int to text and reuses the String form, so 250 becomes the symbol, a space and
     * "250".
     */
    public static String prefixRupeeSymbol(Context mContext, int text) {
        return prefixRupeeSymbol(mContext, String.valueOf(text));
    }

    public static String prefixRupeeSymbol(Context mContext, String text) {
        return mContext.getString(R.string.rupee_symbol) + " " + text;
    }

    /**
     * This method will be called to record Exception details in exceptional part
     * @param throwable : Throwable
     * @param loginId : Login Id
     */
    public static void recordException(Exception throwable, String loginId ) {
        // A null loginId becomes "" before being stored. The login id is attached as custom keys
        // and as the user id; the keys are set before recordException so the recorded report
        // carries them. Any failure inside is swallowed.
        try {
            if (loginId == null) {
                loginId = "";
            }
            FirebaseCrashlytics.getInstance().setCustomKey("my_string_key", loginId);
            CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder().putString("LoginId", loginId).build();
            FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
            FirebaseCrashlytics.getInstance().recordException(throwable);
            FirebaseCrashlytics.getInstance().setUserId(loginId);
        } catch (Exception ignored) {
        }
    }

    /**
     * BigDecimal is built from the double's exact binary value, so HALF_UP works on that value:
     * "2.675" with 2 places gives 2.67 because the stored double is just below 2.675. Negative
     * places, null or unparsable text all return 0.
     */
    public static double round(String value, int places) {
        try {
            double tempVal;
            tempVal = Double.parseDouble(value);
            if (places < 0) {
                throw new IllegalArgumentException();
            }
            BigDecimal bd = new BigDecimal(tempVal);
            bd = bd.setScale(places, RoundingMode.HALF_UP);
            return bd.doubleValue();
        } catch (Exception ignored) {

        }
        return 0;

    }

    public static void slideInFromBottom(Context mContext, View mView) {
        // Loads the slide-in animation from resources, attaches it to the view and starts it; the
        // view must already be in the layout for the animation to show.
        Animation slideIn = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom);
        mView.setAnimation(slideIn);
        mView.animate();
        slideIn.start();
    }

    public static void slideInFromTop(Context mContext, View mView) {
        // Same steps as slideInFromBottom with the top-entry animation resource.
        Animation slideIn = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_top);
        mView.setAnimation(slideIn);
        mView.animate();
        slideIn.start();
    }

    /**
     * Parses "dd/MM/yyyy" and lets a ParseException reach the caller.
     */
    public static Date stringToDate(String strDate) throws ParseException {
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");

        Date dateObj = curFormater.parse(strDate);

        System.out.println("Date object value: " + dateObj);
        return dateObj;
    }

    /**
     * Parses a full month name in the default locale; the result is also printed to standard
     * output.
     */
    public static Date stringToDateMMMM(String strDate) throws ParseException {

        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MMMM-yyyy");

        Date dateObj = curFormater.parse(strDate);

        System.out.println("Date object value: " + dateObj);
        return dateObj;
    }


    /**
     * Appends the given data to today's log file
     *
     * @param data : String data to write
     */
    public static void writeDataToFileVersionTwo(String data) {
        // Appends data to a file named by today's "ddMMyyyy" stamp, so every call on the same day
        // adds to one file. Below Android 10 the folder is on shared external storage; from
        // Android 10 on it is inside the app's private files directory.
        try {
            File exportDir = null;
            File file = null;
            BufferedWriter buf;
            String fileName = "";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DO_Logs");
                if (!exportDir.exists()) {
                    // mkdir creates only the last folder level; if it fails, the FileWriter below
                    // throws and the error is printed.
                    exportDir.mkdir();
                }

                fileName = getLoggingDateFormat() + ".txt";
                file = new File(exportDir, fileName);
                // The true flag opens in append mode; the writer is closed right after the single
                // write, which flushes the text.
                buf = new BufferedWriter(new FileWriter(file, true));
                buf.write(String.valueOf(data));
                buf.close();
            } else {
                fileName = getLoggingDateFormat() + ".txt";
                exportDir = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
                if (!exportDir.exists()) {
                    exportDir.mkdir();
                }
                file = new File(exportDir, fileName);
                buf = new BufferedWriter(new FileWriter(file, true));
                buf.write(String.valueOf(data));
                buf.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void writeDataToFile(String data) {
    }

    /**
     * Always targets the app-private log folder, not the external one used below Android 10; a
     * missing file or any failure is ignored.
     */
    public void deleteLogFileByName(String fileName) {
        try {
            File sdCard = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
            sdCard.mkdir();
            new File(sdCard, fileName).delete();
        } catch (Exception exc) {

        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
     * plus 0.5 is 26.75, which gives 26.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * Builds the label text plus a space, then appends coloredText with a foreground color span
     * over its whole length. A null coloredText leaves just the label and a space, and logs that
     * case.
     */
    public static SpannableStringBuilder getSpannedString(Context mContext,
                                                          int protectedTextRes,
                                                          String coloredText,
                                                          int colorRgbCode) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mContext.getString(protectedTextRes) + " ");
        if (coloredText != null) {
            SpannableString coloredPart = new SpannableString(coloredText);
            coloredPart.setSpan(new ForegroundColorSpan(colorRgbCode), 0, coloredText.length(), 0);
            StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
            spannableString.append(coloredPart);
        } else {
            Timber.i("getSpannedString  coloredPart is null");
        }

        return spannableString;
    }

    public static String prefixBangladesPriceSymbol(Context mContext, int text) {
        // Int form of the currency prefix; 75 becomes the symbol, a space and "75".
        return prefixBangladesPriceSymbol(mContext, String.valueOf(text));
    }

    /**
     * Full weekday name in the default locale, such as "Monday", for a "dd/MM/yyyy" string; null
     * when it does not parse.
     */
    public static String getDayOfTheWeek(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date parsedDate = null;
        try {
            parsedDate = formatter.parse(date);
            DateFormat dayFormat = new SimpleDateFormat("EEEE");
            return dayFormat.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same rounding as the String overload without the parse step; negative places give 0.
     */
    public static double round(double value, int places) {
        try {
            if (places < 0) {
                throw new IllegalArgumentException();
            }
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(places, RoundingMode.HALF_UP);
            return bd.doubleValue();
        } catch (Exception ignored) {

        }
        return 0;

    }

    /**
     * Parses with the caller's formatter, which must match the input, and returns English "MMM dd,
     * yyyy"; null on failure.
     */
    public static String getDateInAPIFormat(String date, SimpleDateFormat dateFormat) {
        SimpleDateFormat formatter = dateFormat;
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts the shared "dd-MMMM-yyyy" form into "MMM dd, yyyy"; the input's month name must be
     * in the default locale.
     */
    public static String getDateInAPIFormat(String date) {
        SimpleDateFormat formatter = DATE_FORMAT;
        Date result;
        try {
            result = formatter.parse(date);

            return API_DATE_FORMAT.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static double calculatePercentageForDoubleValues(double lessAmount, double totalAmount) {
        // Floating-point division, so a total of 0 gives Infinity (or NaN when both are 0) rather
        // than throwing.
        return (lessAmount / totalAmount) * 100;
    }

    /**
     * The last location known to the GPS provider, else to the network provider; null without a
     * context, without a fine or coarse location permission, without a location manager or when
     * neither provider knows a location.
     */
    public static Location getLastKnownLocation(Context context) {
        // Either location permission is enough to continue; only when both are missing does it
        // return null.
        if (context == null
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return null;
        // getLastKnownLocation returns a cached fix without asking for a new one, so the location
        // may be old; GPS is preferred and the network provider is consulted only if GPS has none.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }


}
