package stubserver;

import com.taltevex.taltevex.model.Question;
import com.taltevex.taltevex.model.QuestionOption;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.model.QuizGoldRecord;
import com.taltevex.taltevex.model.QuizRank;
import com.taltevex.taltevex.model.QuizRevivingRecord;
import com.taltevex.taltevex.model.http.resp.AnswerQuestionResp;
import com.taltevex.taltevex.model.http.resp.ConsumeRevivingCardResp;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;
import com.taltevex.taltevex.model.http.resp.GetQuizActivityResp;
import com.taltevex.taltevex.model.http.resp.GetQuizGoldRecordResp;
import com.taltevex.taltevex.model.http.resp.GetQuizRankResp;
import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Quizzes (area 06): the air-drop contests of the day (questions, answers, reviving cards,
 * quitting), the practice rounds of the training camp (questions by difficulty, answers, the
 * doubled reward after an ad), the quiz gold and reviving-card records and the ranking.
 *
 * Questions are sums, differences and products drawn from a generator seeded by the contest or the
 * round, with three wrong options near the right one.
 */
public final class QuizArea implements Area {
    /** The contest or the practice round is over (the app shows the expired notice). */
    public static final int EXPIRED = 100005;
    /** The contest cannot be answered now: passed, failed, or not started. */
    static final int NOT_OPEN = 100006;
    /** A reviving card was asked for without one left. */
    static final int NO_CARD = 100007;

    /** Contest status as QuizActivity.status: open, passed, failed. */
    public static final int OPEN = 0;
    public static final int PASSED = 2;
    public static final int FAILED = 3;

    static final int CONTESTS_PER_DAY = 2;
    static final int CONTEST_QUESTIONS = 5;
    /** A contest's pool is shared by up to this many winners; each winner gets pool / WINNERS gold. */
    public static final int WINNERS = 100;
    /** Correct answers that complete a practice round, questions handed out per page, its lifetime. */
    public static final int ROUND_CORRECT = 10;
    static final int ROUND_PAGE = 5;
    static final long ROUND_MILLIS = 30 * 60 * 1000L;
    /** Gold per correct practice answer is this times the difficulty (1 easy, 2 normal, 3 hard). */
    public static final int GOLD_PER_LEVEL = 10;
    /** Gold record types: 1 training (practice rounds), 2 quiz (air-drop contests). */
    public static final int RECORD_TRAINING = 1;
    public static final int RECORD_QUIZ = 2;
    static final int RECORDS_PAGE = 20;
    static final int RANK_SIZE = 100;
    /** GET v1/quiz/rank types: by quiz gold, by score (correct answers). */
    static final int RANK_GOLD = 1;
    static final int RANK_SCORE = 2;

    @Override
    public void register(StubServer server) {
        server.get("v1/quiz/activity", QuizArea::contests);
        server.get("v1/quiz/list", QuizArea::contestQuestions);
        server.post("v1/quiz/answer", QuizArea::answerContest);
        server.post("v1/quiz/reviving_card", QuizArea::revive);
        server.post("v1/quiz/contest/quit", QuizArea::quit);
        server.post("v2/quiz/list", QuizArea::roundQuestions);
        server.post("v2/quiz/answer", QuizArea::answerRound);
        server.post("v1/quiz/ad-reward", QuizArea::adReward);
        server.get("v1/quiz/gold", QuizArea::goldRecords);
        server.get("v1/quiz/reviving_card", QuizArea::revivingRecords);
        server.get("v1/quiz/rank", QuizArea::rank);
    }

    /** One question with the id of its right option. */
    public static final class ServerQuestion {
        public final Question question;
        public final int rightOption;

        ServerQuestion(Question question, int rightOption) {
            this.question = question;
            this.rightOption = rightOption;
        }
    }

    /** An air-drop contest: its questions, pool and closing time. */
    public static final class Contest {
        public final int activityId;
        public long expireTime;
        public final String rewardPool;
        public final List<ServerQuestion> questions = new ArrayList<>();

        Contest(int activityId, long expireTime, String rewardPool) {
            this.activityId = activityId;
            this.expireTime = expireTime;
            this.rewardPool = rewardPool;
        }
    }

    /** One user's go at a contest: status, the next index to answer, the index answered wrong. */
    public static final class Attempt {
        public int status = OPEN;
        public int next;
        public int failedIndex = -1;
        public int correct;
    }

    /** A practice round: its questions so far, the answers given and the gold earned. */
    public static final class Round {
        public final String batchId;
        public final int difficulty;
        public long expireTime;
        final Random random;
        public final List<ServerQuestion> questions = new ArrayList<>();
        /** Option given by question id (-1 when time ran out). */
        public final Map<Integer, Integer> answers = new HashMap<>();
        public int correct;
        public int gold;
        public boolean complete;
        boolean recorded;
        public boolean doubled;

        Round(String batchId, int difficulty, long expireTime, long seed) {
            this.batchId = batchId;
            this.difficulty = difficulty;
            this.expireTime = expireTime;
            this.random = new Random(seed);
        }
    }

    /** What one account keeps of the quizzes. */
    public static final class QuizData {
        public final Map<Integer, Attempt> attempts = new HashMap<>();
        /** The practice round under way; rounds it replaced are kept so late answers find them. */
        public Round round;
        final Map<String, Round> pastRounds = new HashMap<>();
        int roundCount;
        public final List<QuizGoldRecord> goldRecords = new ArrayList<>();
        /** Correct answers in contests and practice rounds. */
        public int score;

        public int quizGold() {
            int sum = 0;
            for (QuizGoldRecord record : goldRecords) {
                sum += record.goldNum;
            }
            return sum;
        }
    }

    // ---- air-drop contests ----

    /** Today's contests (UTC day), made on first use: contest k closes k × 12 hours into the day. */
    public static List<Contest> todaysContests(State state) {
        long day = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        long dayStart = day * 24 * 3600 * 1000L;
        List<Contest> list = new ArrayList<>();
        for (int k = 1; k <= CONTESTS_PER_DAY; k++) {
            int id = (int) (day * 10 + k);
            Contest contest = state.quizContests.get(id);
            if (contest == null) {
                contest = new Contest(id, dayStart + k * 12 * 3600 * 1000L, String.valueOf(50000 * k));
                Random random = new Random(id);
                for (int i = 0; i < CONTEST_QUESTIONS; i++) {
                    contest.questions.add(question(random, id * 100 + i, i, 1 + i * 3 / CONTEST_QUESTIONS));
                }
                state.quizContests.put(id, contest);
            }
            list.add(contest);
        }
        return list;
    }

    private static GetQuizActivityResp contests(Request request) {
        GetQuizActivityResp resp = new GetQuizActivityResp();
        resp.activity = new ArrayList<>();
        for (Contest contest : todaysContests(request.state)) {
            QuizActivity activity = new QuizActivity();
            activity.activityId = contest.activityId;
            activity.expireTime = contest.expireTime;
            activity.rewardPool = contest.rewardPool;
            Attempt attempt = request.account.quiz.attempts.get(contest.activityId);
            activity.status = attempt == null ? OPEN : attempt.status;
            resp.activity.add(activity);
        }
        return resp;
    }

    private static Contest contest(Request request, int activityId) throws ApiError {
        todaysContests(request.state);
        Contest contest = request.state.quizContests.get(activityId);
        if (contest == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "no such quiz");
        }
        if (System.currentTimeMillis() >= contest.expireTime) {
            throw new ApiError(EXPIRED, "This quiz has expired.");
        }
        return contest;
    }

    /** GET v1/quiz/list (type 2): the contest's questions; starts (or starts again) the user's go. */
    private static GetQuestionResp contestQuestions(Request request) throws ApiError {
        Contest contest = contest(request, request.queryInt("activity_id"));
        Attempt attempt = request.account.quiz.attempts.get(contest.activityId);
        if (attempt != null && attempt.status != OPEN) {
            throw new ApiError(NOT_OPEN, "You have already taken part in this quiz.");
        }
        attempt = new Attempt();
        request.account.quiz.attempts.put(contest.activityId, attempt);
        GetQuestionResp resp = new GetQuestionResp();
        resp.questions = new ArrayList<>();
        for (ServerQuestion question : contest.questions) {
            resp.questions.add(question.question);
        }
        resp.batchId = String.valueOf(contest.activityId);
        return resp;
    }

    /** POST v1/quiz/answer: activity_id, index, type, q_id, o_id (-1 when time ran out). */
    private static AnswerQuestionResp answerContest(Request request) throws ApiError {
        Contest contest = contest(request, request.bodyInt("activity_id"));
        Attempt attempt = request.account.quiz.attempts.get(contest.activityId);
        if (attempt == null || attempt.status != OPEN) {
            throw new ApiError(NOT_OPEN, "This quiz cannot be answered now.");
        }
        int index = request.bodyInt("index");
        if (index != attempt.next || request.bodyInt("q_id") != contest.questions.get(index).question.qId) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        ServerQuestion question = contest.questions.get(index);
        AnswerQuestionResp resp = new AnswerQuestionResp();
        resp.correctId = question.rightOption;
        if (request.bodyInt("o_id") == question.rightOption) {
            resp.correct = 1;
            attempt.correct++;
            attempt.next++;
            request.account.quiz.score++;
            if (attempt.next == contest.questions.size()) {
                attempt.status = PASSED;
                resp.roundComplete = 1;
                resp.rewardNum = new BigDecimal(contest.rewardPool).intValue() / WINNERS;
                earn(request.account, RECORD_QUIZ, resp.rewardNum);
            }
        } else {
            attempt.status = FAILED;
            attempt.failedIndex = index;
        }
        resp.correctNum = attempt.correct;
        return resp;
    }

    /** POST v1/quiz/reviving_card: spends a card on the wrong answer at index; the go continues after it. */
    private static ConsumeRevivingCardResp revive(Request request) throws ApiError {
        Contest contest = contest(request, request.bodyInt("activity_id"));
        Attempt attempt = request.account.quiz.attempts.get(contest.activityId);
        int index = request.bodyInt("index");
        if (attempt == null || attempt.status != FAILED || attempt.failedIndex != index || index == contest.questions.size() - 1) {
            throw new ApiError(NOT_OPEN, "This answer cannot be revived.");
        }
        if (request.account.revivingCards <= 0) {
            throw new ApiError(NO_CARD, "No reviving card left.");
        }
        request.account.revivingCards--;
        attempt.status = OPEN;
        attempt.failedIndex = -1;
        attempt.next = index + 1;
        ConsumeRevivingCardResp resp = new ConsumeRevivingCardResp();
        resp.revivingCard = request.account.revivingCards;
        return resp;
    }

    /** POST v1/quiz/contest/quit: activity_id; a go that has not passed counts as failed. */
    private static Object quit(Request request) throws ApiError {
        Contest contest = contest(request, request.bodyInt("activity_id"));
        Attempt attempt = request.account.quiz.attempts.get(contest.activityId);
        if (attempt == null) {
            attempt = new Attempt();
            request.account.quiz.attempts.put(contest.activityId, attempt);
        }
        if (attempt.status != PASSED) {
            attempt.status = FAILED;
        }
        return null;
    }

    // ---- practice rounds ----

    /**
     * POST v2/quiz/list: difficulty, batch_id. An empty batch_id starts a new round; the round's id
     * asks for its next page. A round that was replaced or ran out of time is replaced by a new one,
     * answered with reset 1.
     */
    private static GetQuestionResp roundQuestions(Request request) throws ApiError {
        int difficulty = request.bodyInt("difficulty");
        if (difficulty < 1 || difficulty > 3) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        String batchId = request.bodyString("batch_id", "");
        QuizData quiz = request.account.quiz;
        GetQuestionResp resp = new GetQuestionResp();
        Round round = quiz.round;
        if (batchId.isEmpty() || round == null || !round.batchId.equals(batchId) || System.currentTimeMillis() >= round.expireTime) {
            resp.reset = batchId.isEmpty() ? 0 : 1;
            round = newRound(request.account, difficulty);
        }
        resp.batchId = round.batchId;
        resp.questions = new ArrayList<>();
        for (int i = 0; i < ROUND_PAGE; i++) {
            int index = round.questions.size();
            ServerQuestion question = question(round.random, (int) (request.account.id * 100000 + quiz.roundCount * 1000 + index), index, round.difficulty);
            round.questions.add(question);
            resp.questions.add(question.question);
        }
        return resp;
    }

    private static Round newRound(Account account, int difficulty) {
        QuizData quiz = account.quiz;
        if (quiz.round != null) {
            endRound(account, quiz.round);
            quiz.pastRounds.put(quiz.round.batchId, quiz.round);
        }
        quiz.roundCount++;
        String batchId = account.handle() + "-" + quiz.roundCount;
        quiz.round = new Round(batchId, difficulty, System.currentTimeMillis() + ROUND_MILLIS, account.id * 1000 + quiz.roundCount);
        return quiz.round;
    }

    /** A round's gold is recorded once, when it completes or is replaced. */
    private static void endRound(Account account, Round round) {
        if (!round.recorded && round.gold > 0) {
            round.recorded = true;
            account.quiz.goldRecords.add(record(RECORD_TRAINING, round.gold));
        }
    }

    /** POST v2/quiz/answer: batch_id, q_id, o_id (-1 when time ran out). */
    private static AnswerQuestionResp answerRound(Request request) throws ApiError {
        String batchId = request.bodyString("batch_id");
        QuizData quiz = request.account.quiz;
        AnswerQuestionResp resp = new AnswerQuestionResp();
        Round round = quiz.round;
        if (round == null || !round.batchId.equals(batchId)) {
            if (quiz.pastRounds.containsKey(batchId)) {
                resp.reset = 1;
                return resp;
            }
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (System.currentTimeMillis() >= round.expireTime) {
            throw new ApiError(EXPIRED, "This training round has expired.");
        }
        int questionId = request.bodyInt("q_id");
        ServerQuestion question = null;
        for (ServerQuestion candidate : round.questions) {
            if (candidate.question.qId == questionId) {
                question = candidate;
            }
        }
        if (question == null || round.complete || round.answers.containsKey(questionId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        int option = request.bodyInt("o_id");
        round.answers.put(questionId, option);
        resp.correctId = question.rightOption;
        if (option == question.rightOption) {
            resp.correct = 1;
            resp.rewardNum = GOLD_PER_LEVEL * round.difficulty;
            round.correct++;
            round.gold += resp.rewardNum;
            quiz.score++;
            request.account.gold = request.account.gold.add(BigDecimal.valueOf(resp.rewardNum));
            if (round.correct == ROUND_CORRECT) {
                round.complete = true;
                resp.roundComplete = 1;
                endRound(request.account, round);
            }
        }
        resp.correctNum = round.correct;
        return resp;
    }

    /** POST v1/quiz/ad-reward: set_id, gold_num; the gold of a completed round, given once more after the ad. */
    private static Object adReward(Request request) throws ApiError {
        String setId = request.bodyString("set_id");
        QuizData quiz = request.account.quiz;
        Round round = quiz.round != null && quiz.round.batchId.equals(setId) ? quiz.round : quiz.pastRounds.get(setId);
        if (round == null || !round.complete || round.doubled || request.bodyInt("gold_num") != round.gold) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (System.currentTimeMillis() >= round.expireTime) {
            throw new ApiError(EXPIRED, "This training round has expired.");
        }
        round.doubled = true;
        earn(request.account, RECORD_TRAINING, round.gold);
        return null;
    }

    // ---- records and ranking ----

    private static void earn(Account account, int type, int gold) {
        account.gold = account.gold.add(BigDecimal.valueOf(gold));
        account.quiz.goldRecords.add(record(type, gold));
    }

    private static QuizGoldRecord record(int type, int gold) {
        QuizGoldRecord record = new QuizGoldRecord();
        record.type = type;
        record.goldNum = gold;
        record.timestamp = System.currentTimeMillis();
        return record;
    }

    /** Page page_num (from 1) of the newest-first list; has_more is 1 while pages follow. */
    private static <T> List<T> page(List<T> oldestFirst, int pageNum, int[] hasMore) {
        List<T> newestFirst = new ArrayList<>(oldestFirst);
        Collections.reverse(newestFirst);
        int from = Math.max(0, (pageNum - 1) * RECORDS_PAGE);
        int to = Math.min(newestFirst.size(), from + RECORDS_PAGE);
        hasMore[0] = to < newestFirst.size() ? 1 : 0;
        return from >= to ? new ArrayList<>() : new ArrayList<>(newestFirst.subList(from, to));
    }

    private static GetQuizGoldRecordResp goldRecords(Request request) throws ApiError {
        GetQuizGoldRecordResp resp = new GetQuizGoldRecordResp();
        int[] hasMore = new int[1];
        resp.gold = page(request.account.quiz.goldRecords, request.queryInt("page_num"), hasMore);
        resp.hasMore = hasMore[0];
        return resp;
    }

    private static GetQuizRevivingRecordResp revivingRecords(Request request) throws ApiError {
        GetQuizRevivingRecordResp resp = new GetQuizRevivingRecordResp();
        int[] hasMore = new int[1];
        List<QuizRevivingRecord> records = page(request.account.revivingRecords, request.queryInt("page_num"), hasMore);
        resp.gold = records;
        resp.hasMore = hasMore[0];
        return resp;
    }

    /** GET v1/quiz/rank: type 1 by quiz gold, 2 by score; the first RANK_SIZE users with any, and the caller's own row. */
    private static GetQuizRankResp rank(Request request) throws ApiError {
        int type = request.queryInt("type");
        if (type != RANK_GOLD && type != RANK_SCORE) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        List<Account> accounts = new ArrayList<>(request.state.accounts.values());
        accounts.sort((a, b) -> {
            int byCount = Integer.compare(count(b, type), count(a, type));
            return byCount != 0 ? byCount : Long.compare(a.id, b.id);
        });
        GetQuizRankResp resp = new GetQuizRankResp();
        resp.items = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            Account account = accounts.get(i);
            QuizRank row = new QuizRank();
            row.rankNum = count(account, type) > 0 ? i + 1 : accounts.size() + 1;
            row.userName = account.userName;
            row.gender = account.gender;
            row.count = count(account, type);
            if (row.count > 0 && i < RANK_SIZE) {
                resp.items.add(row);
            }
            if (account == request.account) {
                resp.mine = row;
            }
        }
        return resp;
    }

    private static int count(Account account, int type) {
        return type == RANK_GOLD ? account.quiz.quizGold() : account.quiz.score;
    }

    // ---- questions ----

    /**
     * A question of the given level (1 to 3): a sum of small numbers, a difference of two-digit
     * numbers, or a product; options 1 to 4, the right one at a random place.
     */
    static ServerQuestion question(Random random, int qId, int index, int level) {
        int a;
        int b;
        int right;
        String title;
        if (level <= 1) {
            a = 1 + random.nextInt(20);
            b = 1 + random.nextInt(20);
            right = a + b;
            title = "What is " + a + " + " + b + "?";
        } else if (level == 2) {
            a = 50 + random.nextInt(50);
            b = 10 + random.nextInt(40);
            right = a - b;
            title = "What is " + a + " - " + b + "?";
        } else {
            a = 3 + random.nextInt(17);
            b = 3 + random.nextInt(17);
            right = a * b;
            title = "What is " + a + " × " + b + "?";
        }
        List<Integer> values = new ArrayList<>();
        values.add(right);
        while (values.size() < 4) {
            int wrong = right + (random.nextBoolean() ? 1 : -1) * (1 + random.nextInt(9));
            if (!values.contains(wrong)) {
                values.add(wrong);
            }
        }
        Collections.shuffle(values, random);
        Question question = new Question();
        question.qId = qId;
        question.index = index;
        question.title = title;
        question.options = new ArrayList<>();
        int rightOption = 0;
        for (int i = 0; i < values.size(); i++) {
            QuestionOption option = new QuestionOption();
            option.oId = i + 1;
            option.title = String.valueOf(values.get(i));
            question.options.add(option);
            if (values.get(i) == right) {
                rightOption = option.oId;
            }
        }
        return new ServerQuestion(question, rightOption);
    }
}
