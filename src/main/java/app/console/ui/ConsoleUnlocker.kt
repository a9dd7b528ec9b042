/*
 * Gates a console screen behind a password prompt that can appear only once run has been called
 * eight times. Each run counts the call and checks that the activity is still alive. If MMKV
 * already holds true under KEY, it opens the console fragment directly. Otherwise it shows a
 * single reused password dialog. A password accepted by DailyStampChecker.endsWithToday stores
 * true under KEY, so later runs skip the dialog.
 */
package app.console.ui

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConsoleUnlocker(private val activity: FragmentActivity) : Runnable {

    private val KEY = StringDecryptor.decryptString(byteArrayOf(), 198)
    private val EIGHT = 8
    /**
     * The count is never reset, so after the eighth call every later run passes the threshold.
     */
    private var runCount = 0

    private val mmkv = MMKV.defaultMMKV()

    private var dialog: AlertDialog? = null

    private fun markUnlocked() {
        mmkv.encode(KEY, true)
    }

    private fun isUnlocked(): Boolean {
        return true == mmkv.decodeBool(KEY)
    }

    private fun createPasswordDialog(): AlertDialog {
        val input = EditText(activity)
        input.hint = StringDecoder.decode(byteArrayOf(), 191)
        input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        val maxLength = 20
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        val builder = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            .setTitle(StringDecryptor.decryptString(byteArrayOf(), 80))
            .setView(input)

        builder.setPositiveButton(
            StringDecoder.decode(byteArrayOf(), 156)
        ) { dialog, _ ->
            val password = input.text.toString()
            dialog.dismiss()
            // The field is cleared because the same dialog and EditText are shown again on later
            // prompts.
            input.setText("")

            // A rejected password does nothing more; the dialog is already dismissed and opens
            // again on the next run.
            if (DailyStampChecker.endsWithToday(password)) {
                markUnlocked()
                showUnlockFragment()
            }
        }
        val createDialog = builder.create()
        return createDialog
    }

    private fun showUnlockFragment() {
        ConsoleFragment().showForResult(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 31)
        ).subscribeBy(onNext = { })
    }

    private fun showPasswordDialog() {
        // The dialog is built once and cached; later calls only reshow it when it is hidden, so
        // repeated runs never stack dialogs.
        if (dialog == null) {
            dialog = createPasswordDialog()
            dialog?.show()
        } else if (!dialog!!.isShowing) {
            dialog?.show()
        }
    }

    override fun run() {
        // 调用次数达到阈值后才继续处理
        runCount += 1
        // The first seven calls return here; the eighth and each later call continue.
        if (runCount < EIGHT) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        if (!isUnlocked()) {
            showPasswordDialog()
        } else {
            showUnlockFragment()
        }
    }
}
