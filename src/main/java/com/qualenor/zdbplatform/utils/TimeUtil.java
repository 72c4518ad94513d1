/*
 * Splits a duration in milliseconds into a five-element list of days, hours, minutes, seconds and
 * leftover milliseconds, each part taken from what the larger units leave. For example, 90061001
 * ms gives [1, 1, 1, 1, 1]: one day of 86400000 ms, then one each of 3600000, 60000 and 1000 ms,
 * leaving 1 ms.
 */
package com.qualenor.zdbplatform.utils;

import java.util.ArrayList;
import java.util.List;

public class TimeUtil {
    public static List<Long> getTimeFromLong(long diffTime) {

        List<Long> returnList = new ArrayList<>();

        // Integer division truncates toward zero, so a negative input yields zero or negative
        // parts; for example, -1500 gives [0, 0, 0, -1, -500].
        long days = diffTime / (1000 * 60 * 60 * 24);

        returnList.add(days);

        long hours = (diffTime - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);

        returnList.add(hours);
        long minutes = (diffTime - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);

        returnList.add(minutes);

        long seconds = (diffTime - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) / (1000);

        returnList.add(seconds);

        long milliSecond = (diffTime - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60)) - (seconds * 1000));

        returnList.add(milliSecond);
        return returnList;
    }

}
