/*
 * One list adapter serves four kinds of record, chosen by the constructor's type. The type fixes
 * the item layout once at construction, and bindView switches on the same type to cast each item
 * to the matching model and fill that layout's views. Gold and reviving rows show a time and a
 * count. Ranking and leaderboard rows highlight the first three positions and pick an avatar by
 * gender. Leaderboard rows show either a gold amount or a change rate, depending on whether a
 * change rate is present.
 */
package quiz;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevex.android.R;
import com.taltevex.taltevex.TalteVexApp;
import com.taltevex.taltevex.model.QuizGoldRecord;
import com.taltevex.taltevex.model.QuizRank;
import com.taltevex.taltevex.model.QuizRevivingRecord;
import com.taltevex.taltevex.model.http.resp.TradeLeaderBoardResp;
import com.taltevex.taltevex.widgets.TradeRateChangeView;

import java.math.BigDecimal;

import api.ApiService;
import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;
import store.CampExamStore;

public final class QuizRecordAdapter extends BaseRecyclerAdapter {

  /**
   * Fixed at construction and read on every bind, so a single adapter instance never mixes record
   * kinds.
   */
  public final int type;

  /**
   * The layout is picked once here, and any type other than 1, 2 or 3 gets the gold-record layout.
   */
  public QuizRecordAdapter(int type) {
    //Type is 0 as gold records, is 1 as reviving records
    //Type is 2 as ranking records, is 3 as trade leaderboard records
    super(type == 1 ? R.layout.item_airdrop_reviving
        : type == 2 ? R.layout.item_ranking_score
            : type == 3 ? R.layout.item_trade_leaderboard
        : R.layout.item_airdrop_gold);
    this.type = type;
  }

  @Override
  public final void bindView(BaseByViewHolder holder, Object obj, int i) {
    // Each item must be of the model class that matches type, otherwise the cast in its branch
    // throws ClassCastException.
    switch (type) {
      case 0:
        QuizGoldRecord goldRecord = (QuizGoldRecord)obj;
        if (goldRecord != null) {
          // A record type of 1 is titled as training, and any other value as quiz.
          int titleResId = goldRecord.type == 1 ? R.string.s_training : R.string.s_quiz;
          holder.setText(R.id.name,
              TalteVexApp.getAppContext().getString(titleResId));
          holder.setText(R.id.time, ApiService.formatTime(goldRecord.timestamp));
          // The number is turned into text by string concatenation, so 25 displays as "25".
          holder.setText(R.id.count,
              goldRecord.goldNum + "");
        }
        break;
      case 1:
        QuizRevivingRecord revivingRecord = (QuizRevivingRecord)obj;
        if (revivingRecord != null) {
          holder.setText(R.id.time, ApiService.formatTime(revivingRecord.timestamp));
          // The count is prefixed with a plus sign, so 3 displays as "+3".
          holder.setText(R.id.count,
              "+" + revivingRecord.revivingNum);
        }
        break;
      case 2:
        QuizRank quizRank = (QuizRank)obj;
        if (quizRank != null) {
          TextView scoreRank = (TextView)holder.getView(R.id.score_rank);
          TextView scoreNum = (TextView)holder.getView(R.id.score_num);
          // Ranks above 100 collapse to "100+", so 101 shows "100+" while 100 shows "100".
          String rank = quizRank.rankNum > 100 ? "100+" : quizRank.rankNum + "";
          scoreRank.setText(rank);
          scoreNum.setText(quizRank.count + "");

          // Positions 0 to 2 get the red style, and the else branch restores the plain style
          // because row views are reused and would otherwise keep the red.
          if (i < 3) {
            scoreRank.setTextColor(Color.WHITE);
            scoreRank.setBackgroundResource(R.drawable.icon_ranking_red_bg);
            scoreNum.setTextColor(CampExamStore.getColor(R.color.text_red));
          } else {
            scoreRank.setTextColor(Color.BLACK);
            scoreRank.setBackgroundResource(R.drawable.icon_ranking_yellow_bg);
            scoreNum.setTextColor(Color.BLACK);
          }

          // A gender of 1 picks the male avatar, and every other value picks the female one.
          int avatarId = quizRank.gender == 1 ?
              R.drawable.icon_avatar_male : R.drawable.icon_avatar_female;
          ImageView scoreAvatar = (ImageView)holder.getView(R.id.score_avatar);
          scoreAvatar.setImageResource(avatarId);

          holder.setText(R.id.score_name,
              quizRank.userName);
        }
        break;
      // This branch serves type 3 and any type outside 0 to 2, casting items to leaderboard
      // entries.
      default:
        final TradeLeaderBoardResp.Entry entry = (TradeLeaderBoardResp.Entry)obj;
        if (entry != null) {
          holder.setText(R.id.gold_rank, String.valueOf(entry.rank));
          // The top three positions, 0 to 2, get the red background with white text, and later
          // rows are reset to yellow with black text.
          if (i < 3) {
            holder.getView(R.id.gold_rank).setBackgroundResource(R.drawable.icon_ranking_red_bg);
            int textColor = ContextCompat.getColor(getRecyclerView().getContext(), R.color.white);
            ((TextView) holder.getView(R.id.gold_rank)).setTextColor(textColor);
          } else {
            holder.getView(R.id.gold_rank).setBackgroundResource(R.drawable.icon_ranking_yellow_bg);
            int textColor = ContextCompat.getColor(getRecyclerView().getContext(), R.color.black);
            ((TextView) holder.getView(R.id.gold_rank)).setTextColor(textColor);
          }
          holder.setText(R.id.gold_name, entry.userName);
          int avatar = entry.gender == 1 ?
              R.drawable.icon_avatar_male : R.drawable.icon_avatar_female;
          ((ImageView) holder.getView(R.id.gold_avatar))
              .setImageResource(avatar);
          // Both views have their visibility set in each branch, so a reused row never shows the
          // amount and the rate together.
          if (entry.changeRate == null) {
            holder.setVisible(R.id.gold_num, true);
            holder.setVisible(R.id.tv_rate, false);
            BigDecimal assets = entry.goldAmount;
            if (assets != null) {
              // toPlainString avoids exponent notation, so a value held as 1E+3 is formatted from
              // "1000".
              holder.setText(R.id.gold_num, "$ " + ApiService.formatAmount(assets.toPlainString()));
            }
          } else {
            holder.setVisible(R.id.gold_num, false);
            holder.setVisible(R.id.tv_rate, true);
            final TradeRateChangeView rateChangeView = (TradeRateChangeView) holder.getView(R.id.tv_rate);
            BigDecimal rate = entry.changeRate;
            if (rate != null) {
              // The signed rate reaches the view, so -0.05 and 0.05 pass different values.
              rateChangeView.setRateText(rate.floatValue());
            }
          }
        }
        break;
    }
  }
}
