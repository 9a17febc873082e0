/*
 * Holds lists of Mode bands for body fat, moisture and weight, each band with min and max values
 * and a display name and colour.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class WeightStandardBean {
    public List<Mode> bodyfat;
    public List<Mode> moisture;
    public List<Mode> weight;

    public class Mode {
        public double value_max;
        public String display_name;
        public String display_color;
        public double value_min;
    }


}
