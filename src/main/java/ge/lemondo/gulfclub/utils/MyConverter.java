package ge.lemondo.gulfclub.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ge.lemondo.gulfclub.R;

/**
 * Conversions between the server's MySQL-style date strings ("yyyy-MM-dd HH:mm:ss", or just
 * "yyyy-MM-dd"), millisecond timestamps and the texts shown to the user. Dates are read and
 * written in the device time zone.
 */
public class MyConverter {
    private static final String MYSQL_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String MYSQL_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE_TIME = "dd.MM.yyyy HH:mm";
    private static final String DISPLAY_DATE = "dd.MM.yyyy";

    /**
     * Milliseconds since the epoch, or 0 for null or unparsable input.
     */
    public static long dateTimeToTimestamp(String dateTime) {
        Date date = parse(dateTime);
        return date != null ? date.getTime() : 0;
    }

    public static String timestampToMySQLDateTime(long timestamp) {
        return new SimpleDateFormat(MYSQL_DATE_TIME, Locale.US).format(new Date(timestamp));
    }

    public static String timestampToDateTime(long timestamp) {
        return new SimpleDateFormat(DISPLAY_DATE_TIME, Locale.US).format(new Date(timestamp));
    }

    /**
     * The date part of a server date, e.g. "2024-03-15 23:59:59" gives "15.03.2024". Unparsable
     * input comes back unchanged.
     */
    public static String formatDate(String dateTime) {
        return formatDateWithPattern(dateTime, DISPLAY_DATE);
    }

    /**
     * A server date rewritten with the given output pattern; unparsable input comes back
     * unchanged.
     */
    public static String formatDateWithPattern(String dateTime, String pattern) {
        Date date = parse(dateTime);
        return date != null ? new SimpleDateFormat(pattern, Locale.US).format(date) : dateTime;
    }

    /**
     * Time left until the timestamp in whole hours and minutes, laid out like the map's travel
     * time with R.string.hour and R.string.minute: 2 days 3 hours 5 minutes give "51" hour "5"
     * minute. A time already passed shows 0 minutes.
     */
    public static String getRemainingTime(Context context, long timestamp) {
        long left = Math.max(0, timestamp - MyDate.getTodayTimestamp());
        long hours = left / (60 * 60 * 1000);
        long minutes = (left % (60 * 60 * 1000)) / (60 * 1000);

        if (hours == 0) {
            return String.format("%d%s", minutes, context.getString(R.string.minute));
        } else if (minutes == 0) {
            return String.format("%d%s", hours, context.getString(R.string.hour));
        }
        return String.format("%d%s %d%s", hours, context.getString(R.string.hour),
                minutes, context.getString(R.string.minute));
    }

    /**
     * Density-independent pixels to whole screen pixels.
     */
    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static Date parse(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        // The full pattern goes first, since the date-only one would also accept a date-time and
        // drop its time.
        for (String pattern : new String[]{MYSQL_DATE_TIME, MYSQL_DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(dateTime);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
