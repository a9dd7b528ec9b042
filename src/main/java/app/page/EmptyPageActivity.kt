package app.page

import app.core.ui.BaseActivity

class EmptyPageActivity : BaseActivity()
