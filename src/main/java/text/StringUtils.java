package text;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.taltevex.taltevex.TalteVexApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small string helpers the app's code shares.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends value and end, and returns the whole text.
     */
    public static String concat(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * An empty body of the given type, sent when a request body can't be built.
     */
    public static RequestBody emptyBody(MediaType mediaType) {
        return RequestBody.create("", mediaType);
    }

    /**
     * Puts the icon in front of the first occurrence of highlight in text; the icon is size px
     * square with padLeft / padRight px of space beside it.
     */
    public static SpannableString highlightWithIcon(String text, String highlight, int drawableRes, int size, int padLeft, int padRight) {
        int index = highlight == null ? -1 : text.indexOf(highlight);
        if (index < 0) {
            return new SpannableString(text);
        }
        SpannableString spannable = new SpannableString(text.substring(0, index) + " " + text.substring(index));
        Drawable icon = ContextCompat.getDrawable(TalteVexApp.getAppContext(), drawableRes);
        InsetDrawable padded = new InsetDrawable(icon, padLeft, 0, padRight, 0);
        padded.setBounds(0, 0, size + padLeft + padRight, size);
        spannable.setSpan(new ImageSpan(padded, ImageSpan.ALIGN_BOTTOM), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
