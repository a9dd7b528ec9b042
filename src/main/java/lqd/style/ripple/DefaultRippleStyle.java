/*
 * Declares a ripple style that inherits RippleStyle without changes.
 */
package lqd.style.ripple;

import app.core.widget.ripple.style.RippleStyle;

public class DefaultRippleStyle extends RippleStyle {
}
