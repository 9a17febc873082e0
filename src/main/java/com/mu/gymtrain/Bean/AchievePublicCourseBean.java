/*
 * Pairs a name with an int times count, both public fields set by the constructor.
 */
package com.mu.gymtrain.Bean;

public class AchievePublicCourseBean {
    public String name;
    public int times;

    public AchievePublicCourseBean(String name, int times) {
        this.name = name;
        this.times = times;
    }
}
