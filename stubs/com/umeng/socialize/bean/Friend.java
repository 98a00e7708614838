// Stands in for the umeng socialize SDK's friend on a platform.
package com.umeng.socialize.bean;

public class Friend {
    private String id;
    private String name;
    private boolean alive = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }
}
