/*
 * A role's server id and event type behind getters and setters; SdkPlatformBase keeps only the
 * last role submitted, so its server id is whatever the latest call set.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

/**
 * The game's role: its server, and what happened to it (0 create, 1 enter, 2 first enter, 3 update).
 */
public class GameRoleInfo {
    private String serverId;

    private int infoType;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    @Override
    public String toString() {
        return "GameRoleInfo{serverId=" + serverId + ", infoType=" + infoType + "}";
    }
}
