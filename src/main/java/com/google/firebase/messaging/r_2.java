package com.google.firebase.messaging;

import viewbinding.ProcessInfo;

/**
 * Builder of a ProcessInfo: a = process name, b = whether it is the default process, c = pid,
 * d = importance; h() builds it.
 */
public final class r_2 {
    public String a;
    public boolean b;
    public int c;
    public int d;

    public ProcessInfo h() {
        return new ProcessInfo(a, c, d, b);
    }
}
