/*
 * Tests IntentKeyRegistry through its shared singleton. A key put on an intent comes back once
 * from consumeKey, and after that the call gives an empty string. A remembered key stops being new
 * until ten later keys push it out.
 */
package intent.keys

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An intent's key is taken once; the registry forgets the oldest of more than ten keys. */
@RunWith(RobolectricTestRunner::class)
class IntentKeyRegistryTest {

    @Test
    fun anIntentIsHandledOnce() {
        val intent = Intent()
        val key = IntentKeyRegistry.putNewKey(intent)
        assertEquals(key, IntentKeyRegistry.consumeKey(intent))
        // The second consume on the same intent gives the empty string rather than the key again.
        assertEquals("", IntentKeyRegistry.consumeKey(intent))
    }

    @Test
    fun theOldestKeyIsForgottenAfterTenOthers() {
        IntentKeyRegistry.remember("a")
        assertFalse(IntentKeyRegistry.isNew("a"))
        // Ten later keys are enough to drop "a". This bounds the capacity below eleven without
        // showing its exact size.
        repeat(10) { IntentKeyRegistry.remember("k$it") }
        assertTrue(IntentKeyRegistry.isNew("a"))
    }
}
