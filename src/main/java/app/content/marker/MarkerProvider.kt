/*
 * Declares an ARouter service interface that adds no members to IProvider.
 */
package app.content.marker

import com.alibaba.android.arouter.facade.template.IProvider

interface MarkerProvider : IProvider
