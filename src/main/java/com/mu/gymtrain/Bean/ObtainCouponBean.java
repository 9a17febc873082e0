/*
 * Groups the display values for one coupon offer as public fields, set once by the constructor.
 */
package com.mu.gymtrain.Bean;

public class ObtainCouponBean {
    public String img;//图片路径
    public String title;//标题
    public String condition1;//条件1
    public String condition2;//条件2
    public int progress;//进度
    public long leavetime;//剩余时间
    public int getNum;

    /**
     * img has no constructor parameter, so it stays null until assigned directly, and progress and
     * leavetime are stored without any range check.
     */
    public ObtainCouponBean(String title, String condition1, String condition2, int progress, long leavetime,int getNum) {
        this.title = title;
        this.condition1 = condition1;
        this.condition2 = condition2;
        this.progress = progress;
        this.leavetime = leavetime;
        this.getNum = getNum;
    }
}
