/*
 * Sets AuditManager's LiveData directly and reads AppProxy.isWalletHidden right after, with no
 * looper step in between, so the flag must follow the value at once. The test ends on false.
 */
package app.audit

import api.AppProxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review mode hides the wallet while it is on. */
@RunWith(RobolectricTestRunner::class)
class WalletFlagTest {

    @Test
    fun theReviewModeHidesTheWallet() {
        AuditManager.stateLiveData.value = true
        assertTrue(AppProxy.isWalletHidden())
        AuditManager.stateLiveData.value = false
        assertFalse(AppProxy.isWalletHidden())
    }
}
