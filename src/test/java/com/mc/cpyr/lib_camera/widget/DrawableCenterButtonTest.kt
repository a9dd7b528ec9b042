/*
 * Builds the button from an empty attribute set, so it has no drawable. It gives the button text
 * and a 200 by 50 layout and draws it onto a bitmap canvas. There is no assertion: the test passes
 * as long as drawing does not throw.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The centred-drawable button (DrawableCenterButton). */
@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    @Test
    fun aButtonWithoutADrawableIsDrawn() {
        val button = DrawableCenterButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        button.text = "ok"
        button.layout(0, 0, 200, 50)
        button.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))
    }
}
