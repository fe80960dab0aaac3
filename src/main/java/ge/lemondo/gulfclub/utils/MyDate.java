package ge.lemondo.gulfclub.utils;

import java.util.TimeZone;

public class MyDate {

    /**
     * The current time in milliseconds since the epoch.
     */
    public static long getTodayTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * The device time zone's current offset from GMT in milliseconds, e.g. 14,400,000 in Tbilisi.
     */
    public static long getDifferenceWithGmt() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
