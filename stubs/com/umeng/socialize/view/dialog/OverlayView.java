// Stands in for the umeng socialize SDK's overlay view (a type only).
package com.umeng.socialize.view.dialog;

public class OverlayView {
}
