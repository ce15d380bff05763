// Stands in for the platform's rate utility.
package com.we.base.utils.rate;

public class RateUtil {
    /** A percentage rounded to a whole number. */
    public static int getIntHundredRate(double rate) {
        return (int) Math.round(rate);
    }
}
