package com.norberex.iptv.datamodule;

public final class R {
    private R() {
    }
}
