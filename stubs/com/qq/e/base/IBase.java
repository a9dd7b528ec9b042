// Stand-in for the keep-alive SDK's marker interface com.qq.e.base.IBase (not served by Maven
// Central). Activities implement it to mark themselves as SDK-aware screens; it has no members.
package com.qq.e.base;

public interface IBase {
}
