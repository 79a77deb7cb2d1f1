package androidx.lifecycle;

/** The session's owner; {@code j} is its SessionManager. */
public final class a0_2 {
    public Object j;
}
