package ge.lemondo.gulfclub.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyNumber {

    /**
     * Rounds half up to the given number of decimals and always prints them with a point:
     * 1.8 gives "1.80", -0.155 gives "-0.16".
     */
    public static String roundFormatted(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
