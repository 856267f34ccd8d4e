/*
 * Builds and shows a bottom sheet that lists the cached level table. On each call it reads the
 * table from the key-value store and parses it with JsonUtils.
 */
package level;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.RespGetLevelConfig;

import app.base.BaseActivity;
import storage.kv.KeyValueStore;
import util.JsonUtils;

/**
 * The level intro sheet of the wallet tab: one row per level of the table cached as "level_config"
 * (the level, what it takes and what it gives).
 */
public final class LevelIntroController {
    public final BaseActivity activity;

    public LevelIntroController(BaseActivity activity) {
        this.activity = activity;
    }

    public final void show() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View sheet = inflater.inflate(R.layout.sheet_level_intro, null);
        LinearLayout container = sheet.findViewById(R.id.level_config_container);
        // A missing or empty cached value, or JSON with no levels, leaves the container empty, but
        // the sheet is still shown.
        String json = KeyValueStore.Holder.instance.readString("level_config");
        RespGetLevelConfig config = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(RespGetLevelConfig.class, json);
        if (config != null && config.levels != null) {
            for (RespGetLevelConfig.LevelItem item : config.levels) {
                // The row is inflated against the container without being attached, so it gets the
                // container's layout params, and is then added explicitly.
                View row = inflater.inflate(R.layout.item_level_config, container, false);
                ((TextView) row.findViewById(R.id.level)).setText(activity.getString(R.string.s_lv_format, item.level + ""));
                ((TextView) row.findViewById(R.id.invite_num)).setText(item.requirement);
                ((TextView) row.findViewById(R.id.mine_num)).setText(item.reward);
                container.addView(row);
            }
        }
        // Each call creates a new dialog, and nothing keeps a reference that could dismiss an
        // earlier one.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(sheet);
        dialog.show();
    }
}
