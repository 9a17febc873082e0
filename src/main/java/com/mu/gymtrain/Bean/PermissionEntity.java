package com.mu.gymtrain.Bean;

/**
 * A runtime permission and the name it is shown under (e.g. "定位权限").
 */
public class PermissionEntity {

    private String permission;
    private String label;

    public PermissionEntity(String permission, String label) {
        this.permission = permission;
        this.label = label;
    }

    public String getPermission() {
        return permission;
    }

    public String getLabel() {
        return label;
    }
}
