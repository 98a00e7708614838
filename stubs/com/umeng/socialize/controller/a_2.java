// Stands in for the umeng socialize SDK's obfuscated service type; ServiceType is the same thing
// under its clear name.
package com.umeng.socialize.controller;

public enum a_2 {
    SOCIAL
}
