package com.mu.gymtrain.Bean;

/**
 * A runtime permission and the name it is shown under (e.g. "定位权限").
 */
public class PermissionEntity {

    private String permission;

    public PermissionEntity(String permission, String label) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
