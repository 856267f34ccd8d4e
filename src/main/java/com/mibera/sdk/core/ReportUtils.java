/*
 * Static helpers that log, report errors and put values into JSON for other SDK classes.
 */
package com.mibera.sdk.core;

import org.json.JSONObject;

import text.StringUtils;

public class ReportUtils {

    public static String join(String source, String fixFix) {
        return androidx.activity.o_2.n(source, fixFix);
    }

    public static StringBuilder newStringBuilder(String from) {
        StringBuilder builder = StringUtils.newBuilder(from);
        return builder;
    }

    /**
     * Integer division truncates: size 1080 with minSize 360 gives 3, and 1000 gives 2. A minSize
     * of 0 throws ArithmeticException.
     */
    public static void putRatio(int size, int minSize, JSONObject obj, String key) {
        AdUtil.putIfValid(obj, key, Integer.valueOf(size / minSize));
    }

    public static void logAndReport(String tag, Exception log, Exception report) {
        Log2.debug(tag, log);
        ErrorReporter.getInstance().report(report);
    }

    /**
     * logPrefix is appended after toAppend, and the caller's builder keeps both additions.
     */
    public static void appendAndLog(StringBuilder builder, String toAppend, String logPrefix) {
        builder.append(toAppend);
        builder.append(logPrefix);
        Log2.debug(builder.toString());
    }

}
