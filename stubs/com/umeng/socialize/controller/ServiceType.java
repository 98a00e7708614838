// Stands in for the umeng socialize SDK's service type (a_2 under its clear name).
package com.umeng.socialize.controller;

public enum ServiceType {
    SOCIAL
}
