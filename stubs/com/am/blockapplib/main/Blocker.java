/*
 * Stand-in for the outside com.am.blockapplib purchase blocker, a billing service that is not
 * rebuilt here. Nothing buys the app: it stays unpaid and never unlocks.
 */
package com.am.blockapplib.main;

public class Blocker {

    private BlockerListener listener;

    public boolean isPurchased() {
        return false;
    }

    public void setBlockerListener(BlockerListener listener) {
        this.listener = listener;
    }
}
