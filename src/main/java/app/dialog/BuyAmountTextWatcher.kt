/*
 * Recomputes the buy dialog's state after each edit of the amount field. It parses the text into
 * the dialog's amount and clears any chosen percent chip. It then either disables confirm or shows
 * an estimated coin quantity, using the dialog's current price and USD balance. It reads and
 * writes the dialog's fields directly, so nowPrice and usdBalance must already be set for the
 * estimate to mean anything.
 */
package app.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import store.CampExamStore
import com.taltevex.android.R
import java.math.BigDecimal
import java.math.RoundingMode

class BuyAmountTextWatcher(private val dialog: TradeBuyDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        // The text becomes a BigDecimal at decimalScale, rounded HALF_DOWN; for example
        // "12.3456785" at scale 6 gives 12.345678. Empty text, or text BigDecimal rejects such as
        // a lone ".", falls back to zero at the same scale.
        var inputAmount: BigDecimal
        val text = dialog.binding.searchInput.text
        try {
            inputAmount = when (!TextUtils.isEmpty(text)) {
                true -> {
                    BigDecimal(text.toString()).setScale(
                        dialog.decimalScale,
                        RoundingMode.HALF_DOWN
                    )
                }

                else -> {
                    BigDecimal.ZERO.setScale(
                        dialog.decimalScale,
                        RoundingMode.HALF_DOWN
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            inputAmount = BigDecimal.ZERO.setScale(
                dialog.decimalScale,
                RoundingMode.HALF_DOWN
            )
        }
        dialog.amount = inputAmount

        // Typing by hand drops any percent chip selection, where selectedPosition -1 means none is
        // chosen. The check skips redrawing the grid when nothing was selected.
        if (dialog.selectedPosition >= 0) {
            for (i in 0 until dialog.percentList.size) {
                dialog.percentList[i].selected = false
            }
            dialog.percentAdapter?.notifyDataSetChanged()
            dialog.selectedPosition = -1
        }

        // A zero or negative amount disables confirm and clears the footer before any price math
        // runs.
        if (dialog.amount <= BigDecimal.ZERO) {
            dialog.binding.subtitleText.isEnabled = false
            dialog.binding.footerText.isEnabled = false
            dialog.binding.footerText.text = ""
            return
        }

        try {
            var priceMarket = BigDecimal(dialog.nowPrice.toString())
            // An amount above the balance, or a zero balance, shows the not-enough message in red
            // and leaves confirm disabled. compareTo is used because equals would treat 0.00 and 0
            // as different.
            if (dialog.amount > dialog.usdBalance || dialog.usdBalance.compareTo(BigDecimal.ZERO) == 0) {
                dialog.binding.subtitleText.isEnabled = false
                dialog.binding.footerText.setTextColor(
                    CampExamStore.getColor(
                        R.color.color_ffFF4C4C
                    )
                )
                dialog.binding.footerText.text = dialog.getString(R.string.s_exchange_not_enough1)
                return
            }
            // For example, 100 USD at a price of 25000 gives 0.004000 at scale 6. A zero price
            // throws, which disables confirm and blanks the footer.
            dialog.estimatedCoinAmount =
                dialog.amount.divide(priceMarket, dialog.decimalScale, RoundingMode.HALF_DOWN)
            dialog.binding.subtitleText.isEnabled = true
            // The color is reset to black here because the shortage branch may have turned it red.
            dialog.binding.footerText.setTextColor(CampExamStore.getColor(R.color.black))
            dialog.binding.footerText.text = "≈ ${dialog.estimatedCoinAmount.toPlainString()} ${
                dialog.coinName.uppercase()
            }"
        } catch (e: Exception) {
            dialog.binding.subtitleText.isEnabled = false
            dialog.binding.footerText.text = ""
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
