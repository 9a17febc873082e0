/*
 * Extends BaseModel and adds three public strings, time, weight and changeWeight, all set by the
 * constructor; weight values stay text.
 */
package com.mu.gymtrain.Bean;

import com.mu.gymtrain.Base.BaseModel;

public class AchieveWeightBean extends BaseModel {
    public String time;
    public String weight;
    public String changeWeight;

    public AchieveWeightBean(String time, String weight, String changeWeight) {
        this.time = time;
        this.weight = weight;
        this.changeWeight = changeWeight;
    }
}
