/*
 * Stand-in for the speech recognition client's log helper (com.tencent.aai.log.AAILogger): writes
 * through the given slf4j logger.
 */
package com.tencent.aai.log;

import org.slf4j.Logger;

public final class AAILogger {

    private AAILogger() {
    }

    public static void debug(Logger logger, String message) {
        logger.debug(message);
    }

    public static void info(Logger logger, String message) {
        logger.info(message);
    }

    public static void warn(Logger logger, String message) {
        logger.warn(message);
    }

    public static void error(Logger logger, String message) {
        logger.error(message);
    }
}
