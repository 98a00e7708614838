// Stands in for the umeng ads SDK's ad entry (a type only; nothing in the app shows ads).
package com.umeng.xp;

public class Promoter {
}
