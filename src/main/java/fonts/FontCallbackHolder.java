package fonts;

public interface FontCallbackHolder {
    void load(FontResultCallback callback);
}
