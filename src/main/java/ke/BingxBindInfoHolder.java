/*
 * Process-wide static slot, null by default, read by ContactTypeChangeListener to prefill input.
 */
package ke;

import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;

public final class BingxBindInfoHolder {
    public static GetBingxBindInfo cachedBindInfo;
}
