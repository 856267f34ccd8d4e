package testing;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.taltevex.taltevex.mvp.camp.CampInfoActivity;
import com.taltevex.taltevex.mvp.main.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.airdrop.AirDropExamFragment;
import app.airdrop.AirdropHomeFragment;
import app.databinding.InfoRowBinding;
import camp.exam.QuestionFragment;
import stubserver.Account;
import stubserver.QuizArea;

/**
 * Test support for the quizzes (area 06): a signed-in player, the quiz screens opened from the home
 * tab, and a question page answered as a player does (tap an option, then the submit button).
 */
public final class Quiz {
    private Quiz() {
    }

    /**
     * Signs a player in; the given reviving cards are on the account before the session's profile
     * is read.
     */
    public static Account signIn(Backend backend, String email, int cards) {
        long id = Long.parseLong(App.signIn(email).user.userId);
        Account account;
        synchronized (backend.state()) {
            account = backend.state().accounts.get(id);
            if (cards > 0) {
                account.addRevivingCards(cards, 1);
            }
        }
        App.signIn(email);
        return account;
    }

    /** From the launcher, signed in, to the main screen's home tab. */
    public static MainActivity openMain() {
        MainActivity main = App.launchToMain();
        App.waitUntil("the home tab", () -> home(main) != null && home(main).getView() != null);
        return main;
    }

    private static AirdropHomeFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AirdropHomeFragment) {
                return (AirdropHomeFragment) fragment;
            }
        }
        return null;
    }

    /** Taps a view of the home tab and opens the screen it asks for. */
    public static <T extends Activity> T openFromHome(int id, Class<T> type) {
        MainActivity main = openMain();
        App.click(main, id);
        return App.follow(type);
    }

    /** The home tab's quiz card of a contest that is still open: its play button opens the quiz. */
    public static AirDropExamActivity openAirdropQuiz() {
        MainActivity main = openMain();
        AirdropHomeFragment home = home(main);
        App.waitUntil("the quiz cards", () -> home.quizFragments.size() > 0);
        int open = -1;
        for (int i = 0; i < home.quizFragments.size() && open < 0; i++) {
            AirDropExamFragment card = (AirDropExamFragment) home.quizFragments.get(i);
            if (card.quizActivity.status == 0 && card.quizActivity.expireTime > System.currentTimeMillis()) {
                open = i;
            }
        }
        if (open == 1) {
            App.click(main, R.id.quiz_next_container);
        }
        AirDropExamFragment card = (AirDropExamFragment) home.quizFragments.get(Math.max(open, 0));
        waitFor("the quiz card", () -> card.getView() != null);
        card.getView().findViewById(R.id.exam_play).performClick();
        AirDropExamActivity exam = App.follow(AirDropExamActivity.class);
        page(exam.fragments, 0);
        return exam;
    }

    /** The training camp from the home tab, at the given difficulty (easy_go, normal_go, hard_go). */
    public static CampExamActivity openCamp(int difficulty) {
        CampInfoActivity info = openFromHome(R.id.camp_go, CampInfoActivity.class);
        App.click(info, difficulty);
        CampExamActivity exam = App.follow(CampExamActivity.class);
        page(exam.pagerFragments, 0);
        return exam;
    }

    /** The question page at index, once the pager has shown it. */
    public static QuestionFragment page(List<?> fragments, int index) {
        waitFor("question page " + index, () -> fragments.size() > index && ((Fragment) fragments.get(index)).isResumed());
        return (QuestionFragment) fragments.get(index);
    }

    /** The option row of the page for the option id. */
    public static View option(QuestionFragment page, int optionId) {
        for (int i = 0; i < page.question.options.size(); i++) {
            if (page.question.options.get(i).oId == optionId) {
                return ((InfoRowBinding) page.binding).container.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + optionId);
    }

    /** Taps the option and the submit button, and waits for the answer's result. */
    public static void answer(QuestionFragment page, int optionId) {
        submit(page, optionId);
        App.waitUntil("the answer's result", () -> page.question.answerStatus != -1);
    }

    /** Taps the option and the submit button. */
    public static void submit(QuestionFragment page, int optionId) {
        option(page, optionId).findViewById(R.id.option_container).performClick();
        next(page);
    }

    /** Taps the page's button (submit before the answer, next after it). */
    public static void next(QuestionFragment page) {
        View button = page.getView().findViewById(R.id.question_submit);
        assertNotNull(button);
        button.performClick();
        App.idleFor(10);
    }

    /** The id of the right option of a practice question (the server knows it). */
    public static int rightOption(Backend backend, Account account, QuestionFragment page) {
        synchronized (backend.state()) {
            for (QuizArea.ServerQuestion question : account.quiz.round.questions) {
                if (question.question.qId == page.question.qId) {
                    return question.rightOption;
                }
            }
        }
        throw new AssertionError("no such question on the server");
    }

    /** The contest of the quiz screen, as the server keeps it. */
    public static QuizArea.Contest contest(Backend backend, int activityId) {
        synchronized (backend.state()) {
            return backend.state().quizContests.get(activityId);
        }
    }

    /** Today's contest that is still open, as the home tab's quiz card holds it. */
    public static QuizActivity openContest(Backend backend) {
        synchronized (backend.state()) {
            for (QuizArea.Contest contest : QuizArea.todaysContests(backend.state())) {
                if (contest.expireTime > System.currentTimeMillis()) {
                    QuizActivity quiz = new QuizActivity();
                    quiz.activityId = contest.activityId;
                    quiz.expireTime = contest.expireTime;
                    quiz.rewardPool = contest.rewardPool;
                    return quiz;
                }
            }
        }
        throw new AssertionError("no open contest");
    }

    /** The list on page index of the screen's pager, once shown. */
    public static RecyclerView list(Activity activity, int index) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor("list " + index, () -> (list[0] = findList(activity, index)) != null);
        return list[0];
    }

    private static RecyclerView findList(Activity activity, int index) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getView() != null && fragment.isResumed() && fragment.getTag() != null && fragment.getTag().equals("f" + index)) {
                return fragment.getView().findViewById(R.id.recycle_view);
            }
        }
        return null;
    }

    /** Scrolls the list as far down as it goes, as a finger would. */
    public static void scrollToEnd(RecyclerView list) {
        waitFor("the rows", () -> list.getChildCount() > 0);
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            App.idleFor(16);
        }
    }

    /**
     * Waits as App.waitUntil does, letting the main thread's clock run a little each round (layout
     * passes, pager scrolls).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        App.waitUntil(what, () -> {
            App.idleFor(16);
            return condition.getAsBoolean();
        });
    }
}
