// Stands in for the umeng socialize SDK's entity: the thing that is shared, named by its
// descriptor, with the counters and keys that the server gives it on init, and what the service
// sets on it: the share image, the share text, the access token, the netgate id and a config.
package com.umeng.socialize.bean;

import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.request.LikeRequest.LikeState;

public class SocialUser {
    public String descriptor;
    public String content;
    public String entityKey;
    public String sessionId;
    public String entityLabel;
    public boolean enabled;
    public boolean initialized;
    public String accessToken;
    private String entityName;
    private LikeState likeState = LikeState.UnLike;
    private int commentCount;
    private int shareCount;
    private int pv;
    private int likeCount;
    private ShareImage media;
    private String shareContent;
    private String netgateId;
    private SocializeConfig config;

    public SocialUser(String descriptor) {
        this.descriptor = descriptor;
        this.content = descriptor;
    }

    public String getEntityName() {
        return entityName;
    }

    public LikeState getLikeState() {
        return likeState;
    }

    public void setLikeState(LikeState likeState) {
        this.likeState = likeState;
    }

    public void updateLikeState() {
        likeState = likeState == LikeState.Like ? LikeState.UnLike : LikeState.Like;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public ShareImage getMedia() {
        return media;
    }

    public void setMedia(ShareImage media) {
        this.media = media;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setNetgateId(String netgateId) {
        this.netgateId = netgateId;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setConfig(SocializeConfig config) {
        this.config = config;
    }
}
