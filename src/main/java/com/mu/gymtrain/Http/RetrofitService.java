/*
 * Declares the HTTP endpoints of a gym-training backend for Retrofit to turn into request objects.
 * Every method issues a POST to either a relative path or a caller-supplied URL, mostly as a
 * form-encoded body built from fields or a map. Results come back in one of two styles. Observable
 * methods hand the body to a registered converter and need an rx.Observable call adapter on the
 * Retrofit instance. Call<ResponseBody> methods give the raw bytes for the caller to parse. The
 * interface keeps no state, so each invocation builds an independent request.
 */
package com.mu.gymtrain.Http;

import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Base.BaseStringModel;
import com.mu.gymtrain.Bean.ADBean;
import com.mu.gymtrain.Bean.AchieveBean;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.ArticleBean;
import com.mu.gymtrain.Bean.CKBean;
import com.mu.gymtrain.Bean.CKCoachitemBean;
import com.mu.gymtrain.Bean.CKDetailPageBean;
import com.mu.gymtrain.Bean.ChargeAliPayBean;
import com.mu.gymtrain.Bean.ChargeBean;
import com.mu.gymtrain.Bean.ChargeNewBean;
import com.mu.gymtrain.Bean.CoachBean;
import com.mu.gymtrain.Bean.CoachDetailBean;
import com.mu.gymtrain.Bean.CodeBean;
import com.mu.gymtrain.Bean.ConsumeCouponRecordBean;
import com.mu.gymtrain.Bean.ConsumeCourseRecordBean;
import com.mu.gymtrain.Bean.ConsumeInDoorRecordBean;
import com.mu.gymtrain.Bean.DoorStatusBean;
import com.mu.gymtrain.Bean.EquipBean;
import com.mu.gymtrain.Bean.EquipDetailBean;
import com.mu.gymtrain.Bean.EquipTypeBean;
import com.mu.gymtrain.Bean.FriendDetail;
import com.mu.gymtrain.Bean.FriendPariseBean;
import com.mu.gymtrain.Bean.FriendsBean;
import com.mu.gymtrain.Bean.FriendsCourseEntity;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.Bean.JudgePageBean;
import com.mu.gymtrain.Bean.LoginBean;
import com.mu.gymtrain.Bean.LookCommentBean;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.Bean.MyClazzBean;
import com.mu.gymtrain.Bean.PeoNumBean;
import com.mu.gymtrain.Bean.PraisedListBean;
import com.mu.gymtrain.Bean.PriveClassisBean;
import com.mu.gymtrain.Bean.PriveClassisSubBean;
import com.mu.gymtrain.Bean.PublicCourseBean;
import com.mu.gymtrain.Bean.QuanBean;
import com.mu.gymtrain.Bean.RegisterBean;
import com.mu.gymtrain.Bean.SucessBean;
import com.mu.gymtrain.Bean.UserInfoBean;
import com.mu.gymtrain.Bean.WXPayBean;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Bean.WeightStandardBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit's create call generates the implementation, and relative paths below resolve against
 * the base URL configured on that instance. Many endpoints appear twice: once typed as an
 * Observable and once as a raw Call, so callers can choose decoding per screen.
 */
public interface RetrofitService {
    @FormUrlEncoded
    @POST("app/home/logout")
    Observable<BaseModel> logout(@FieldMap Map<String,String> map);

    /**
     * The Observable is cold. Nothing is sent until subscription, and each new subscription sends
     * the request again.
     */
    @FormUrlEncoded
    @POST("app/bulletin/get_unread_messages")
    Observable<BaseModel<List<MessageBean>>> getMessage(@FieldMap Map<String,String> map);
    /**
     * Hits the same path as getMessage but sends only the token field. It returns the undecoded
     * body, which the caller must read and close.
     */
    @FormUrlEncoded
    @POST("app/bulletin/get_unread_messages")
    Call<ResponseBody> getMessage2(@Field("token")String token);
    @FormUrlEncoded
    @POST("app/bulletin/get_about_us")
    Observable<BaseModel> getAboutus(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/bulletin/get_articles")
    Observable<BaseModel<List<ArticleBean>>> getAritcle(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/bulletin/get_recharge_instruction")
    Observable<BaseModel> getChargeExplain(@FieldMap Map<String,String> map);
    /**
     * The trailing segment 1 is fixed in the path, so callers cannot choose another value through
     * this method.
     */
    @FormUrlEncoded
    @POST("app/bulletin/get_surfs/1")
    Observable<BaseModel<List<ADBean>>> getBanner(@FieldMap Map<String,String> map);
    /**
     * Raw-body twin of getBanner with the same fixed path and only a token field.
     */
    @FormUrlEncoded
    @POST("app/bulletin/get_surfs/1")
    Call<ResponseBody> getBanner2(@Field("token")String token);
    @POST("app/bulletin/submit_note/1")
    Observable<BaseModel> postAdvise(@Body RequestBody requestBody);
    /**
     * Returns ResponseBody through Rx, so no converter runs. The subscriber gets the raw stream
     * and must close it.
     */
    @POST("app/personal/update_avatar")
    Observable<ResponseBody> submitAvatar1(@Body RequestBody requestBody);


    /**
     * These four methods differ only in the last path segment, 0 to 3. Adding another segment
     * value means either declaring a new method or using getSubscribeClassList with its own URL.
     */
    @FormUrlEncoded
    @POST("app/classes/get_sub_classes/0")
    Observable<BaseModel<List<MyClazzBean>>> getMyClazz0(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_sub_classes/1")
    Observable<BaseModel<List<MyClazzBean>>> getMyClazz1(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_sub_classes/2")
    Observable<BaseModel<List<MyClazzBean>>> getMyClazz2(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_sub_classes/3")
    Observable<BaseModel<List<MyClazzBean>>> getMyClazz3(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST
    Observable<BaseModel<List<MyClazzBean>>> getSubscribeClassList(@Url String url,@Field("token") String token);
    /**
     * Returns the undecoded body, so the map's contents and the response shape are handled
     * entirely by the caller.
     */
    @FormUrlEncoded
    @POST("app/coach/get_coachCK_class")
    Call<ResponseBody> requestClassImg(@FieldMap Map<String, String> map);
    /*
    动态
     */
    @FormUrlEncoded
    @POST("app/personal/get_my_achievement")
    Observable<BaseModel<AchieveBean>> getPerAchieve(@FieldMap Map<String,String> map);
    /**
     * This method and the five after it return FriendsBean directly rather than inside BaseModel.
     * The converter maps the whole JSON document onto that bean. They split into friends and
     * community paths, each ending in segment 1, 2 or 3.
     */
    @FormUrlEncoded
    @POST("app/friendship/get_friends_sort_info2/1")
    Observable<FriendsBean> getFrindDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_friends_sort_info2/2")
    Observable<FriendsBean> getFrindWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_friends_sort_info2/3")
    Observable<FriendsBean> getFrindMonth(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_community_sort_info2/1")
    Observable<FriendsBean> getBigFriendDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_community_sort_info2/2")
    Observable<FriendsBean> getBigFriendDWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_community_sort_info2/3")
    Observable<FriendsBean> getBigFriendDMonth(@FieldMap Map<String,String> map);
    /**
     * Same endpoint as getBigFriendDMonth, but the body is left undecoded so the caller can
     * inspect it as text.
     */
    @FormUrlEncoded
    @POST("app/friendship/get_community_sort_info2/3")
    Call<ResponseBody> getBigFriendDMonth11(@FieldMap Map<String,String> map);
    @POST
    @FormUrlEncoded
    Observable<FriendsCourseEntity> friendCourse(@Url String url,@Field("token") String token, @Field("user_id") String user_id);
    /**
     * Each praise method here pairs with the cancelPraised method ending in the same segment. A
     * caller toggling praise must use the matching pair, for example praisedWeek with
     * cancelPraisedWeek.
     */
    @FormUrlEncoded
    @POST("app/friendship/praise_friend/1")
    Observable<BaseModel> praisedDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/praise_friend/2")
    Observable<BaseModel> praisedWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/praise_friend/3")
    Observable<BaseModel> praisedMonth(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/praise_cancel/1")
    Observable<BaseModel> cancelPraisedDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/praise_cancel/2")
    Observable<BaseModel> cancelPraisedWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/praise_cancel/3")
    Observable<BaseModel> cancelPraisedMonth(@FieldMap Map<String,String> map);
    /**
     * The three praiser lists use segments 1, 2 and 3, in step with the praise and cancel methods
     * above.
     */
    @FormUrlEncoded
    @POST("app/friendship/get_praisers/1")
    Observable<BaseModel<List<PraisedListBean>>> getPraisedListDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_praisers/2")
    Observable<BaseModel<List<PraisedListBean>>> getPraisedListWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_praisers/3")
    Observable<BaseModel<List<PraisedListBean>>> getPraisedListMonth(@FieldMap Map<String,String> map);
    /**
     * Declared with the raw BaseModel, so the payload's type is left open and callers read it
     * without a typed bean.
     */
    @FormUrlEncoded
    @POST("app/friendship/get_praise_info/1")
    Observable<BaseModel> requestPraiseDay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_praise_info/2")
    Observable<BaseModel> requestPraiseWeek(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/friendship/get_praise_info/3")
    Observable<BaseModel> requestPraiseMonth(@FieldMap Map<String,String> map);
    /**
     * Int fields are form-encoded as their decimal text, in parameter order. With token t, id 7,
     * sort_type 0, index_start 20 and index_count 10, the body becomes
     * token=t&class_info_id=7&sort_type=0&index_start=20&index_count=10.
     */
    @FormUrlEncoded
    @POST("app/classes/get_comments_of_class")
    Call<ResponseBody> classAllCommentList(@Field("token") String token,@Field("class_info_id") String class_info_id
    , @Field("sort_type")int sort_type, @Field("index_start")int index_start,@Field("index_count")int index_count);
    /**
     * Same shape as classAllCommentList, but keyed by coach_id and posted to the coach comments
     * path.
     */
    @FormUrlEncoded
    @POST("app/classes/get_comments_of_coach")
    Call<ResponseBody> coachAllCommentList(@Field("token") String token,@Field("coach_id") String coach_id
            , @Field("sort_type")int sort_type, @Field("index_start")int index_start,@Field("index_count")int index_count);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getRongYunToken(@Url String url,@Field("userId")String userId,@Field("name")String name,
                                       @Field("portraitUri")String portraitUri, @Header("App-Key")String AppKey,@Header("Nonce")String Nonce,
                                       @Header("Timestamp")String Timestamp, @Header("Signature")String Signature);
    /**
     * The response is returned as raw bytes, so the caller decides how to decode the page text.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> getCoachHTML(@Url String url,@Field("token")String token);
    /**
     * addParise and cancelParise take identical fields and differ only in the URL the caller
     * passes. The SucessBean result is converted from the whole response.
     */
    @FormUrlEncoded
    @POST
    Observable<SucessBean>  addParise(@Url String url,@Field("token") String token, @Field("user_id") String user_id);
    @FormUrlEncoded
    @POST
    Observable<SucessBean>  cancelParise(@Url String url,@Field("token") String token, @Field("user_id") String user_id);
    /**
     * IDs travels as a single form field, so several ids must be joined into one string by the
     * caller in whatever format the server expects.
     */
    @FormUrlEncoded
    @POST
    Observable<FriendPariseBean> getParise(@Url String url,@Field("token") String token, @Field("IDs") String ids);
    /**
     * Raw-body twin of getParise for callers that parse the result themselves.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> getParise11(@Url String url,@Field("token") String token, @Field("IDs") String ids);
    /**
     * The URL is chosen by the caller, and the whole response is converted to FriendsEntity
     * without a BaseModel wrapper.
     */
    @POST
    @FormUrlEncoded
    Observable<FriendsEntity> getPointList(@Url String url,@Field("token") String token);
    /**
     * These two count requests differ in the id field they send, coach_id versus class_info_id,
     * and both return raw bodies.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> commentCoachCount(@Url String url,@Field("token") String token, @Field("coach_id") String coach_id);
    @FormUrlEncoded
    @POST
    Call<ResponseBody> commentClassCount(@Url String url,@Field("token") String token, @Field("class_info_id") String class_info_id);

    /**
     * friend_type is sent as plain text. The accepted values are defined by the server, not
     * checked here.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<QuanBean>> getQuanziUserInfo(@Url String url,@Field("token")String token,@Field("friend_type")String friend_type);
    @FormUrlEncoded
    @POST("app/friendship/get_friend_messages")
    Observable<FriendsEntity> getAddFriendsMessage(@Field("token") String token);
    @FormUrlEncoded
    @POST("app/friendship/get_friends_all")
    Observable<FriendsEntity> getUserFriends(@Field("token") String token);
    @FormUrlEncoded
    @POST("app/friendship/search_friend_byKey")
    Observable<FriendsEntity> searchFriend(@Field("token") String token, @Field("key") String key);
    @FormUrlEncoded
    @POST("app/friendship/get_friend_byID")
    Observable<FriendDetail> getFriendDetial(@Field("token") String token, @Field("user_id") String user_id);
    /**
     * add, delete, agree and reject all share this shape: token plus user_id in, and an Integer
     * payload inside BaseModel out.
     */
    @FormUrlEncoded
    @POST("app/friendship/add_friend")
    Observable<BaseModel<Integer>> addFriend(@Field("token") String token, @Field("user_id") String user_id);
    @FormUrlEncoded
    @POST("app/friendship/delete_friend")
    Observable<BaseModel<Integer>> deleteFriend(@Field("token") String token, @Field("user_id") String user_id);
    @FormUrlEncoded
    @POST("app/friendship/agree_friend")
    Observable<BaseModel<Integer>> agreeAddFriend(@Field("token") String token, @Field("user_id") String user_id);
    @FormUrlEncoded
    @POST("app/friendship/reject_friend")
    Observable<BaseModel<Integer>> refuseAddFriend(@Field("token") String token, @Field("user_id") String user_id);
    /**
     * Sends only the token, and the payload arrives as an Integer in BaseModel.
     */
    @FormUrlEncoded
    @POST("app/friendship/get_friend_request_count")
    Observable<BaseModel<Integer>> isHasFriend(@Field("token") String token);

    /**
     * The path keeps its trailing slash exactly as written, so the request URL ends in a slash.
     * The raw-body and typed variants both use it.
     */
    @FormUrlEncoded
    @POST("app/personal/get_weight_log/")
    Call<ResponseBody> getUserWeightTest(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/personal/get_weight_log/")
    Observable<BaseModel<List<WeightBean>>> getUserWeight(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/personal/get_weight_standard")
    Observable<BaseModel<WeightStandardBean>> getUserWeightStandard(@FieldMap Map<String,String> map);
    /**
     * set_user_weight2 and set_user_weight are distinct endpoints. The caller's map must match
     * whichever one is chosen.
     */
    @FormUrlEncoded
    @POST("app/personal/set_user_weight2")
    Observable<BaseModel> subUserWeight2(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/personal/set_user_weight")
    Observable<BaseModel> subUserWeight(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/personal/del_weight_log")
    Observable<BaseModel> delUserWeight(@FieldMap Map<String,String> map);
    /**
     * Not the same path as getPriClassis. This one targets the 2-suffixed date endpoint and
     * returns the undecoded body.
     */
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_byGymDate2")
    Call<ResponseBody> getPriClassis2(@FieldMap Map<String, String> map);
    /**
     * Both coach-date queries decode to the nested ClassesBean list. They differ only in the SK or
     * CK path segment.
     */
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_byGymCoachDate")
    Observable<BaseModel<List<PriveClassisBean.ClassesBean>>> getClazzByCoachDate(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classesCK_byGymCoachDate")
    Observable<BaseModel<List<PriveClassisBean.ClassesBean>>> getClazzCKByCoachDate(@FieldMap Map<String,String> map);
    /**
     * The weekly private and public lists take the same token and gym_id fields, and each returns
     * the raw body.
     */
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_list_byGymWeek")
    Call<ResponseBody>getPrivateClassFromWeek(@Field("token")String token, @Field("gym_id")String gym_id);
    @FormUrlEncoded
    @POST("app/classes/get_classesCK_byGymWeek")
    Call<ResponseBody>getPublicClassFromWeek(@Field("token")String token, @Field("gym_id")String gym_id);
    /**
     * Coordinates are sent as strings, so the caller formats them; for example 116.4 becomes the
     * field text 116.4. The typed getAroundGYM posts to the same path using a map.
     */
    @FormUrlEncoded
    @POST("app/gym/get_gyms_brief_with_position")
    Call<ResponseBody>getAroundGYM2(@Field("token")String token, @Field("longitude")String longitude, @Field("latitude")String latitude);

    /**
     * The two captcha requests differ only in the final segment, 1 or 2. The first decodes to
     * CodeBean, the second returns raw.
     */
    @FormUrlEncoded
    @POST("app/home/captcha/1")
    Observable<BaseModel<CodeBean>> code2regist(@Field("mobile")String number);
    @FormUrlEncoded
    @POST("app/home/captcha/2")
    Call<ResponseBody> code(@Field("mobile")String number);
    /**
     * The response is converted straight to LookCommentBean without a BaseModel wrapper.
     */
    @FormUrlEncoded
    @POST("app/classes/get_scored_info2")
    Observable<LookCommentBean> lookComment(@Field("token") String token, @Field("class_id") String class_id);
    /**
     * Sends only the token; the caller parses the returned app info from the raw body.
     */
    @FormUrlEncoded
    @POST("app/appinfo/get_latest_app_info")
    Call<ResponseBody> checkVersion(@Field("token") String token);

    /**
     * Same endpoint as getUserInfo, but it sends just the token field and returns undecoded bytes.
     */
    @FormUrlEncoded
    @POST("app/personal/get_my_info")
    Call<ResponseBody> getUserInfo2(@Field("token") String token);
    @FormUrlEncoded
    @POST("app/personal/get_my_info")
    Observable<BaseModel<UserInfoBean>> getUserInfo(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/coach/get_coachesSK_byGym")
    Observable<BaseModel<List<CoachBean>>> getCoachPri(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/coach/get_coachesCK_byGym")
    Observable<BaseModel<List<CoachBean>>> getCoachPub(@FieldMap Map<String,String> map);
    /**
     * login and register send the same three fields and differ only in path and result bean.
     * push_reg_id is passed through unchanged from the caller.
     */
    @FormUrlEncoded
    @POST("app/home/login")
    Observable<BaseModel<LoginBean>> login(@Field("mobile")String number,@Field("captcha") String code,@Field("push_reg_id") String id);
    @FormUrlEncoded
    @POST("app/home/register")
    Observable<BaseModel<RegisterBean>> register(@Field("mobile")String number,@Field("captcha") String code,@Field("push_reg_id") String id);
    @FormUrlEncoded
    @POST("app/gym/get_gym_person_classified")
    Observable<BaseModel<PeoNumBean>> getGymPeonum(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/gym/get_gyms_brief_with_position")
    Observable<BaseModel<List<AroundGymBean>>> getAroundGYM(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_byGymDate")
    Observable<BaseModel<List<PriveClassisBean>>> getPriClassis(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/coach/get_coaches_by_class")
    Observable<BaseModel<List<CKCoachitemBean>>> getCKDetailCoach(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classes_byGymClass")
    Observable<BaseModel<List<PublicCourseBean>>> getCKDetailClazz(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classesCK_byGymDate")
    Observable<BaseModel<List<PublicCourseBean>>> getCK(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classesCK_info_all")
    Observable<BaseModel<List<CKBean>>> getCK2(@FieldMap Map<String,String> map);
    /**
     * The typed and raw coach-detail methods share the same endpoint, and the raw one names its
     * fields explicitly.
     */
    @FormUrlEncoded
    @POST("app/coach/get_coachSK_detail")
    Observable<BaseModel<CoachDetailBean>> getSKCoachPage(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/coach/get_coachSK_detail")
    Call<ResponseBody> requestCaachDetail(@Field("token") String token, @Field("coach_id") String coach_id);
    @FormUrlEncoded
    @POST("app/coach/get_coachCK_detail")
    Observable<BaseModel<CoachDetailBean>> getCKCoachPage(@FieldMap Map<String,String> map);
    /**
     * Raw-body twin of getCKCoachPage sharing the same path.
     */
    @FormUrlEncoded
    @POST("app/coach/get_coachCK_detail")
    Call<ResponseBody> getCKCoachPage1(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_class_info")
    Observable<BaseModel<CKDetailPageBean>> getCKDetailPage(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classes_byGymCoach")
    Call<ResponseBody> getCKByCoach(@FieldMap Map<String,String> map);
    /**
     * Shares its path with getCKDetailClazz, but replaces the map with three named fields.
     */
    @FormUrlEncoded
    @POST("app/classes/get_classes_byGymClass")
    Call<ResponseBody> getCKDetailClazz1(@Field("token")String token, @Field("gym_id")String gym_id,
                                         @Field("info_id")String info_id);
    /**
     * This raw-typed variant shares its path with requestPersonalList below, which instead sends
     * three named fields and returns the raw body.
     */
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_byGymCoach")
    Observable<BaseModel> getSKByCoach(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/get_classesSK_byGymCoach")
    Call<ResponseBody> requestPersonalList(@Field("token")String token, @Field("gym_id")String gym_id,
                                           @Field("coach_id")String coach_id);
    /**
     * The three order methods below use separate paths: sub_class, get_class_forSub and
     * dissub_class. The map for each must carry that endpoint's own fields.
     */
    @FormUrlEncoded
    @POST("app/classes/sub_class")
    Observable<BaseModel> getOrdertopay(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("app/classes/get_class_forSub")
    Observable<BaseModel<PriveClassisSubBean>> getOrderPage(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("app/classes/dissub_class")
    Observable<BaseModel> postCancelOrder(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/personal/update_my_info")
    Observable<BaseModel> upDateUserInfo(@FieldMap Map<String,String> map);
    /**
     * The result is decoded straight into ChargeNewBean rather than through BaseModel.
     */
    @FormUrlEncoded
    @POST("app/money/get_recharge_rule")
    Observable<ChargeNewBean> getPriceList(@FieldMap Map<String,String> map);

    /**
     * The Alipay result decodes unwrapped into ChargeAliPayBean, while getWXPay below wraps
     * WXPayBean in BaseModel. Callers therefore read the two payment responses differently.
     */
    @FormUrlEncoded
    @POST("app/business/alipay")
    Observable<ChargeAliPayBean> getAliPay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/business/wxpay")
    Observable<BaseModel<WXPayBean>> getWXPay(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/business/get_recharge_logs")
    Observable<BaseModel<List<ChargeBean>>> getChargeRecord(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/business/get_consume_class")
    Observable<BaseModel<List<ConsumeCourseRecordBean>>> getConsumeRecord(@FieldMap Map<String,String> map);
    /**
     * The three coupon queries differ only in the final segment, 1 to 3. Each returns the raw
     * BaseModel with an untyped payload.
     */
    @FormUrlEncoded
    @POST("app/money/get_cards_for_custom/1")
    Observable<BaseModel> getCoupon1(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/money/get_cards_for_custom/2")
    Observable<BaseModel> getCoupon2(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/money/get_cards_for_custom/3")
    Observable<BaseModel> getCoupon3(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/business/get_consume_card")
    Observable<BaseModel<List<ConsumeCouponRecordBean>>> getConsumeCoupon(@FieldMap Map<String,String> map);
    /**
     * Decoded into BaseStringModel rather than BaseModel.
     */
    @FormUrlEncoded
    @POST("app/door/open_door_for_custom")
    Observable<BaseStringModel> getIndoorCode(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/business/get_consume_inout")
    Observable<BaseModel<List<ConsumeInDoorRecordBean>>> getInDoorRecord(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/door/get_door_user_state")
    Observable<BaseModel<DoorStatusBean>> getDoorStatus(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/money/get_cards_for_classpay")
    Observable<BaseModel> getUseCouponNum(@FieldMap Map<String,String> map);
    /**
     * Equipment list, types and detail each use a separate path, and the caller's map supplies
     * their identifying fields.
     */
    @FormUrlEncoded
    @POST("app/gym/get_gym_equips")
    Observable<BaseModel<List<EquipBean>>> getEquip(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/gym/get_equip_types")
    Observable<BaseModel<List<EquipTypeBean>>> getEquipType(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/gym/get_equip_details")
    Observable<BaseModel<EquipDetailBean>> getEquipDetail(@FieldMap Map<String,String> map);
    /**
     * Both invite-activity requests send only the token and leave parsing to the caller.
     */
    @FormUrlEncoded
    @POST("app/activity/get_invite_ad")
    Call<ResponseBody> getADText(@Field("token")String token);
    @FormUrlEncoded
    @POST("app/activity/get_invitings")
    Call<ResponseBody> getADList(@Field("token")String token);
    @FormUrlEncoded
    @POST("app/classes/prepare_score")
    Observable<BaseModel<JudgePageBean>> getJudgePage(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("app/classes/score_class")
    Observable<BaseModel> postJudge(@FieldMap Map<String,String> map);
    /**
     * Token-only request whose raw result the caller decodes.
     */
    @FormUrlEncoded
    @POST("app/door/get_indoor_preserve_info")
    Call<ResponseBody> getGymAppointment(@Field("token")String token);
/*
请求上门体验预约信息
 */
@FormUrlEncoded
@POST("app/door/preserve_indoor")
Call<ResponseBody> postAppointmentInfo(@Field("token")String token,@Field("preserve_info")String preserve_info);
/**
 * Unlike its neighbours, the path comes from the url argument and is resolved against the base URL
 * when relative.
 */
@FormUrlEncoded
@POST
Call<ResponseBody> getGymDetail(@Url String url, @Field("token")String token);
    /**
     * The family-account requests each send the token, and joinFamily adds the invited user's id.
     */
    @FormUrlEncoded
    @POST("app/account/create_family_account")
    Call<ResponseBody> createFamilyAccount(@Field("token")String token);

    @FormUrlEncoded
    @POST("app/account/dismiss_family_account")
    Call<ResponseBody> disbandAccount(@Field("token")String token);
    @FormUrlEncoded
    @POST("app/account/invite_of_family_account")
    Call<ResponseBody> joinFamily(@Field("token")String token,@Field("invited_user_id")String invited_user_id);
    /**
     * sort_type is encoded as decimal text alongside the id, mirroring the paged comment lists
     * above but without index fields.
     */
    @FormUrlEncoded
    @POST("app/classes/get_comment_count_of_class")
    Call<ResponseBody> requestClassCommentCount(@Field("token")String token, @Field("class_info_id")String class_info_id
            , @Field("sort_type") int sort_type);
    @FormUrlEncoded
    @POST("app/classes/get_comment_count_of_coach")
    Call<ResponseBody> requestCoachCommentCount(@Field("token")String token, @Field("coach_id")String coach_id
            , @Field("sort_type") int sort_type);
    /**
     * Posts to the same path as postJudge. Here every score and comment is a separate named string
     * field instead of a map.
     */
    @FormUrlEncoded
    @POST("app/classes/score_class")
    Call<ResponseBody> commentClass(@Field("token")String token, @Field("coach_id")String coach_id,
                                    @Field("coach_score")String coach_score, @Field("comment_forCoach")String comment_forCoach,
                                    @Field("class_id")String class_id,@Field("class_score")String class_score,
                                    @Field("comment_forClass")String comment_forClass);
    /**
     * Comment deletion is keyed by class_id, while praise and report below are keyed by
     * comment_id.
     */
    @FormUrlEncoded
    @POST("app/classes/delete_class_comment")
    Call<ResponseBody> deleteComment(@Field("token")String token, @Field("class_id")String class_id);

    @FormUrlEncoded
    @POST("app/classes/praise_class_comment")
    Call<ResponseBody> pariseComment(@Field("token")String token, @Field("comment_id")String comment_id);

    /**
     * cause is sent verbatim as a form field, and the caller composes its text.
     */
    @FormUrlEncoded
    @POST("app/classes/report_class_comment")
    Call<ResponseBody> reportComment(@Field("token")String token, @Field("comment_id")String comment_id,
                                     @Field("cause")String cause);
    /**
     * Sends the invited phone number alongside the token and returns the raw body.
     */
    @FormUrlEncoded
    @POST("app/activity/invite_newuser")
    Call<ResponseBody> inviteFriend(@Field("token")String token, @Field("invited_mobile")String invited_mobile);
    /**
     * The acknowledgement comes back as a String payload inside BaseModel.
     */
    @FormUrlEncoded
    @POST("app/friendship/read_friendrequest")
    Observable<BaseModel<String>> callServiceRead(@Field("token")String token, @Field("request_id")String request_id);
    /**
     * visibility is an int encoded as decimal text. Its accepted range is defined by the server,
     * not checked here.
     */
    @FormUrlEncoded
    @POST("app/friendship/set_community_visibility")
    Call<ResponseBody> setPermission(@Field("token")String token, @Field("visibility")int visibility);
}
