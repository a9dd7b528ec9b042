package app.effects

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanFormatter {
    // Helper: set absolute size span (dp)
    fun setAbsoluteSize(spannable: SpannableString, size: Int, start: Int, end: Int) {
        spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Helper: set background color span
    fun setBackgroundColor(spannable: SpannableString, color: Int, start: Int, end: Int) {
        spannable.setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Helper: set foreground color span
    fun setForegroundColor(spannable: SpannableString, color: Int, start: Int, end: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Helper: set bold style span
    fun setBold(spannable: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Overload: size and background color on the first occurrence of the word
    fun highlight(
        text: String,
        word: String?,
        size: Int,
        bgColor: Int
    ): SpannableString {
        val spannable = SpannableString(text)
        word?.let {
            if (bgColor != 0) {
                val start = text.indexOf(it)
                if (start >= 0) {
                    val end = start + it.length
                    setAbsoluteSize(spannable, size, start, end)
                    setBackgroundColor(spannable, bgColor, start, end)
                }
            }
        }
        return spannable
    }

    // Overload: size, foreground color and bold on the first occurrence of the word
    fun highlightStyled(
        text: String,
        word: String?,
        size: Int,
        color: Int,
        bold: Boolean
    ): SpannableString {
        val spannable = SpannableString(text)
        word?.let {
            if (color != 0) {
                val start = text.indexOf(it)
                if (start >= 0) {
                    val end = start + it.length
                    setAbsoluteSize(spannable, size, start, end)
                    setForegroundColor(spannable, color, start, end)
                    setBold(spannable, bold, start, end)
                }
            }
        }
        return spannable
    }

    // Overload: foreground color on the first occurrence of each word
    fun highlightAll(
        text: String,
        words: Array<String?>,
        color: Int
    ): SpannableString {
        return highlightAllStyled(text, words.copyOf(), color, false)
    }

    // Overload: foreground color and bold on the first occurrence of each word;
    // stops at the first word that is not found
    fun highlightAllStyled(
        text: String,
        words: Array<String?>,
        color: Int,
        bold: Boolean
    ): SpannableString {
        val spannable = SpannableString(text)
        if (color == 0) return spannable
        for (word in words) {
            word ?: continue
            val start = text.indexOf(word)
            if (start >= 0) {
                val end = start + word.length
                setForegroundColor(spannable, color, start, end)
                setBold(spannable, bold, start, end)
            } else return spannable
        }
        return spannable
    }


    /** [highlightAllStyled] under the name the idiom puzzle uses. */
    fun toColorStr3(text: String, words: Array<String?>, color: Int, bold: Boolean): SpannableString =
        highlightAllStyled(text, words, color, bold)

    // Overload: foreground color on the first occurrence of each word (as highlightAll)
    fun highlight(text: String, words: Array<String?>, color: Int): SpannableString =
        highlightAll(text, words, color)

    // Overload: foreground color and bold on the first occurrence of each word (as highlightAllStyled)
    fun highlight(text: String, words: Array<String?>, color: Int, bold: Boolean): SpannableString =
        highlightAllStyled(text, words, color, bold)
}
