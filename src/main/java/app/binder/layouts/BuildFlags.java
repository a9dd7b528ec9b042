package app.binder.layouts;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

/**
 * Build flags for the project.
 */
public final class BuildFlags {

  public static final Boolean DEBUG = false;

  static {
    // The decoded values are not kept; only the decoding runs.
    StringDecryptor.decrypt(new byte[]{}, 38);
    StringDecryptor.decrypt(new byte[]{}, 89);
    StringDecoder.decode(new byte[]{}, 142);
    StringDecoder.decode(new byte[]{}, 220);
  }
}
