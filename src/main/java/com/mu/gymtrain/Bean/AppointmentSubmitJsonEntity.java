package com.mu.gymtrain.Bean;

/**
 * Holder of the entries sent as preserve_info to door/preserve_indoor.
 */
public class AppointmentSubmitJsonEntity {

    /**
     * One booked slot; Gson writes it as {gym_id, start_time, end_time}.
     */
    public static class JsonEntity {

        private String gym_id;
        private String start_time;
        private String end_time;

        public void setGym_id(String gym_id) {
            this.gym_id = gym_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
