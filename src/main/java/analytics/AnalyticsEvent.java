package analytics;

import android.os.Bundle;

/**
 * One analytics event: its name and optional parameters, sent through ApiService.trackEvent.
 */
public final class AnalyticsEvent {
    public final String name;
    public Bundle params;

    public AnalyticsEvent(String name) {
        this.name = name;
    }
}
