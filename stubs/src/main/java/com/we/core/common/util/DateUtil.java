// Stands in for the platform framework's date utility.
package com.we.core.common.util;

import java.time.LocalDate;

public class DateUtil {
    /** Today as yyyy-MM-dd. */
    public static String nowDateString() {
        return LocalDate.now().toString();
    }
}
