/*
 * Reacts to each edit of the sell dialog's amount field by writing the parsed amount back into the
 * owning TradeSellDialog, clearing any preset percent choice, and refreshing the sell button and
 * the USD estimate line. The watcher keeps no state of its own. It reads and writes the owner's
 * amount, selectedPosition, percentList, usdBalance and nowPrice, and the owner's view binding, so
 * those must be set before text changes fire.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import app.model.PercentOption
import com.taltevex.android.R
import store.CampExamStore
import java.math.BigDecimal
import java.math.RoundingMode

// Recomputes the sell amount and its USD estimate whenever the amount input changes.
class SellAmountWatcher(val owner: TradeSellDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val b = owner.binding
        val text = b.input.text

        try {
            if (text != null && text.isNotEmpty()) {
                // Empty text leaves the previous amount untouched. With decimalScale 2, input
                // "1.235" becomes 1.23 and "1.236" becomes 1.24, since HALF_DOWN rounds an exact
                // half toward zero.
                owner.amount = BigDecimal(text.toString())
                    .setScale(owner.decimalScale, RoundingMode.HALF_DOWN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unparseable text such as "." resets the amount to zero, which disables the sell
            // button below.
            owner.amount = BigDecimal.ZERO.setScale(owner.decimalScale, RoundingMode.HALF_DOWN)
        }

        // Typing a value by hand cancels a preset percent chip: every option is deselected and the
        // position is reset to -1, so this runs only once per selection.
        if (owner.selectedPosition >= 0) {
            val listSize = owner.percentList.size
            var idx = 0
            while (idx < listSize) {
                val item = owner.percentList[idx]
                (item as PercentOption).selected = false
                idx++
            }
            owner.percentAdapter?.notifyDataSetChanged()
            owner.selectedPosition = -1
        }

        if (owner.amount.compareTo(BigDecimal.ZERO) <= 0) {
            owner.binding.sellButton.isEnabled = false
            owner.binding.balanceValue.text = ""
        } else {
            try {
                val price = BigDecimal(owner.nowPrice.toString())
                // The button is enabled only when the amount does not exceed usdBalance and that
                // balance is non-zero; e.g. amount 2 at price 1.5 with scale 2 shows "≈ $3.00".
                if (owner.amount.compareTo(owner.usdBalance) <= 0 &&
                    owner.usdBalance.compareTo(BigDecimal.ZERO) != 0
                ) {
                    val money = try {
                        owner.amount
                            .multiply(price)
                            .setScale(owner.decimalScale, RoundingMode.HALF_DOWN)
                    } catch (e: Exception) {
                        BigDecimal("0.00")
                    }
                    owner.binding.sellButton.isEnabled = true
                    owner.binding.balanceValue.setTextColor(
                        CampExamStore.getColor(R.color.black)
                    )
                    owner.binding.balanceValue.text = "≈ \$" + money.toPlainString()
                } else {
                    owner.binding.sellButton.isEnabled = false
                    owner.binding.balanceValue.setTextColor(
                        CampExamStore.getColor(R.color.color_ffFF4C4C)
                    )
                    owner.binding.balanceValue.text =
                        owner.getString(R.string.s_exchange_not_enough1)
                }
            } catch (e: Exception) {
                // Reached for example when nowPrice's text is not a number.
                owner.binding.sellButton.isEnabled = false
                owner.binding.balanceValue.text = ""
            }
        }
    }
}
