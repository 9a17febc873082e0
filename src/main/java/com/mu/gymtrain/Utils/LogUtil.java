/*
 * Debug logging helpers behind one isDebug switch. Each method maps a null message to the text
 * "null", then takes one of two paths. Text longer than 3800 characters is logged as consecutive
 * 3800-character pieces with no caller prefix. Shorter text is prefixed with "(File.java:line)" of
 * the first frame outside LogUtil, found by walking the current thread's stack. Overloads without
 * a tag use the shared sTag; tagged ones use the caller's tag.
 */
package com.mu.gymtrain.Utils;

import android.util.Log;

public class LogUtil {
    /**
     * Nothing in this class changes the flag, so as written every method logs.
     */
    private static boolean isDebug = true;
    /**
     * Tag for the overloads that take no tag argument.
     */
    private static String sTag = "TTT";

    public static void i(String sTag, Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            // Splits long text because logcat truncates overly long single entries. For example,
            // 8000 characters are logged as [0,3800), [3800,7600) and [7600,8000); the else branch
            // stops the last substring at the string's end.
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.i(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.i(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                // Only this short-message path calls the stack walk, so chunked output loses the
                // file and line prefix.
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.i(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }
        }
    }

    /**
     * 普通debug/调试日志
     *
     * @param sTag - log标签
     * @param obj  - log对象
     */
    public static void infoLog(String sTag, String obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.i(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.i(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.i(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }

        }
    }

    /**
     * 普通debug/调试日志
     *
     * @param sTag - log标签
     * @param obj  - log对象
     */
    public static void debugLog(String sTag, String obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.i(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.i(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.i(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }

        }
    }

    /**
     * 调试 - 普通log
     */
    public static void i(Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.i(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.i(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.i(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }

        }
    }

    /**
     * 调试 - debug log
     */
    public static void d(Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.d(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.d(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.d(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }
        }
    }

    /**
     * 普通log
     *
     * @param sTag 自定义tag
     * @param obj  需要打印的信息
     */
    public static void d(String sTag, Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.d(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.d(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
            Log.d(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
        }
        }
    }


    /**
     * 调试 - warn log
     */
    public static void w(Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.w(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.w(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.w(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }
        }
    }


    /**
     * 调试 - error log
     */
    public static void e(Object obj) {
        if (isDebug) {
            obj = obj == null ? "null" : obj;
            String str = obj.toString();
            if (str.length() > 3800) {
                for (int i = 0; i < str.length(); i += 3800) {
                    if (i + 3800 < str.length()) {
                        Log.e(sTag, str.substring(i, i + 3800));
                    } else {
                        Log.e(sTag, str.substring(i, str.length()));
                    }
                }
            } else {
                StackTraceElement targetStackTraceElement = getTargetStackTraceElement();
                Log.e(sTag, "(" + targetStackTraceElement.getFileName() + ":"
                        + targetStackTraceElement.getLineNumber() + ")"
                        + obj.toString());
            }
        }
    }


    // 返回调用栈中第一个位于LogUtil之外的调用者
    private static StackTraceElement getTargetStackTraceElement() {
        // The array starts with runtime frames for getStackTrace, then this method, then the
        // public LogUtil method, then the code that called it.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement targetStackTraceElement = null;
        boolean shouldTrace = false;
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            // A frame counts as "inside" only when its class name exactly equals LogUtil's.
            boolean isLogMethod = stackTraceElement.getClassName().equals(LogUtil.class.getName());
            // shouldTrace is true only if the previous frame was LogUtil, so the first non-LogUtil
            // frame right after a run of LogUtil frames is the caller. Trace: [runtime, runtime,
            // getTargetStackTraceElement, i, JsonUtil.json2Bean] ends at json2Bean, so messages
            // from JsonUtil report JsonUtil's line.
            if (shouldTrace && !isLogMethod) {
                targetStackTraceElement = stackTraceElement;
                break;
            }
            // Copying rather than OR-ing keeps the runtime frames before the first LogUtil frame
            // from being picked.
            shouldTrace = isLogMethod;
        }
        return targetStackTraceElement;
    }
}
