// Stands in for the umeng socialize SDK's resource lookup by name.
package com.umeng.socialize.common;

import android.content.Context;

public class ResourceUtils {
    public enum ResourceType {
        STRING
    }

    public static int getIdentifier(Context context, ResourceType type, String name) {
        return context.getResources().getIdentifier(name, type.name().toLowerCase(), context.getPackageName());
    }

    public static int getResourceId(Context context, ResourceType type, String name) {
        return getIdentifier(context, type, name);
    }
}
