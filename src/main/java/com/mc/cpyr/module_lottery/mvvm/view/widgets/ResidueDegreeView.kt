/*
 * Shows the remaining lottery count next to an auto-lottery switch, both inflated from a layout
 * and seeded from XML attributes. The init block binds the two child views before assigning
 * autoNum and autoLottery, so their setters can write into those views. Callers later change the
 * count or switch state through the same properties and observe user toggles through
 * setSwitchListener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import app.crypto.strings.StringDecryptor

/**
 * 剩余抽奖次数  自动抽奖
 */
class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mSwitch: SwitchCompat
    private val mResidueText: AppCompatTextView

    var autoNum: Int = 50
        /**
         * 负数只保存，不刷新文本
         */
        set(value) {
            field = value
            // Negative counts are stored but leave the previous text on screen; a non-negative
            // count is shown as a decrypted prefix followed by the number.
            if (value >= 0) mResidueText.text = StringDecryptor.decrypt(byteArrayOf(), 251) + value
        }

    var autoLottery: Boolean = true
        set(value) {
            field = value
            mSwitch.isChecked = value
        }

    init {
        val view: View =
            inflate(context, R.layout.lottery_view_residue_degree, this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        val residue: Int = typedArray.getInt(
            R.styleable.ResidueDegreeView_exchange_lottery_num,
            50
        )
        val isAuto: Boolean = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        typedArray.recycle()
        mSwitch = view.findViewById(R.id.residue_degree_sv)
        mResidueText = view.findViewById(R.id.residue_degree_tv)
        // Assigning through the property runs the setter, which only works once both views are
        // bound.
        autoNum = residue
        autoLottery = isAuto
    }


    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mSwitch.setOnCheckedChangeListener(listener)
    }


}
