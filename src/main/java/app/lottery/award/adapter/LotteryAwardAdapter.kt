/*
 * Binds each Bucket to a reward row in a quick-adapter list. The title is built from minValue, a
 * decoded string, maxValue and weight, and its tail is tinted by whether maxValue equals weight.
 * The button's background, label and enabled state come from active first, then from the same
 * equality check. The icon depends on minValue, and the subtitle wraps weight in decoded text.
 */
package app.lottery.award.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.lottery.R
import app.lottery.mapping.feature.range.model.RangeConfig.Bucket
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class LotteryAwardAdapter(data: List<Bucket>) :
    BaseQuickAdapter<Bucket,BaseViewHolder>(R.layout.lottery_layout_lottery_award,data.toMutableList()){
    init {
        // Registering the button id sends taps on it to the adapter's child-click listener, not
        // only to the row click.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }
    override fun convert(holder: BaseViewHolder, item: Bucket) {
        val maxValue = item.maxValue
        val weight = item.weight

        // For example, minValue 1, maxValue 5 and weight 3 give "1", the decoded text, then "5/3".
        var  itemName = "${item.minValue}${StringDecryptor.decryptString(byteArrayOf(), 203)}${maxValue}/${weight}"
        val spannableStr = SpannableString(itemName)
        // Equal maxValue and weight (say 5/5) tints the tail in the item color; any other pair,
        // such as 5/3, tints it grey.
        if (maxValue == weight) {
            // Start is one past the first character of the match. If indexOf finds nothing it
            // returns -1, so start becomes 0 and the whole title is tinted.
            val start = itemName.indexOf(StringDecryptor.decryptString(byteArrayOf(), 10), 0, false) + 1
            val end = itemName.length
            spannableStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val start = itemName.indexOf(StringDecoder.decode(byteArrayOf(), 173), 0, false) + 1
            val end = itemName.length
            spannableStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableStr)
        val buttonId = R.id.lottery_small_red_packet_btn
        // Active is checked first, so an active bucket gets an enabled button even when maxValue
        // equals weight.
        if (item.active){
            holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_bg)
                .setText(buttonId, StringDecoder.decode(byteArrayOf(), 34))
                .setEnabled(buttonId, true)
        }else if (maxValue == weight){
            holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_dis_bg)
                .setText(buttonId, StringDecryptor.decryptString(byteArrayOf(), 7))
                .setEnabled(buttonId, false)
        }else{
            holder.setBackgroundResource(buttonId, R.drawable.lottery_list_btn_bg)
                .setText(buttonId, StringDecoder.decode(byteArrayOf(), 148))
                .setEnabled(buttonId, false)
        }

        val imgaeId = R.id.lottery_small_red_packet_iv
        // Only minValue 1 gets the small icon; every other value, including 0, gets the big one.
        if (item.minValue == 1){
            holder.setImageResource(imgaeId,R.drawable.lottery_small_red_packet_icon)
        }else{
            holder.setImageResource(imgaeId,R.drawable.lottery_big_red_packet_icon)
        }
        // The subtitle is weight placed between two decoded strings.
        holder.setText(R.id.lottery_small_red_packet_sub_title,   "${StringDecryptor.decryptString(byteArrayOf(), 23)}${item.weight}${StringDecryptor.decryptString(byteArrayOf(), 102)}")
    }
}
