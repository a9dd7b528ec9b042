package app.core.widget.ripple.style;

/**
 * Base of the ripple styles. Its only subclass (lqd.style.ripple.DefaultRippleStyle) adds no
 * members and nothing calls any, so it declares none.
 */
public class RippleStyle {
}
