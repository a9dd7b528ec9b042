/*
 * Data-class equality makes these four fields together identify one load.
 */
package app.image.result

import app.ad.binding.CoverFormat

data class LoadKey(val type: CoverFormat, val sampleSize: Int, val path: String, val variant: String)
