// Stands in for the umeng socialize SDK's request parameter names.
package com.umeng.socialize.request.constants;

public class RequestKeys {
    public static final String TYPE = "type";
    public static final String ENTITY_NAME = "entity_name";
    public static final String ENTITY_LABEL = "entity_label";
    public static final String TEXT = "text";
    public static final String LOCATION = "location";
    public static final String EXTRA_INFO = "extra_info";
    public static final String IMAGE = "image";
    public static final String EXTRA = "extra";
}
