package app.splash3

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Consent gate: OnboardingGate.ensureConsent lets the splash go on at once when no ad is cached for its slot (whose name is hidden). */
@RunWith(RobolectricTestRunner::class)
class OnboardingGateTest {

    @Test
    fun withNoCachedAdTheGateAnswersAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        OnboardingGate().ensureConsent(activity) { answers.add(it) }
        assertEquals(listOf(true), answers)
    }
}
