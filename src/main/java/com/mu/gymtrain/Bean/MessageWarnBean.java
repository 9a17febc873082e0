/*
 * Holds five public Strings with no methods; all start null.
 */
package com.mu.gymtrain.Bean;

public class MessageWarnBean {
    public String title;
    public String content;
    public String platname;
    public String time;
    public String img;
}
