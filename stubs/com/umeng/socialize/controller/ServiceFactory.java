// Stands in for the umeng socialize SDK's service factory under its clear name; c makes the service.
package com.umeng.socialize.controller;

public class ServiceFactory {
    public static UMSocialService getService(String descriptor, ServiceType type) {
        return c.a(descriptor, a_2.valueOf(type.name()));
    }
}
