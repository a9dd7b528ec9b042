package app.placeholder

import androidx.appcompat.app.AppCompatActivity

/**
 * 描述：占位Activity
 */
class PlaceholderActivity : AppCompatActivity()
