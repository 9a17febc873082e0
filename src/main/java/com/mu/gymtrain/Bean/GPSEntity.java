/*
 * Holds one public flag, isOpen, which is false until assigned.
 */
package com.mu.gymtrain.Bean;

public class GPSEntity {
    public GPSEntity() {

    }

    public boolean isOpen;
}
