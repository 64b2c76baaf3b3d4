package com.calmelor.core;

public final class R {
    private R() {
    }
}
