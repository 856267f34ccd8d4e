package text;

import android.widget.TextView;

/**
 * Text joining helpers the app's code shares.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }

    /**
     * Shows the builder's text followed by value, e.g. "x" and 3 show "x3".
     */
    public static void setAppendedText(StringBuilder sb, Object value, TextView view) {
        view.setText(sb.append(value).toString());
    }
}
