package store;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.taltevex.taltevex.TalteVexApp;
import com.taltevex.taltevex.model.CampExamRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import storage.kv.KeyValueStore;

/**
 * App-wide state shared across screens: the practice-exam count of the day, the two flags that
 * keep the home tab from opening the lucky draw by itself while an exam or a reward ad is under
 * way, and colour lookup.
 */
public final class CampExamStore {
    public static final String KEY_RECORD = "CAMP_EXAM_KEY_TIMES";

    /**
     * While true, the home tab does not open the lucky draw by itself.
     */
    public static boolean shouldBlockLuckyDrawAutoSwitch;

    public static boolean rewardAdRequested;

    private CampExamStore() {
    }

    /**
     * Today's record; a record of an earlier day counts as none, so the count starts again at 0
     * each local day. Callers save it back under KEY_RECORD.
     */
    public static CampExamRecord getRecord() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String json = KeyValueStore.Holder.instance.readString(KEY_RECORD);
        CampExamRecord record = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CampExamRecord.class);
        if (record == null || !today.equals(record.day)) {
            record = new CampExamRecord();
            record.day = today;
        }
        return record;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(TalteVexApp.getAppContext(), colorRes);
    }
}
