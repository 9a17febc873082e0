/*
 * Exposes the JPush message permission name as a constant.
 */
package com.mu.gymtrain;

public final class Manifest {

    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.coach.mu.gymtrain.permission.JPUSH_MESSAGE";
    }

}
