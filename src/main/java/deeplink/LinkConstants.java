/*
 * Holds the invite request code and the LinkCallback type, which declares no methods.
 */
package deeplink;

public final class LinkConstants {

    public static final int INVITE_REQUEST_CODE = 0;

    public interface LinkCallback {
    }
}
