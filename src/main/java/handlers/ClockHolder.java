package handlers;

import java.util.Set;

public interface ClockHolder {
    Set<Object> snapshot();
}
