package app.placeholder

import app.core.BaseActivity

/**
 * 描述：占位Activity
 */
class PlaceholderActivity : BaseActivity()
