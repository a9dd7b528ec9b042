// Stand-in for ByteDance DP (content) SDK's IDPWidget (not served by Maven Central): a content
// widget the app shows through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
