/*
 * Shared string keys and integer codes used across the app for stored values, intent extras,
 * sharing data, device-connection broadcasts, and request and result codes. Every member is a
 * static field that holds no behaviour.
 */
package com.mu.gymtrain.Utils;

public class FinalTools {
    /**
     * Unlike TOKEN, this field is not final, so any code can reassign the key at runtime, and
     * every later reader sees the new value.
     */
    public static String KEY_TOKEN = "token";
    public static final String TOKEN = "login_token";
    public static final String LOADURL = "loadUrl";
    public static final String USER_ID = "userId";

    public static final String SHARE_ICON = "share_icon";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_URL = "share_url";

    public final static int REFRESH_DELAYTIME = 500;


    public static final String DOOR_STATUS = "doorstatus";
    public static final String FIRST_OPEN = "first open";
    public static final String NIGHT_SWICH = "night swith";
    /**
     * Holds a display value rather than a key-style identifier like its neighbours.
     */
    public static final String CURRENT_GYM = "北京一店";
    public static final String ISREGIST = "isRegist";
    public static final String PHONE="phone";

    public static final String CONNECTION_STATE = "connection_state";
    public static final String DEVICEADDRESS = "device_address";
    /**
     * BROADCAST_ACTION_CONNECTIONING below has the same string value, so an IntentFilter built
     * with either constant matches broadcasts sent with the other.
     */
    public static final String BROADCAST_ACTION_CONNECTION_DEVICE ="connection_device";
    public static final String BROADCAST_ACTION_DISCONNECTION_DEVICE ="disconnection_device";
    public static final String BROADCAST_ACTION_CONNECTIONING ="connection_device";
    public static final String BROADCAST_ACTION_USER_CONNECTION="broadcast_action_user_connection";
    public static final String BROADCAST_ACTION_USER_DISCONNECTION="broadcast_action_user_disconnection";

    /*对内传值*/
    public static final String INTENT_TYPE = "intent_type";//跳转类型
    public static final String INTENT_COMMON = "intent_common";//通用参数
    public static final String INTENT_COMMON2 = "intent_common2";//通用参数
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_ACHIEVE_PRIVATE = "intent_achieve_private";
    public static final String INTENT_ACHIEVE_WEIGHT = "intent_achieve_weight";
    public static final String INTENT_ACHIEVE_PUBLIC = "intent_achieve_public";
    public static final String INTENT_MESSAGE = "intent_message";
    public static final String INTENT_MESSAGE_WARN = "intent_message_warn";



    /*起始请求码*/
    public static final int INTENT_REQUEST_CODE = 10010;
    /**
     * Despite its name, this is 100001, not Activity.RESULT_OK (-1), so a result check must use
     * the same constant the sender used.
     */
    public static final int  RESULT_OK = 100001;
    /**
     * Success and failure result codes differ by one; keep them distinct from RESULT_OK and from
     * each other.
     */
    public static final int INTENT_RESULT_CODE_SUCCESS = 100011;
    public static final int INTENT_RESULT_CODE_FAIL = 100012;
}
