// Stands in for the umeng socialize SDK's obfuscated entity; SocialUser is the same thing under its
// clear name. c is the descriptor and f_2 the init flag, copies of SocialUser's descriptor and
// initialized (set by the factory and by controller.a.c).
package com.umeng.socialize.bean;

public class h extends SocialUser {
    public String c;
    public String d;
    public boolean f_2;
    private e media;
    private String uid;
    private String netgateId;
    private g config;

    public h(String descriptor) {
        super(descriptor);
        this.c = descriptor;
    }

    public Object a() {
        return media;
    }

    public void a(e media) {
        this.media = media;
    }

    public String c() {
        return uid;
    }

    public void b(String uid) {
        this.uid = uid;
    }

    public void a(String netgateId) {
        this.netgateId = netgateId;
    }

    public g l() {
        return config;
    }

    public void a(g config) {
        this.config = config;
    }
}
