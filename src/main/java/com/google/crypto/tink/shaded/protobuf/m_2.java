package com.google.crypto.tink.shaded.protobuf;

/** The emoji config that EmojiProvider makes; {@code b} is its FontRequestWorker. */
public final class m_2 {
    public final Object b;

    public m_2(Object b) {
        this.b = b;
    }
}
