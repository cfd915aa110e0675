/*
 * Stand-in for the outside com.am.blockapplib purchase blocker, a billing service that is not
 * rebuilt here.
 */
package com.am.blockapplib.main;

public interface BlockerListener {

    void onAppUnlock();

    void onBlockerShow();

    void onBlockerHide();
}
