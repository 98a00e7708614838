/*
 * Runs each server action for one SocialUser, `entity`. Every public call builds a request bound
 * to that entity and runs it synchronously through a new RequestExecutor. It then turns the
 * response into a status code, an ActionResult, data, or a SocializeException. The calls block on
 * the network, so the task classes invoke them from doInBackground. `entity` is shared state: like
 * calls and fetchInstallInfo write to it, and share's single-platform path reads entity.entityKey,
 * which fetchInstallInfo fills in on a 200 response.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.request.BarGetRequest;
import com.umeng.socialize.request.BarGetResponse;
import com.umeng.socialize.request.CommentAddRequest;
import com.umeng.socialize.request.CommentBindingRequest;
import com.umeng.socialize.request.CommentGetRequest;
import com.umeng.socialize.request.CommentListResponse;
import com.umeng.socialize.request.CommentUnbindingRequest;
import com.umeng.socialize.request.LikeRequest;
import com.umeng.socialize.request.LikeRequest.LikeState;
import com.umeng.socialize.request.ProfileGetResponse;
import com.umeng.socialize.request.ShareAddRequest;
import com.umeng.socialize.request.ShareAuthDeleteRequest;
import com.umeng.socialize.request.ShareFollowRequest;
import com.umeng.socialize.request.ShareFollowResponse;
import com.umeng.socialize.request.ShareFriendsRequest;
import com.umeng.socialize.request.ShareFriendsResponse;
import com.umeng.socialize.request.ShareMultiAddRequest;
import com.umeng.socialize.request.ShareMultiAddResponse;
import com.umeng.socialize.request.ShareUserInfoRequest;
import com.umeng.socialize.request.ShareUserInfoResponse;
import com.umeng.socialize.request.UserProfileGetRequest;
import com.umeng.socialize.request.base.BaseResponse;
import com.umeng.socialize.request.base.RequestExecutor;
import com.umeng.socialize.view.OauthDialog;

import java.util.List;
import java.util.Map;

public class ActionController {
	/**
	 * Key under which the install flag is kept in the "umeng_socialize" preferences.
	 */
	private static final String INSTALLED_KEY = "installed";
	/**
	 * -1 means not yet read from preferences, 1 means no request has been answered yet, and 0
	 * means a request was answered. It is static, so all instances in the process share it and
	 * preferences are read at most once while it stays set.
	 */
	private static int installedState = -1;
	public SocialUser entity;

	public ActionController(final SocialUser entity) {
		this.entity = entity;
	}

	/**
	 * Sends one like or unlike for `entity` and returns the status. On 200 it calls
	 * entity.updateLikeState so the local state follows the server.
	 */
	private int sendLikeAction(Context mContext, LikeState action) {
		
		LikeRequest request = new LikeRequest(mContext, entity, action);
		BaseResponse response = new RequestExecutor().execute(request);
		
		// Returned unchanged when the executor gives no response.
		int responseCode = -102;
		if (response != null) {
			responseCode = response.statusCode;
			if (response.statusCode == 200) {
				entity.updateLikeState();
			}
		}

		return responseCode;
	}

	/**
	 * 发表评论
	 */
	public int addComment(Context context, UMComment comment, ShareInfo[] targets) {

		// A null comment is still passed on, with a null image.
		byte[] targetData = comment == null ? null : comment.imageData;
		CommentAddRequest request = new CommentAddRequest(context, entity, comment, targets, targetData);
		BaseResponse response = new RequestExecutor().execute(request);
		// A missing response gives -103 here, while the like and bind paths give -102.
		return response == null ? -103 : response.statusCode;
	}


	/**
	 * 重新绑定
	 * */
	public int bindSns(Context context,SharePlatform sns) {
		CommentBindingRequest request = new CommentBindingRequest(context, entity,sns);
		BaseResponse response = new RequestExecutor().execute(request);

		// Only the status is reported; saving the binding on 200 is left to the caller, as
		// AuthUserTask does.
		int responseCode = -102;
		if (response != null) {
			responseCode = response.statusCode;
		}

		return responseCode;
	}
	
	/**
	 * 删除第三方信息
	 * */
	public int unbindSns(Context context) {
		CommentUnbindingRequest request = new CommentUnbindingRequest(context, entity);
		BaseResponse response = new RequestExecutor().execute(request);
		return response == null ? -103 : response.statusCode;
	}
	
	/**
	 * 关注
	 * */
	public ActionResult follow(Context context, ShareInfo account,String... uids) {
		
		ActionResult result = null;
		
		// All checks happen before any network call. The account needs usid and platform, and at
		// least one uid is needed; otherwise -105 is returned and no request is sent.
		if (account == null || account.usid == null || account.platform == null || uids == null || uids.length == 0) {
			result = new ActionResult(-105);
		} else {
			ShareFollowRequest request = new ShareFollowRequest(context, entity, account, uids);
			
			ShareFollowResponse response = (ShareFollowResponse) new RequestExecutor().execute(request);
			if (response == null) {
				result = new ActionResult(-103);
			} else {
				result = new ActionResult(response.statusCode);
				// Per-uid outcomes are copied from the response's statusMap.
				result.setFollowResults(response.statusMap);
			}
		}

		return result;
	}
	
	/**
	 * 分享到第三方
	 * */
	public ActionResult share(Context context,ShareInfo[] targets,UMShareMsg shareMsg) {
		
		ActionResult result = null;
		
		// The message is checked first, so a null message gives -102 even when targets is also
		// empty.
		if(shareMsg == null) {
			result = new ActionResult(-102);
		} else {
			String wid = shareMsg.wid;
			if(targets == null || targets.length < 1) {
				result = new ActionResult(-105);
			} else {
				// 有wid时只向第一个平台分享,否则向所有平台分享
				if(!TextUtils.isEmpty(wid)) {
					// Only targets[0] is used; any further targets are ignored on this path.
					ShareAddRequest request = new ShareAddRequest(context, entity, targets[0].platform, targets[0].usid, shareMsg);
					BaseResponse response = new RequestExecutor().execute(request);
					if(response == null) {
						result = new ActionResult(-103);
					} else {
						result = new ActionResult(response.statusCode);
					}
				} else {
					ShareMultiAddRequest request = new ShareMultiAddRequest(context, entity, targets, shareMsg);
					
					ShareMultiAddResponse response = (ShareMultiAddResponse) new RequestExecutor().execute(request);
					
					if(response == null) {
						result = new ActionResult(-103);
					} else {
						result = new ActionResult(response.statusCode);
						// Per-platform outcomes are copied from the response's statusMap.
						result.setShareResults(response.statusMap);
					}
					
				}
			}
		}
		
		return result;
	}

	/**
	 * 获取评论列表
	 * 
	 * @throws SocializeException
	 */
	public List<UMComment> getComments(Context context, long lastCommentTime) throws SocializeException {
		CommentGetRequest request = new CommentGetRequest(context, entity, lastCommentTime);
		CommentListResponse response = (CommentListResponse) new RequestExecutor().execute(request);
		// A missing response or any non-200 status becomes an exception, so callers get either a
		// list or a SocializeException carrying the status.
		if (response == null) {
			throw new SocializeException(-103,"Response is null...");
		} else if (response.statusCode != 200) {
			throw new SocializeException(response.statusCode, response.message);
		}

		return response.comments;
	}

	/**
	 * 获取第三方平台上的好友列表
	 * */
	public List<SnsFriend> getFriends(Context context,SharePlatform platForm,String cursor) throws SocializeException {
		
		ShareFriendsRequest request = new ShareFriendsRequest(context, entity, platForm, cursor);
		
		ShareFriendsResponse response = (ShareFriendsResponse) new RequestExecutor().execute(request);
		
		if(response == null) {
			throw new SocializeException(-103, "Response is null...");
		} else if(response.statusCode != 200) {
			throw new SocializeException(response.statusCode, response.message);
		}
		
		// Each friend records the cursor of the request that returned it. A null list is returned
		// as null without error.
		if(response.friends != null) {
			for(SnsFriend friend:response.friends) {
				friend.setCursor(cursor);
			}
		}
		
		return response.friends;
	}

	/**
	 * 获取用户信息
	 * */
	public Map<String,Object> getUserInfo(Context context,ShareInfo account) {
		ShareUserInfoRequest request = new ShareUserInfoRequest(context, entity, account);
		
		ShareUserInfoResponse response = (ShareUserInfoResponse) new RequestExecutor().execute(request);
		
		// Gives null when there is no response; otherwise the map built by
		// ShareUserInfoResponse.parseResponse.
		return response == null ? null : response.data;
	}

	/**
	 * 第三方平台登陆
	 * */
	public void doOauth(final Context context, final SharePlatform platform, final OauthCallbackListener listener) {
		
		// The caller's listener is not handed to the dialog directly; it goes through
		// OauthCallbackWrapper together with this controller.
		final OauthCallbackWrapper wrappedListener = new OauthCallbackWrapper(this, listener);

		final OauthDialog request = new OauthDialog(context, entity, platform, wrappedListener);

		SocializeUtils.showDialog(request, false);
	}

	/**
	 * 删除第三方绑定的信息
	 * */
	public int deleteBinding(Context context,SharePlatform platform) {
		
		ShareAuthDeleteRequest request = new ShareAuthDeleteRequest(context, entity, platform);
		
		BaseResponse response = new RequestExecutor().execute(request);
		
		return response == null ? -102 : response.statusCode;
	}

	/**
	 * 获取实体类信息
	 * */
	public SocialUser getEntity() {
		return entity;
	}

	/**
	 * 获取配置信息
	 * */
	public int fetchInstallInfo(Context context) {
		// Preferences are read only while the state is -1. A missing key reads as 1, so a first
		// run counts as not yet answered.
		if (installedState == -1) {
			SharedPreferences prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
			synchronized (prefs) {
				installedState = prefs.getInt(INSTALLED_KEY, 1);
			}

		}

		// For example, on a fresh install the state goes from -1 to 1, so the first request sends
		// 1. Once any response arrives the state becomes 0, and later calls send 0 without
		// touching preferences.
		BarGetRequest request = new BarGetRequest(context, entity, installedState == 0 ? 0 : 1);
		
		BarGetResponse response = (BarGetResponse) new RequestExecutor().execute(request);

		int responseCode = -103;
		if (response != null) {
			// 首次请求有响应后记为已安装
			if (installedState == 1) {
				final SharedPreferences.Editor editor = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE).edit();

				synchronized (editor) {
					editor.putInt(INSTALLED_KEY, 0);
					// commit writes synchronously, so the flag is stored before the in-memory
					// state changes to 0.
					editor.commit();
					installedState = 0;
				}
			}

			if (response.statusCode == 200) {
				// The server's user id is stored in static config, visible to all controllers.
				SocializeConfig.userId = response.userId;
				// All fields are updated under the entity lock, so code that also locks on entity
				// never sees a half-filled entity.
				synchronized (entity) {
					entity.setCommentCount(response.commentCount);
					entity.entityKey = response.entityKey;
					entity.sessionId = response.sessionId;
					// A closedFlag of 0 means enabled, and a likeFlag of 0 means UnLike; any other
					// value means Like.
					entity.enabled = response.closedFlag == 0;
					entity.setLikeState(response.likeFlag == 0 ? LikeState.UnLike : LikeState.Like);
					entity.setShareCount(response.shareCount);
					entity.setPv(response.pv);
					entity.setLikeCount(response.likeCount);
					// Set last, after every field has been copied.
					entity.initialized = true;
				}
			}

			responseCode = response.statusCode;
		}

		return responseCode;
	}

	/**
	 * 反LIKE 如果已经check like了，就change check like else change like
	 */
	public int toggleLike(Context mContext) {
		// The action is the opposite of the locally known state. For example, Like sends UnLike;
		// UnLike or an unset state sends Like.
		LikeState action = (entity.getLikeState() == LikeState.Like) ? LikeState.UnLike : LikeState.Like;
		return sendLikeAction(mContext, action);
	}

	/**
	 * LIKE 只进行like操作（不会进行反like操作）
	 * */
	public int like(Context mContext) {
		return sendLikeAction(mContext, LikeState.Like);
	}

	/**
	 * UNLIKE 只进行unlike操作（不会进行反like操作）
	 * */
	public int unlike(Context mContext) {
		return sendLikeAction(mContext, LikeState.UnLike);
	}

	/**
	 * 用户信息
	 * 
	 * @throws SocializeException
	 */
	public UserProfile getUserProfile(Context context) throws SocializeException {
		
		UserProfileGetRequest request = new UserProfileGetRequest(context, entity);
		
		ProfileGetResponse response = (ProfileGetResponse) new RequestExecutor().execute(request);

		// Uses the same pattern as getComments: there is either a profile or an exception with the
		// status.
		if (response == null) {
			throw new SocializeException(-103,"Response is null...");
		} else if (response.statusCode != 200) {
			throw new SocializeException(response.statusCode, response.message);
		}

		return response.profile;
	}
}
