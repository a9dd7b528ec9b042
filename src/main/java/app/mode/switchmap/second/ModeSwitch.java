package app.mode.switchmap.second;

/**
 * The scene mode in force: the mode code (13 to 26) that a scene handler last selected with
 * {@link #selectMode}; {@link #currentMode} gives it, or -1 while none was selected.
 */
public final class ModeSwitch {

    public static final ModeSwitch instance = new ModeSwitch();

    private volatile int mode = -1;

    private ModeSwitch() {
    }

    /** The selected mode code, or -1 while none was selected. */
    public int currentMode() {
        return mode;
    }

    /** Makes {@code mode} the mode in force. */
    public void selectMode(int mode) {
        this.mode = mode;
    }
}
