/*
 * Parses JSON strings into objects through a single shared Gson instance, by Class for plain types
 * or by Type for generic ones. Any parse exception is logged through LogUtil.i and turned into a
 * null return, so callers must null-check the result.
 */
package com.mu.gymtrain.Utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {

    private static Gson GSON = new Gson();

    /**
     * 将json数据解析为当前类型的实例bean对象
     *
     * @param json      需要解析的json数据
     * @param beanClass 当前json数据对应封装的数据类型Class
     * @return 解析得到的实体对象
     */
    public static <T> T json2Bean(String json, Class<T> beanClass) {
        T ty = null;
        try {
            ty = GSON.fromJson(json, beanClass);
        } catch (Exception e) {
            // The whole JSON text goes into the log; LogUtil splits very long strings into chunks.
            LogUtil.i("解析json数据时出现异常\njson = " + json + " - Exception\t"
                    + e.getMessage());
        }
        return ty;
    }

    /**
     * 将json数据解析为当前类型的实例bean对象
     *
     * @param json 需要解析的json数据
     * @param type 当前json数据对应封装的数据类型Type
     * @return 解析得到的实体对象
     */
    public static <T> T json2Bean(String json, Type type) {
        // Use this overload for generic targets such as a List of beans, passing a Type from a
        // Gson TypeToken, since a Class cannot carry type arguments.
        T ty = null;
        try {
            ty = GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.i("解析json数据时出现异常\njson = " + json + " - Exception\t"
                    + e.getMessage());
        }
        return ty;
    }
}
