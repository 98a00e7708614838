// Stands in for the umeng socialize SDK's entity: the thing that is shared, named by its
// descriptor, with the counters and keys that the server gives it on init.
package com.umeng.socialize.bean;

import com.umeng.socialize.request.LikeRequest.LikeState;

public class SocialUser {
    public String descriptor;
    public String content;
    public String entityKey;
    public String sessionId;
    public String entityLabel;
    public boolean enabled;
    public boolean initialized;
    private String entityName;
    private LikeState likeState = LikeState.UnLike;
    private int commentCount;
    private int shareCount;
    private int pv;
    private int likeCount;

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
}
