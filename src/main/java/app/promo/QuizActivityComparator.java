package app.promo;

import com.taltevex.taltevex.model.QuizActivity;

import java.util.Comparator;

/**
 * Orders the home tab's quiz contests: the one that closes first comes first, then by id.
 */
public final class QuizActivityComparator implements Comparator<QuizActivity> {
    @Override
    public int compare(QuizActivity a, QuizActivity b) {
        int byExpiry = Long.compare(a.expireTime, b.expireTime);
        return byExpiry != 0 ? byExpiry : Integer.compare(a.activityId, b.activityId);
    }
}
