// Stand-in for the Facebook SDK's LoginButton click listener (short name c); a would start sign-in, which is not rebuilt, so nobody is signed in.
package com.facebook.login.widget;

public class c {
    public void a() {
    }
}
