/*
 * Orders objects by a rule chosen by kind. Kind 0 sorts Sizes by pixel area, smallest first. Kind
 * 1 sorts Config.a_2 items by the natural order of their b() results. Kind 2 sorts TimedEntry
 * values by timestamp, newest first, with null timestamps first. Any other kind sorts Files by
 * name in reverse.
 */
package app.tasks;

import android.util.Size;

import androidx.camera.core.impl.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import records.TimedEntry;
import runtime.NullChecks;
import storage.FileStore;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Size lhs = (Size) a;
                Size rhs = (Size) b;
                // Areas are multiplied as long, so large sizes cannot overflow int, and signum
                // turns the long difference back into -1, 0 or 1. For example, 640x480 (307200)
                // against 1920x1080 (2073600) gives -1.
                return Long.signum(((long) lhs.getWidth() * lhs.getHeight()) - ((long) rhs.getWidth() * rhs.getHeight()));
            }
            case 1: {
                Config.a_2 o1 = (Config.a_2) a;
                Config.a_2 o2 = (Config.a_2) b;
                SortComparator comparator = androidx.camera.core.impl.n_2.y;
                return o1.b().compareTo(o2.b());
            }
            case 2: {
                TimedEntry o1 = (TimedEntry) a;
                TimedEntry o2 = (TimedEntry) b;
                // A null o2 fails here, and a null o1 fails on the next line.
                NullChecks.checkValue(o2, "o2");
                o1.getClass();
                Long l1 = o1.timestamp;
                int result = 1;
                // Two nulls are equal. A null sorts before a non-null on either side. Between two
                // values the larger comes first: timestamps 5 and 9 give first=5 and second=9, so
                // the result is 1 and 5 sorts after 9.
                if (l1 == null && o2.timestamp == null) {
                    return 0;
                }
                if (l1 != null) {
                    long first = l1;
                    Long l2 = o2.timestamp;
                    if (l2 == null) {
                        return result;
                    }
                    long second = l2;
                    if (second >= first) {
                        if (second == first) {
                            result = 0;
                        }
                        return result;
                    }
                }
                return -1;
            }
            default: {
                File o1 = (File) a;
                File o2 = (File) b;
                Charset charset = FileStore.charset;
                // The arguments are swapped, so names sort in reverse lexicographic order ("b"
                // before "a").
                return o2.getName().compareTo(o1.getName());
            }
        }
    }
}
