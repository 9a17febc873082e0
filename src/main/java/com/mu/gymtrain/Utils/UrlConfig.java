/*
 * Holds the fixed strings the app uses to talk to its server: Params gives the request field
 * names, Path gives endpoint paths, and RESPONSE_SUCCESS is a status value to compare replies
 * against. Most paths are relative, with no server or index.php/ part, while a few already start
 * with IpConfig.SERVER plus index.php/ and end in a slash so that a last segment can be added.
 * Prefixing a relative path with BASE_URL gives the same form as those full ones. Many endpoints
 * come in families that differ only in a final number. Every member is a static final field, so
 * nothing here changes at run time.
 */
package com.mu.gymtrain.Utils;

public class UrlConfig {
    /**
     * This is an int constant with a literal value, so Java copies it into the code that compares
     * against it; code that uses it must be recompiled if the number changes.
     */
    public static final int RESPONSE_SUCCESS = 10000;

    /**
     * Each value, not the Java name, is the key the server receives, so renaming a constant leaves
     * requests unchanged while editing its string changes them.
     */
    public static class Params {
        /**
         * Per its note, token is the key most requests carry.
         */
        public static final String TOKEN = "token";//常用token

        //个人信息
        public static final String AVATAR = "avatar";
        public static final String NAME = "name";
        public static final String NICK_NAME = "nickName";
        public static final String GENDER = "gender";
        public static final String BIRTHDAY = "birthday";
        public static final String BACKGROUND = "background";

        /**
         * mobile and account are separate keys, so filling one does not fill the other.
         */
        public static final String MOBILE = "mobile";
        public static final String ACCOUNT = "account";//账号
        /**
         * Named SMS_CODE but sent as captcha, the same word used in the SMS_REGIST and SMS_LOGIN
         * paths.
         */
        public final static String SMS_CODE = "captcha";
        /**
         * The constant name is abbreviated, but the key sent is the full word password.
         */
        public static final String PWD = "password";


        //点赞部分
        public static final String IMAGES = "images";
        /**
         * Sent under the key videoImageUrl, which does not match the constant name.
         */
        public static final String VIDEO_URL = "videoImageUrl";
        public static final String STATEMENT = "statement";
        public static final String CONTENT = "content";


        public static final String VIDEOS = "videos";


        /**
         * final static here means the same as static final in Java; the order of the modifiers has
         * no effect.
         */
        public final static String PAGE = "page";
        /**
         * This key uses an underscore, detail_id, unlike camelCase keys such as nickName and
         * subAreaId.
         */
        public final static String DETAIL_ID = "detail_id";

        public final static String TEE = "tee";
        public final static String TAG = "tag";

        public final static String NOTE = "note";

        public final static String AMOUNT = "amount";

        public final static String ID = "id";


        public final static String TITLE = "title";


        public final static String AREA = "area";//区域

        /**
         * Sent as subAreaId, so a search for the Java name SUBID will not match the request field.
         */
        public final static String SUBID = "subAreaId";//子区域

        /**
         * The position travels as two separate keys, latitude and longitude, not as one combined
         * field.
         */
        public final static String LAT = "latitude";//地理位置
        public final static String LNG = "longitude";


        /**
         * Province and city are two separate keys.
         */
        public final static String PROVINCE = "province";
        public final static String CITY = "city";

        //极光推送
        public static final String JpushId = "push_reg_id";
    }

    /**
     * The entries built from IpConfig.SERVER take their server part from that one field, so the
     * host is set in one place.
     */
    public static class Path {
        /**
         * This is just the server root, without index.php/, so an image path added to it resolves
         * against the root and not against the PHP entry script.
         */
        public static final String IMG_URL = IpConfig.SERVER;//头像url
        /**
         * This is the base for the relative paths below: BASE_URL + LOGIN gives SERVER +
         * index.php/app/home/login. Because BASE_URL ends in a slash, relative paths start without
         * one.
         */
        public static final String BASE_URL = IpConfig.SERVER + "index.php/";//基础url
        public static final String REGISTER = "app/home/register";
        public static final String LOGIN = "app/home/login";
        public static final String LOGOUT = "app/home/logout";

        /**
         * The two captcha paths differ only in their last segment: 1 for registration according to
         * the note, and 2 beside SMS_LOGIN.
         */
        public static final String SMS_REGIST = "app/home/captcha/1";//验证码1注册
        public static final String SMS_LOGIN = "app/home/captcha/2";


        public static final String UPDATE_USER_INFO = "app/personal/update_my_info";

        public static final String USER_INFO = "app/personal/get_my_info";


        public static final String USER_CONTRACT = "app/home/get_contract";//获取合约条款


        //图片上传
        public final static String UPLOAD = "upload";


        //忘记密码
        public static final String FORGET_PWD = "forget_password";
        /**
         * Like UPLOAD and FORGET_PWD above, the paths from here to USER_WALLET have no app/ module
         * prefix, so after BASE_URL they sit directly under index.php/.
         */
        public static final String COMMENTS = "user_comments";
        /**
         * DETAIL, FANS and HEEDS end in a slash, so a segment added to them becomes the last path
         * part: DETAIL + "7" gives user/detail/7.
         */
        public static final String DETAIL = "user/detail/";
        public static final String RECOMMEND = "detail_new";
        public static final String COLLECT = "user_collects";
        public static final String REWARD = "reward";


        public static final String FANS = "fans/";
        public static final String HEEDS = "heeds/";

        public static final String CHECK = "check";
        public static final String CHECKOUT = "checkout";

        /**
         * This is plain wxpay, which differs from GET_WXPYA (app/business/wxpay), so the two reach
         * different server paths.
         */
        public static final String WXPAY = "wxpay";

        public static final String POST_EDIT = "postedit";
        public static final String USER_SETTING = "user_setting";
        public static final String USER_WALLET = "user_wallet";

        public static final String GET_CK = "app/classes/get_classesCK_byGymDate";//团课列表
        public static final String GET_CK2 = "app/classes/get_classesCK_info_all";//全部团课列表

        public static final String GET_CLAZZCKBY_COACHDATE = "app/classes/get_classesCK_byGymCoachDate";//获取某教练团课列表

        /**
         * The two private-class paths differ only by the 2 at the end of get_classesSK_byGymDate2,
         * even though their notes read the same.
         */
        public static final String GET_PRI_CLASSIS = "app/classes/get_classesSK_byGymDate";//全部私课
        public static final String GET_PRI_CLASSIS2 = "app/classes/get_classesSK_byGymDate2";//全部私课


        public static final String GET_MESSAGE = "app/bulletin/get_unread_messages";//未读消息

        public static final String GET_COACH_PUB = "app/coach/get_coachesCK_byGym";//获取门店的公共教练信息
        public static final String GET_COACH_PRI = "app/coach/get_coachesSK_byGym";//获取门店的私立教练信息

        /**
         * This one already includes the server and index.php/, so joining it to BASE_URL would
         * repeat that prefix. It ends in a slash so a last segment can be added.
         */
        public static final String GET_GYMDETAIL = IpConfig.SERVER + "index.php/app/gym/get_gym_info_detail/";//获取门店信息

        public static final String GET_CKCOACH_PAGE = "app/coach/get_coachCK_detail";//公共课教练详情
        public static final String GET_SKCOACH_PAGE = "app/coach/get_coachSK_detail";//私课教练详情
        /**
         * A full URL like GET_GYMDETAIL, with the index.php/app/ prefix written out, ending in a
         * slash.
         */
        public static final String COACH_HTML = IpConfig.SERVER + "index.php/app/coach/get_coach_info_detail/";//教练详情页


        /**
         * The four my-class paths differ only in the last segment, 0 to 3, and 0 is marked as all
         * records. SUBSCRIBE_CLASS_LIST + "2" gives the same string as BASE_URL + GET_MYCLASS2.
         */
        public static final String GET_MYCLASS0 = "app/classes/get_sub_classes/0";//全部记录
        public static final String GET_MYCLASS1 = "app/classes/get_sub_classes/1";
        public static final String GET_MYCLASS2 = "app/classes/get_sub_classes/2";
        public static final String GET_MYCLASS3 = "app/classes/get_sub_classes/3";

        public static final String POST_JUDGE = "app/classes/score_class";

        public final static String GET_CKDETAILPAGE = "app/classes/get_class_info";//课程详情
        public final static String GET_CKDETAIL_CLAZZ = "app/classes/get_classes_byGymClass";//获取公共课门课程列表
        public final static String GET_CKDETAIL_COACH = "app/coach/get_coaches_by_class";//获取公共课门教练列表
        public final static String GET_CLAZZBY_CKCOACH = "app/classes/get_classes_byGymCoach";//获取某一教练的公共课课程列表（包括详情）
        public static final String GET_CLAABY_COACHDATE = "app/classes/get_classesSK_byGymCoachDate";//获取某一教练某一天的私课

        /**
         * This is the full-URL form of the get_sub_classes stem above, and the same last number is
         * added straight after its slash.
         */
        public static final String SUBSCRIBE_CLASS_LIST = IpConfig.SERVER + "index.php/app/classes/get_sub_classes/";
        public static final String CANCLE_ORDER = "app/classes/dissub_class";

        public static final String GET_JUDGE_PAGE = "app/classes/prepare_score";//公共课评价
        public static final String GET_ORDERPAGE = "app/classes/get_class_forSub";//预约

        /**
         * The final 1 is fixed in the constant, so this path asks for only that one surf list.
         */
        public static final String GET_BANNER = "app/bulletin/get_surfs/1";//广告栏


        /**
         * The community rankings share one stem and differ only in the final 1, 2 or 3. The friend
         * rankings and praise paths below use the same endings.
         */
        public static final String GET_BIGFRIEND_DAY = "app/friendship/get_community_sort_info2/1";
        public static final String GET_BIGFRIEND_WEEK = "app/friendship/get_community_sort_info2/2";
        public static final String GET_BIGFRIEND_MONTH = "app/friendship/get_community_sort_info2/3";


        //公告
        public static final String GET_ARTICLE = "app/bulletin/get_articles";//公共课文章
        public static final String GET_UESFUL_COUPON = "app/money/get_cards_for_classpay";//课程可用的卡
        // 我的模块
        public static final String GET_PRICELIST = "app/money/get_recharge_campaign_with_gym";//我的价格
        /**
         * Both price paths carry the same note but reach different endpoints:
         * get_recharge_campaign_with_gym and get_recharge_rule.
         */
        public static final String GET_PRICELIST_NEW = "app/money/get_recharge_rule";//我的价格

        public static final String GET_AROUND_GYM = "app/gym/get_gyms_brief_with_position";//获取经纬度获得特定距离的门店

        public static final String GET_ABOUTUS = "app/bulletin/get_about_us";//关于我们
        public static final String GET_GYM_PEONUM = "app/gym/get_gym_person_classified";//获取门店人数分类


        /**
         * A full URL ending in a slash, so a segment added to it becomes the last path part.
         */
        public static final String REQUEST_PARISE = IpConfig.SERVER + "index.php/app/friendship/get_praise_info/";//获取点赞信息
        /**
         * ADD_PARISE + "2" gives the same string as BASE_URL + PRAISED_WEEK, so both forms reach
         * the same praise endpoint.
         */
        public static final String ADD_PARISE = IpConfig.SERVER + "index.php/app/friendship/praise_friend/";//添加点赞
        /**
         * CANCEL_PARISE + "3" gives the same string as BASE_URL + CANCELL_PRAISED_MONTH.
         */
        public static final String CANCEL_PARISE = IpConfig.SERVER + "index.php/app/friendship/praise_cancel/";//取消


        /**
         * FRIENDS_ADD and ADD_FRIEND hold the same path, app/friendship/add_friend, so code using
         * either name sends the same request.
         */
        public static final String FRIENDS_ADD = "app/friendship/add_friend";//添加好友
        public static final String ADD_FRIEND = "app/friendship/add_friend";//添加好友

        public static final String IS_HAS_FRIENDS = "app/friendship/get_friend_request_count";//是否有好友申请
        public static final String ADD_FRIENDS_MESSAGE = "app/friendship/get_friend_messages";//获取好友请求列表
        public static final String READ_FRIEND_MESSAGE = "app/friendship/read_friendrequest";//是否已读


        public static final String FRIENDS_DETAIL = "app/friendship/get_friend_byID";//获取好友详情
        /**
         * A full URL ending in a slash, built like REQUEST_PARISE, so a segment added to it
         * becomes the last path part.
         */
        public static final String QUANZI_USER_INFO = IpConfig.SERVER + "index.php/app/friendship/get_user_sort_info/";//圈子获取详情


        public static final String FRIENDS = "app/friendship/get_friends_all";//好友列表


        public static final String FRIENDS_CK = "app/friendship/get_friend_classes_CK";//好友获取公课
        public static final String FRIENDS_SK = "app/friendship/get_friend_classes_SK";//好友获取私课

        public static final String FRIENDS_DELETE = "app/friendship/delete_friend";//删除好友
        public static final String FRIENDS_REFUSE = "app/friendship/reject_friend";//拒绝好友
        public static final String FRIENDS_AGREE = "app/friendship/agree_friend";//同意好友


        public static final String SEARCH_FRIENDS = "app/friendship/search_friend_byKey";


        //点赞部分
        public static final String PRAISED_DAY = "app/friendship/praise_friend/1";
        public static final String PRAISED_WEEK = "app/friendship/praise_friend/2";
        public static final String PRAISED_MONTH = "app/friendship/praise_friend/3";

        /**
         * PARISE_LIST + "1" gives the same string as BASE_URL + GET_PRAISED_LIST_DAY, and the
         * relative list paths follow the same 1, 2, 3 endings.
         */
        public static final String PARISE_LIST = IpConfig.SERVER + "index.php/app/friendship/get_praisers/";//点赞列表
        //    排行榜
        public static final String GET_FRIEND_DAY = "app/friendship/get_friends_sort_info2/1";//大数据排行---好友
        /**
         * The week and month friend rankings differ from the day one only in the final 2 or 3.
         */
        public static final String GET_FRIEND_WEEK = "app/friendship/get_friends_sort_info2/2";
        public static final String GET_FRIEND_MONTH = "app/friendship/get_friends_sort_info2/3";


        //朋友圈获取点赞列表数据
        public static final String GET_PRAISED_LIST_DAY = "app/friendship/get_praisers/1";
        public static final String GET_PRAISED_LIST_WEEK = "app/friendship/get_praisers/2";
        public static final String GET_PRAISED_LIST_MONTH = "app/friendship/get_praisers/3";


        //取消点赞
        public static final String CANCELL_PRAISED_DAY = "app/friendship/praise_cancel/1";
        public static final String CANCELL_PRAISED_WEEK = "app/friendship/praise_cancel/2";
        public static final String CANCELL_PRAISED_MONTH = "app/friendship/praise_cancel/3";

        //    我的---个人信息
        public static final String GET_PERACHIEVE = "app/personal/get_my_achievement";//我的成就


        //圈子可见性设置
        public static final String BIG_PERMISSION = "app/friendship/set_community_visibility";


        //营销中心
        public static final String GET_COUPON = "app/money/get_cards_for_custom/1";//查看卡券---可用
        /**
         * The coupon paths share app/money/get_cards_for_custom/ and differ only in the final
         * number: 1 usable, 2 used and 3 expired, according to the notes.
         */
        public static final String GET_COUPON2 = "app/money/get_cards_for_custom/2";//已使用的卡券
        public static final String GET_COUPON3 = "app/money/get_cards_for_custom/3";//已过期的券
        //营销中心---点击卡券里面的消费记录
        public static final String GET_CONSUME_COUPON = "app/business/get_consume_card";//卡券消费记录

        /**
         * Alipay and WeChat pay both sit under app/business, while the plain WXPAY path above has
         * no module prefix.
         */
        public static final String GET_ALIPAY = "app/business/alipay";//支付宝支付
        public static final String GET_WXPYA = "app/business/wxpay";//微信支付
        public static final String GET_DOORSTATUS = "app/door/get_door_user_state";//获取用户是否可以开启门禁
        public static final String GET_CONSUME_RECORD = "app/business/get_consume_class";//我的消费记录
        public static final String GET_CHARGERECORD = "app/business/get_recharge_logs";//我的充值记录
        public static final String GET_INDOORRECORD = "app/business/get_consume_inout";//我的出入记录
        public static final String GET_INDORR_CODE = "app/door/open_door_for_custom";//获取开门的动态码


        public static final String GET_USER_WEIGHT_STANDARD = "app/personal/get_weight_standard";//获取用户公斤标准
        public static final String SUB_USER_WEIGHT = "app/personal/set_user_weight";//提交用户体重
        /**
         * The 2 here is part of the endpoint name set_user_weight2, not a separate path segment as
         * in the ranking families.
         */
        public static final String SUB_USER_WEIGHT2 = "app/personal/set_user_weight2";//新版提交用户体重
        /**
         * Ends in a slash, so a segment added to it becomes the last part of the weight log path.
         */
        public static final String GET_USER_WEIGHT = "app/personal/get_weight_log/";//获取体重等记录
        public static final String DEL_USER_WEIGHT = "app/personal/del_weight_log";//刪除体重等记录
        /**
         * The final 1 is fixed in the path, just as in the banner path.
         */
        public static final String POST_ADVISE = "app/bulletin/submit_note/1";//意见反馈


        public static final String CHARGEEXPLAIN = "app/bulletin/get_recharge_instruction";//充值说明
        public static final String GET_CLAZZBY_SKCOACH = "app/classes/get_classesSK_byGymCoach";//私教主页获取私有课


        //    上课
        public static final String POST_ORDER2PAY = "app/classes/sub_class";//提交预约
        /**
         * The 2 belongs to the endpoint name get_scored_info2.
         */
        public static final String LOOK_COMMENT = "app/classes/get_scored_info2";//查看评价

        //器材
        public static final String GET_EQUIP = "app/gym/get_gym_equips";//获取器材的接口
        /**
         * The equipment list, type and detail paths are three sibling endpoints under app/gym.
         */
        public static final String GET_EQUIP_TYPE = "app/gym/get_equip_types";//获取器材类型
        public static final String GET_EQUIP_DETAIL = "app/gym/get_equip_details";//获取器材详情

    }

    public static class DefaultValues {

    }
}
