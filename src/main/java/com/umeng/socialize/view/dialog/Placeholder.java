/*
 * Declares an empty public class with no fields or methods.
 */
package com.umeng.socialize.view.dialog;

public class Placeholder {
}
