/*
 * Record of one body measurement: weight, body fat, moisture, muscle, visceral fat, an exercise
 * figure and the time as text.
 */
package com.mu.gymtrain.Bean;

public class WeightBean {
    public int weight_log_id;
    public double bodyfat;
    public double moisture;
    public double weight;
    public int ave_execer_time;
    public double muscle;
    public double visceralfat;
    public String measure_time;
}
