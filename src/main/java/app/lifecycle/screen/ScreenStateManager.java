/*
 * Tracks whether the screen is on by reading the keyguard and power system services and caching
 * the result in an atomic flag. updateScreenState queries the services on the first call, or
 * whenever its argument is true, and otherwise returns the cached value. tryTurnOn and tryTurnOff
 * flip the cached flag only from the opposite state, so of several concurrent callers exactly one
 * sees its transition succeed. A separate millisecond timestamp can be recorded, reset to zero and
 * measured against the current clock, and one shared instance is created lazily by getInstance.
 */
package app.lifecycle.screen;

import android.app.Application;
import android.app.KeyguardManager;
import android.os.Build;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.util.AppContext;
import app.crypto.strings.StringDecoder;

public class ScreenStateManager {
    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    public static ScreenStateManager sInstance;

    // ============================================================
    // Fields
    // ============================================================
    public long lastTimestamp = 0;
    /**
     * Cached screen state, false until updateScreenState or tryTurnOn sets it.
     */
    public final AtomicBoolean screenOn = new AtomicBoolean(false);
    /**
     * Volatile so that the short-circuit test in updateScreenState on one thread sees a read
     * completed on another.
     */
    public volatile boolean initialized = false;
    public final AtomicBoolean flagged = new AtomicBoolean(false);

    // ============================================================
    // Singleton
    // ============================================================
    public static ScreenStateManager getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenStateManager();
        }
        return sInstance;
    }

    public ScreenStateManager() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // ============================================================
    // Queries
    // ============================================================
    public boolean isScreenOn() {
        return screenOn.get();
    }

    // ============================================================
    // Timestamp Management
    // ============================================================
    public void resetTimestamp() {
        // With zero stored, elapsedSinceTimestamp returns the whole current epoch time in
        // milliseconds rather than a short interval.
        lastTimestamp = 0;
    }

    public long recordTimestamp() {
        lastTimestamp = System.currentTimeMillis();
        return lastTimestamp;
    }

    public long elapsedSinceTimestamp() {
        // Math.abs keeps the result non-negative if the clock moved back past the recorded time:
        // recorded 1000 and now 900 gives 100.
        return Math.abs(System.currentTimeMillis() - lastTimestamp);
    }

    public boolean isFlagged() {
        return flagged.get();
    }

    // ============================================================
    // Screen State Transitions
    // ============================================================

    /** Attempt to transition screen off -> on. Returns true if successful. */
    public boolean tryTurnOn() {
        // Succeeds only from false; a second caller racing the first gets false because the flag
        // is already true.
        return screenOn.compareAndSet(false, true);
    }

    /** Attempt to transition screen on -> off. */
    public boolean tryTurnOff() {
        // Succeeds only from true and returns false when the screen is already marked off.
        return screenOn.compareAndSet(true, false);
    }

    /**
     * Update screen state from the system services.
     *
     * @param isKeyguard when false and a state was already read, that state is returned as is
     * @return true if screen is on
     */
    public boolean updateScreenState(Boolean isKeyguard) {

        // Already initialized and no refresh requested: keep current state
        if (!isKeyguard && initialized) {
            // The argument is unboxed in the test above, so passing a null Boolean throws
            // NullPointerException before either branch runs.
            return isScreenOn();
        }

        // Reached when a refresh is requested or no state has been read yet.
        Application context = AppContext.INSTANCE.application();
        boolean isScreenOff;

        KeyguardManager kgm = (KeyguardManager) context
                .getSystemService(StringDecoder.decode(new byte[] {}, 198));

        // While the keyguard restricts input the screen counts as off even if the display is lit,
        // and the power manager is not consulted.
        if (kgm.inKeyguardRestrictedInputMode()) {
            isScreenOff = true;

        } else {
            // Reached only when the keyguard is not restricting input.
            PowerManager pm = (PowerManager) context
                    .getSystemService(StringDecoder.decode(new byte[] {}, 16));

            // API >= 20: isInteractive
            // API < 20: isScreenOn
            isScreenOff = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
                    ? !pm.isInteractive()
                    : !pm.isScreenOn();
        }

        boolean screenState = !isScreenOff;
        // Overwrites the flag unconditionally, unlike the compare-and-set transitions, and
        // discards the previous value.
        screenOn.getAndSet(screenState);
        // Set after the flag is written, so a later call with false returns the value just stored.
        initialized = true;

        return screenState;
    }
}
