package app.page

import androidx.appcompat.app.AppCompatActivity as BaseActivity

class EmptyPageActivity : BaseActivity()
