/*
 * Declares a blank AppCompat activity with no behaviour of its own.
 */
package app.page

import androidx.appcompat.app.AppCompatActivity

class EmptyPageActivity : AppCompatActivity()
