// Stand-in for the keep-alive SDK's marker interface com.qq.e.base.IOutApp (not served by Maven
// Central). Activities shown outside the app (keep-alive popups) implement it; it has no members.
package com.qq.e.base;

public interface IOutApp {
}
