package oooooOO0.oOO00O0.OooOO0O.oOO0O0o0.oOO0O0o0;

/**
 * Stands in for a hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
public final class oOO0O0o0 {

    public static String oOO0O0o0(byte[] data, int key) {
        return "";
    }
}
