// Stands in for the umeng socialize SDK's request executor and for the sharing service behind it,
// which can't be had: requests are answered in process, and what is posted is kept in memory.
// A share answers 200 per platform, or 5016 when that account has posted the same text there
// before; the bind, unbind, follow and auth reports are taken with 200, and data that the service
// does not keep (profiles, friends, account info) comes back empty.
package com.umeng.socialize.request.base;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.request.constants.RequestKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestExecutor {
    /**
     * These lists live only in memory, so what is posted is lost when the process ends and no
     * other device sees it, unlike on the sharing service.
     */
    private static final List<Entity> entities = new ArrayList<Entity>();
    private static final List<Post> posts = new ArrayList<Post>();

    private static class Entity {
        String descriptor;
        String key;
        int pv;
        int likeCount;
        boolean liked;
        List<JSONObject> comments = new ArrayList<JSONObject>();
    }

    private static class Post {
        String entityKey;
        String platform;
        String usid;
        String text;
        byte[] image;
    }

    public BaseResponse execute(BaseRequest request) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            for (Map.Entry<String, Object> param : request.getParams(new HashMap<String, Object>()).entrySet()) {
                if (param.getValue() != null) {
                    params.put(param.getKey(), param.getValue().toString());
                }
            }
            Map<String, byte[]> files = request.binaryParams != null ? request.binaryParams : request.mFileMap;
            JSONObject answer = answer(request.getPath(), params, files);
            BaseResponse response = request.responseClass.getConstructor(JSONObject.class).newInstance(answer);
            response.parse();
            response.parseResponse();
            return response;
        } catch (Exception e) {
            Log.e(RequestExecutor.class.getName(), "request failed", e);
            return null;
        }
    }

    private static synchronized JSONObject answer(String path, Map<String, String> params,
            Map<String, byte[]> files) throws JSONException {
        String last = path.substring(path.lastIndexOf('/', path.length() - 2) + 1, path.length() - 1);
        String text = params.get(RequestKeys.TEXT);
        JSONObject data = new JSONObject();
        int status = 200;
        if (path.startsWith("/bar/get/")) {
            Entity entity = entity(params.get("dc"));
            entity.pv++;
            data.put("entityKey", entity.key);
            data.put("sessionId", UUID.randomUUID().toString());
            data.put("commentCount", entity.comments.size());
            data.put("shareCount", shareCount(entity.key));
            data.put("pv", entity.pv);
            data.put("likeCount", entity.likeCount);
            data.put("likeFlag", entity.liked ? 1 : 0);
        } else if (path.startsWith("/share/multi_add/")) {
            JSONObject sns = new JSONObject(params.get("sns"));
            for (Iterator<String> it = sns.keys(); it.hasNext();) {
                String platform = it.next();
                data.put(platform, new JSONObject().put("st", post(last, platform, sns.getString(platform), text, files)));
            }
        } else if (path.startsWith("/share/add/")) {
            status = post(last, params.get("to"), params.get("usid"), text, files);
        } else if (path.startsWith("/comment/add/")) {
            Entity entity = byKey(last);
            if (entity == null) {
                status = -104;
            } else {
                entity.comments.add(new JSONObject().put("text", text)
                        .put("extra_info", params.get(RequestKeys.EXTRA_INFO)));
            }
        } else if (path.startsWith("/comment/get/")) {
            Entity entity = byKey(last);
            data.put("cms", new JSONArray(entity == null ? new ArrayList<JSONObject>() : entity.comments));
        } else if (path.startsWith("/like/")) {
            Entity entity = byKey(last);
            boolean like = "Like".equals(params.get("state"));
            if (entity == null) {
                status = -104;
            } else if (like != entity.liked) {
                entity.liked = like;
                entity.likeCount += like ? 1 : -1;
            }
        }
        return new JSONObject().put("st", status).put("data", data);
    }

    private static Entity entity(String descriptor) {
        for (Entity entity : entities) {
            if (TextUtils.equals(entity.descriptor, descriptor)) {
                return entity;
            }
        }
        Entity entity = new Entity();
        entity.descriptor = descriptor;
        entity.key = "entity" + (entities.size() + 1);
        entities.add(entity);
        return entity;
    }

    private static Entity byKey(String key) {
        for (Entity entity : entities) {
            if (entity.key.equals(key)) {
                return entity;
            }
        }
        return null;
    }

    private static int post(String entityKey, String platform, String usid, String text,
            Map<String, byte[]> files) {
        for (Post post : posts) {
            if (TextUtils.equals(post.platform, platform) && TextUtils.equals(post.usid, usid)
                    && TextUtils.equals(post.text, text)) {
                return 5016;
            }
        }
        Post post = new Post();
        post.entityKey = entityKey;
        post.platform = platform;
        post.usid = usid;
        post.text = text;
        post.image = files == null ? null : files.get(RequestKeys.IMAGE);
        posts.add(post);
        return 200;
    }

    private static int shareCount(String entityKey) {
        int count = 0;
        for (Post post : posts) {
            if (TextUtils.equals(post.entityKey, entityKey)) {
                count++;
            }
        }
        return count;
    }
}
