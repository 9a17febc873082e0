/*
 * Stores a head count as an int total plus three String parts, coach, custom and worker, each
 * behind a getter and setter.
 */
package com.mu.gymtrain.Bean;

public class PeoNumBean {

    /**
     * Nothing computes total from the three String fields, so nothing keeps it equal to their sum.
     */
    private int total;
    private String coach;
    private String custom;
    private String worker;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }
}
