// Stands in for the umeng socialize SDK's service factory: one entity for each descriptor, kept in
// controller.a.g's cache, and a service over it.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.a.g;

public class ServiceFactory {
    public static UMSocialService getService(String descriptor, ServiceType type) {
        SocialUser entity = g.entities.get(descriptor);
        if (entity == null) {
            entity = new SocialUser(descriptor);
            g.entities.put(descriptor, entity);
        }
        return new g(entity);
    }
}
