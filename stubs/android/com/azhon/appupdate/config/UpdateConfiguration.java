// Replacement for the AppUpdate library (not served by any registry here): how the update is offered.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    /** A forced upgrade offers no way to decline or cancel the prompt. */
    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }
}
