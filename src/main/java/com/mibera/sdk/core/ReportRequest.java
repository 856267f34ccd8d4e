/*
 * RequestCall subclass that adds nothing and passes its HttpRequest to the superclass.
 */
package com.mibera.sdk.core;

public class ReportRequest extends RequestCall {
    public ReportRequest(HttpRequest request) {
        super(request);
    }
}
