package app.placeholder

import androidx.appcompat.app.AppCompatActivity as BaseActivity

/**
 * 描述：占位Activity
 */
class PlaceholderActivity : BaseActivity()
