/*
 * Entry activity in the wxapi package that takes all its behavior from BaseShareActivity.
 */
package com.tz.dln.hft.wxapi

import app.share.BaseShareActivity

class WXEntryActivity : BaseShareActivity() {
}
