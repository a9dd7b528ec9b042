// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) BehaviorDelegate: the
// app's answer to the SDK's behaviour question.
package com.dn.dg.delegate;

public abstract class BehaviorDelegate {
    public abstract boolean behavior1();
}
