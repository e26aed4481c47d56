/*
 * Stand-in for SmartRefreshLayout's layout interface (not served by any registry).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
