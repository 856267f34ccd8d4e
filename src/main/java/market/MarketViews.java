package market;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;

/**
 * What the market's two tabs show alike: a tool's row and the wait until the next mint.
 */
final class MarketViews {
    /** A tool may be minted a day after the last mint. */
    static final long MINT_INTERVAL_MS = 86400000L;

    private MarketViews() {
    }

    /**
     * One tool: its level and power, then "In use" for the equipped one or else its price.
     */
    static TextView toolRow(Context context, String levelAndPower, boolean equipped, int price) {
        TextView row = new TextView(context);
        String state = equipped ? context.getString(R.string.label_tool_in_use) : context.getString(R.string.label_tool_price, price);
        row.setText(context.getString(R.string.label_tool_row, levelAndPower, state));
        row.setTextColor(ContextCompat.getColor(context, equipped ? R.color.text_green : R.color.text_primary));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /**
     * Milliseconds until another tool may be minted (0 or less: now). latestMintTime is already on
     * the local clock.
     */
    static long millisUntilNextMint(MineDetailResp detail) {
        return detail.latestMintTime + MINT_INTERVAL_MS - System.currentTimeMillis();
    }

    static void showTime(long millis, TextView hour, TextView minute, TextView second) {
        long seconds = (millis + 999) / 1000;
        hour.setText(String.format("%02d", seconds / 3600));
        minute.setText(String.format("%02d", seconds % 3600 / 60));
        second.setText(String.format("%02d", seconds % 60));
    }
}
