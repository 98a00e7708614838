// Stands in for the umeng socialize SDK's service type.
package com.umeng.socialize.controller;

public enum ServiceType {
    SOCIAL
}
