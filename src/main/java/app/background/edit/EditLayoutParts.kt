package app.background.edit

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.changebg.databinding.CancelSaveBinding
import app.changebg.databinding.ChangeBgDialogBinding
import app.changebg.databinding.StickerEditBinding

/*
 * The parts of the editor's layout (change_bg_activity_edit, bound by StickerEditBinding) under
 * the names BackgroundEditActivity gives them by their role on the page.
 */

/** The template picture behind the cut-out (image_bg). */
val StickerEditBinding.backgroundImage: ImageView
    get() = previewImage

/** The name of the background shown (title). */
val StickerEditBinding.backgroundName: TextView
    get() = titleText

/** The thumbnail strip while editing (the first part). */
val StickerEditBinding.editLayout: LinearLayout
    get() = shareLayout

/** The bar with back, info and save while editing (the second part). */
val StickerEditBinding.bottomLayout: LinearLayout
    get() = textLayout

/** The result panel shown once the picture is saved (the third part). */
val StickerEditBinding.resultLayout: LinearLayout
    get() = actionLayout

/** The bar of the second part: back (btn_cancel), info (btn_input_picture), save (btn_save_picture). */
val StickerEditBinding.titleBar: CancelSaveBinding
    get() = cancelSaveBar

val CancelSaveBinding.backText: TextView
    get() = cancelButton

val CancelSaveBinding.infoButton: TextView
    get() = inputPictureButton

val CancelSaveBinding.saveButton: TextView
    get() = savePictureButton

/** The result panel of the third part: go on editing, the result action, the ad container. */
val StickerEditBinding.resultPanel: ChangeBgDialogBinding
    get() = bottomSheet

val ChangeBgDialogBinding.continueEditButton: TextView
    get() = leftButton

val ChangeBgDialogBinding.resultActionButton: TextView
    get() = rightButton

val ChangeBgDialogBinding.adContainer: FrameLayout
    get() = frameContainer
