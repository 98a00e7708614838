// Stands in for the umeng socialize SDK's obfuscated config; SocializeConfig is the same thing
// under its clear name.
package com.umeng.socialize.bean;

import com.umeng.socialize.common.SocializeConfig;

public class g extends SocializeConfig {
}
