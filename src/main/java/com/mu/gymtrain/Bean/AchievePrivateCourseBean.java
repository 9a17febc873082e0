/*
 * Carries a name, an int count and a coachHead string in public mutable fields, all set by the
 * constructor.
 */
package com.mu.gymtrain.Bean;

public class AchievePrivateCourseBean {
    public String name;
    public int times;
    public String coachHead;

    public AchievePrivateCourseBean(String name, int times, String coachHead) {
        this.name = name;
        this.times = times;
        this.coachHead = coachHead;
    }
}
