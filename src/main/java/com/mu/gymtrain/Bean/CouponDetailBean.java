package com.mu.gymtrain.Bean;

/**
 * Plain holder with no constructor. All fields start null.
 */
public class CouponDetailBean {
    public String name;//名称
    public String money;//面值
    public String time;//有效期
    public String useWay;//使用方法
    public String detail;//详细信息
}
