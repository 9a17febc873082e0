/*
 * Models a response with an int code, a message and a data payload nested four levels deep.
 * DataBean holds a notice, a warning and a list of per-gym groups; each gym group holds a list of
 * per-date groups, and each date group holds a list of slot entries. Three of the nested classes
 * name their list field preserve_info, and the suffixes tell the levels apart: XX is the gym
 * level, X the date level and the plain name the slot level. All classes are plain getter/setter
 * holders with no logic.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class AppointmentEntity {

    /**
     * code and message sit beside data, and nothing here checks code, so callers decide whether
     * data is usable before reading it.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an AppointmentEntity instance; the same holds
     * for every class nested below it.
     */
    public static class DataBean {

        private String preserve_notice;
        private String preserve_warning;
        /**
         * The list getters hand back the stored reference itself, so editing the returned list
         * changes this bean. An unset list is null, not empty.
         */
        private List<PreserveInfoBeanXX> preserve_info;

        public String getPreserve_notice() {
            return preserve_notice;
        }

        public void setPreserve_notice(String preserve_notice) {
            this.preserve_notice = preserve_notice;
        }

        public String getPreserve_warning() {
            return preserve_warning;
        }

        public void setPreserve_warning(String preserve_warning) {
            this.preserve_warning = preserve_warning;
        }

        public List<PreserveInfoBeanXX> getPreserve_info() {
            return preserve_info;
        }

        public void setPreserve_info(List<PreserveInfoBeanXX> preserve_info) {
            this.preserve_info = preserve_info;
        }

        /**
         * Gym-level group, where gym_id and gym_name label one list of date groups.
         */
        public static class PreserveInfoBeanXX {

            private String gym_id;
            private String gym_name;
            private List<PreserveInfoBeanX> preserve_info;

            public String getGym_id() {
                return gym_id;
            }

            public void setGym_id(String gym_id) {
                this.gym_id = gym_id;
            }

            public String getGym_name() {
                return gym_name;
            }

            public void setGym_name(String gym_name) {
                this.gym_name = gym_name;
            }

            public List<PreserveInfoBeanX> getPreserve_info() {
                return preserve_info;
            }

            public void setPreserve_info(List<PreserveInfoBeanX> preserve_info) {
                this.preserve_info = preserve_info;
            }

            /**
             * Date-level group, where date is a String label for a list of slot entries; nothing
             * here parses or orders the dates.
             */
            public static class PreserveInfoBeanX {

                private String date;
                private List<PreserveInfoBean> preserve_info;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public List<PreserveInfoBean> getPreserve_info() {
                    return preserve_info;
                }

                public void setPreserve_info(List<PreserveInfoBean> preserve_info) {
                    this.preserve_info = preserve_info;
                }

                /**
                 * Slot entry: start_time and end_time are Strings, and the int fields default to 0
                 * when never set.
                 */
                public static class PreserveInfoBean {

                    private int can_preserve;
                    private String end_time;
                    /**
                     * left_person and max_person are independent ints. Nothing here keeps
                     * left_person within 0..max_person; for example, setting 12 left with a max of
                     * 10 is accepted.
                     */
                    private int left_person;
                    private int max_person;
                    private String start_time;
                    /**
                     * checkClassState is camelCase, unlike its snake_case siblings, and its
                     * accessor pair comes first.
                     */
                    private int checkClassState;

                    public int getCheckClassState() {
                        return checkClassState;
                    }

                    public void setCheckClassState(int checkClassState) {
                        this.checkClassState = checkClassState;
                    }

                    public int getCan_preserve() {
                        return can_preserve;
                    }

                    public void setCan_preserve(int can_preserve) {
                        this.can_preserve = can_preserve;
                    }

                    public String getEnd_time() {
                        return end_time;
                    }

                    public void setEnd_time(String end_time) {
                        this.end_time = end_time;
                    }

                    public int getLeft_person() {
                        return left_person;
                    }

                    public void setLeft_person(int left_person) {
                        this.left_person = left_person;
                    }

                    public int getMax_person() {
                        return max_person;
                    }

                    public void setMax_person(int max_person) {
                        this.max_person = max_person;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public void setStart_time(String start_time) {
                        this.start_time = start_time;
                    }
                }
            }
        }
    }
}
