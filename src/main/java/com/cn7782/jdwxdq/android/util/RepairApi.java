package com.cn7782.jdwxdq.android.util;

import com.cn7782.jdwxdq.android.activity.AddBrandActivity;
import com.cn7782.jdwxdq.android.activity.RepairPointDetailActivity;
import com.cn7782.jdwxdq.android.activity.ReplyActivity;
import com.cn7782.jdwxdq.android.activity.feedback.FeedBackActivity;
import com.cn7782.jdwxdq.android.http.HttpUtil;
import com.cn7782.jdwxdq.android.http.JsonCallback;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.util.HashMap;
import java.util.Map;

/** 
 * 类名称：RepairApi <br>
 * 类描述：一键修API <br>
 */
public class RepairApi {

    /**
     * @Title: submitComment 
     * @Description: 用户评论（用户评论，回复评论，体验店评论）
     */
    public static void submitComment(final JsonCallback listener, String shopId,String uid){
        // Location, device type and content are read from static fields on
        // RepairPointDetailActivity, so those have to be set before this call.
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("repairShopId", shopId);
        params.put("uid", uid);
        params.put("location", RepairPointDetailActivity.userAddress);
        params.put("mType", RepairPointDetailActivity.osVersion);
        params.put("content", RepairPointDetailActivity.reviewContent);
        HttpUtil.postForm(UrlConstants.submitCommentUrl, params, listener);
    }

    /**
     * @Title: fetchShopEvaluation 
     * @Description: 获取体验店已顶总数  
     * @param listener
     * @param shopId
     * @param uid
     */
    public static void fetchShopEvaluation(final JsonCallback listener, String shopId,String uid){
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("uid", uid);
        params.put("shopId", shopId);
        HttpUtil.postForm(UrlConstants.getShopEvaluateUrl, params, listener);
    }

    /**
     * @Title: fetchCommentList 
     * @Description: 获取评论列表   
     * @param listener
     * @param shopId
     */
    public static void fetchCommentList(final JsonCallback listener, String shopId){
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("repairShopId", shopId);
        // The page number comes from the activity's static pageNo, not from a parameter.
        params.put("pageNo", String.valueOf(RepairPointDetailActivity.pageNo));
        HttpUtil.postForm(UrlConstants.commentListUrl, params, listener);
    }

    /**
     * @Title: submitEvaluation 
     * @Description: 提交体验店评价   
     * @param listener
     * @param shopId
     * @param udid
     */
    public static void submitEvaluation(final JsonCallback listener, String shopId,String udid){
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("uid", udid);
        params.put("shopId", shopId);
        // reviewType is sent as its decimal string form.
        params.put("etype", String.valueOf(RepairPointDetailActivity.reviewType));
        HttpUtil.postForm(UrlConstants.submitEvaluateUrl, params, listener);
    }

    /**
     * @Title: submitReply 
     * @Description: 发表回复评论   
     * @param listener
     */
    public static void submitReply(final JsonCallback listener){
        // Every field comes from static fields on ReplyActivity, so they have to be filled before
        // this call.
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("repairShopId", ReplyActivity.shopId);
        params.put("uid", ReplyActivity.udid);
        params.put("location", ReplyActivity.address);
        params.put("mType", ReplyActivity.osVersion);
        params.put("content", ReplyActivity.content);
        params.put("replyId", ReplyActivity.replyId);
        HttpUtil.postForm(UrlConstants.submitReplyUrl, params, listener);
    }

    /**
     * @Title: viewComment 
     * @Description: 查看评论   
     * @param listener
     */
    public static void viewComment(final JsonCallback listener){
        Map<String, String> params = new HashMap<String, String>(); 
        // Looks up the comment by ReplyActivity.reviewId, so that has to be set first.
        params.put("id", ReplyActivity.reviewId);
        HttpUtil.postForm(UrlConstants.viewCommentUrl, params, listener);
    }

    /**
     * @Title: searchTsApps 
     * @Description: 获取所有移动app列表   
     * @param listener
     */
    public static void searchTsApps(final JsonCallback listener){
        Map<String, String> params = new HashMap<String, String>(); 
        params.put("source", "android");
        HttpUtil.postForm(UrlConstants.searchTsAppsUrl, params, listener);
    }

    /**
     * 反馈意见或建议
     * @Title: submitFeedback 
     * @param listener
     */
    public static void submitFeedback(final JsonCallback listener){
        Map<String, String> params = new HashMap<String, String>(); 
        // The contact text is sent as feedbackContent; both values are read from static fields on
        // FeedBackActivity.
        params.put("feedbackContent", FeedBackActivity.contactText);
        params.put("uid", FeedBackActivity.udid);
        HttpUtil.postForm(UrlConstants.feedbackSaveUrl, params, listener);
    }

    /**
     * 提交非现走体验店
     * @Title: submitNonentityRepairShop 
     * @Description: 提交非现走体验店  
     */
    public static void submitNonentityRepairShop(final JsonCallback listener){
        Map<String, String> params = new HashMap<String, String>(); 
        // The fields come from statics on AddBrandActivity; its brandName is sent as brandName and
        // phoneNum as brandServicePhone.
        params.put("brandName", AddBrandActivity.brandName);
        params.put("brandServicePhone", AddBrandActivity.phoneNum);
        params.put("reporterName", AddBrandActivity.reporterName);
        params.put("reporterPhone", AddBrandActivity.reporterPhone);
        HttpUtil.postForm(UrlConstants.nonentityRepairShopSaveUrl, params, listener);
    }
}
